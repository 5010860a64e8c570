/*
 * Builds a small IL program as a tree of model objects, then gives that same tree to four visitors
 * in turn. They are a flat pretty printer, an indented printer with a line indentation strategy, a
 * validator whose result is printed as the error report, and an interpreter that fills a map of
 * bindings. The bindings are printed last, one name and value per line.
 */
import java.util.Map;
import java.util.TreeMap;

import bellatro.lang.il.model.Literal;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Equals;
import bellatro.lang.il.model.impl.GreaterThan;
import bellatro.lang.il.model.impl.IfElse;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.Multiplication;
import bellatro.lang.il.model.impl.Subtraction;
import bellatro.lang.il.model.impl.Variable;
import bellatro.lang.il.model.impl.While;
import bellatro.lang.il.visitors.IndentedPrettyPrinterVisitor;
import bellatro.lang.il.visitors.InterpreterVisitor;
import bellatro.lang.il.visitors.LineIndentationStrategy;
import bellatro.lang.il.visitors.PrettyPrinterVisitor;
import bellatro.lang.il.visitors.ValidatorVisitor;

// Esempio: costruisce, stampa, valida ed esegue un programma IL.
public class Example {

	public static void main(String[] args) {
		Variable n = new Variable("n");
		Variable f = new Variable("f");
		Variable go = new Variable("go");
		// The true branch is wrapped in a Block and the false branch is a bare Assignment, so both
		// body shapes are exercised. Read with the usual meaning of the operators, f goes 5, 20,
		// 200, 400, 400 as n counts down from 5 to 1.
		Statement program = new Block(
				new Assignment(n, new Int(5)),
				new Assignment(f, new Int(1)),
				new Assignment(go, new Bool(true)),
				new While(new And(go, new GreaterThan(n, new Int(0))), new Block(
						new IfElse(new Equals(n, new Int(3)),
								new Block(new Assignment(f, new Multiplication(f, new Int(10)))),
								new Assignment(f, new Multiplication(f, n))),
						new Assignment(n, new Subtraction(n, new Int(1))))));

		PrettyPrinterVisitor.prettyPrint(program, System.out);
		System.out.println();
		IndentedPrettyPrinterVisitor.prettyPrint(program, System.out, new LineIndentationStrategy());
		System.out.println();

		System.out.println("Errors: " + ValidatorVisitor.validate(program));

		// A TreeMap keeps the entries sorted by key, so the printout follows name order and not
		// assignment order.
		Map<String, Literal> bindings = new TreeMap<String, Literal>();
		InterpreterVisitor.interpret(program, bindings);
		for (Map.Entry<String, Literal> binding : bindings.entrySet()) {
			System.out.println(binding.getKey() + " = " + binding.getValue());
		}
	}
}
