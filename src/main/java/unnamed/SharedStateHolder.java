/*
 * Pairs a StateOwner with a mutable cached TintAnimationCallback slot, which stays empty until
 * assigned.
 */
package unnamed;

public final class SharedStateHolder {
    public TintAnimationCallback cachedValue;
    public final StateOwner owner;

    public SharedStateHolder(StateOwner stateOwner) {
        this.owner = stateOwner;
    }
}
