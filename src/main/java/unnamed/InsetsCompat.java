/*
 * Default insets wrapper with no effects: it holds one InsetsSnapshot, and its three consume
 * methods hand that same snapshot back unchanged. Setters and view hooks do nothing. Getters
 * report zero insets, no cutout, not round, not consumed and every type visible. CONSUMED is built
 * once when the class loads, by picking a builder by SDK level and chaining the three consume
 * calls. equals and hashCode read the same five getters, so overriding any of them changes both
 * together.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    /**
     * Shared snapshot that inset() returns for any amounts; it is set only in the static block
     * below.
     */
    public static final InsetsSnapshot CONSUMED;

    public final InsetsSnapshot insets;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // Builders are tried from the highest API level down: 36, 35, 34, 31, 30, 29, then the
        // base builder. Each consume call runs on the impl of the previous result, in the order
        // cutout, stable, system.
        CONSUMED = (sdk >= 36 ? new WrapperNode()
                : sdk >= 35 ? new WrappedViewHolder()
                : sdk >= 34 ? new Api34Wrapper() : sdk >= 31 ? new Api31Wrapper() : sdk >= 30 ? new Api30Wrapper() : sdk >= 29 ? new Api29Wrapper() : new BaseWrapper()).build().impl
                .consumeCutout().impl.consumeStable().impl.consumeSystem();
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setSafeAreaRects(Rect[][] rectArr) {
    }

    public void setTypeMask(int i) {
    }

    /**
     * The stored snapshot is what consumeCutout, consumeStable and consumeSystem return.
     */
    public InsetsCompat(InsetsSnapshot original) {
        this.insets = original;
    }

    public InsetsSnapshot consumeCutout() {
        return this.insets;
    }

    public InsetsSnapshot consumeStable() {
        return this.insets;
    }

    public InsetsSnapshot consumeSystem() {
        return this.insets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat that = (InsetsCompat) other;
        // Objects.equals treats two null cutouts as equal, and null is what getDisplayCutout
        // returns here.
        return isConsumed() == that.isConsumed() && isRound() == that.isRound() && Objects.equals(getBaseInsets(), that.getBaseInsets()) && Objects.equals(getTappableElementInsets(), that.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, so equal objects always get equal hashes.
        return Objects.hash(isConsumed(), isRound(), getBaseInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public void setDisplayCutout(DisplayCutoutWrapper displayCutout) {
    }

    public void setInsetsArray(EdgeInsets[] edgeInsetsArr) {
    }

    public void setConsumed(InsetsSnapshot renderedInsets) {
    }

    public void copyFrom(InsetsSnapshot other) {
    }

    public void applyToView(View v) {
    }

    /**
     * Collections.EMPTY_LIST is immutable, so callers must copy it before adding anything.
     */
    public List<Rect> getBoundingRects(int type) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getOverlayRects(int type) {
        return Collections.EMPTY_LIST;
    }

    public void setSystemGestureInsets(EdgeInsets systemGestureInsets) {
    }

    public void setStableInsets(EdgeInsets stableInsets) {
    }

    public void installOnView(View v) {
    }

    public void clearCaches() {
    }

    /**
     * The four amounts are ignored, so the shared CONSUMED snapshot comes back for any input.
     */
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.ZERO;
    }

    public EdgeInsets getMaxInsets(int typeMask) {
        // The mask value 8 is the type the message names as IME. It goes to SwitchHelper, and null
        // is returned only if that call returns.
        if ((typeMask & 8) != 0) {
            SwitchHelper.throwIllegalArgumentMessage("Unable to query the maximum insets for IME");
            return null;
        }
        return EdgeInsets.ZERO;
    }

    public EdgeInsets getSystemGestureInsets() {
        // Gesture, mandatory gesture and waterfall insets all fall back to getBaseInsets, so
        // overriding that one getter changes all three.
        return getBaseInsets();
    }

    public EdgeInsets getTappableElementInsets() {
        return EdgeInsets.ZERO;
    }

    public EdgeInsets getMandatorySystemGestureInsets() {
        return getBaseInsets();
    }

    public EdgeInsets getBaseInsets() {
        return EdgeInsets.ZERO;
    }

    public boolean isRound() {
        return false;
    }

    public EdgeInsets getWaterfallInsets() {
        return getBaseInsets();
    }

    public CutoutDetails getDisplayCutout() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    /**
     * Reports visible for any mask, including zero.
     */
    public boolean isVisible(int typeMask) {
        return true;
    }
}
