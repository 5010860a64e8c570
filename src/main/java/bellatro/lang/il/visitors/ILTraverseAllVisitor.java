/*
 * Walks an IL tree by sending every child of a composite node to visitor1, in source order. Block
 * statements go in sequence, conditions before bodies, the variable before the assigned
 * expression, and the left operand before the right. Leaf nodes fall back to the empty methods
 * inherited from ILIdentityVisitor. With the no-argument constructor visitor1 is this object, so
 * the walk recurses through the whole tree depth-first. Given another visitor, only the direct
 * children of the accepted node reach it, and the descent goes deeper only if that visitor
 * recurses itself.
 */
package bellatro.lang.il.visitors;

import bellatro.lang.il.model.Statement;
import bellatro.lang.il.model.impl.Addition;
import bellatro.lang.il.model.impl.And;
import bellatro.lang.il.model.impl.Assignment;
import bellatro.lang.il.model.impl.Block;
import bellatro.lang.il.model.impl.Division;
import bellatro.lang.il.model.impl.Equals;
import bellatro.lang.il.model.impl.GreaterThan;
import bellatro.lang.il.model.impl.If;
import bellatro.lang.il.model.impl.IfElse;
import bellatro.lang.il.model.impl.LessThan;
import bellatro.lang.il.model.impl.Multiplication;
import bellatro.lang.il.model.impl.Not;
import bellatro.lang.il.model.impl.Or;
import bellatro.lang.il.model.impl.Subtraction;
import bellatro.lang.il.model.impl.While;

public class ILTraverseAllVisitor extends ILIdentityVisitor {
    /**
     * Receiver of every child accept call; children are dispatched to it rather than to this,
     * which is what lets another visitor be plugged in.
     */
    protected ILVisitor visitor1;

    /**
     * A subclass that overrides visit methods and keeps visitor1 as this gets its overrides called
     * for every node in the tree.
     */
    public void setVisitor1(ILVisitor visitor) {
        this.visitor1 = visitor;
    }

    public ILTraverseAllVisitor() {
        setVisitor1(this);
    }

    /**
     * Example: accepted on a + b, this visitor passes a and b to the given visitor, but their own
     * children reach it only if it walks them itself.
     */
    public ILTraverseAllVisitor(ILVisitor visitor) {
        setVisitor1(visitor);
    }

    @Override
    public void visit(Block entity) {
        for (Statement s : entity.getStatements()) {
            s.accept(visitor1);
        }
    }

    @Override
    public void visit(If entity) {
        entity.getCondition().accept(visitor1);
        entity.getTrueBody().accept(visitor1);
    }

    @Override
    public void visit(IfElse entity) {
        entity.getCondition().accept(visitor1);
        entity.getTrueBody().accept(visitor1);
        entity.getFalseBody().accept(visitor1);
    }

    @Override
    public void visit(While entity) {
        entity.getCondition().accept(visitor1);
        entity.getTrueBody().accept(visitor1);
    }

    @Override
    public void visit(Assignment entity) {
        // The assigned Variable is visited as a node too, before the right-hand side.
        entity.getVariable().accept(visitor1);
        entity.getExpression().accept(visitor1);
    }

    @Override
    public void visit(Addition entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(Subtraction entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(Multiplication entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(Division entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(And entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(Or entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(Not entity) {
        // Not has a single operand, reached through getExp rather than getExp1 and getExp2.
        entity.getExp().accept(visitor1);
    }

    @Override
    public void visit(Equals entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(LessThan entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

    @Override
    public void visit(GreaterThan entity) {
        entity.getExp1().accept(visitor1);
        entity.getExp2().accept(visitor1);
    }

}
