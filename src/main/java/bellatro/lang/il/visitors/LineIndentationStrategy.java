/*
 * Decorator that prefixes each indented line with a counter right-aligned in four columns.
 * Indentation and nesting are then deferred to a base strategy, which defaults to
 * SpaceIndentationStrategy(4).
 */
package bellatro.lang.il.visitors;

import java.io.PrintStream;

public class LineIndentationStrategy implements IndentationStrategy {

	private IndentationStrategy baseStrategy;
	
	public LineIndentationStrategy(){
		this(new SpaceIndentationStrategy(4));
	}
	
	public LineIndentationStrategy(IndentationStrategy baseStrategy){
		this.baseStrategy = baseStrategy;
	}


	/**
	 * Starts at 1 and grows on every printIndentation call; for example, the third call prints "
	 * 3 ".
	 */
	private int lineNumber = 1;

	@Override
	public void printIndentation(PrintStream out) {
		out.printf("%4s ", lineNumber++);
		baseStrategy.printIndentation(out);
	}

	@Override
	public void startIndentationPart(Kind kind) {
		baseStrategy.startIndentationPart(kind);
	}

	@Override
	public void endIndentationPart() {
		baseStrategy.endIndentationPart();
	}
}
