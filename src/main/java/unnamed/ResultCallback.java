/*
 * Callback that receives a produced value through onValue or a Throwable through onError.
 */
package unnamed;

public interface ResultCallback {
    void onValue(Object value);

    void onError(Throwable t);
}
