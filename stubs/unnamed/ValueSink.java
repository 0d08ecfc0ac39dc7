/*
 * Stand-in for a sending side of kotlinx-coroutines' channels as Compose's animation copies use it
 * (trySend): TaskRunner kind 3 hands a value on to one.
 */
package unnamed;

public interface ValueSink {
    void accept(Object value);
}
