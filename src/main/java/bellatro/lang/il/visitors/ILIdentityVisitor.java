/*
 * Visitor whose visit methods all have empty bodies, so accepting it on any node does nothing and
 * reaches no children. Subclasses extend it and override only the node kinds they care about, as
 * the traversal visitor does for composite nodes.
 */
package bellatro.lang.il.visitors;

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

/**
 * Unlike the default visitor, there are no shared category hooks here, so each node kind must be
 * overridden separately.
 */
public class ILIdentityVisitor implements ILVisitor {

	@Override
	public void visit(While s) {
	}

	@Override
	public void visit(If s) {
	}

	@Override
	public void visit(IfElse s) {
	}

	/**
	 * Empty, Bool, Int and Variable are left empty by the traversal subclass, so a descent stops
	 * at these nodes.
	 */
	@Override
	public void visit(Empty s) {
	}

	@Override
	public void visit(Assignment s) {
	}

	@Override
	public void visit(Block s) {
	}

	@Override
	public void visit(Bool e) {
	}

	@Override
	public void visit(Int e) {
	}

	@Override
	public void visit(Variable e) {
	}

	@Override
	public void visit(Addition e) {
	}

	@Override
	public void visit(Subtraction e) {
	}

	@Override
	public void visit(Multiplication e) {
	}

	@Override
	public void visit(Division e) {
	}

	@Override
	public void visit(Equals e) {
	}

	@Override
	public void visit(GreaterThan e) {
	}

	@Override
	public void visit(LessThan e) {
	}

	@Override
	public void visit(And e) {
	}

	@Override
	public void visit(Or e) {
	}

	@Override
	public void visit(Not e) {
	}

}
