package bellatro.lang.il.visitors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrettyPrinterVisitorTest {

	@Test
	public void printsProgram() {
		assertEquals("n = 5;\nf = 1;\nwhile (n > 0) {\n"
				+ "if (n == 3) {\nf = f * 10;\n} else {\nf = f * n;\n}\n"
				+ "if (f > 100) {\nbig = true;\n}\n"
				+ "n = n - 1;\n}\n",
				Programs.output(out -> PrettyPrinterVisitor.prettyPrint(Programs.factorial(), out)));
	}
}
