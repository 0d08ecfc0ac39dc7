/*
 * Job-tree node that decides once, after attaching to its parent, whether it is terminal. It walks
 * the chain of parent links stored in job state and becomes terminal if any ancestor reports
 * isTerminal. isHandlingChildren is always true.
 */
package unnamed;

import sun.misc.Unsafe;

public class TerminalNode extends zt1 {
    public final boolean terminal;

    public TerminalNode(TreeBuilder parent) {
        super(true);
        boolean result = true;
        // attach runs before the state read below, which is where the parent link is looked for.
        attach(parent);
        Unsafe unsafe = UnsafeAccess.unsafe;
        long offset = zt1.STATE_OFFSET;
        // A volatile read through Unsafe at STATE_OFFSET, so the latest published state is seen.
        JobStateNode state = (JobStateNode) unsafe.getObjectVolatile(this, offset);
        ParentChain parentLink;
        // A state that is not a ParentChainNode means no parent link, and terminal ends up false.
        if (state instanceof ParentChainNode) {
            parentLink = (ParentChainNode) state;
        } else {
            parentLink = null;
        }
        if (parentLink != null) {
            zt1 parentJob = parentLink.getJob();
            // Walk up the parent chain looking for a terminal ancestor
            while (true) {
                // The first terminal ancestor stops the walk with true; for example, a
                // non-terminal parent with a terminal grandparent gives true.
                if (parentJob.isTerminal()) {
                    terminal = result;
                    return;
                }
                JobStateNode parentState = (JobStateNode) UnsafeAccess.unsafe.getObjectVolatile(parentJob, offset);
                ParentChain nextLink;
                if (parentState instanceof ParentChainNode) {
                    nextLink = (ParentChainNode) parentState;
                } else {
                    nextLink = null;
                }
                // The walk ends with false at the first job whose state holds no ParentChainNode,
                // the top of the chain.
                if (nextLink == null) {
                    break;
                }
                parentJob = nextLink.getJob();
            }
        }
        result = false;
        terminal = result;
    }

    @Override
    public final boolean isTerminal() {
        return terminal;
    }

    @Override
    public final boolean isHandlingChildren() {
        return true;
    }
}
