/*
 * Chains nested-scroll and fling callbacks between this node and the nearest ancestor node of the
 * same class and traversal key, found by walking up the layout tree. Pre-scroll and pre-fling
 * offer the delta to that ancestor first and pass what is left to parentScroll. Post-scroll and
 * post-fling go to parentScroll first and then hand the remainder up. Attaching binds the shared
 * scrollState to this node and its coroutine scope, and detaching records the found node in
 * parentNode for use while detached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollModifierNode(
    var parentScroll: NestedScrollConnection,
    scrollState: NestedScrollState?
) : BaseService(), KeyedNode, NestedScrollConnection {

    var parentNode: NestedScrollModifierNode? = null

    /**
     * Falls back to a fresh NestedScrollState when none is given, so this property is never null.
     */
    var scrollState: NestedScrollState = scrollState ?: NestedScrollState()

    val traversalKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        scrollState.apply {
            owner = this@NestedScrollModifierNode
            parent = null
            parentNode = null
            // Stored as a lambda, so the scope is looked up each time reset is called rather than
            // once at attach time.
            reset = { findCoroutineScope() }
            scope = this@NestedScrollModifierNode.coroutineScope
        }
    }

    override fun onDetach() {
        var found: KeyedNode? = null
        // found keeps the node that findNode passes to the callback, which answers false;
        // parentNode holds it so onPostFling can still reach it after detach.
        Closeables.findNode(this) {
            found = it
            false
        }
        parentNode = found as NestedScrollModifierNode?

        scrollState.apply {
            parent = parentNode
            // Clears owner only while this node still holds it, so another node that has since
            // taken the same state keeps it.
            if (owner === this@NestedScrollModifierNode) owner = null
        }
    }

    /**
     * Nearest ancestor node of this same class with the same traversal key, or null when detached.
     */
    fun findParentNode(): NestedScrollModifierNode? {
        if (!isAttached) return null
        check(node.isAttached) { "visitAncestors called on an unattached node" }
        // 0x40000 is the kind bit of traversable nodes
        var current: BaseService? = node.parent
        var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node whose chain has no node with this bit is skipped without visiting its
            // nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: BaseService? = current
                        var stack: NodeVector? = null
                        // Depth-first walk over candidate and its delegates: a single flagged
                        // delegate replaces candidate directly, while two or more push candidate
                        // and every flagged delegate onto a stack of initial capacity 16 and the
                        // next candidate is popped.
                        while (candidate != null) {
                            if (candidate is KeyedNode) {
                                // Requires the exact class, so a subclass carrying the same key is
                                // not returned.
                                if (traversalKey == candidate.key() && NestedScrollModifierNode::class.java == candidate::class.java) {
                                    return candidate as NestedScrollModifierNode
                                }
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateHolderNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<BaseService>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one flagged delegate, candidate already points at
                                // it, so the loop repeats without popping.
                                if (count == 1) continue
                            }
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            // Resumes from the tail of the parent layout node's chain.
            current = layoutNode?.nodes?.tail
        }

        return null
    }

    fun findCoroutineScope(): CoroutineScope {
        // Recurses up the ancestor chain; an inactive ancestor scope is ignored and this node's
        // own scope is used.
        findParentNode()?.findCoroutineScope()?.let {
            if (it.isActive) return it
        }

        return scrollState.scope ?: throw IllegalStateException(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }

    override fun onPostScroll(
        consumed: PackedOffset,
        available: PackedOffset,
        source: Int
    ): PackedOffset {
        val parentOffset = parentScroll.onPostScroll(consumed, available, source)
        val selfOffset = if (isAttached) {
            // Example: with available 10 and parentScroll consuming 4, the ancestor sees consumed
            // plus 4 and available 6, and the result is 4 plus whatever the ancestor takes.
            findParentNode()?.onPostScroll(
                consumed = consumed + parentOffset,
                available = available - parentOffset,
                source = source
            ) ?: PackedOffset(0L)
        } else PackedOffset(0L)

        return parentOffset + selfOffset
    }

    override suspend fun onPreFling(available: PackedVelocity): PackedVelocity {
        // Zero when detached or when no ancestor is found, leaving the whole velocity for
        // parentScroll.
        val parentConsumed = if (isAttached) findParentNode()?.onPreFling(available) ?: PackedVelocity(0L) else PackedVelocity(0L)
        val availableLeft = available - parentConsumed
        val selfConsumed = parentScroll.onPreFling(availableLeft)

        return parentConsumed + selfConsumed
    }

    override fun onPreScroll(available: PackedOffset, source: Int): PackedOffset {
        val parentConsumed = if (isAttached) findParentNode()?.onPreScroll(available, source) ?: PackedOffset(0L) else PackedOffset(0L)
        val availableLeft = available - parentConsumed
        val selfConsumed = parentScroll.onPreScroll(availableLeft, source)

        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: PackedVelocity, available: PackedVelocity): PackedVelocity {
        val parentOffset = parentScroll.onPostFling(consumed, available)
        // While detached, this falls back to the parentNode recorded in onDetach.
        val selfOffset = if (isAttached) {
            findParentNode()?.onPostFling(
                consumed = consumed + parentOffset,
                available = available - parentOffset
            ) ?: PackedVelocity(0L)
        } else parentNode?.onPostFling(
            consumed = consumed + parentOffset,
            available = available - parentOffset
        ) ?: PackedVelocity(0L)

        return parentOffset + selfOffset
    }

    /**
     * Returns traversalKey, the value findParentNode compares against each candidate's key.
     */
    override fun key(): Any = traversalKey
}
