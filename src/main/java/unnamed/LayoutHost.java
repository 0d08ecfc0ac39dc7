/*
 * DensityInfo that also reports its layout direction and whether it is attached.
 */
package unnamed;

public interface LayoutHost extends DensityInfo {
    Direction getLayoutDirection();

    boolean isAttached();
}
