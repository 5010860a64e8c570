/*
 * Marker for IL nodes used as operands and conditions; it adds nothing to ILEntity.
 */
package bellatro.lang.il.model;

public interface Expression extends ILEntity {
}
