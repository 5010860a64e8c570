/*
 * Checks the validator's error count and the messages it prints. Type clashes count as errors,
 * while reading an unassigned variable only prints a warning.
 */
package bellatro.lang.il.visitors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Empty;
import bellatro.lang.il.model.impl.If;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.Variable;

public class ValidatorVisitorTest {

	/**
	 * A field, because the lambdas below cannot assign a local variable that is not effectively
	 * final.
	 */
	private int errors;

	@Test
	public void acceptsWellTypedProgram() {
		assertEquals("", Programs.output(out -> errors = ValidatorVisitor.validate(Programs.factorial())));
		assertEquals(0, errors);
	}

	@Test
	public void reportsTypeClashes() {
		Variable n = new Variable("n");
		String log = Programs.output(out -> errors = ValidatorVisitor.validate(new Block(
				new Assignment(n, new Int(1)), new If(n, new Empty()), new Assignment(n, new Bool(true)))));
		assertEquals("Error at line 2. Incompatible type: expected BOOL found INT\n"
				+ "Error at line 4. Incompatible type: expected INT found BOOL\n", log);
		assertEquals(2, errors);
	}

	@Test
	public void warnsAboutVariableReadBeforeAssignment() {
		// Unlike the interpreter, which throws here, the validator treats x as an expected
		// parameter and reports no error.
		String log = Programs.output(out -> errors = ValidatorVisitor.validate(
				new Assignment(new Variable("y"), new Addition(new Variable("x"), new Int(1)))));
		assertEquals("Warning at line 1. Expected parameter: x\n", log);
		assertEquals(0, errors);
	}
}
