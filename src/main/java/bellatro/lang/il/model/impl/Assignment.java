/*
 * Statement node pairing a target Variable with the Expression whose value it is given. Both
 * references are stored as passed, with no null check, and accept routes the node to the visitor's
 * Assignment overload.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.visitors.ILVisitor;

public class Assignment implements Statement {

	private final Variable variable;
	private final Expression expression;

	public Assignment(Variable variable, Expression expression) {
		this.variable = variable;
		this.expression = expression;
	}

	public Variable getVariable() {
		return variable;
	}

	public Expression getExpression() {
		return expression;
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
