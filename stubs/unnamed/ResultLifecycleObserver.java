/*
 * Stand-in for the observer ActivityResultRegistry.register adds to the owner's lifecycle
 * (androidx.activity:activity): from ON_START to ON_STOP the key's callback receives results, and a
 * result that arrived while stopped is delivered on the next start; ON_DESTROY unregisters the key.
 */
package unnamed;

public final class ResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultHandler callback;
    public final ActivityResultContract contract;

    public ResultLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultHandler callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.keyToCallback.put(key, new ActivityResultRegistry.CallbackAndContract(callback, contract));
            if (registry.parsedPendingResults.containsKey(key)) {
                Object parsed = registry.parsedPendingResults.remove(key);
                callback.accept(parsed);
            }
            ActivityResultData pending = (ActivityResultData) registry.pendingResults.remove(key);
            if (pending != null) {
                callback.accept(contract.parseResult(pending.data, pending.resultCode));
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
