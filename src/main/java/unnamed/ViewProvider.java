/*
 * Supplies a list of views and creates a view object from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ViewProvider {
    List getViews();

    Object createView(Context context);
}
