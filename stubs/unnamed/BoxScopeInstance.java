/*
 * Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (Jetpack Compose foundation;
 * the decompiled files call it BoxScopeImpl.instance): the receiver of a Box's content.
 */
package unnamed;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public ModifierChain align(Alignment alignment) {
        return new ModifierElement("align", alignment);
    }

    /** matchParentSize(): as large as the box once its other children are measured. */
    public ModifierChain matchParentSize() {
        return new ModifierElement("matchParentSize");
    }
}
