/*
 * Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt (Compose foundation): the
 * padding modifiers for the system bars, the display cutout, the navigation bar and the keyboard. Nothing is measured
 * here, so they only mark the chain.
 */
package unnamed;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    public static ModifierChain systemBarsPadding(ModifierChain modifier) {
        return modifier.then(new ModifierElement("systemBarsPadding"));
    }

    public static ModifierChain displayCutoutPadding(ModifierChain modifier) {
        return modifier.then(new ModifierElement("displayCutoutPadding"));
    }

    public static ModifierChain statusBarsPadding(ModifierChain modifier) {
        return modifier.then(new ModifierElement("statusBarsPadding"));
    }

    public static ModifierChain navigationBarsPadding(ModifierChain modifier) {
        return modifier.then(new ModifierElement("navigationBarsPadding"));
    }

    public static ModifierChain imePadding(ModifierChain modifier) {
        return modifier.then(new ModifierElement("imePadding"));
    }
}
