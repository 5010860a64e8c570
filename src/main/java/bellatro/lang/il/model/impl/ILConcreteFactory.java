package bellatro.lang.il.model.impl;

/**
 * Una factory per i letterali del linguaggio IL.
 * 
 */
public class ILConcreteFactory {

	private static final ILConcreteFactory instance = new ILConcreteFactory();

	public static ILConcreteFactory instance() {
		return instance;
	}

	public Bool createBoolean(boolean value) {
		return new Bool(value);
	}

	public Int createInt(int value) {
		return new Int(value);
	}
}
