/*
 * Unary expression holding a single operand. It does not extend BinaryExpression, and it routes
 * itself to the visitor's Not overload.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.visitors.ILVisitor;

public class Not implements Expression {

	private final Expression exp;

	public Not(Expression exp) {
		this.exp = exp;
	}

	public Expression getExp() {
		return exp;
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
