/*
 * Shared fixtures for the visitor tests: three variable instances, a sample loop program built
 * from them, and a helper that captures printed text. Each factorial call builds a new tree but
 * reuses the same N, F and BIG objects. Running the program ends with n = 0, f = 400 and big =
 * true.
 */
package bellatro.lang.il.visitors;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Equals;
import bellatro.lang.il.model.impl.GreaterThan;
import bellatro.lang.il.model.impl.If;
import bellatro.lang.il.model.impl.IfElse;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.Multiplication;
import bellatro.lang.il.model.impl.Subtraction;
import bellatro.lang.il.model.impl.Variable;
import bellatro.lang.il.model.impl.While;

// Programmi di prova e cattura dell'output.
class Programs {

	static final Variable N = new Variable("n");
	static final Variable F = new Variable("f");
	static final Variable BIG = new Variable("big");

	static Statement factorial() {
		return new Block(
				new Assignment(N, new Int(5)),
				new Assignment(F, new Int(1)),
				new While(new GreaterThan(N, new Int(0)), new Block(
						new IfElse(new Equals(N, new Int(3)),
								new Block(new Assignment(F, new Multiplication(F, new Int(10)))),
								new Block(new Assignment(F, new Multiplication(F, N)))),
						new If(new GreaterThan(F, new Int(100)), new Block(new Assignment(BIG, new Bool(true)))),
						new Assignment(N, new Subtraction(N, new Int(1))))));
	}

	/**
	 * Runs job with System.out redirected to an in-memory stream, for printers that write to
	 * System.out rather than to the stream they are passed. The text is decoded with the platform
	 * default charset.
	 */
	static String output(Consumer<PrintStream> job) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on, so println output reaches bytes without an explicit flush.
		PrintStream out = new PrintStream(bytes, true);
		PrintStream systemOut = System.out;
		System.setOut(out);
		try {
			job.accept(out);
		} finally {
			// Restoring in finally means a failing job or assertion does not leave System.out
			// redirected for later tests.
			System.setOut(systemOut);
		}
		return bytes.toString();
	}
}
