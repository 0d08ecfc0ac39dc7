/*
 * Wraps one of two suspend actions in a single function value. Kind 0, built from an owner and a
 * host view, runs a state wait and then releases the view's composition tag. Kind 1 passes its
 * argument straight to a SuspendConsumer.
 */
package unnamed

import android.view.View

class ComposeViewDisposer private constructor(
    val kind: Byte,
    val target: Any?,
    val owner: ComposeOwner?
) : suspend (Any?) -> Unit {

    constructor(owner: ComposeOwner, host: View) : this(0, host, owner)

    constructor(consumer: SuspendConsumer) : this(1, consumer, null)

    override suspend fun invoke(value: Any?) {
        if (kind.toInt() == 0) {
            val host = target as View
            try {
                // Runs against the owner's current state with a StatePredicate. The finally block
                // still clears the tag if this suspension throws or is cancelled.
                ComposeCoroutine.run(owner!!.currentState, StatePredicate(2, null, 3))
            } finally {
                // Clears the composition context tag only while it still points at this owner.
                if (ViewTags.compositionOwner(host) === owner) {
                    host.setTag(com.colitulu.R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
        } else {
            (target as SuspendConsumer).accept(value)
        }
    }
}
