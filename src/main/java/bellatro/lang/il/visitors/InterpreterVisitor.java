/*
 * Executes an IL program directly by walking its tree, keeping variable values in a map from name
 * to Literal. Statements update the map, while expressions leave their value in the shared result
 * field. The evaluate method reads result right after accepting an expression; each nested
 * evaluation overwrites it, so a caller must read it before evaluating anything else. interpret
 * returns whatever result holds when the program finishes, which is the last evaluated value, or
 * null if nothing was evaluated.
 */
package bellatro.lang.il.visitors;

import java.util.HashMap;
import java.util.Map;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.ILEntity;
import bellatro.lang.il.model.Literal;
import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Bool;
import bellatro.lang.il.model.impl.Division;
import bellatro.lang.il.model.impl.Empty;
import bellatro.lang.il.model.impl.Equals;
import bellatro.lang.il.model.impl.GreaterThan;
import bellatro.lang.il.model.impl.ILConcreteFactory;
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

public class InterpreterVisitor implements ILVisitor {

	public static Literal interpret(ILEntity program) {
		return interpret(program, new HashMap<String, Literal>());
	}

	/**
	 * The given map is stored and used as is, so the caller can preset inputs and sees every
	 * assignment the program makes.
	 */
	public static Literal interpret(ILEntity program, Map<String, Literal> bindings) {
		InterpreterVisitor v = new InterpreterVisitor(bindings);
		program.accept(v);
		return v.result;
	}

	protected Map<String, Literal> bindings;

	protected InterpreterVisitor(Map<String, Literal> bindings) {
		this.bindings = bindings;
	}

	/**
	 * Written by literal, variable and operator visits; statements never reset it.
	 */
	protected Literal result = null; 

	protected final void execute(Statement stm){
		stm.accept(this);
	}
	
	protected final Literal evaluate(Expression exp){
		exp.accept(this);
		return result;
	}

	protected final boolean booleanValue(Expression exp){
		return evaluate(exp).booleanValue();
	}

	protected final int intValue(Expression exp){
		return evaluate(exp).intValue();
	}

	protected final void setResult(boolean value){
		// Raw results are wrapped back into Literal nodes through the factory, so result always
		// holds a Literal or null.
		result = ILConcreteFactory.instance().createBoolean(value);
	}

	protected final void setResult(int value){
		result = ILConcreteFactory.instance().createInt(value);
	}

	@Override
	public void visit(Empty stm) {
	}

	@Override
	public void visit(While stm) {
		// The condition is re-evaluated before each iteration, so a condition that never becomes
		// false loops forever.
		while(booleanValue(stm.getCondition())){
			execute(stm.getTrueBody());
		}
	}

	@Override
	public void visit(If stm) {
		if(booleanValue(stm.getCondition())){
			execute(stm.getTrueBody());
		}
	}

	@Override
	public void visit(IfElse stm) {
		if(booleanValue(stm.getCondition())){
			execute(stm.getTrueBody());
		} else {
			execute(stm.getFalseBody());
		}
	}

	@Override
	public void visit(Assignment stm) {
		// The right-hand side is evaluated before put, so x = x + 1 reads the old x; with x bound
		// to 2, x becomes 3.
		bindings.put(stm.getVariable().getName(), evaluate(stm.getExpression()));
	}

	@Override
	public void visit(Block stm) {
		for(Statement s : stm.getStatements()){
			s.accept(this);
		}
	}

	@Override
	public void visit(Bool exp) {
		setResult(exp.booleanValue());
	}

	@Override
	public void visit(Int exp) {
		setResult(exp.intValue());
	}

	@Override
	public void visit(Variable exp) {
		// A missing name raises IllegalStateException instead of leaving result null for the
		// caller.
		result = bindings.get(exp.getName());
		if(result==null)
			throw new IllegalStateException("Variabile non inizializzata: "+exp.getName());
	}

	@Override
	public void visit(Addition exp) {
		// The left operand is evaluated before the right, and int overflow wraps as usual in Java.
		setResult(intValue(exp.getExp1()) + intValue(exp.getExp2()));
	}

	@Override
	public void visit(Subtraction exp) {
		setResult(intValue(exp.getExp1()) - intValue(exp.getExp2()));
	}

	@Override
	public void visit(Multiplication exp) {
		setResult(intValue(exp.getExp1()) * intValue(exp.getExp2()));
	}

	@Override
	public void visit(Division exp) {
		// Java int division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3; a zero
		// divisor throws ArithmeticException.
		setResult(intValue(exp.getExp1()) / intValue(exp.getExp2()));
	}

	@Override
	public void visit(Equals exp) {
		setResult(intValue(exp.getExp1()) == intValue(exp.getExp2()));
	}

	@Override
	public void visit(GreaterThan exp) {
		setResult(intValue(exp.getExp1()) > intValue(exp.getExp2()));
	}

	@Override
	public void visit(LessThan exp) {
		setResult(intValue(exp.getExp1()) < intValue(exp.getExp2()));
	}

	@Override
	public void visit(And exp) {
		// Java && short-circuits, so the right operand is not evaluated when the left one is
		// false.
		setResult(booleanValue(exp.getExp1()) && booleanValue(exp.getExp2()));
	}

	@Override
	public void visit(Or exp) {
		setResult(booleanValue(exp.getExp1()) || booleanValue(exp.getExp2()));
	}

	@Override
	public void visit(Not exp) {
		setResult(!booleanValue(exp.getExp()));
	}
}
