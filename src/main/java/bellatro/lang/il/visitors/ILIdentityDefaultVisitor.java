/*
 * Visitor that routes each concrete node to a category hook: statements go to visitStatement, Bool
 * and Int go to visitLiteral, and the other expressions go to visitExpression. Every chain ends in
 * visitILEntity, which does nothing. A subclass can override one hook to act on a whole category
 * at once; for example, overriding visitLiteral sees both Bool and Int nodes. No visit method
 * descends into child nodes, so each call touches only the node it is given.
 */
package bellatro.lang.il.visitors;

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

public class ILIdentityDefaultVisitor implements ILVisitor {

	/**
	 * Root of the hook chain: overriding it sees every node kind, because every visit method ends
	 * here unless an overridden hook stops the chain.
	 */
	protected void visitILEntity(ILEntity i){
		// nop
	}

	protected void visitStatement(Statement s){
		visitILEntity(s);
	}

	protected void visitExpression(Expression e){
		visitILEntity(e);
	}

	/**
	 * Literals pass through visitExpression. Overriding visitExpression therefore also catches
	 * Bool and Int, unless visitLiteral is overridden without calling up.
	 */
	protected void visitLiteral(Literal l){
		visitExpression(l);
	}

	@Override
	public void visit(While s) {
		visitStatement(s);
	}

	@Override
	public void visit(If s) {
		visitStatement(s);
	}

	@Override
	public void visit(IfElse s) {
		visitStatement(s);
	}

	@Override
	public void visit(Empty s) {
		visitStatement(s);
	}

	@Override
	public void visit(Assignment s) {
		visitStatement(s);
	}

	@Override
	public void visit(Block s) {
		visitStatement(s);
	}

	@Override
	public void visit(Bool e) {
		visitLiteral(e);
	}

	@Override
	public void visit(Int e) {
		visitLiteral(e);
	}

	@Override
	public void visit(Variable e) {
		// Variable is not routed through visitLiteral; it goes straight to visitExpression.
		visitExpression(e);
	}

	@Override
	public void visit(Addition e) {
		visitExpression(e);
	}

	@Override
	public void visit(Subtraction e) {
		visitExpression(e);
	}

	@Override
	public void visit(Multiplication e) {
		visitExpression(e);
	}

	@Override
	public void visit(Division e) {
		visitExpression(e);
	}

	@Override
	public void visit(Equals e) {
		visitExpression(e);
	}

	@Override
	public void visit(GreaterThan e) {
		visitExpression(e);
	}

	@Override
	public void visit(LessThan e) {
		visitExpression(e);
	}

	@Override
	public void visit(And e) {
		visitExpression(e);
	}

	@Override
	public void visit(Or e) {
		visitExpression(e);
	}

	@Override
	public void visit(Not e) {
		visitExpression(e);
	}

}
