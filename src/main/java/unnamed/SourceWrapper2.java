/*
 * Holds a single Controller reference, fixed at construction.
 */
package unnamed;

public final class SourceWrapper2 {
    public final Controller source;

    public SourceWrapper2(Controller source) {
        this.source = source;
    }
}
