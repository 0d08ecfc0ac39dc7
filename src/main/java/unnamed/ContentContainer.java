/*
 * Adds no members; implementers are simply ContentLayout types.
 */
package unnamed;

public interface ContentContainer extends ContentLayout {}
