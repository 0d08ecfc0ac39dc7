/*
 * Stand-in for androidx.compose.foundation.text.KeyboardOptions (Jetpack Compose foundation; the
 * decompiled files call it KeyboardConfig): keyboard type (1 Text, 7 Password ...) and IME action
 * (6 Done ...); the mask marks defaulted options.
 */
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
