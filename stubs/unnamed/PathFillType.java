/*
 * Stand-in for androidx.compose.ui.graphics.PathFillType (Jetpack Compose UI graphics).
 */
package unnamed;

public enum PathFillType {
    NonZero,
    EvenOdd
}
