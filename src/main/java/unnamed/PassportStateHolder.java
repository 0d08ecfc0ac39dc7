/*
 * Holds two mutable state boxes, left and right, created with each holder.
 */
package unnamed;

public final class PassportStateHolder {
    public final MutableStateBox left = new MutableStateBox();
    public final MutableStateBox right = new MutableStateBox();
}
