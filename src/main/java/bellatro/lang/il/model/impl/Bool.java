/*
 * Boolean literal. intValue always throws UnsupportedOperationException, so a Bool used as an
 * integer fails at that call. toString gives true or false.
 */
package bellatro.lang.il.model.impl;

import bellatro.lang.il.model.Literal;
import bellatro.lang.il.visitors.ILVisitor;

public class Bool implements Literal {

	private final boolean value;

	public Bool(boolean value) {
		this.value = value;
	}

	@Override
	public boolean booleanValue() {
		return value;
	}

	@Override
	public int intValue() {
		throw new UnsupportedOperationException("Bool non ha un valore intero: " + value);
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
