/*
 * Callback that receives a ScrollTarget together with an integer argument.
 */
package unnamed;

public interface OnIndexedListener {
    void onIndexed(ScrollTarget scrollTarget, int i);
}
