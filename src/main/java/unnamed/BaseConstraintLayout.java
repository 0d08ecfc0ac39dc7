package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {
    /**
     * Passes the context and a null attribute set to ConstraintLayout.
     */
    public static final int DEFAULT_FLAG = 0;

    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }
}
