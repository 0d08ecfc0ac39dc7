/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView library): only the
 * type, which a prefetch task (ItemHolder) points at; nothing here lays out or scrolls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
