/*
 * Pluggable indentation: print the current prefix, and open or close nested parts.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

public interface IndentationStrategy {
	public enum Kind {CHOICE, LOOP, BLOCK}

	void printIndentation(PrintStream out);
	
	void startIndentationPart(Kind kind);
	
	void endIndentationPart();
}
