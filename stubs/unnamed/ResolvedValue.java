/*
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (Compose runtime
 * saveable): a registered value provider, which can be taken back.
 */
package unnamed;

public interface ResolvedValue {
    void unregister();
}
