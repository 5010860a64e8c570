/*
 * Tests the indenting printer on the sample program and on a brace-free program. Each indentation
 * strategy gets its own expected output, and compound operands are expected to be parenthesized.
 */
package bellatro.lang.il.visitors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.IfElse;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.Multiplication;
import bellatro.lang.il.model.impl.Not;
import bellatro.lang.il.model.impl.Variable;
import bellatro.lang.il.model.impl.While;

public class IndentedPrettyPrinterVisitorTest {

	@Test
	public void indentsBlocksAndClosesThemAtTheirOwnLevel() {
		// With Block bodies the default output uses four spaces per level. A closing brace sits at
		// the level of the statement that opened it, and else starts its own line after the if's
		// brace.
		assertEquals("n = 5;\nf = 1;\nwhile (n > 0) {\n"
				+ "    if (n == 3) {\n        f = f * 10;\n    }\n"
				+ "    else {\n        f = f * n;\n    }\n"
				+ "    if (f > 100) {\n        big = true;\n    }\n"
				+ "    n = n - 1;\n}\n",
				Programs.output(out -> IndentedPrettyPrinterVisitor.prettyPrint(Programs.factorial(), out)));
	}

	/**
	 * The program has no Block, so no braces are printed. Nesting runs while, then if at level
	 * one, then the assignments and the inner while at level two, then b = 2 at level three.
	 */
	private static String print(IndentationStrategy strategy) {
		Variable b = new Variable("b");
		Statement program = new While(b, new IfElse(new Not(b), new Assignment(b, new Int(1)), new While(b, new Assignment(b, new Int(2)))));
		return Programs.output(out -> IndentedPrettyPrinterVisitor.prettyPrint(program, out, strategy));
	}

	@Test
	public void indentsWithEachStrategy() {
		assertEquals("while (b)\n\tif (!b)\n\t\tb = 1;\n\telse\n\t\twhile (b)\n\t\t\tb = 2;\n",
				print(new TabIndentationStrategy()));
		assertEquals("while (b)\nif (!b)\nb = 1;\nelse\nwhile (b)\nb = 2;\n",
				print(new EmptyIndentationStrategy()));
		// Each line starts with its number right-aligned in four columns and a space, then four
		// spaces per level.
		assertEquals("   1 while (b)\n   2     if (!b)\n   3         b = 1;\n   4     else\n   5         while (b)\n   6             b = 2;\n",
				print(new LineIndentationStrategy()));
		String spaces = "                                ";
		// Level one gets 20 spaces, but levels two and three both get the whole spaces string.
		// Indentation therefore stops growing at that width instead of adding 20 per level.
		assertEquals("while (b)\n" + spaces.substring(0, 20) + "if (!b)\n" + spaces + "b = 1;\n"
				+ spaces.substring(0, 20) + "else\n" + spaces + "while (b)\n" + spaces + "b = 2;\n",
				print(new SpaceIndentationStrategy(20)));
	}

	@Test
	public void parenthesizesCompoundOperands() {
		Variable b = new Variable("b");
		Statement program = new While(new Not(new And(b, b)), new Assignment(b, new Multiplication(new Addition(b, b), b)));
		// The Not's And operand and the Addition on the left of the Multiplication get
		// parentheses; plain variable operands do not.
		assertEquals("while (!(b && b))\n\tb = (b + b) * b;\n",
				Programs.output(out -> IndentedPrettyPrinterVisitor.prettyPrint(program, out, new TabIndentationStrategy())));
	}
}
