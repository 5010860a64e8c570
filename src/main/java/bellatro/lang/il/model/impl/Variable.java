/*
 * Expression that refers to a variable by its name string; the node stores only the name and never
 * a value.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.visitors.ILVisitor;

public class Variable implements Expression {

	private final String name;

	public Variable(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
