/*
 * Statement that holds an ordered sequence of statements, kept in the order of the constructor
 * arguments.
 */
package bellatro.lang.il.model.impl;

import java.util.Arrays;
import java.util.List;

import bellatro.lang.il.model.Statement;
import bellatro.lang.il.visitors.ILVisitor;

public class Block implements Statement {

	private final List<Statement> statements;

	public Block(Statement... statements) {
		// Arrays.asList wraps the varargs array without copying it, so the list is fixed-size, and
		// zero arguments give an empty list.
		this.statements = Arrays.asList(statements);
	}

	public List<Statement> getStatements() {
		return statements;
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
