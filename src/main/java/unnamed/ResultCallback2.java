/*
 * Single-method callback that is handed a CallbackResult through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CallbackResult result);
}
