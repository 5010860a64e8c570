/*
 * Declares one visit overload per concrete IL node class, so an implementation handles each node
 * kind in its own typed method. Nodes are handed to a visitor through their accept method.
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

public interface ILVisitor {
	/**
	 * Statement kinds come first: loops, conditionals, the empty statement, assignment and blocks.
	 */
	void visit(While entity);
    void visit(If entity);
    void visit(IfElse entity);
    void visit(Empty entity);
    void visit(Assignment entity);
    void visit(Block entity);

    /**
     * Expression kinds follow: the two literal types, variables, arithmetic, comparisons and
     * boolean operators. Adding a node class means adding an overload here and implementing it in
     * every visitor below.
     */
    void visit(Bool entity);
    void visit(Int entity);
    void visit(Variable entity);
    void visit(Addition entity);
    void visit(Subtraction entity);
    void visit(Multiplication entity);
    void visit(Division entity);
    void visit(Equals entity);
    void visit(GreaterThan entity);
    void visit(LessThan entity);
    void visit(And entity);
    void visit(Or entity);
    void visit(Not entity);
}
