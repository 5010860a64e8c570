/*
 * Evaluates IL programs by walking the tree as a visitor, passing each expression's value back
 * through the shared field result rather than a return value. evaluate dispatches an expression to
 * this visitor and reads result right after, so it returns whatever the last visited expression
 * stored there. A while statement re-evaluates its condition before each pass and runs its body
 * through the same visitor. Addition evaluates both operands as integers, left then right, and
 * wraps the sum in a new Int from the factory.
 */
package bellatro.lang.il.visitors;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.Literal;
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

/**
 * Un interprete per il linguaggio IL.
 * 
 */
public class MyInterpreterVisitor implements ILVisitor {

	/**
	 * Value of the most recently evaluated expression; nested evaluations overwrite it, so it is
	 * meaningful only right after accept returns.
	 */
	private Literal result;
	
	/**
	 * Callers such as visit(Addition) must use each returned value at once, because evaluating the
	 * next operand overwrites result.
	 */
	protected Literal evaluate(Expression e) {
		e.accept(this);
		
		return result;
	}
	
	@Override
	public void visit(While stm) {
		// The condition is evaluated afresh on every iteration, so changes made by the body can
		// end the loop.
		while(evaluate(stm.getCondition()).booleanValue()) {
			stm.getTrueBody().accept(this);
		}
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
		// A boolean literal is already a value, so it is stored as is.
		result = exp;
	}

	@Override
	public void visit(Int exp) {

	}

	@Override
	public void visit(Variable exp) {

	}

	@Override
	public void visit(Addition exp) {
		// The sum uses Java int arithmetic, so Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
		int res = evaluate(exp.getExp1()).intValue() + evaluate(exp.getExp2()).intValue();
		// Wrapping the sum in an Int keeps result a Literal, as evaluate's callers expect.
		result = ILConcreteFactory.instance().createInt(res);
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
