/*
 * Function reference whose invoke picks its work by the classId byte, applied to the bound
 * receiver. Kind 0 builds a content-capture wrapper for a View. Kind 1 asks ProxyConfigs for
 * credentials. Kind 2 reads a ToolbarState's state. Kind 3 pushes focus states from a
 * DetachState's pending and active sets onto StateNodes, then clears both sets. Every other kind
 * attaches the children held by a NodeHolder. The no-argument constructor binds
 * ProxyConfigs.INSTANCE with kind 1.
 */
package unnamed;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.FunctionReference;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class NewAccountReference extends FunctionReference implements Callback {
    public final byte classId;

    public NewAccountReference() {
        super(0, ProxyConfigs.INSTANCE, ProxyConfigs.class, "newAccount", "newAccount()Lcom/belvetec/ang/colitu/data/ColituCslAccount;", 0);
        // Only this constructor fixes the kind; the other one takes it as a parameter.
        this.classId = (byte) 1;
    }

    @Override
    public final Object invoke() {
        ContentCaptureWrapper contentCaptureWrapper;
        Object obj = this.receiver;
        switch (this.classId) {
            case 0:
                View view = (View) obj;
                int i = Build.VERSION.SDK_INT;
                // API 30 and above also runs CompatApi.prepare; API 29 only looks up the session;
                // below 29 the result is null.
                if (i >= 30) {
                    CompatApi.prepare(view);
                }
                if (i >= 29) {
                    ContentCaptureSession session = ContentCaptureUtils.getSession(view);
                    // Without a capture session the result is null even on API 29 and above.
                    if (session != null) {
                        contentCaptureWrapper = new ContentCaptureWrapper(session, view);
                    } else {
                        contentCaptureWrapper = null;
                    }
                    return contentCaptureWrapper;
                }
                return null;
            case 1:
                ((ProxyConfigs) obj).getClass();
                return ProxyConfigs.createCredentials();
            case 2:
                return ((ToolbarState) obj).getState();
            case 3:
                DetachState detachState = (DetachState) obj;
                EmptyIterator emptyIterator = detachState.pending;
                EmptyIterator emptyIterator2 = detachState.active;
                NodeOwner nodeOwner = detachState.owner;
                LayoutNode layoutNode = nodeOwner.getLayoutNode();
                // No layout node to walk: every StateNode still in the active set is set to
                // Inactive.
                if (layoutNode == null) {
                    // Nothing to visit: every still-active state node becomes inactive.
                    Object[] objArr = emptyIterator2.keys;
                    // Each long of metadata covers eight slots, one byte per slot. A slot whose
                    // byte is below 128 is visited, and its key sits at index group*8 + slot.
                    long[] jArr = emptyIterator2.metadata;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the
                                // last: with three metadata longs, length is 1, group 0 scans 8
                                // and group 1 scans 7, then the loop breaks.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((j & 255) < 128) {
                                        ((StateNode) objArr[(i2 << 3) + i4]).applyState(NodeState.Inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 != length) {
                                i2++;
                            } else {
                                break;
                            }
                        }
                    }
                } else if (layoutNode.isAttached) {
                    // A layout node found in the pending set is invalidated before its state is
                    // read.
                    if (emptyIterator.contains(layoutNode)) {
                        layoutNode.invalidate();
                    }
                    NodeState nodeState = layoutNode.getNodeState();
                    if (!layoutNode.head.isAttached) {
                        // The head must be attached before ancestors are walked.
                        Assertions.fail("visitAncestors called on an unattached node");
                    }
                    BaseService baseService = layoutNode.head;
                    FocusModifier focusModifier = FocusNodes.findFocusNode(layoutNode);
                    // Counts the ancestors that carry bit 1024, across every chain hop, because it
                    // is declared outside the loop.
                    int i5 = 0;
                    while (focusModifier != null) {
                        // Chains whose kindSet has none of the 5120 bits are not scanned node by
                        // node.
                        if ((focusModifier.chainHead.node.kindSet & 5120) != 0) {
                            while (baseService != null) {
                                int i6 = baseService.kindMask;
                                if ((i6 & 5120) != 0) {
                                    if ((i6 & 1024) != 0) {
                                        i5++;
                                    }
                                    if ((baseService instanceof StateNode) && emptyIterator2.contains(baseService)) {
                                        // The first flagged ancestor (count 1) takes the layout
                                        // node's own state; each flagged ancestor after it (count
                                        // 2 or more) becomes ActiveParent.
                                        if (i5 <= 1) {
                                            ((StateNode) baseService).applyState(nodeState);
                                        } else {
                                            ((StateNode) baseService).applyState(NodeState.ActiveParent);
                                        }
                                        // Removed from the active set so that the sweep below does
                                        // not set it to Inactive.
                                        emptyIterator2.remove(baseService);
                                    }
                                }
                                baseService = baseService.parent;
                            }
                        }
                        // Moves up to the parent focus node and resumes from the tail of its
                        // chain. Without a chain head, baseService is null and that hop does
                        // nothing.
                        focusModifier = focusModifier.getParent();
                        if (focusModifier != null) {
                            NodeChainHead chainHead = focusModifier.chainHead;
                            if (chainHead != null) {
                                baseService = chainHead.tail;
                                continue;
                            }
                        }
                        baseService = null;
                    }
                    // Active nodes that the ancestor walk did not reach are set to Inactive by the
                    // same slot scan as above.
                    Object[] objArr2 = emptyIterator2.keys;
                    long[] jArr2 = emptyIterator2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = jArr2[i7];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    if ((j2 & 255) < 128) {
                                        ((StateNode) objArr2[(i7 << 3) + i9]).applyState(NodeState.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 != length2) {
                                i7++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                // The owner detaches when it has no layout node or its own node ended up Inactive.
                if (nodeOwner.getLayoutNode() == null || nodeOwner.node.getNodeState() == NodeState.Inactive) {
                    nodeOwner.detach();
                }
                // Both sets are emptied and dirty is cleared on every kind-3 run, including when
                // the layout node exists but is unattached and nothing was visited.
                emptyIterator.clear();
                emptyIterator2.clear();
                detachState.dirty = false;
                return Unit.INSTANCE;
            default:
                return LayoutNode.attachChildren(((NodeHolder) obj).nodes);
        }
    }

    /**
     * The byte b selects the invoke branch; the other arguments go straight to FunctionReference.
     */
    public NewAccountReference(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.classId = b;
    }
}
