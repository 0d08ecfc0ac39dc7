/*
 * Immutable holder pairing one ConfigKey with one TreeBuilder.
 */
package unnamed;

public final class ConfigPair {
    public final ConfigKey first;
    public final TreeBuilder second;

    public ConfigPair(ConfigKey first, TreeBuilder second) {
        this.first = first;
        this.second = second;
    }
}
