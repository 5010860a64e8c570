/*
 * Two-way branch statement that holds a condition expression and one statement for each outcome.
 * Either body may be a Block or a single statement, as Example shows. Nothing here checks for null
 * or for the type of the condition.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.visitors.ILVisitor;

public class IfElse implements Statement {

	private final Expression condition;
	private final Statement trueBody;
	private final Statement falseBody;

	public IfElse(Expression condition, Statement trueBody, Statement falseBody) {
		this.condition = condition;
		this.trueBody = trueBody;
		this.falseBody = falseBody;
	}

	public Expression getCondition() {
		return condition;
	}

	public Statement getTrueBody() {
		return trueBody;
	}

	public Statement getFalseBody() {
		return falseBody;
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
