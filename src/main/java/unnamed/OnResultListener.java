/*
 * Callback that receives a SelectionStateHolder when a result is delivered.
 */
package unnamed;

public interface OnResultListener {
    void onResult(SelectionStateHolder selectionState);
}
