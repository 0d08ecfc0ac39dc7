/*
 * Five resumable coroutine bodies share one class, and caseId picks which one runs: a
 * permit-limited endpoint probe, two mutex-guarded mutation runners, a subscription verification
 * step and a settings watcher. Each constructor puts its inputs into the shared untyped slots and
 * fixes caseId. h asks n for a fresh copy that also holds the incoming value, then starts that
 * copy with r. Each body is a state machine on state: before a call that may suspend, it writes
 * the locals it still needs into slots and advances state, and on resume it reads them back.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Network
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException

internal class NetworkVerifyTask : nm3, qg1 {
    /**
     * Resume slot whose type changes with caseId and state. Case 0 keeps the ServerEndpoint here
     * at state 1 and its id string at state 2, so every cast must match the state that wrote it.
     */
    var savedResult: Any? = null
    /**
     * Resume label: 0 on the first run, 1 or 2 after the matching suspension point. Any other
     * value makes the bodies throw IllegalStateException.
     */
    var state: Byte = 0
    var savedFirst: Any? = null
    /**
     * Picks both the body r runs and the constructor n uses. The dedicated constructors set 0, 3
     * or 4, and the Enum constructor takes the caller's byte, which n passes as 1 or 2.
     */
    val caseId: Byte
    var resource: Any? = null
    var secondary: Any? = null
    /**
     * Assigned only in constructors, like context, so these hold the inputs each body reads on its
     * first run.
     */
    val owner: Any?
    var extra: Any? = null
    val context: Any?

    constructor(
        xd: ServerEndpoint,
        ga: ga3,
        network: Network,
        continuation: cq0?
    ) : super(2, continuation) {
        // Case 0 keeps the endpoint in context, the ga3 in resource and the network in owner,
        // which are the exact slots runCaseZero reads at state 0.
        this.caseId = 0
        this.context = xd
        this.resource = ga
        this.owner = network
    }

    /**
     * Case 4 gives resolver, uri, observer, the mr source and the Context fixed slots that
     * runCaseFour reads back.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: r64,
        mr1: mr,
        ctx: Context,
        continuation: cq0?
    ) : super(2, continuation) {
        this.caseId = 4
        this.resource = resolver
        this.secondary = uri
        this.owner = observer
        this.extra = mr1
        this.context = ctx
    }

    /**
     * Serves cases 1 and 2. Because caseId comes from b, the byte must match the types of kind and
     * other, or the casts in n and the bodies throw ClassCastException.
     */
    constructor(
        kind: Enum<*>,
        other: Any?,
        cg: cg1,
        continuation: cq0?,
        b: Byte
    ) : super(2, continuation) {
        this.caseId = b
        this.owner = kind
        this.extra = other
        this.context = cg
    }

    /**
     * Case 3 holds two od2 flags and two callbacks. secondary is reset to false on each run, and
     * owner blocks repeat reports. extra receives success messages and context receives failures.
     */
    constructor(
        od: od2,
        od1: od2,
        cg: cg1,
        cg2: cg1,
        continuation: cq0?
    ) : super(2, continuation) {
        this.caseId = 3
        this.secondary = od
        this.owner = od1
        this.extra = cg
        this.context = cg2
    }

    /**
     * p1 must be an ls0 for cases 0–3 and a t91 for case 4, or this cast throws. The copy is
     * started with xy3.a as its first result.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        return when (caseId.toInt()) {
            0, 1, 2, 3 -> (n(p2 as cq0, p1 as ls0) as NetworkVerifyTask).r(xy3.a)
            else -> (n(p2 as cq0, p1 as t91) as NetworkVerifyTask).r(xy3.a)
        }
    }

    /**
     * Makes a new task with the same caseId. Cases 1 and 2 store value in secondary and case 4
     * stores it in savedResult, where their bodies read it at state 0. Cases 0 and 3 drop it.
     */
    override fun n(continuation: cq0?, value: Any?): cq0 {
        return when (caseId.toInt()) {
            0 -> NetworkVerifyTask(context as ServerEndpoint, resource as ga3, owner as Network, continuation)
            1 -> {
                NetworkVerifyTask(owner as ud2, extra as zd2, context as cg1, continuation, 1).apply {
                    this.secondary = value
                }
            }
            2 -> {
                NetworkVerifyTask(owner as vd2, extra as ae2, context as cg1, continuation, 2).apply {
                    this.secondary = value
                }
            }
            3 -> NetworkVerifyTask(secondary as od2, owner as od2, extra as cg1, context as cg1, continuation)
            else -> {
                NetworkVerifyTask(resource as ContentResolver, secondary as Uri, owner as r64, extra as mr, context as Context, continuation).apply {
                    this.savedResult = value
                }
            }
        }
    }

    /**
     * Runs for the first call and for every resume. caseId never changes, so each resume returns
     * to the same body.
     */
    override fun r(result: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> runCaseZero(result)
            1 -> runCaseOne(result)
            2 -> runCaseTwo(result)
            3 -> runCaseThree(result)
            else -> runCaseFour(result)
        }
    }

    // Takes a permit from the semaphore, probes the endpoint on the IO dispatcher and pairs its id with the result.
    private fun runCaseZero(result: Any?): Any? {
        val ms = ms0.COROUTINE_SUSPENDED
        var value = result
        // Stays xy3.a unless the permit wait actually returns the suspension marker.
        var unit: Any? = xy3.a
        val label = state.toInt()
        val s: String
        val fa: fa3
        // State 2 resumes with the probe outcome. The permit is held by now, so a failure calls
        // fa.b() before rethrowing.
        if (label == 2) {
            s = savedResult as String
            fa = savedFirst as ga3
            try {
                ka1.c0(value)
            } catch (e: Throwable) {
                fa.b()
                throw e
            }
        } else {
            val network: Network
            val xd: ServerEndpoint
            // State 1 resumes after a permit wait and restores the locals from the slots written
            // before that wait.
            if (label == 1) {
                s = extra as String
                network = secondary as Network
                xd = savedResult as ServerEndpoint
                fa = savedFirst as ga3
                ka1.c0(value)
            } else if (label == 0) {
                ka1.c0(value)
                xd = context as ServerEndpoint
                s = xd.id
                fa = resource as ga3
                val permits = fa.a
                network = owner as Network
                // These slots are filled before the acquire, because the wait below may suspend
                // and local variables do not survive a suspension.
                savedFirst = fa
                savedResult = xd
                secondary = network
                extra = s
                state = 1
                // Inlined semaphore acquire: suspends only when no permit is free.
                var dec: Int
                // getAndDecrement returns the prior count, and a prior count above permits makes
                // the loop decrement again. With permits 2, a prior 2 leaves 1 and the task
                // continues at once. A prior 0 leaves -1 and takes the waiting path.
                do {
                    dec = fa3.e.getAndDecrement(fa)
                } while (dec > permits)
                if (dec <= 0) {
                    val ax1 = h7.N(ka1.I(this))
                    try {
                        // While fa.a(ax1) returns false, the loop keeps decrementing. A prior
                        // count between 1 and permits hands unit and fa.b to ax1.j, and any other
                        // count retries fa.a(ax1).
                        if (!fa.a(ax1)) {
                            while (true) {
                                val dec1 = fa3.e.getAndDecrement(fa)
                                if (dec1 <= permits) {
                                    if (dec1 > 0) {
                                        ax1.j(unit, fa.b)
                                        break
                                    }
                                    if (fa.a(ax1)) {
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // No permit is held on this path, so a failure calls ax1.B() but not
                        // fa.b().
                        ax1.B()
                        throw e
                    }
                    var o4: Any? = ax1.t()
                    if (o4 !== ms) {
                        o4 = unit
                    }
                    if (o4 === ms) {
                        unit = o4
                    }
                }
                // The suspension marker is returned only when the wait suspended. r is then
                // re-entered with state 1.
                if (unit === ms) return ms
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val o4: Any?
            try {
                // !! throws for a missing host or port, and the catch still calls fa.b() because
                // the permit has been taken.
                val host = xd.host!!
                val port = xd.port!!
                savedFirst = fa
                savedResult = s
                // State 2 reads only savedResult and savedFirst, so secondary and extra are
                // cleared, and savedResult now holds the id instead of the endpoint.
                secondary = null
                extra = null
                state = 2
                o4 = zx3.d0(av0.M, PortProbeTask(host, port, network, null), this)
            } catch (e: Throwable) {
                fa.b()
                throw e
            }
            if (o4 === ms) return ms
            value = o4
        }
        val integer: Int?
        try {
            // A null probe result is allowed, and only a non-Int value makes this cast throw.
            integer = value as Int?
        } catch (e: Throwable) {
            fa.b()
            throw e
        }
        // The success path also calls fa.b(), after the cast and before pairing the id with the
        // result in dm2.
        fa.b()
        return dm2(s, integer)
    }

    // Runs the block while holding the mutex, with its mutator registered for the caller's job.
    private fun runCaseOne(result: Any?): Any? {
        // The slot holding zd differs by state: resource at state 1, savedResult at state 2.
        var zd = extra as zd2
        val ms = ms0.COROUTINE_SUSPENDED
        var value = result
        val ce: ce2
        val wd: wd2
        var failure: Throwable? = null
        val label = state.toInt()
        // State 2 resumes after the block. A failure is kept in failure so that the cleanup below
        // runs before it is rethrown.
        if (label == 2) {
            zd = savedResult as zd2
            ce = savedFirst as ce2
            wd = secondary as wd2
            try {
                ka1.c0(value)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val cg: cg1
            if (label == 1) {
                zd = resource as zd2
                cg = savedResult as cg1
                ce = savedFirst as ce2
                wd = secondary as wd2
                ka1.c0(value)
            } else if (label == 0) {
                ka1.c0(value)
                val ls = secondary as ls0
                val ud = owner as ud2
                // !! makes a missing entry throw before zd.a(wd) runs, and the entry must also
                // cast to pt1.
                val zr = ls.k().r(m10.r0)!!
                val pt = zr as pt1
                wd = wd2(ud, pt)
                zd.a(wd)
                ce = zd.b
                cg = context as cg1
                secondary = wd
                savedFirst = ce
                savedResult = cg
                resource = zd
                state = 1
                // The slots are written before ce.d(this), because that call may return the
                // suspension marker.
                if (ce.d(this) === ms) return ms
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                secondary = wd
                savedFirst = ce
                savedResult = zd
                // resource is cleared because state 2 reads zd from savedResult instead.
                resource = null
                state = 2
                // On success this body returns the value of cg.i(this). Anything it throws is
                // stored in failure.
                val o4 = cg.i(this)
                if (o4 === ms) return ms
                value = o4
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            try {
                val ref = zd.a
                // The slot is cleared only while it still holds wd. If another entry has replaced
                // wd, compareAndSet fails, get() differs and the loop ends without touching the
                // newer entry.
                while (!ref.compareAndSet(wd, null) && ref.get() === wd) {
                }
                throw failure
            } catch (e: Throwable) {
                // Throwing failure inside the try sends it to this catch, so ce.f(null) runs and
                // the same throwable is rethrown.
                ce.f(null)
                throw e
            }
        }
        // The success path does the same conditional clear, then calls ce.f(null) once before
        // returning value.
        try {
            val ref = zd.a
            do {
                if (ref.compareAndSet(wd, null)) {
                    break
                }
                val current = ref.get()
            } while (current === wd)
        } catch (e: Throwable) {
            ce.f(null)
            throw e
        }
        ce.f(null)
        return value
    }

    // Like runCaseOne, but a new mutator only replaces one of equal or lower priority and cancels it.
    private fun runCaseTwo(result: Any?): Any? {
        var ae = extra as ae2
        val ms = ms0.COROUTINE_SUSPENDED
        var value = result
        // lateinit because b2 is set only after the swap succeeds. The priority throw leaves it
        // unset, but that path exits before any read.
        lateinit var b2: ce2
        val xd: xd2
        var failure: Throwable? = null
        val label = state.toInt()
        if (label == 2) {
            ae = savedResult as ae2
            b2 = savedFirst as ce2
            xd = secondary as xd2
            try {
                ka1.c0(value)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            lateinit var cg: cg1
            if (label == 0) {
                ka1.c0(value)
                val ls = secondary as ls0
                val vd = owner as vd2
                val zr = ls.k().r(m10.r0)!!
                val pt = zr as pt1
                xd = xd2(vd, pt)
                val ref = ae.a
                // The slot is re-read whenever another task changes it, so the priority check
                // always compares against the entry that is actually swapped out.
                install@ while (true) {
                    // An empty slot is taken without a check. Otherwise compareTo < 0 between the
                    // a values means the installed entry wins, and CancellationException is thrown
                    // before b2 is used.
                    val xd1 = ref.get() as xd2?
                    if (xd1 != null && xd.a.compareTo(xd1.a) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    do {
                        // The inner loop retries the swap only while the slot still holds xd1.
                        // After a successful swap, a displaced entry receives an fz built from
                        // "Mutation interrupted".
                        if (ref.compareAndSet(xd1, xd)) {
                            if (xd1 != null) {
                                xd1.b.e(fz("Mutation interrupted", 1))
                            }
                            b2 = ae.b
                            cg = context as cg1
                            secondary = xd
                            savedFirst = b2
                            savedResult = cg
                            resource = ae
                            state = 1
                            if (b2.d(this) === ms) return ms
                            // Leaves the outer loop once the swap and b2.d(this) have finished
                            // without suspending.
                            break@install
                        }
                    } while (ref.get() === xd1)
                }
            } else if (label == 1) {
                // State 1 reads ae from resource, where it was stored just before b2.d(this).
                ae = resource as ae2
                cg = savedResult as cg1
                b2 = savedFirst as ce2
                xd = secondary as xd2
                ka1.c0(value)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                secondary = xd
                savedFirst = b2
                savedResult = ae
                resource = null
                state = 2
                val o4 = cg.i(this)
                if (o4 === ms) return ms
                value = o4
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            try {
                val ref = ae.a
                // This is the same conditional clear as in runCaseOne: an entry that has replaced
                // xd is left in place.
                while (!ref.compareAndSet(xd, null) && ref.get() === xd) {
                }
                throw failure
            } catch (e: Throwable) {
                b2.f(null)
                throw e
            }
        }
        try {
            val ref = ae.a
            do {
                if (ref.compareAndSet(xd, null)) {
                    break
                }
                val current = ref.get()
            } while (current === xd)
        } catch (e: Throwable) {
            b2.f(null)
            throw e
        }
        b2.f(null)
        return value
    }

    // Verifies the subscription and reports the outcome; transient failures stay silent.
    private fun runCaseThree(result: Any?): Any? {
        // Once this flag is true, later runs return after the secondary reset and report nothing.
        val od = owner as od2
        val ms = ms0.COROUTINE_SUSPENDED
        val value = result
        val o4: Any?
        when (state.toInt()) {
            0 -> {
                ka1.c0(value)
                val v = BackgroundTaskLambda(1, null, 11)
                state = 1
                // SafeCall.execute may suspend. On resume, state 1 takes the result from f33.H,
                // while an immediate return is used as it is.
                o4 = SafeCall.execute(v, this)
                if (o4 === ms) return ms
            }
            1 -> {
                ka1.c0(value)
                o4 = (value as f33).H
            }
            2 -> {
                // State 2 resumes after FailureGate.await and restores the error from resource and
                // the failure callback from savedFirst.
                val e = resource as Throwable
                val cg = savedFirst as cg1
                ka1.c0(value)
                cg.i(ErrorText.describe(e.message, false))
                return xy3.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (secondary as od2).value = false
        if (od.value as Boolean) return xy3.a
        val cg2 = extra as cg1
        // Only a non-e33 result is read as SubscriptionInfo?. A non-null one marks the outcome as
        // reported and sends the done text, with the trial name appended when status is
        // "trialing".
        if (o4 !is e33) {
            val hi = o4 as SubscriptionInfo?
            if (hi != null) {
                od.value = true
                cg2.i(
                    if (hi.status == "trialing") "${Localizer.text("verify.done")} ${Localizer.text("plan.trialName")}"
                    else Localizer.text("verify.done")
                )
            }
        }
        val cg = context as cg1
        // When f33.a(o4) returns null, the call ends with nothing more reported.
        val e = f33.a(o4) ?: return xy3.a
        // "timeout" returns without setting od, so a later call can still report. "auth_expired"
        // sets od, clears the session and sends the expired text at once. Any other message,
        // including null, goes through FailureGate first.
        when (e.message) {
            "timeout" -> return xy3.a
            "network_error" -> return xy3.a
            "server_unavailable" -> return xy3.a
            "auth_expired" -> {
                od.value = true
                AuthSession.clear()
                cg.i(Localizer.text("auth.expired"))
                return xy3.a
            }
            "RATE_LIMITED" -> return xy3.a
        }
        od.value = true
        savedResult = o4
        savedFirst = cg
        resource = e
        state = 2
        // The slots are filled because the gate may suspend. Both the immediate path and state 2
        // send the same described error.
        if (FailureGate.await(this) === ms) return ms
        cg.i(ErrorText.describe(e.message, false))
        return xy3.a
    }

    // Emits the animator duration scale each time the observer signals a change.
    private fun runCaseFour(result: Any?): Any? {
        val r = owner as r64
        // The observer is registered on this resolver, while the scale is read through the
        // Context's own resolver.
        val resolver = resource as ContentResolver
        val ms = ms0.COROUTINE_SUSPENDED
        var value = result
        val label = state.toInt()
        lateinit var lr1: lr
        val t: t91
        if (label == 0) {
            ka1.c0(value)
            // n put t in savedResult.
            t = savedResult as t91
            // Registered before the try with notifyForDescendants false. Every later completion or
            // failure unregisters r.
            resolver.registerContentObserver(secondary as Uri, false, r)
        } else if (label == 1 || label == 2) {
            // State 1 resumes with the Boolean from lr1.b. State 2 resumes after t.l and must
            // fetch the next Boolean before the loop test.
            lr1 = savedFirst as lr
            t = savedResult as t91
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (label == 0) {
                lr1 = lr(extra as mr)
            } else {
                ka1.c0(value)
            }
            // Skipped only at state 1, whose resume value is already the Boolean the loop tests.
            if (label != 1) {
                savedResult = t
                savedFirst = lr1
                state = 1
                val o4 = lr1.b(this)
                if (o4 === ms) return ms
                value = o4
            }
            // A false from lr1.b ends the watch. Each true value reads the setting, which falls
            // back to 1.0F when it is absent or invalid, passes it to t.l, and then waits again.
            while (value as Boolean) {
                lr1.c()
                val ctx = this.context as Context
                val f = Settings.Global.getFloat(ctx.contentResolver, "animator_duration_scale", 1.0F)
                savedResult = t
                savedFirst = lr1
                state = 2
                if (t.l(f, this) === ms) return ms
                savedResult = t
                savedFirst = lr1
                state = 1
                val o4 = lr1.b(this)
                if (o4 === ms) return ms
                value = o4
            }
        } catch (e: Throwable) {
            resolver.unregisterContentObserver(r)
            throw e
        }
        resolver.unregisterContentObserver(r)
        return xy3.a
    }
}
