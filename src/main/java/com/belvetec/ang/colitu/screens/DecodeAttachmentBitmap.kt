package com.belvetec.ang.colitu.screens

import android.graphics.BitmapFactory
import unnamed.ImageBitmap
import unnamed.asImageBitmap

// Decodes at half resolution; returns null if the bytes are not an image
internal suspend fun decodeAttachmentBitmap(bs: ByteArray): ImageBitmap? {
    // inSampleSize 2 halves each side, so 2000x1000 decodes to 1000x500, a quarter of the pixels.
    val opts = BitmapFactory.Options().apply { inSampleSize = 2 }
    return BitmapFactory.decodeByteArray(bs, 0, bs.size, opts)?.asImageBitmap()
}
