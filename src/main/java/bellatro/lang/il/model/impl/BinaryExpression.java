/*
 * Shared base for two-operand expressions that keeps the left and right operands in order. It
 * leaves accept to its subclasses, so each one picks its own visitor overload.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;

public abstract class BinaryExpression implements Expression {

	private final Expression exp1;
	private final Expression exp2;

	public BinaryExpression(Expression exp1, Expression exp2) {
		this.exp1 = exp1;
		this.exp2 = exp2;
	}

	public Expression getExp1() {
		return exp1;
	}

	public Expression getExp2() {
		return exp2;
	}
}
