package bellatro.lang.il.model;

import bellatro.lang.il.visitors.ILVisitor;

/**
 * Un elemento di un programma IL.
 * 
 */
public interface ILEntity {
	void accept(ILVisitor visitor);
}
