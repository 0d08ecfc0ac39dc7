/*
 * Adds nothing to HolderBase; both arguments go straight to its constructor.
 */
package unnamed;

public final class SizedHolder extends HolderBase {
    public SizedHolder(HolderSource source, int i) {
        super(source, i);
    }
}
