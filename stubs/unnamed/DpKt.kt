/*
 * Stand-in for androidx.compose.ui.unit's Int.dp (Jetpack Compose UI unit): the length of that
 * many density-independent pixels.
 */
package unnamed

val Int.dp: Dp
    get() = Dp(this.toFloat())
