/*
 * Applies view frame, flag and transform changes through ViewHiddenApi calls. Each call is guarded
 * by a static availability flag. The first NoSuchMethodError clears its flag, so every later call
 * of that kind in the process quietly does nothing. On API 28 only, setViewFlags writes the
 * mViewFlags field by reflection instead. The field lookup happens once, and if the field is
 * missing those calls leave the view unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewCompatHelper extends TaskBase {
    /**
     * Process-wide flags shared by all instances. Each starts true and only ever changes to false.
     */
    public static boolean transformAvailable = true;
    public static boolean groupTransformAvailable = true;
    public static boolean frameAvailable = true;
    public static boolean viewFlagsAvailable = true;

    public ViewCompatHelper() {
        super(0);
    }

    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (frameAvailable) {
            try {
                ViewHiddenApi.setLeftTopRightBottom(v, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                frameAvailable = false;
            }
        }
    }

    @Override
    public void setViewFlags(View v, int flags) {
        // API 28 alone takes the reflection path. Every other level uses
        // ViewHiddenApi.setViewFlags.
        if (Build.VERSION.SDK_INT == 28) {
            if (!flagsFieldResolved) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // The lookup is marked done even when it fails, so it is not retried.
                flagsFieldResolved = true;
            }
            Field field = viewFlagsField;
            if (field != null) {
                try {
                    // The mask -13 clears bits 2 and 3 before flags are ORed in. Old flags 0x0D
                    // with new 0x04 give 0x05. An IllegalAccessException leaves the view
                    // unchanged.
                    int i = field.getInt(v);
                    // replace the visibility bits with the given flags
                    viewFlagsField.setInt(v, (i & (-13)) | flags);
                } catch (IllegalAccessException e2) {
                }
            }
        } else if (viewFlagsAvailable) {
            try {
                ViewHiddenApi.setViewFlags(v, flags);
            } catch (NoSuchMethodError e3) {
                viewFlagsAvailable = false;
            }
        }
    }

    @Override
    public void setViewTransform(View view, Matrix matrix) {
        if (transformAvailable) {
            try {
                ViewHiddenApi.setViewTransform(view, matrix);
            } catch (NoSuchMethodError e) {
                transformAvailable = false;
            }
        }
    }

    @Override
    public void setGroupTransform(ViewGroup group, Matrix matrix) {
        if (groupTransformAvailable) {
            try {
                ViewHiddenApi.setGroupTransform(group, matrix);
            } catch (NoSuchMethodError e) {
                groupTransformAvailable = false;
            }
        }
    }
}
