/*
 * Keeps the current indentation as a string of tabs, one per open part, and prints it verbatim
 * before a line.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

/**
 * Una strategia di indentazione per il linguaggio IL.
 * 
 */
public class TabIndentationStrategy implements IndentationStrategy {
	
	private StringBuilder indentationStringBuilder = new StringBuilder();
	
	@Override
	public void printIndentation(PrintStream out) {
		out.print(indentationStringBuilder);
	}

	@Override
	public void startIndentationPart(Kind kind) {
		indentationStringBuilder.append('\t');
	}

	@Override
	public void endIndentationPart() {
		// With no open part, deleteCharAt(-1) throws StringIndexOutOfBoundsException.
		indentationStringBuilder.deleteCharAt(indentationStringBuilder.length()-1);
	}

}
