/*
 * Exposes a Sink through getStyle and a RegionInfo through getRegion.
 */
package unnamed;

public interface SourceProvider {
    Sink getStyle();

    RegionInfo getRegion();
}
