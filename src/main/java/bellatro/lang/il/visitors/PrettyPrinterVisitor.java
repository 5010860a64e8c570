/*
 * Writes an IL program back as source text on a PrintStream, one visit method per node kind. The
 * static prettyPrint is the entry point: it builds a visitor for the stream and lets the root
 * dispatch to it, after which each node prints its own keywords and punctuation and recurses into
 * its children with the same visitor. Statements end their lines with println while expressions
 * use print, so an expression always appears inline inside its statement. Binary operators share
 * visitBinExp, which wraps nested binary operands in parentheses; no indentation is emitted.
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

/**
 * Un visitor di stampa per il linguaggio IL.
 * 
 */
public class PrettyPrinterVisitor implements ILVisitor {

    /**
     * Any ILEntity can be the root, from a single expression to a whole block; the stream is not
     * flushed afterwards.
     */
    public static void prettyPrint(ILEntity programma, PrintStream out) {
        programma.accept(new PrettyPrinterVisitor(out));
    }
	
	protected final PrintStream out;
	
	/**
	 * Protected, so code outside this package and its subclasses prints through prettyPrint.
	 */
	protected PrettyPrinterVisitor(PrintStream out) {
		this.out = out;
	}
	
	@Override
	public void visit(Empty exp) {
		// An empty statement prints as a lone semicolon on its own line.
		out.println(";");
	}

	@Override
	public void visit(While entity) {
		out.print("while (");
			entity.getCondition().accept(this);
		out.println(") {");
			entity.getTrueBody().accept(this);
		out.println("}");
	}

	@Override
	public void visit(If entity) {
		out.print("if (");
			entity.getCondition().accept(this);
		out.println(") {");
			entity.getTrueBody().accept(this);
		out.println("}");
	}

	@Override
	public void visit(IfElse entity) {
		// The else part is always printed, even for an empty false body, giving "if (c) {", the
		// true body, "} else {", the false body and "}".
		out.print("if (");
			entity.getCondition().accept(this);
		out.println(") {");
			entity.getTrueBody().accept(this);
		out.println("} else {");
			entity.getFalseBody().accept(this);
		out.println("}");
	}

	@Override
	public void visit(Assignment entity) {
		// The variable goes through its own visit method, so it appears as its bare name.
		entity.getVariable().accept(this);
		out.print(" = ");
		entity.getExpression().accept(this);
		// An assignment such as x = y + 1 comes out as "x = y + 1;" on one line.
		out.println(";");
	}

	@Override
	public void visit(Block entity) {
		// A block adds no braces; enclosing if and while statements supply them, and an empty
		// block prints nothing.
		for(Statement s:entity.getStatements())
			s.accept(this);
	}

	@Override
	public void visit(Bool exp) {
		// Literals use PrintStream's own formatting, giving true or false and plain decimal digits
		// such as -3.
		out.print(exp.booleanValue());
	}

	@Override
	public void visit(Int exp) {
		out.print(exp.intValue());
	}

	@Override
	public void visit(Variable exp) {
		out.print(exp.getName());
	}
	
	/**
	 * Spacing around the operator comes from opStr, so callers pass strings like " + ".
	 */
	protected void visitBinExp(BinaryExpression exp, String opStr) {
		visitOperand(exp.getExp1());
		out.print(opStr);
		visitOperand(exp.getExp2());
	}

	// Un operando composto va tra parentesi, per non cambiarne la precedenza.
	private void visitOperand(Expression exp) {
		// For a * (b + c) the right operand prints as "(b + c)"; a left-nested a + b + c prints as
		// "(a + b) + c", since every binary operand is wrapped.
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
		// The operand goes through visitOperand, so !(a && b) keeps its parentheses while a
		// literal or variable prints bare.
		out.print("!");
		visitOperand(exp.getExp());
	}

}
