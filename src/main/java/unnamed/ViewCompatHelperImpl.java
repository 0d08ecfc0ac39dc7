/*
 * Maps the helper's operations onto platform View calls: alpha and visibility go through the
 * transition alpha and transition visibility, and bounds are set directly. The two matrix methods
 * adjust the given matrix in place to map view coordinates to screen coordinates, or back.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewCompatHelperImpl extends ViewCompatHelper {
	@Override
	public final float getAlpha(View view) {
		return view.getTransitionAlpha();
	}

	@Override
	public final void setAlpha(View view, float f) {
		view.setTransitionAlpha(f);
	}

	@Override
	public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
		view.setLeftTopRightBottom(i, i2, i3, i4);
	}

	@Override
	public final void setViewFlags(View view, int i) {
		view.setTransitionVisibility(i);
	}

	@Override
	public final void setViewTransform(View view, Matrix matrix) {
		view.transformMatrixToGlobal(matrix);
	}

	@Override
	public final void setGroupTransform(ViewGroup viewGroup, Matrix matrix) {
		viewGroup.transformMatrixToLocal(matrix);
	}
}
