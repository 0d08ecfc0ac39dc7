/*
 * Stand-in for androidx.compose.ui.graphics.ImageBitmap (Jetpack Compose UI graphics): an image a
 * composable draws, here the Android bitmap it wraps.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
