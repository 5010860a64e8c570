/*
 * Runs programs through the interpreter. Both the final variable bindings and the returned value
 * are checked, and reading a variable that was never assigned is expected to throw.
 */
package bellatro.lang.il.visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import bellatro.lang.il.model.Literal;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Division;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.LessThan;
import bellatro.lang.il.model.impl.Not;
import bellatro.lang.il.model.impl.Or;
import bellatro.lang.il.model.impl.Variable;

public class InterpreterVisitorTest {

	@Test
	public void runsProgramAndFillsBindings() {
		Variable q = new Variable("q");
		Variable r = new Variable("r");
		Map<String, Literal> bindings = new HashMap<String, Literal>();
		// The loop gives f = 5, 20, 200 (times 10 at n == 3, which also sets big), then 400, 400.
		// Integer division gives q = 400 / 3 + 1 = 134, so r = 134 < 135 is true and s = !big && r
		// is false. The result equals the last value assigned.
		Literal result = InterpreterVisitor.interpret(new Block(Programs.factorial(),
				new Assignment(q, new Addition(new Division(Programs.F, new Int(3)), new Int(1))),
				new Assignment(r, new Or(new LessThan(q, new Int(135)), new Bool(false))),
				new Assignment(new Variable("s"), new And(new Not(Programs.BIG), r))), bindings);
		assertEquals(0, bindings.get("n").intValue());
		assertEquals(400, bindings.get("f").intValue());
		assertTrue(bindings.get("big").booleanValue());
		assertEquals(134, bindings.get("q").intValue());
		assertTrue(bindings.get("r").booleanValue());
		assertFalse(bindings.get("s").booleanValue());
		assertEquals(bindings.get("s"), result);
	}

	@Test(expected = IllegalStateException.class)
	public void rejectsUnassignedVariable() {
		// The one-argument overload has no bindings for x, so reading it fails.
		InterpreterVisitor.interpret(new Assignment(new Variable("y"), new Variable("x")));
	}
}
