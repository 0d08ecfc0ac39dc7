/*
 * Packs both floats' raw bits into one Long, x high, y low.
 */
package unnamed

suspend fun updatePoint(t: PointHolder, x: Float, y: Float) {
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    transformBy(t.transformState, packed)
}
