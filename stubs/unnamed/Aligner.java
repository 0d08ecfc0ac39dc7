/*
 * Stand-in for the androidx.compose.ui.Alignment interface (Jetpack Compose UI) that BiasAlignment
 * implements: where content of one size sits in a space, both packed as x in the high 32 bits and
 * y in the low 32 bits.
 */
package unnamed;

public interface Aligner {
    long align(long size, long space, WritingDirection layoutDirection);
}
