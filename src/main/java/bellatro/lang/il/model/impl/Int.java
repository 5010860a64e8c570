/*
 * Integer literal wrapping a Java int. booleanValue always throws and names the value, so new
 * Int(3) gives "Int non ha un valore booleano: 3". toString prints the bare number.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Literal;
import bellatro.lang.il.visitors.ILVisitor;

public class Int implements Literal {

	private final int value;

	public Int(int value) {
		this.value = value;
	}

	@Override
	public boolean booleanValue() {
		throw new UnsupportedOperationException("Int non ha un valore booleano: " + value);
	}

	@Override
	public int intValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	@Override
	public void accept(ILVisitor visitor) {
		visitor.visit(this);
	}
}
