/*
 * Callback that receives one key and an untyped value per event.
 */
package unnamed;

public interface EventListener {
    void onEvent(AccessibilityKey key, Object value);
}
