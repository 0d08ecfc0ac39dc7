/*
 * Stand-in for a library animator whose mode a callback sets.
 */
package unnamed;

public interface Animator2 {
    void setMode(int mode);
}
