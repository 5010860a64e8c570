/*
 * Checks the unindented printer on the sample program and on nested operators. Each statement
 * starts at column zero.
 */
package bellatro.lang.il.visitors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.GreaterThan;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.Multiplication;
import bellatro.lang.il.model.impl.Not;

public class PrettyPrinterVisitorTest {

	@Test
	public void printsProgram() {
		// Unlike the indented printer, else shares a line with the closing brace of the then
		// block.
		assertEquals("n = 5;\nf = 1;\nwhile (n > 0) {\n"
				+ "if (n == 3) {\nf = f * 10;\n} else {\nf = f * n;\n}\n"
				+ "if (f > 100) {\nbig = true;\n}\n"
				+ "n = n - 1;\n}\n",
				Programs.output(out -> PrettyPrinterVisitor.prettyPrint(Programs.factorial(), out)));
	}

	@Test
	public void parenthesizesCompoundOperands() {
		Statement program = new Block(
				new Assignment(Programs.F, new Multiplication(new Addition(Programs.N, new Int(1)), Programs.F)),
				new Assignment(Programs.BIG, new Not(new And(Programs.BIG, new GreaterThan(Programs.N, new Int(0))))));
		// Binary and Not operands that are themselves binary get parentheses, including a
		// comparison inside &&, so the output reads (n > 0).
		assertEquals("f = (n + 1) * f;\nbig = !(big && (n > 0));\n",
				Programs.output(out -> PrettyPrinterVisitor.prettyPrint(program, out)));
	}
}
