/*
 * Describes a focus target node by a single focus-state function. createNode builds a
 * FocusTargetNode with a fresh NodeState, and update rewires an existing node to the current
 * function and then refreshes it.
 */
package unnamed;
import kotlin.Function;

final class FocusTargetNodeElement extends NodeElement {
    public final Function focusState;

    public FocusTargetNodeElement(Function focusState) {
        this.focusState = focusState;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FocusTargetNodeElement) {
                Function otherState = ((FocusTargetNodeElement)other).focusState;
                // Functions are compared by reference, so two elements wrapping distinct but
                // equivalent function objects are unequal. hashCode stays consistent with this,
                // because identical references hash alike.
                if (this.focusState == otherState) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public ElementNode createNode() {
        return new FocusTargetNode(new NodeState(), this.focusState);
    }

    @Override
    public void update(ElementNode node) {
        FocusTargetNode target = (FocusTargetNode)node;
        Function state = this.focusState;
        target.onFocusEvent = state;
        target.refresh();
    }

    @Override
    public int hashCode() {
        return this.focusState.hashCode();
    }
}
