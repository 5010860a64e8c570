/*
 * Binary comparison node; its operands live in BinaryExpression and accept selects the LessThan
 * overload.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.visitors.ILVisitor;

public class LessThan extends BinaryExpression {

	public LessThan(Expression exp1, Expression exp2) {
		super(exp1, exp2);
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
