/*
 * Per-child layout parameters that add anchor fields and three flags to LayoutParamsBase, all
 * starting at zero or false. Each constructor only forwards to the matching base constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CoordinatorParams extends LayoutParamsBase {
	public boolean behaviorResolved;
	public int anchorGravity = 0;
	public int anchorId;
	public boolean hasInset = false;
	public boolean hasDodge = false;
	public boolean hasOffset = false;

	public CoordinatorParams(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public CoordinatorParams(int i, int i2) {
		super(i, i2);
	}

	public CoordinatorParams(ViewGroup.LayoutParams layoutParams) {
		super(layoutParams);
	}
}
