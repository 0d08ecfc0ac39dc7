/*
 * A one-method contract that maps a SourceParam to a ResolvedValue.
 */
package unnamed;

public interface Resolver {
    ResolvedValue resolve(SourceParam sourceParam);
}
