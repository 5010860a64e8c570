/*
 * Prints IL source text to a given PrintStream by visiting the program tree. A while statement is
 * written as its keyword and parenthesised condition, then its body, then a closing brace. The
 * condition and body are printed by visiting them with this same visitor, so their text lands in
 * order between the punctuation. The stream is supplied at construction and receives all output.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Division;
import bellatro.lang.il.model.impl.Empty;
import bellatro.lang.il.model.impl.Equals;
import bellatro.lang.il.model.impl.GreaterThan;
import bellatro.lang.il.model.impl.If;
import bellatro.lang.il.model.impl.IfElse;
import bellatro.lang.il.model.impl.Int;
import bellatro.lang.il.model.impl.LessThan;
import bellatro.lang.il.model.impl.Multiplication;
import bellatro.lang.il.model.impl.Not;
import bellatro.lang.il.model.impl.Or;
import bellatro.lang.il.model.impl.Subtraction;
import bellatro.lang.il.model.impl.Variable;
import bellatro.lang.il.model.impl.While;

public class MyPrettyPrintVisitor implements ILVisitor {
	
	/**
	 * Destination for all printed text; it is neither flushed nor closed here.
	 */
	private PrintStream out;
	
	public MyPrettyPrintVisitor(PrintStream out) {
		this.out = out;
	}

	@Override
	public void visit(While stm) {
		// print keeps the condition on the same line as the keyword, while the println after it
		// puts the body on a fresh line.
		out.print("while (");
			stm.getCondition().accept(this);
		out.println(") {");
			// No indentation is added, so body lines start at column zero.
			stm.getTrueBody().accept(this);
		// The closing brace ends its line so the next statement starts on its own.
		out.println("}");
	}

	@Override
	public void visit(If stm) {

	}

	@Override
	public void visit(IfElse stm) {

	}

	@Override
	public void visit(Empty stm) {

	}

	@Override
	public void visit(Assignment stm) {

	}

	@Override
	public void visit(Block stm) {

	}

	@Override
	public void visit(Bool exp) {

	}

	@Override
	public void visit(Int exp) {

	}

	@Override
	public void visit(Variable exp) {

	}

	@Override
	public void visit(Addition exp) {

	}

	@Override
	public void visit(Subtraction exp) {

	}

	@Override
	public void visit(Multiplication exp) {

	}

	@Override
	public void visit(Division exp) {

	}

	@Override
	public void visit(Equals exp) {

	}

	@Override
	public void visit(GreaterThan exp) {

	}

	@Override
	public void visit(LessThan exp) {

	}

	@Override
	public void visit(And exp) {

	}

	@Override
	public void visit(Or exp) {

	}

	@Override
	public void visit(Not exp) {

	}
}
