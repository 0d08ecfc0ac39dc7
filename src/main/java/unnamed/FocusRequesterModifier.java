/*
 * Modifier element holding one zb1: g builds a cc1 pointing at it, h repoints an existing cc1, and
 * equals and hashCode depend only on that zb1.
 */
package unnamed;

/**
 * Associates a focus requester with the node it creates.
 */
final class FocusRequesterModifier extends va2 {
    public final zb1 focusRequester;

    public FocusRequesterModifier(zb1 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FocusRequesterModifier)) return false;
        if (!xs1.j(focusRequester, ((FocusRequesterModifier) other).focusRequester)) return false;
        return true;
    }

    @Override
    public final qa2 g() {
        cc1 node = new cc1();
        node.a0 = focusRequester;
        return node;
    }

    @Override
    public final void h(qa2 qa) {
        cc1 node = (cc1) qa;
        // Calls j on the old requester's a before a0 is replaced and b on the new one after, so
        // each call sees the requester that is current at that step.
        node.a0.a.j(node);
        node.a0 = focusRequester;
        node.a0.a.b(node);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}
