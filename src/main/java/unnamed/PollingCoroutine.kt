/*
 * Suspend wrappers that pass the time value t on to calls on the node's z0 field, with differing
 * extra arguments.
 */
package unnamed

suspend fun pollWithEvent(node: a83, t: Long) {
    node.z0.f(ud2.UserInput, x73(t, null))
}

suspend fun pollWithTimer(node: a83, t: Long) {
    node.z0.b(t, false)
}

suspend fun pollWithTimerForced(node: a83, t: Long) {
    node.z0.b(t, true)
}

suspend fun pollDefault(node: a83, t: Long) = u73.b(node.z0, t)
