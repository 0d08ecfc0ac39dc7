/*
 * Stand-in for androidx.compose.ui.graphics' Bitmap.asImageBitmap (Jetpack Compose UI graphics):
 * wraps an Android bitmap as an ImageBitmap.
 */
package unnamed

import android.graphics.Bitmap

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
