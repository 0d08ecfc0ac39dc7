/*
 * Callback that receives one SizedFrame per onEvent call.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(SizedFrame frame);
}
