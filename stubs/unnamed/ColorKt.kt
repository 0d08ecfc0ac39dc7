/*
 * Stand-in for androidx.compose.ui.graphics' Color(Int) and Color(Long) factories (Jetpack Compose
 * UI graphics): the colour of that ARGB value, packed in a long as ColorValue packs it.
 */
package unnamed

fun Color(color: Int): Long = ColorValue.argb(color)

fun Color(color: Long): Long = ColorValue.argbLong(color)
