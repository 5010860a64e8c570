/*
 * Indentation strategy whose three methods do nothing, so printed lines get no leading
 * indentation.
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

public class EmptyIndentationStrategy implements IndentationStrategy {

	public EmptyIndentationStrategy() {}

	@Override
	public void printIndentation(PrintStream out) {}

	@Override
	public void startIndentationPart(Kind kind) {}

	@Override
	public void endIndentationPart() {}

}
