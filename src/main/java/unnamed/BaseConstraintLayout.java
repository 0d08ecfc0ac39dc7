package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {
    /**
     * Passes a null context and a null attribute set to ConstraintLayout.
     */
    public static final int DEFAULT_FLAG = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
