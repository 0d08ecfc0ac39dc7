/*
 * Small suspend entry points, each of which awaits, builds, collects or runs one piece of work for
 * the object it is given. Most of them delegate straight to a single call. runSelectionUpdate is
 * the only function with branching logic.
 */
package unnamed

import android.content.Context

import java.util.ArrayList

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDeferredList(owner: DeferredListHolder): List<*>? {
    // A null deferred returns null without suspending; a non-null value that is not a Deferred
    // throws ClassCastException at the cast.
    val d = owner.deferred as Deferred<*>? ?: return null
    return d.await() as List<*>?
}

suspend fun runTreeBuilder(builder: TreeBuilder) { builder.build() }

suspend fun awaitDeferred(deferred: Deferred<*>) = deferred.await()

suspend fun runSearchList(list: ArrayList<*>) = a82.e(list)

suspend fun collectFlows(pu: SelectionModel) {
    // The refs are created on each call, so collector state is never carried over between calls.
    val first = ValueRef()
    val second = ValueRef()
    val third = ValueRef()
    val flow = pu.store.flow
    oc3.i(flow, FlowValueCollector(first, second, third, pu))
}

suspend fun runAccountCheck(check: AccountCheck) { a82.f(check, null) }

suspend fun collectValues(source: ValueStream) { source.collectAll() }

suspend fun runIconPulse(controller: PulseController) {
    val state = controller.animation as he
    td1.e(state, 0f, h7.g0(1, 0.5f), true, PulseUpdate())
}

suspend fun runFlingLoop(model: FlingModel) = h62.A(FlingLoop(model.flingState, null))

suspend fun runStampSheet(sheet: StampSheet) { ep2.o(StampSheetTask(sheet, null)) }

suspend fun runSurveyCheck(survey: Survey) { SurveyChecker.check(survey) }

suspend fun runSync(target: SyncTarget) { h62.A(SyncBlock(target, null)) }

suspend fun runSelectionUpdate(pq: pq3) {
    var selectedText: te? = null
    // All three checks must pass; otherwise selectedText stays null and nothing is copied
    // afterwards.
    if (!bs3.c(pq.l().b) && pq.h() && pq.f !is lq2) {
        selectedText = bb1.y(pq.l())
        val start = bb1.A(pq.l(), pq.l().a.L.length)
        val end = bb1.z(pq.l(), pq.l().a.L.length)
        val builder = re(start)
        builder.a(end)
        val remaining = builder.b()
        val cursor = bs3.f(pq.l().b)
        pq.c.i(pq3.b(remaining, rc1.g(cursor, cursor)))
        pq.r(xj1.None)
        pq.a.e = true
    }
    // Copying runs after the state update and only when pq.h is non-null; the cast throws if pq.h
    // is not a z5.
    if (selectedText != null) {
        val clipboard = pq.h
        if (clipboard != null) {
            (clipboard as z5).a(sp.c0(selectedText))
        }
    }
}

suspend fun runCallback(u: CallbackHolder) {
    val state = CallbackState()
    oc3.i(u.store.flow, CallbackCollector(state, u))
}
