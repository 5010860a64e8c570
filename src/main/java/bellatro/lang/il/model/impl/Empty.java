/*
 * Statement with no contents; only accept is defined, and it routes to the Empty overload.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Statement;
import bellatro.lang.il.visitors.ILVisitor;

public class Empty implements Statement {

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
