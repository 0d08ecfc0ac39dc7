/*
 * Stand-in for the type of Composer.Empty (Jetpack Compose runtime): the value rememberedValue
 * answers for a slot never written. The one instance is DefaultPlaceholder.INSTANCE; the
 * decompiled files also reach it as hm0.a, ComposeStateKey.EMPTY and ComposeRuntimeHolder.empty
 * (all pointed at DefaultPlaceholder.INSTANCE), and type it mk.
 */
package unnamed;

public final class ComposeStateKey {
    public final byte kind;

    public ComposeStateKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
