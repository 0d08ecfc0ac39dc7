/*
 * Static constructors for platform graphics objects: a RenderNode, WindowInsets builders (blank or
 * copied from existing insets) and a BlendModeColorFilter.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class GraphicsFactory {

    public static void doNothing() {
    }

    public static RenderNode createRenderNode() {
        // These platform constructors exist only from API 29, so callers need that level. The node
        // carries a fixed debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
