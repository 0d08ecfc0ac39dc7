/*
 * Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose UI): the direction a row is laid
 * out in.
 */
package unnamed;

public enum WritingDirection {
    Ltr,
    Rtl
}
