/*
 * Loop statement pairing a condition expression with a body statement, which may be a Block of
 * several steps as in Example. It has no else branch, and accept routes the node to the While
 * overload.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.visitors.ILVisitor;

public class While implements Statement {

	private final Expression condition;
	private final Statement trueBody;

	public While(Expression condition, Statement trueBody) {
		this.condition = condition;
		this.trueBody = trueBody;
	}

	public Expression getCondition() {
		return condition;
	}

	public Statement getTrueBody() {
		return trueBody;
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
