/*
 * Finds where a descendant view's bounds land in a CoordinatorLayout's coordinates.
 * getDescendantRect builds a matrix through transformToAncestor, maps the view's local rectangle
 * with it and rounds the result. The Matrix and RectF are reused per thread through the two
 * ThreadLocal caches.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRects {
	public static final ThreadLocal matrixCache = new ThreadLocal();
	public static final ThreadLocal rectCache = new ThreadLocal();

	public static void getDescendantRect(CoordinatorLayout coordinatorLayout, View descendant, Rect out) {
		out.set(0, 0, descendant.getWidth(), descendant.getHeight());
		ThreadLocal threadLocal = matrixCache;
		Matrix matrix = (Matrix) threadLocal.get();
		if (matrix == null) {
			matrix = new Matrix();
			threadLocal.set(matrix);
		} else {
			// A reused matrix must be reset to identity, because transformToAncestor only
			// pre-multiplies onto it.
			matrix.reset();
		}
		transformToAncestor(coordinatorLayout, descendant, matrix);
		ThreadLocal threadLocal2 = rectCache;
		RectF rectF = (RectF) threadLocal2.get();
		if (rectF == null) {
			rectF = new RectF();
			threadLocal2.set(rectF);
		}
		rectF.set(out);
		matrix.mapRect(rectF);
		// Adding 0.5 and then truncating rounds each edge, so 10.4 gives 10 and 10.6 gives 11.
		out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
	}

	public static void transformToAncestor(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
		ViewParent parent = view.getParent();
		if ((parent instanceof View) && parent != coordinatorLayout) {
			View view2 = (View) parent;
			// Recursing first applies the outermost ancestor below the layout before the inner
			// views, and subtracts each parent's scroll. The walk stops at the layout or at the
			// first parent that is not a View.
			transformToAncestor(coordinatorLayout, view2, matrix);
			matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
		}
		matrix.preTranslate(view.getLeft(), view.getTop());
		if (view.getMatrix().isIdentity()) {
			return;
		}
		matrix.preConcat(view.getMatrix());
	}
}
