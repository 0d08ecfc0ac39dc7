/*
 * Builds the matrix that maps a view's local coordinates to window coordinates. calculateMatrix
 * resets the output and then calls applyViewTransform, which recurses to the topmost View ancestor
 * first. On the way back down, each level multiplies in a translation by minus its scroll offset,
 * a translation by its left and top (or its window location at the top), and the view's own
 * transform when that is not the identity. The matrix field is scratch space reused for every
 * step, so one instance cannot serve two calls at the same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointMapper implements ViewMatrixCalculator {
    public final int[] location;
    public final float[] matrix;

    /**
     * The given array becomes the scratch matrix, and location gets room for the two window
     * coordinates.
     */
    public ViewPointMapper(float[] matrix) {
        this.matrix = matrix;
        this.location = new int[2];
    }

    /**
     * Copies the lists pairwise as ints and floats; the second list needs at least as many entries
     * as the first.
     */
    public ViewPointMapper(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        this.location = new int[size];
        this.matrix = new float[size];
        for (int i = 0; i < size; i++) {
            this.location[i] = ((Integer) arrayList.get(i)).intValue();
            this.matrix[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Pairs the two given ints with stops 0 and 1.
     */
    public ViewPointMapper(int i, int i2) {
        this.location = new int[]{i, i2};
        this.matrix = new float[]{0.0f, 1.0f};
    }

    /**
     * Pairs the three given ints with stops 0, 0.5 and 1.
     */
    public ViewPointMapper(int i, int i2, int i3) {
        this.location = new int[]{i, i2, i3};
        this.matrix = new float[]{0.0f, 0.5f, 1.0f};
    }

    @Override
    public void calculateMatrix(View view, float[] fArr) {
        MatrixOps.reset(fArr);
        applyViewTransform(view, fArr);
    }

    // Accumulates the transforms from the root view down to this view
    public void applyViewTransform(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        boolean hasViewParent = parent instanceof View;
        float[] fArr2 = this.matrix;
        if (hasViewParent) {
            // The parent is handled first, so all ancestor transforms are in the output before
            // this view's scroll and position are multiplied in.
            applyViewTransform((View) parent, fArr);
            float f = -(float) view.getScrollX();
            float f2 = -(float) view.getScrollY();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, f, f2);
            PassportComposeUtils.multiplyMatrices(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, left, top);
            PassportComposeUtils.multiplyMatrices(fArr, fArr2);
        } else {
            int[] fArr3 = this.location;
            // A view with no View parent uses its window location in place of left and top.
            view.getLocationInWindow(fArr3);
            float f = -(float) view.getScrollX();
            float f2 = -(float) view.getScrollY();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, f, f2);
            PassportComposeUtils.multiplyMatrices(fArr, fArr2);
            float x = fArr3[0];
            float y = fArr3[1];
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, x, y);
            PassportComposeUtils.multiplyMatrices(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        // An identity matrix is skipped, saving one conversion and multiply per level.
        if (!matrix.isIdentity()) {
            AppScreens.fromGlMatrix(matrix, fArr2);
            PassportComposeUtils.multiplyMatrices(fArr, fArr2);
        }
    }
}
