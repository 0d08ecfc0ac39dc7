/*
 * Modifier node that registers itself with a PlaceholderHolder while attached and publishes its
 * latest layout coordinates through observable state. On attach it expects no other node to be
 * registered, and on detach it asks the holder to drop it.
 */
package unnamed;

public final class TextInputModifierNode extends BaseService implements UiStateHolder, LifecycleObserver {
    public PlaceholderHolder holder;
    public final Flag coordinates = ConstantResult.mutableStateOf(null);
    public SelectionHost pointerHost;
    public TextFieldState state;

    public TextInputModifierNode(PlaceholderHolder holder, TextFieldState state, SelectionHost pointerInputModifierNode) {
        this.holder = holder;
        this.state = state;
        this.pointerHost = pointerInputModifierNode;
    }

    @Override
    public final void onAttach() {
        PlaceholderHolder holder = this.holder;
        boolean z = holder.node == null;
        if (!z) {
            // A second registration is reported, yet the holder still ends up pointing at this
            // node.
            DiagnosticLog.illegalState("Expected textInputModifierNode to be null");
        }
        holder.node = this;
    }

    @Override
    public final void onDetach() {
        holder.detach(this);
    }

    @Override
    public final void onGloballyPositioned(ModifierNode node) {
        // Each positioning pass stores the newest coordinates, so readers of this state see every
        // update.
        this.coordinates.setValue(node);
    }
}
