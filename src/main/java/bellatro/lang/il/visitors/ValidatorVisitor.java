/*
 * Type-checks an IL program in one pass, inferring each variable's type from its first use and
 * counting mismatches. validate runs a fresh visitor over the program and returns the error count;
 * messages go to System.out, tagged with a counter that advances once per statement visited. The
 * shared field dataType carries the type the current position expects: statements set it before
 * visiting a child, and each operator asserts its result type against it, switches it to what its
 * operands need, lets the inherited traversal visit them, then restores the saved value.
 * declaredVariables holds each name's learned type.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import bellatro.lang.il.model.Expression;
import bellatro.lang.il.model.ILEntity;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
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

public class ValidatorVisitor extends ILTraverseAllVisitor {
	/**
	 * UNKNOWN means no constraint yet: any concrete type is accepted and then adopted.
	 */
	public static enum DataType { BOOL, INT, UNKNOWN }
	
	/**
	 * Warnings are logged but not counted, so a result of 0 means no type error was found.
	 */
	public static int validate(ILEntity program) {
		ValidatorVisitor visitor = new ValidatorVisitor();
		
		program.accept(visitor);
		
		return visitor.errors;
	}
	
	/**
	 * A name maps to UNKNOWN when it has been seen but its type is not yet fixed.
	 */
	private Map<String, DataType> declaredVariables = new HashMap<String, DataType>();
	
	private DataType dataType = DataType.UNKNOWN;
	
	/**
	 * Counts statements, not source lines: If, IfElse, While, Assignment and Empty each add one
	 * before their children are checked.
	 */
	private int lineNumber = 0;
	
	private PrintStream log = System.out;
	
	private int errors = 0;
	
	private int warnings = 0;
	
	public void incLineNumber() {
		lineNumber++;
	}
		
	public void addWarning(String message) {
		warnings++;
		
		log.println("Warning at line " + lineNumber + ". " + message);
	}
	
	public void addError(String message) {
		errors++;
		
		log.println("Error at line " + lineNumber + ". " + message);
	}
	
	protected DataType getDataType(String var) {
		return declaredVariables.containsKey(var) ? declaredVariables.get(var) : DataType.UNKNOWN;
	}
	
	protected void ensureDataType(String var) {
		DataType dataType = getDataType(var);
		if (this.dataType == DataType.UNKNOWN) {
			this.dataType = dataType;
		}else if(dataType == DataType.UNKNOWN) {
			dataType = this.dataType;
		}else if (this.dataType != dataType) {
			addError("Incompatible type: expected " + this.dataType + " found " + dataType);
		}
	}

	protected DataType getDataType() {
		return dataType;
	}
	
	protected void setDataType(DataType dataType) {
		this.dataType = dataType;
	}
	
	/**
	 * The first assignment fixes a variable's type; afterwards the variable's stored type
	 * overrides the expected type instead.
	 */
	protected void setDataType(String var) {
		if (declaredVariables.containsKey(var) && !getDataType(var).equals(DataType.UNKNOWN)) {
			setDataType(getDataType(var));
		} else {
			declaredVariables.put(var, getDataType());
		}
	}
	
	/**
	 * Returns the value the caller should restore afterwards. With INT expected and a BOOL node,
	 * an error is logged, dataType becomes BOOL and INT is returned; with UNKNOWN expected,
	 * dataType becomes the node's type and that type is returned.
	 */
	protected DataType assertDataType(DataType dataType) {
		DataType oldDataType = this.dataType;
		if (this.dataType == DataType.UNKNOWN) {
			this.dataType = dataType;
			return dataType;
		}else if (this.dataType != dataType) {
			addError("Incompatible type: expected " + this.dataType + " found " + dataType);
			// The node's own type is taken up after a mismatch, so its operands are checked
			// against what it needs.
			this.dataType = dataType;
		}
		
		return oldDataType;
	}
	
	protected void ensureDefined(String var) {
		if (!declaredVariables.containsKey(var)) {
			declaredVariables.put(var, DataType.UNKNOWN);
		}
	}
	
	/**
	 * A variable read before its type is known gets a warning and takes the current expected type,
	 * so later uses are checked against it.
	 */
	protected void assertDefined(String var) {
		if (!declaredVariables.containsKey(var) || getDataType(var).equals(DataType.UNKNOWN)) {
			addWarning("Expected parameter: " + var);
			declaredVariables.put(var, getDataType());
		}
	}
	
	/**
	 * The expected type is reset to BOOL before the condition is visited.
	 */
	protected void assertBoolean(Expression exp) {
		setDataType(DataType.BOOL);
		exp.accept(visitor1);
	}
	
	@Override
	public void visit(If entity) {
		incLineNumber();
		assertBoolean(entity.getCondition());
		
		entity.getTrueBody().accept(visitor1);
	}

	@Override
	public void visit(IfElse entity) {
		incLineNumber();
		assertBoolean(entity.getCondition());
		
		entity.getTrueBody().accept(visitor1);
		entity.getFalseBody().accept(visitor1);
	}

	@Override
	public void visit(While entity) {
		incLineNumber();
		assertBoolean(entity.getCondition());
		
		entity.getTrueBody().accept(visitor1);
	}

	@Override
	public void visit(Assignment entity) {
		incLineNumber();
		String varName  = entity.getVariable().getName();
		ensureDefined(varName);
		
		// Example: x = 1 on a new x expects UNKNOWN, the Int visit makes it INT, and
		// setDataType(varName) records x as INT; a later x = true then logs an error.
		setDataType(getDataType(varName));
		entity.getExpression().accept(visitor1);
		setDataType(varName);
	}

	@Override
	public void visit(Empty stm) {
		incLineNumber();
		super.visit(stm);
	}

	@Override
	public void visit(Variable exp) {
		String varName = exp.getName();
		assertDefined(varName);
		// The kept type is the variable's own when nothing was expected, otherwise the expected
		// one, even after a mismatch.
		setDataType(assertDataType(getDataType(varName)));
	}

	@Override
	public void visit(Bool exp) {
		setDataType(assertDataType(DataType.BOOL));
	}

	@Override
	public void visit(Int exp) {
		setDataType(assertDataType(DataType.INT));
	}

	@Override
	public void visit(Addition exp) {
		// Arithmetic yields INT and needs INT operands; restoring the saved value lets a sibling
		// expression see the same expected type.
		DataType oldDataType = assertDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(Subtraction exp) {
		DataType oldDataType = assertDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(Multiplication exp) {
		DataType oldDataType = assertDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(Division exp) {
		DataType oldDataType = assertDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(Equals exp) {
		DataType oldDataType = assertDataType(DataType.BOOL);
		// A comparison yields BOOL but needs INT operands: in "if (x < 3)", x and 3 are checked as
		// INT though the condition expects BOOL.
		setDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(GreaterThan exp) {
		DataType oldDataType = assertDataType(DataType.BOOL);
		setDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(LessThan exp) {
		DataType oldDataType = assertDataType(DataType.BOOL);
		setDataType(DataType.INT);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(And exp) {
		// And, Or and Not both yield and require BOOL, so BOOL stays expected through their
		// operands.
		DataType oldDataType = assertDataType(DataType.BOOL);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(Or exp) {
		DataType oldDataType = assertDataType(DataType.BOOL);
		super.visit(exp);
		setDataType(oldDataType);
	}

	@Override
	public void visit(Not exp) {
		DataType oldDataType = assertDataType(DataType.BOOL);
		super.visit(exp);
		setDataType(oldDataType);
	}
}
