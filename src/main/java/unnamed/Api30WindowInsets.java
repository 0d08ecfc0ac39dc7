/*
 * Answers inset queries from the platform insets object, turning each type mask into platform form
 * on the way in and the returned platform insets into EdgeInsets on the way out.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsets extends WindowInsetsImpl30 {
    public static final w54 EMPTY_INSETS = w54.g(null, PlatformInsets.consumed());

    public Api30WindowInsets(w54 compat, WindowInsets insets) {
        super(compat, insets);
    }

    public Api30WindowInsets(w54 compat, Api30WindowInsets other) {
        super(compat, other);
    }

    @Override
    public final void bindView(View view) {}

    @Override
    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.fromPlatform(platformInsets.getInsets(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.fromPlatform(
                platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatform(typeMask));
    }
}
