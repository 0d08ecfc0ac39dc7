/*
 * Key wrapping one int; two keys are equal exactly when their values are equal, and hashCode is
 * value times 31 (5 gives 155).
 */
package unnamed;

public final class IntValueKey extends ComposeUpdater {

    public final int value;

    public IntValueKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntValueKey) && ((IntValueKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
