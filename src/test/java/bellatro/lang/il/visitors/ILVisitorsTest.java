/*
 * Tests two base visitors. The full traversal visitor is expected to reach every variable of the
 * sample program in source order. The identity default visitor is expected to route each entity to
 * exactly one hook (statement, expression or literal) without descending into children.
 */
package bellatro.lang.il.visitors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.Literal;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Empty;
import bellatro.lang.il.model.impl.Variable;

public class ILVisitorsTest {

	@Test
	public void traverseAllVisitsEveryNode() {
		StringBuilder names = new StringBuilder();
		// Only visit(Variable) is overridden, so every name comes from a variable node. Assignment
		// targets come before their right side, and the then branch comes before the else branch:
		// f = f * 10 then f = f * n gives "f f f f n".
		Programs.factorial().accept(new ILTraverseAllVisitor() {
			@Override
			public void visit(Variable entity) {
				names.append(entity.getName()).append(' ');
			}
		});
		assertEquals("n f n n f f f f n f big n n ", names.toString());
	}

	@Test
	public void identityDefaultVisitorDispatchesByKind() {
		StringBuilder kinds = new StringBuilder();
		ILVisitor visitor = new ILIdentityDefaultVisitor() {
			@Override
			protected void visitStatement(Statement s) {
				kinds.append("statement ");
			}

			@Override
			protected void visitExpression(Expression e) {
				kinds.append("expression ");
			}

			@Override
			protected void visitLiteral(Literal l) {
				kinds.append("literal ");
			}
		};
		new Empty().accept(visitor);
		// The Addition's operands include a Bool, but only one "expression" is expected, so this
		// visitor does not visit children.
		new Addition(new Variable("x"), new Bool(true)).accept(visitor);
		new Bool(true).accept(visitor);
		assertEquals("statement expression literal ", kinds.toString());
	}
}
