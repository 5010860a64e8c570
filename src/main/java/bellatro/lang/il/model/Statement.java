/*
 * Marker for IL program steps: Assignment, Block, IfElse, While and Empty implement it.
 */
package bellatro.lang.il.model;

public interface Statement extends ILEntity {
}
