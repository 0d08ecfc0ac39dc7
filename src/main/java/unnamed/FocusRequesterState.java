/*
 * Each instance keeps a stack of registered nodes, and visitChildren walks the subtree under each
 * of them looking for nodes whose kind bits include 0x400, asking each focus target it finds to
 * take focus. The walk is an explicit stack-based depth-first search rather than recursion, and
 * delegating nodes are expanded in place while it runs.
 */
package unnamed;

public final class FocusRequesterState {
    public static final FocusRequesterState Cancel;
    public static final FocusRequesterState Default;
    public static final FocusRequesterState Unspecified;
    public final InvalidationStack nodes;

    static {
        Cancel = new FocusRequesterState();
        Default = new FocusRequesterState();
        Unspecified = new FocusRequesterState();
    }

    public FocusRequesterState() {
        this.nodes = new InvalidationStack(new ContentContainer[16]);
    }

    public static void visitChildren(FocusRequesterState focusRequesterState) {
        // Cancel and Default are rejected up front through ErrorLog; Unspecified is not checked
        // here and, with no nodes, reaches the warning below.
        if (focusRequesterState == FocusRequesterState.Cancel || focusRequesterState == FocusRequesterState.Default) {
            ErrorLog.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        else {
            final InvalidationStack nodes = focusRequesterState.nodes;
            final int count = nodes.size;
            if (count == 0) {
                System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            }
            else {
                final Object[] content = nodes.content;
                // Each registered node gets its own search; a successful focus request ends only
                // that node's search, and the loop moves on to the next registered node.
                for (int i = 0; i < count; ++i) {
                    final ContentContainer container = (ContentContainer) content[i];
                    if (!((JobNode) container).node.isAttached) {
                        InlineChecks.throwIllegalState("visitChildren called on an unattached node");
                    }
                    final InvalidationStack list = new InvalidationStack(new JobNode[16]);
                    final JobNode root = ((JobNode) container).node;
                    final JobNode child = root.child;
                    // The search starts from the node's child link if it has one, otherwise from
                    // its children gathered by addChildrenOf.
                    if (child == null) {
                        Closeables.addChildrenOf(list, root);
                    }
                    else {
                        list.add(child);
                    }
                    search:
                    while (list.size != 0) {
                        JobNode jobNode = (JobNode) list.removeAt(list.size - 1);
                        // When the aggregate bits lack 0x400, the node itself is not examined and
                        // only its children are pushed to be searched later.
                        if ((jobNode.aggregateChildKindSet & 0x400) == 0x0) {
                            Closeables.addChildrenOf(list, jobNode);
                            continue;
                        }
                        // Only the first node along the child chain whose own kind bits include
                        // 0x400 is handled; after it, the break below leaves the rest of that
                        // chain and its descendants unsearched.
                        for (; jobNode != null; jobNode = jobNode.child) {
                            if ((jobNode.kindSet & 0x400) != 0x0) {
                                InvalidationStack delegates = null;
                                while (jobNode != null) {
                                    if (jobNode instanceof FocusTarget) {
                                        // stop once a target accepted the focus request
                                        if (((FocusTarget) jobNode).performRequestFocus(7)) {
                                            break search;
                                        }
                                    }
                                    else if ((jobNode.kindSet & 0x400) != 0x0 && jobNode instanceof NodeDelegator) {
                                        // Matching delegates are counted: a single match replaces
                                        // the current node and the loop re-runs on it, while
                                        // several matches are pushed onto a stack. For matching
                                        // delegates A, B and C the stack ends as A, B, C, so C is
                                        // tried first.
                                        int found = 0;
                                        for (JobNode delegate = ((NodeDelegator) jobNode).delegate; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0x0) {
                                                ++found;
                                                if (found == 1) {
                                                    jobNode = delegate;
                                                }
                                                else {
                                                    if (delegates == null) {
                                                        delegates = new InvalidationStack(new JobNode[16]);
                                                    }
                                                    if (jobNode != null) {
                                                        delegates.add(jobNode);
                                                        jobNode = null;
                                                    }
                                                    delegates.add(delegate);
                                                }
                                            }
                                        }
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached for a declined target, a node that is neither a
                                    // target nor a delegator, or a delegator with zero or several
                                    // matches; the next stacked delegate is taken, and null ends
                                    // this chain.
                                    jobNode = Closeables.popOrNull(delegates);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
