/*
 * Single-method interface through which a CallbackResult is handed to a listener.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(CallbackResult result);
}
