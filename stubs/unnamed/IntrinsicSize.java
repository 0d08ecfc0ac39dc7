/*
 * Stand-in for androidx.compose.foundation.layout.IntrinsicSize (Jetpack Compose foundation): the
 * intrinsic measurement a size modifier asks for (SizeModifiers.width(modifier, IntrinsicSize)).
 */
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
