/*
 * Prints an IL tree as source-like text to a PrintStream, delegating the leading indentation of
 * each line to an IndentationStrategy. Statements print their own indentation and closing newline,
 * while expressions print inline with no line break, so expression visits nest inside one
 * statement line. Control statements open a nested part before printing their body and close it
 * afterwards, using BLOCK when the body is a Block and LOOP or CHOICE otherwise. Only Block bodies
 * get braces. Binary operands that are themselves binary expressions are wrapped in parentheses.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.ILEntity;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.BinaryExpression;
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

public class IndentedPrettyPrinterVisitor implements ILVisitor {

	protected final PrintStream out;
	/**
	 * Told about every nesting change through the start and end calls, so it decides how deep each
	 * later printIndentation goes.
	 */
	protected IndentationStrategy indentationStrategy;

	public static void prettyPrint(ILEntity entity, PrintStream out){
		// Convenience overload that uses a SpaceIndentationStrategy built with its no-argument
		// constructor.
		prettyPrint(entity, out, new SpaceIndentationStrategy());
	}
	
	public static void prettyPrint(ILEntity entity, PrintStream out, IndentationStrategy indentationStrategy){
		entity.accept(new IndentedPrettyPrinterVisitor(out, indentationStrategy));
	}

	public IndentedPrettyPrinterVisitor(PrintStream out, IndentationStrategy indentationStrategy) {
		this.out = out;
		this.indentationStrategy = indentationStrategy;
	}

	@Override
	public void visit(Empty exp) {
		indentationStrategy.printIndentation(out);
		out.println(";");
	}

	@Override
	public void visit(While stm) {
		indentationStrategy.printIndentation(out);
		// The condition is printed inline after this text, so the closing parenthesis comes from
		// the branch below, together with the brace when one is needed.
		out.print("while (");
		stm.getCondition().accept(this);
		// The part is opened before the println, so the body statements, which print their own
		// indentation, are printed at the nested level. For example, while (x < 3) with a Block
		// body prints the assignment x = x + 1; on its own line inside the braces.
		if(stm.getTrueBody() instanceof Block){
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.BLOCK);
			out.println(") {");
			stm.getTrueBody().accept(this);
		} else {
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.LOOP);
			out.println(")");
			stm.getTrueBody().accept(this);
		}
		// Closed before the closing brace, so the brace is printed at the outer level, like the
		// while keyword.
		indentationStrategy.endIndentationPart();
		if(stm.getTrueBody() instanceof Block){
			indentationStrategy.printIndentation(out);
			out.println("}");
		}
	}

	@Override
	public void visit(If stm) {
		indentationStrategy.printIndentation(out);
		out.print("if (");
		stm.getCondition().accept(this);
		if(stm.getTrueBody() instanceof Block){
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.BLOCK);
			out.println(") {");
			stm.getTrueBody().accept(this);
		} else {
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.CHOICE);
			out.println(")");
			stm.getTrueBody().accept(this);
		}
		indentationStrategy.endIndentationPart();
		if(stm.getTrueBody() instanceof Block){
			indentationStrategy.printIndentation(out);
			out.println("}");
		}
	}

	@Override
	public void visit(IfElse stm) {
		indentationStrategy.printIndentation(out);
		out.print("if (");
		stm.getCondition().accept(this);
		if(stm.getTrueBody() instanceof Block){
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.BLOCK);
			out.println(") {");
			stm.getTrueBody().accept(this);
		} else {
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.CHOICE);
			out.println(")");
			stm.getTrueBody().accept(this);
		}
		indentationStrategy.endIndentationPart();
		if(stm.getTrueBody() instanceof Block){
			indentationStrategy.printIndentation(out);
			out.println("}");
		}
		// The else line is printed at the outer level because the true part was already closed
		// above.
		indentationStrategy.printIndentation(out);
		if(stm.getFalseBody() instanceof Block){
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.BLOCK);
			out.println("else {");
			stm.getFalseBody().accept(this);
		} else {
			indentationStrategy.startIndentationPart(IndentationStrategy.Kind.CHOICE);
			out.println("else");
			stm.getFalseBody().accept(this);
		}
		indentationStrategy.endIndentationPart();
		if(stm.getFalseBody() instanceof Block){
			indentationStrategy.printIndentation(out);
			out.println("}");
		}
	}

	@Override
	public void visit(Assignment stm) {
		indentationStrategy.printIndentation(out);
		stm.getVariable().accept(this);
		out.print(" = ");
		stm.getExpression().accept(this);
		out.println(";");
	}

	@Override
	public void visit(Block stm) {
		// A Block prints no braces or indentation of its own; the enclosing statement supplies
		// them, so a top-level Block prints just its statements, one per line.
		for (Statement s : stm.getStatements()) {
			s.accept(this);
		}
	}

	@Override
	public void visit(Bool exp) {
		// Literals print through their toString.
		out.print(exp);
	}

	@Override
	public void visit(Int exp) {
		out.print(exp);
	}

	@Override
	public void visit(Variable exp) {
		out.print(exp.getName());
	}

	/**
	 * Both operands go through visitOperand. For example, Multiplication(Addition(a, b), c) prints
	 * (a + b) * c, and a nested operand is parenthesized even where precedence would not need it.
	 */
	protected void visitBinExp(BinaryExpression exp, String opStr) {
		visitOperand(exp.getExp1());
		out.print(opStr);
		visitOperand(exp.getExp2());
	}

	// Un operando composto va tra parentesi, per non cambiarne la precedenza.
	private void visitOperand(Expression exp) {
		// Only BinaryExpression operands are wrapped; literals and variables print bare, as in a +
		// 1.
		if(exp instanceof BinaryExpression) out.print("(");
		exp.accept(this);
		if(exp instanceof BinaryExpression) out.print(")");
	}

	@Override
	public void visit(Addition exp) {
		visitBinExp(exp, " + ");
	}

	@Override
	public void visit(Subtraction exp) {
		visitBinExp(exp, " - ");
	}

	@Override
	public void visit(Multiplication exp) {
		visitBinExp(exp, " * ");
	}

	@Override
	public void visit(Division exp) {
		visitBinExp(exp, " / ");
	}

	@Override
	public void visit(Equals exp) {
		visitBinExp(exp, " == ");
	}

	@Override
	public void visit(GreaterThan exp) {
		visitBinExp(exp, " > ");
	}

	@Override
	public void visit(LessThan exp) {
		visitBinExp(exp, " < ");
	}

	@Override
	public void visit(And exp) {
		visitBinExp(exp, " && ");
	}

	@Override
	public void visit(Or exp) {
		visitBinExp(exp, " || ");
	}

	@Override
	public void visit(Not exp) {
		// The operand of Not follows the same rule, so Not(And(a, b)) prints !(a && b).
		out.print("!");
		visitOperand(exp.getExp());
	}
}
