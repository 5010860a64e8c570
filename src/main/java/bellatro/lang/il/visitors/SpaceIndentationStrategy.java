/*
 * Prints leading spaces for the current nesting level, raising the level when a part starts and
 * lowering it when it ends; each level is indentationSize spaces, four by default.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

/**
 * Una classe che indenta il programma con spazi.
 * 
 */
public class SpaceIndentationStrategy implements IndentationStrategy {
	
	// Indentazione massima: oltre questa lunghezza la stringa viene stampata intera
	private final String indentationString = 
			"                                ";
			
	protected int indentationSize;
	
	/**
	 * Zero or negative levels print nothing.
	 */
	protected int indentation = 0;

	public SpaceIndentationStrategy() {
		this(4);
	}
	
	public SpaceIndentationStrategy(int indentationSize) {
		this.indentationSize = indentationSize;
	}
	
	@Override
	public void printIndentation(PrintStream out) {
		if (indentation > 0) {
			// Width is level times size, capped at the fixed string: with size 4, level 3 prints
			// 12 spaces, and any width reaching the string's length prints the whole string.
			if (indentation * indentationSize < indentationString.length())
				out.print(indentationString.substring(0, indentation * indentationSize));
			else
				out.print(indentationString);
		}
	}

	@Override
	public void startIndentationPart(Kind kind) {
		// The kind of part is ignored; every part adds one level.
		indentation++;
	}

	@Override
	public void endIndentationPart() {
		indentation--;
	}

}
