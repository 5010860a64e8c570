/*
 * Constant IL value; Bool and Int each answer one accessor and throw from the other.
 */
package bellatro.lang.il.model;

public interface Literal extends Expression {
	boolean booleanValue();

	int intValue();
}
