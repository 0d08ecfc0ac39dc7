/*
 * Stand-in for androidx.compose.ui.semantics.Role (Jetpack Compose UI; the decompiled files box
 * it as Function1Holder): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image.
 */
package unnamed;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
