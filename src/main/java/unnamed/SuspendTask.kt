/*
 * Runs many unrelated suspend blocks through one SuspendLambda subclass: taskId picks the block,
 * and the three slots hold the values that block captured. invoke calls create, which copies the
 * slots into a fresh instance bound to the caller's completion, and then starts that instance with
 * Result.success(Unit). Each invokeSuspend branch is a small state machine keyed on resumed. On
 * the first call it does its setup, sets resumed and makes one suspending call; if that call
 * returns COROUTINE_SUSPENDED, so does the branch. When the continuation later re-enters
 * invokeSuspend, the branch takes the resumed path, reads the result and runs the same tail as a
 * call that finished at once.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Network
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.sync.Semaphore
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import com.google.gson.JsonElement
import kotlin.collections.collectionSizeOrDefault
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.toImmutableList
import okio.ByteString

/**
 * Several coroutine blocks share this class: [taskId] picks the block to run and
 * [slot1], [slot2] and [slot3] hold the values it captured.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until the block has started its suspending call. Each branch sets it just before that
     * call, so a later invokeSuspend re-entry reads its result from resumption instead of redoing
     * the setup. Block 15 sets it again before every hasNext call in its loop.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Chooses the branch in both create and invokeSuspend. Ids 0 to 23 have their own branches,
     * and any other value goes to the else branch. The three typed constructors fix it at 16, 1
     * and 24; the generic constructors take it as a parameter.
     */
    @JvmField
    val taskId: Byte

    /**
     * First captured value. For ids 2, 4, 11, 12 and 17 to 21, create fills it from the receiver
     * passed to invoke. Blocks 10 and 15 also reuse it to keep a local alive across a suspension.
     */
    @JvmField
    var slot1: Any? = null

    /**
     * Second captured value. Block 10 receives the invoke receiver here and clears it before
     * suspending. Block 15 keeps its channel iterator here between hasNext calls.
     */
    @JvmField
    var slot2: Any? = null

    /**
     * Every constructor sets this slot, and it is never reassigned. A block that needs to carry
     * state across a suspension has to use slot1 or slot2 instead.
     */
    @JvmField
    val slot3: Any?

    constructor(c: ComposeCoroutine, od: MutableState, od1: MutableState, cq: Continuation<Any?>?) : super(2, cq) {
        // Typed form for block 16: a ComposeCoroutine, a MutableState that receives an error text,
        // and a MutableState that is set to false when the block ends.
        taskId = 16
        slot1 = c
        slot2 = od
        slot3 = od1
    }

    constructor(account: AccountItem, c: ComposeCoroutine, counter: MutableIntState, cq: Continuation<Any?>?) : super(2, cq) {
        // Typed form for block 1: the account to act on, the ComposeCoroutine used for switching
        // and messages, and a counter that goes up when the account turns out to be inactive.
        taskId = 1
        slot1 = account
        slot2 = c
        slot3 = counter
    }

    constructor(od: MutableState, counter: MutableIntState, od1: MutableState, cq: Continuation<Any?>?) : super(2, cq) {
        // Typed form for the else branch: a message state, a countdown counter that is set to 60,
        // and an error state.
        taskId = 24
        slot1 = od
        slot2 = counter
        slot3 = od1
    }

    constructor(third: Any?, cq: Continuation<Any?>?, id: Byte) : super(2, cq) {
        // Only slot3 is set here; slot1 and slot2 stay null. create uses this form for ids 10 and
        // 15, which fill the other slots themselves.
        taskId = id
        slot3 = third
    }

    constructor(second: Any?, third: Any?, cq: Continuation<Any?>?, id: Byte) : super(2, cq) {
        // slot1 stays null here. For the ids that use this form, create assigns the invoke
        // receiver to slot1 right after construction.
        taskId = id
        slot2 = second
        slot3 = third
    }

    constructor(first: Any?, second: Any?, third: Any?, cq: Continuation<Any?>?, id: Byte) : super(2, cq) {
        // Generic form that copies all three slots. create uses it for the ids whose blocks ignore
        // the invoke receiver.
        taskId = id
        slot1 = first
        slot2 = second
        slot3 = third
    }

    /**
     * The when has only an else branch, so every id takes this path. A fresh copy from create
     * runs, never this instance, and the receiver value reaches the block only where create stores
     * it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (taskId) {
            else -> return (create(value, completion as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns a new instance that holds the same captured slots, with resumed back at false and
     * completion as its continuation. Example for id 2 with receiver r: it builds
     * SuspendTask(slot2, slot3, cq, 2) and then sets slot1 = r, so block 2 reads r as its
     * StateProducerScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cq = completion as Continuation<Any?>
        val third = slot3
        // Any id not listed, in practice 24 from the typed constructor, falls to the else branch
        // and needs a MutableState, a MutableIntState and a MutableState in the three slots or the casts
        // throw.
        when (taskId.toInt()) {
            // Ids 0, 3, 5 to 9, 13, 14, 22 and 23 copy all three slots unchanged, and the receiver
            // value is dropped.
            0 -> return SuspendTask(slot1, slot2, third, cq, 0.toByte())
            // The casts check the slot types here, so a mismatched slot throws ClassCastException
            // in create and not later inside the block.
            1 -> return SuspendTask(slot1 as AccountItem, slot2 as ComposeCoroutine, third as MutableIntState, cq)
            2 -> {
                // The invoke receiver becomes slot1. Block 2 reads it as the StateProducerScope
                // that it hands to its collector.
                val task = SuspendTask(slot2, third, cq, 2.toByte())
                task.slot1 = value
                return task
            }
            3 -> return SuspendTask(slot1, slot2, third, cq, 3.toByte())
            4 -> {
                val task = SuspendTask(slot2, third, cq, 4.toByte())
                task.slot1 = value
                return task
            }
            5 -> return SuspendTask(slot1, slot2, third, cq, 5.toByte())
            6 -> return SuspendTask(slot1, slot2, third, cq, 6.toByte())
            7 -> return SuspendTask(slot1, slot2, third, cq, 7.toByte())
            8 -> return SuspendTask(slot1, slot2, third, cq, 8.toByte())
            9 -> return SuspendTask(slot1, slot2, third, cq, 9.toByte())
            10 -> {
                // Only slot3, the request label used in the log line, is copied. The receiver goes
                // into slot2, which block 10 clears, and slot1 starts null until the block stores
                // its parser there.
                val task = SuspendTask(third, cq, 10.toByte())
                task.slot2 = value
                return task
            }
            11 -> {
                val task = SuspendTask(slot2, third, cq, 11.toByte())
                task.slot1 = value
                return task
            }
            12 -> {
                val task = SuspendTask(slot2, third, cq, 12.toByte())
                task.slot1 = value
                return task
            }
            13 -> return SuspendTask(slot1, slot2, third, cq, 13.toByte())
            14 -> return SuspendTask(slot1, slot2, third, cq, 14.toByte())
            // Only the channel in slot3 is copied. Block 15 fills slot1 and slot2 with the channel
            // and its iterator while it runs.
            15 -> return SuspendTask(third, cq, 15.toByte())
            16 -> return SuspendTask(slot1 as ComposeCoroutine, slot2 as MutableState, third as MutableState, cq)
            17 -> {
                val task = SuspendTask(slot2, third, cq, 17.toByte())
                task.slot1 = value
                return task
            }
            18 -> {
                val task = SuspendTask(slot2, third, cq, 18.toByte())
                task.slot1 = value
                return task
            }
            19 -> {
                val task = SuspendTask(slot2, third, cq, 19.toByte())
                task.slot1 = value
                return task
            }
            20 -> {
                val task = SuspendTask(slot2, third, cq, 20.toByte())
                task.slot1 = value
                return task
            }
            21 -> {
                val task = SuspendTask(slot2, third, cq, 21.toByte())
                task.slot1 = value
                return task
            }
            22 -> return SuspendTask(slot1, slot2, third, cq, 22.toByte())
            23 -> return SuspendTask(slot1, slot2, third, cq, 23.toByte())
            else -> return SuspendTask(slot1 as MutableState, slot2 as MutableIntState, third as MutableState, cq)
        }
    }

    /**
     * resumption carries Unit on the first entry and the awaited call's result on re-entry.
     * throwOnFailure rethrows a failure on either path, so a failed suspending call ends the block
     * before its tail runs.
     */
    override fun invokeSuspend(resumption: Result<Any?>): Any? {
        val result = resumption.value
        when (taskId.toInt()) {
            // Emits a possibly null InteractionStart into the sink and then runs the optional
            // Runnable in slot3. The callback runs only after the emit has finished, whether the
            // emit returned at once or resumed later.
            0 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    // A failed emit is rethrown here on resume, so the callback never runs after a
                    // failed emit.
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val sink = slot1 as InteractionSink
                    val event = slot2 as InteractionStart?
                    resumed = true
                    if (sink.emit(event, this) === ms) {
                        return ms
                    }
                }
                val callback = slot3 as Runnable?
                if (callback != null) {
                    callback.run()
                }
                return Unit
            }
            // Runs AccountTask for the account. On success it switches accounts if the account is
            // still active; otherwise it shows the removed message and bumps the counter. On
            // failure it shows an error message.
            1 -> {
                val c = slot2 as ComposeCoroutine
                val account = slot1 as AccountItem
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    // On resume the result is the Result built by runCatching, and reading its
                    // value gives either the success value or a Result.Failure. That is the same
                    // shape unboxed gives for a call that returns at once.
                    outcome = (result as Result<*>).value
                } else {
                    throwOnFailure(result)
                    val task = AccountTask(account, null, 0.toByte())
                    resumed = true
                    // runCatching turns a thrown error into a Result.Failure value, so the tail
                    // can show it as a message instead of letting it cancel the block.
                    outcome = unboxed(suspendCall(this) { runCatching { (task as suspend () -> Any?).invoke() } })
                    if (outcome === ms) {
                        return ms
                    }
                }
                val counter = slot3 as MutableIntState
                // A Result.Failure marks an exception that runCatching caught. Any other value
                // counts as success, even null.
                if (outcome !is Result.Failure) {
                    if (account.active) {
                        c.switchAccount(null, false)
                    } else {
                        c.showMessage(CityData.lookupTranslation("account.removed"), false)
                        // The counter goes from its current value to one more, for example 2
                        // becomes 3.
                        val count = counter.getIntValue()
                        counter.setIntValue(count + 1)
                        Integer.valueOf(count)
                    }
                }
                // The raw outcome is wrapped in a Result again, so exceptionOrNull returns a
                // throwable only when outcome is a Result.Failure. Success and failure are
                // therefore handled by exclusive checks.
                val error = Result<Any?>(outcome).exceptionOrNull()
                if (error != null) {
                    c.showMessage(AppScreens.errorMessageFor(error.message, false), true)
                }
                return Unit
            }
            // Collects a snapshotFlow that reads the observed state into a StateCollector, which
            // holds the producer scope and the target MutableState. The block finishes only when
            // that collection ends.
            2 -> {
                val observed = slot2 as ObservedState
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = slot1 as StateProducerScope
                    val flow = snapshotFlow(StateReader(observed, 2.toByte()))
                    val collector = StateCollector(scope, observed, slot3 as MutableState, 0.toByte())
                    resumed = true
                    if (suspendCall(this) { flow.collect(collector) } === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Bring-into-view request. If there are no bounds, or the node reports them fully
            // visible, it finishes at once. Otherwise it queues a ViewRequest that holds a
            // cancellable continuation and suspends until that continuation is resumed or
            // cancelled.
            3 -> {
                val done = Unit
                val responder = slot1 as ViewResponderNode
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val node = responder.contentNode
                    val provider = RectProvider(responder, slot2 as LayoutTarget, slot3 as RectSupplier)
                    resumed = true
                    val bounds = provider.provide() as Bounds?
                    var outcome: Any?
                    if (bounds != null && !ScrollContentNode.isFullyVisible(node, bounds, 0L, 0L, 3)) {
                        // Wrapping the intercepted continuation lets the queued request resume
                        // this block later on its dispatcher, or cancel it.
                        val call = CancellableContinuationImpl(this.intercepted(), 1)
                        call.initCancellability()
                        val request = ViewRequest(provider, call)
                        val queue = node.requests
                        val items = queue.items
                        // The bounds are read again. If they have become null, the call is resumed
                        // at once and nothing is queued.
                        val current = provider.provide() as Bounds?
                        if (current == null) {
                            call.resume(done)
                        } else {
                            // The cancellation handler is registered before the request enters the
                            // queue, and it receives both the queue and this request.
                            call.invokeOnCancellation(RequestCancel(queue, request, 5.toByte()))
                            val range = 0 until items.size
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            // Walk queued requests from the newest; a request whose bounds contain ours takes it right after
                            if (first <= index) {
                                while (true) {
                                    // Bounds of a queued request; a queued request whose bounds
                                    // are now null is skipped.
                                    val other = (items.content[index] as ViewRequest).bounds.provide() as Bounds?
                                    if (other != null) {
                                        val overlap = current.intersect(other)
                                        // An intersection equal to ours means ours lies inside the
                                        // other's bounds. Example: queued (0,0,100,100) and new
                                        // (10,10,50,50) intersect to (10,10,50,50), so the new
                                        // request goes right after it.
                                        if (overlap == current) {
                                            items.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        if (overlap != other) {
                                            val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = items.size - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (items.content[index] as ViewRequest).continuation.cancel(interruption)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    // The walk runs from the newest index down to 0 and stops
                                    // after checking index 0.
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No queued bounds contained ours, or the queue was empty, so the
                            // request goes to the front at index 0.
                            if (!inserted) {
                                items.add(0, request)
                            }
                            // A new animation starts only when none is running, so a single
                            // animation serves the whole queue.
                            if (!node.animating) {
                                node.launchAnimation(0L)
                            }
                        }
                        // getResult gives COROUTINE_SUSPENDED while the request waits. Any other
                        // value means the continuation had already resumed, as on the null-bounds
                        // path, and it is mapped to Unit.
                        outcome = call.getResult()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = done
                        }
                    } else {
                        outcome = done
                    }
                    if (outcome === ms) {
                        return ms
                    }
                }
                return done
            }
            // Runs the ChannelFlow as a ProducerCoroutine on the receiver scope, combined with the
            // flow's own context. It then forwards every element the producer sends to the
            // collector through emitAll.
            4 -> {
                val done = Unit
                val scope = slot1 as CoroutineScope
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val collector = slot2 as FlowCollector<Any?>
                    val flow = slot3 as ChannelFlow<Any?>
                    val context = flow.context
                    val capacity = flow.capacity
                    // A capacity of -3 becomes -2 before the channel is built; every other
                    // capacity and the overflow policy pass through unchanged.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    val block = FlowLambda(flow, null, 7.toByte())
                    val channel = Channel<Any?>(channelCapacity, overflow)
                    val producerContext = scope.newCoroutineContext(context)
                    val producer = ProducerCoroutine(producerContext, channel)
                    // ATOMIC start means the producer block begins running even if the producer is
                    // cancelled before it starts.
                    start.invoke(block, producer, producer)
                    // The scope is not read again after this point, so slot1 is cleared and this
                    // instance no longer holds it while suspended.
                    slot1 = null
                    resumed = true
                    val emitted = suspendCall(this) { collector.emitAll(producer) }
                    // A result that is not the suspended marker is replaced by Unit, so only a
                    // real suspension returns early.
                    if ((if (emitted !== ms) done else emitted) === ms) {
                        return ms
                    }
                }
                return done
            }
            // JSON POST: slot1 is the path passed to resolveUrl, slot2 the body serialized with
            // JSON_TYPE, and slot3 a header map. The response is returned whether it arrives at
            // once or on resume.
            5 -> {
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val client = ApiClient
                    val url = ApiClient.resolveUrl(slot1 as String)
                    val builder = Request.Builder()
                    builder.url(url)
                    builder.method("POST", (slot2 as JsonElement).toString().toRequestBody(ApiClient.JSON_TYPE))
                    val headers = slot3 as Map<*, *>
                    val header: (String, String) -> Request.Builder = builder::header
                    // Each map entry is passed to PairConsumer, which was given builder::header,
                    // so the headers end up on the request builder.
                    headers.forEach(PairConsumer(header as Function2<Any?, Any?, Any?>, 1.toByte()))
                    val request = builder.build()
                    resumed = true
                    // There is no marker check before returning. The raw value, including
                    // COROUTINE_SUSPENDED, goes straight to the caller, which treats the marker as
                    // suspension.
                    outcome = suspendCall(this) { client.execute(request, url, 0, true) }
                }
                return outcome
            }
            // Multipart POST: a JSON payload part, then one file part per attachment sent as
            // application/octet-stream, posted to the path in slot3.
            6 -> {
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val builder = MultipartBody.Builder()
                    val form = MultipartBody.FORM
                    // setType requires the multipart top-level type, which FORM has, so the else
                    // branch that throws is not taken with FORM.
                    if (form.type == "multipart") {
                        builder.setType(form)
                        builder.addFormDataPart("payload", null, (slot1 as JsonElement).toString().toRequestBody(ApiClient.JSON_TYPE))
                        val attachments = slot2 as ArrayList<*>
                        val size = attachments.size
                        var i = 0
                        while (i < size) {
                            val item = attachments[i]
                            i++
                            val attachment = item as ColituSupportRepository.Attachment
                            val name = attachment.fileName
                            val data = attachment.data
                            val mediaType = "application/octet-stream".toMediaType()
                            val length = data.size
                            // The offset is 0 and the count equals the array size, so the check
                            // passes for any array and the whole array is sent.
                            checkOffsetAndCount(data.size.toLong(), 0L, length.toLong())
                            builder.addFormDataPart("file", name, data.toRequestBody(mediaType, 0, length))
                        }
                        val client = ApiClient
                        val url = ApiClient.resolveUrl(slot3 as String)
                        val request = Request.Builder()
                        request.url(url)
                        val parts = builder.parts as ArrayList<*>
                        // The payload part was always added above, so parts has at least one entry
                        // and the error branch below is not reached.
                        if (!parts.isEmpty()) {
                            // The body is built from the builder's boundary, its type and an
                            // immutable copy of its parts, so later changes to the builder do not
                            // affect it.
                            request.method("POST", MultipartBody(builder.boundary as ByteString, builder.type as MediaType, parts.toImmutableList() as List<MultipartBody.Part>))
                            val call = request.build()
                            resumed = true
                            val response = suspendCall(this) { client.execute(call, url, 0, true) }
                            return if (response === ms) ms else response
                        }
                        error("Multipart body must have at least one part.")
                    } else {
                        throw IllegalArgumentException("multipart != $form")
                    }
                    outcome = null
                }
                return outcome
            }
            // Calls startConnection with the server and list. It returns the result, or the
            // suspended marker if the call suspends.
            7 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val c = slot1 as ComposeCoroutine
                    val server = slot2 as ProbeServer
                    val list = slot3 as List<*>
                    resumed = true
                    val started = suspendCall(this) { c.startConnection(server, list) }
                    if (started !== outcome) {
                        outcome = started
                    }
                }
                return outcome
            }
            // Probes every entry of the group with an 8000 ms limit. It records the measurements
            // only if, once the probes finish, the app is still disconnected, not connecting, and
            // on the key held in slot3.
            8 -> {
                val done = Unit
                val group = slot1 as ServerGroup
                val c = slot2 as ComposeCoroutine
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val entries = group.entries
                    // The list is sized to the entry count when entries is a collection, and to 10
                    // otherwise.
                    val targets = ArrayList<Any?>(entries.collectionSizeOrDefault(10))
                    for (entry in entries as Iterable<MeasureEntry>) {
                        targets.add(ProbeTarget(entry.host, entry.port, entry.settings))
                    }
                    val onProgress = ProbeLambda(null, 20.toByte())
                    resumed = true
                    // coroutineScope returns only after ProbeBatch and all the children it
                    // launches have finished, and gives back the batch's result list.
                    outcome = suspendCall(this) { coroutineScope(ProbeBatch(targets, 8000L, onProgress, null)) }
                    if (outcome === ms) {
                        return ms
                    }
                }
                val results = outcome as List<*>
                // Only apply the measurements while still disconnected on the same selection
                if (c.connectionState() == VpnStatus.Disconnected && !c.connectInProgress && c.activeKey() == slot3 as String) {
                    for (probe in results as Iterable<ProbeMeasurement>) {
                        // Linear search for the first entry with the same host and port; a probe
                        // with no matching entry is skipped. Example: two entries at h:443 both
                        // match a probe for h:443, and only the first is used.
                        val iterator = group.entries.iterator()
                        var found: Any? = null
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            val entry = candidate as MeasureEntry
                            if (entry.host == probe.target.host && entry.port == probe.target.port) {
                                found = candidate
                                break
                            }
                        }
                        val match = found as MeasureEntry?
                        if (match != null) {
                            c.addEntry(EntryFactory.build(match.id, match.label, probe.duration, probe.outcome, match.port, true))
                        }
                    }
                    // The log call happens once per batch, after all entries are added, and only
                    // inside the guarded branch.
                    EventLog.log("tls_measure", ReportLambda(c, group, results, 3.toByte()))
                }
                return done
            }
            // Runs ContextTask on Dispatchers.IO with the application context, the label and the
            // listener, and returns its result or the marker.
            9 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    // Only the application context is passed on to the IO task, never the Context
                    // object stored in slot1.
                    val applicationContext = (slot1 as Context).applicationContext
                    val label = slot2 as String
                    val listener = slot3 as ResultListener
                    resumed = true
                    val done = suspendCall(this) { withContext(Dispatchers.IO, ContextTask(applicationContext, label, listener, null)) }
                    if (done !== outcome) {
                        outcome = done
                    }
                }
                return outcome
            }
            // Requests a fresh configuration. It logs the request, takes the default options as
            // parser, fetches on IO, builds and saves an offer status, and logs the outcome.
            // configInFlight is reset on every exit except a suspension.
            10 -> {
                var suffix = ""
                val ms = COROUTINE_SUSPENDED
                val parser: VpnCoreHelper
                val response: Any?
                if (resumed) {
                    parser = slot1 as VpnCoreHelper
                    // On resume a failed fetch becomes a Result.Failure here, matching the direct
                    // path below.
                    response = try {
                        throwOnFailure(result)
                        result as ApiResponse?
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    throwOnFailure(result)
                    // If reading the options throws, the in-flight flag is reset before the error
                    // propagates, so it is not left set.
                    parser = try {
                        Log.w(
                            "TarnelGecko",
                            "Tarnel: Gecko: new configuration requested (" + (slot3 as String) + ")"
                        )
                        GeckoConfig.defaultOptions
                    } catch (e: Throwable) {
                        GeckoClient.configInFlight.set(false)
                        throw e
                    }
                    // A thrown fetch is turned into a Result.Failure rather than rethrown, so the
                    // parser still runs, with a null config, and the store is updated even when
                    // the request failed.
                    var failure: Throwable? = null
                    var fetched: Any? = null
                    try {
                        // Locals do not survive a suspension, so the parser is parked in slot1 and
                        // read back from there on resume.
                        slot2 = null
                        slot1 = parser
                        resumed = true
                        fetched = suspendCall(this) { withContext(Dispatchers.IO, ConfigFetch("/gecko/config", true, null)) }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && fetched === ms) {
                        return ms
                    }
                    response = if (failure != null) {
                        Result.Failure(failure)
                    } else {
                        try {
                            fetched as ApiResponse?
                        } catch (e: Throwable) {
                            Result.Failure(e)
                        }
                    }
                }
                try {
                    // A failure, or a missing response, gives buildResult a null config. Example:
                    // an IO error produces Result.Failure, then config is null, then
                    // buildResult(null).
                    val config = (if (response !is Result.Failure) response else null) as ApiResponse?
                    val status = VpnCoreHelper.buildResult(config)
                    GeckoConfigStore.saveOffer(status)
                    // The failure flag is cleared under its lock and only for an Offered answer.
                    // Other states leave it as it was.
                    if (status.status == OfferStatus.Offered) {
                        val gate = GeckoStatus.state
                        synchronized(gate.lock) {
                            gate.failed = false
                        }
                    }
                    val handoff = status.secret
                    val state = status.status
                    val message = status.label
                    val detail: String
                    if (message != null) {
                        // detail is non-empty only when the status has a label. In that case it
                        // wraps the label in parentheses before the fixed text.
                        detail = " (" + message + "); Gecko is not started"
                    } else {
                        detail = ""
                    }
                    // The suffix stays empty when there is no handoff. Otherwise it records
                    // whether writeConfig accepted it.
                    if (handoff != null) {
                        suffix = if (GeckoClient.writeConfig(handoff)) "; new configuration handed over" else "; gecko-client did not take it"
                    }
                    Log.w("TarnelGecko", "Tarnel: Gecko: panel answered " + state + detail + suffix)
                } catch (e: Throwable) {
                    GeckoClient.configInFlight.set(false)
                    throw e
                }
                // Reached only when nothing was thrown. The catch above resets the flag on the
                // throwing paths, so each non-suspending exit resets it exactly once.
                GeckoClient.configInFlight.set(false)
                return Unit
            }
            // Reachability check. It keeps servers with a non-blank host and a port from 1 to
            // 65535, caps the list at 200, and starts one async ReachabilityProbe per server on
            // the receiver scope, all sharing a Semaphore with 8 permits. It then awaits them all
            // and drops null results.
            11 -> {
                val scope = slot1 as CoroutineScope
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val permits = Semaphore(8)
                    val servers = slot2 as ArrayList<*>
                    val usable = ArrayList<Any?>()
                    val size = servers.size
                    var i = 0
                    while (i < size) {
                        val item = servers[i]
                        i++
                        val server = item as ProbeServer
                        val host = server.host
                        if (host != null && !host.isBlank()) {
                            val port = server.port
                            // A null port becomes 0 and fails the range test. Example: ports 0 and
                            // 70000 are dropped, while 443 is kept.
                            val portValue = port ?: 0
                            if (1 <= portValue && portValue < 65536) {
                                usable.add(item)
                            }
                        }
                    }
                    // Only the first 200 usable servers are probed; with 250 usable servers, the
                    // last 50 are not checked.
                    val batch = usable.take(200)
                    val network = slot3 as Network?
                    val jobs = ArrayList<Any?>(batch.collectionSizeOrDefault(10))
                    for (server in batch as Iterable<ProbeServer>) {
                        jobs.add(scope.async(block = ReachabilityProbe(server, permits, network, null)))
                    }
                    slot1 = null
                    resumed = true
                    // awaitAll gives the results in job order once every job is done, and it
                    // throws if any of them fails.
                    outcome = suspendCall(this) { (jobs as List<Deferred<Any?>>).awaitAll() }
                    if (outcome === ms) {
                        return ms
                    }
                }
                // Null results are removed, so the returned list can be shorter than the batch.
                return (outcome as Iterable<*>).filterNotNull()
            }
            // Runs the scroll block in slot3 with the ScrollingScope from slot1, setting
            // scrollInProgress to true first. The flag is set back to false on success and on
            // every failure, whether it comes directly or on resume.
            12 -> {
                val inProgress = (slot2 as ScrollStateHolder).scrollInProgress
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    throwOnFailure(result)
                    val scrollScope = slot1 as ScrollingScope
                    inProgress.setValue(true)
                    try {
                        val block = slot3 as Function2<Any?, Any?, Any?>
                        resumed = true
                        if (block.invoke(scrollScope, this) === ms) {
                            return ms
                        }
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                // The normal end path; both catch blocks above reset the flag before rethrowing.
                inProgress.setValue(false)
                return Unit
            }
            // Scroll mutation. It wraps the caller's block in a block-12 task and runs MutateBlock
            // inside coroutineScope with the priority, the holder's mutex and its scroll scope.
            13 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val state = slot1 as ScrollStateHolder
                    val mutex = state.mutex
                    val scrollScope = state.scrollScope
                    val priority = slot2 as MutationPriority
                    // The new task gets the holder as slot2 and the block as slot3; slot1 is
                    // filled by create with the ScrollingScope receiver that MutateBlock supplies.
                    val task = SuspendTask(state, slot3 as Function2<Any?, Any?, Any?>, null, 12.toByte())
                    resumed = true
                    if (suspendCall(this) { coroutineScope(MutateBlock(priority, mutex, task, scrollScope, null) as suspend CoroutineScope.() -> Any?) } === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Same flow as block 0, but it emits an InteractionEnd, then runs the optional
            // callback only after the emit has finished.
            14 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val sink = slot1 as InteractionSink
                    val update = slot2 as InteractionEnd?
                    resumed = true
                    if (sink.emit(update, this) === ms) {
                        return ms
                    }
                }
                val callback = slot3 as Runnable?
                if (callback != null) {
                    callback.run()
                }
                return Unit
            }
            // Drains the channel in slot3. For each element it clears the pending trigger and
            // applies snapshot changes if any are waiting. The channel and iterator are kept in
            // slot1 and slot2 across suspensions.
            15 -> {
                val ms = COROUTINE_SUSPENDED
                val receiver: ReceiveChannel<Any?>
                var cursor: ChannelIterator<Any?>? = null
                // Only the resumed path sets cursor, and a non-null cursor means a hasNext call
                // was pending.
                if (resumed) {
                    cursor = slot2 as ChannelIterator<Any?>
                    receiver = slot1 as ReceiveChannel<Any?>
                } else {
                    throwOnFailure(result)
                    receiver = slot3 as ReceiveChannel<Any?>
                }
                try {
                    var hasNext: Any?
                    if (cursor != null) {
                        // On resume the result is the Boolean answer from the pending hasNext.
                        throwOnFailure(result)
                        hasNext = result
                    } else {
                        cursor = receiver.iterator()
                        slot1 = receiver
                        slot2 = cursor
                        resumed = true
                        hasNext = suspendCall(this) { cursor.hasNext() }
                        if (hasNext === ms) {
                            return ms
                        }
                    }
                    // Each received signal flushes pending snapshot changes
                    while (hasNext as Boolean) {
                        cursor.next()
                        // The trigger is cleared before the registry is checked, and changes are
                        // applied only when the current change set is non-empty.
                        SnapshotTrigger.pending.set(false)
                        val pending = synchronized(SnapshotRegistry.lock) {
                            val changes = SnapshotRegistry.current.changes
                            changes != null && changes.isNotEmpty()
                        }
                        if (pending) {
                            SnapshotRegistry.applyPending()
                        }
                        slot1 = receiver
                        slot2 = cursor
                        resumed = true
                        hasNext = suspendCall(this) { cursor.hasNext() }
                        if (hasNext === ms) {
                            return ms
                        }
                    }
                } catch (e: Throwable) {
                    // A non-cancellation error is wrapped in a CancellationException whose cause
                    // is the original error. The channel is cancelled with it, and the original is
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    receiver.cancel(cause)
                    throw e
                }
                // hasNext returned false, meaning the channel closed, so the channel is cancelled
                // with no cause and the block ends.
                receiver.cancel(null)
                return Unit
            }
            // Calls pause. On success it shows the paused message; on failure it writes an error
            // text into the slot2 state. Whenever pause returns a Result, success or failure, the
            // slot3 state ends up false.
            16 -> {
                val c = slot1 as ComposeCoroutine
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    // As in block 1, the resumed value is the Result from pause, and reading its
                    // value gives success data or a Result.Failure.
                    outcome = (result as Result<*>).value
                } else {
                    throwOnFailure(result)
                    resumed = true
                    outcome = unboxed(suspendCall(this) { c.pause() })
                    if (outcome === ms) {
                        return ms
                    }
                }
                if (outcome !is Result.Failure) {
                    c.showMessage(CityData.lookupTranslation("paused.done"), false)
                }
                val od = slot2 as MutableState
                val error = Result<Any?>(outcome).exceptionOrNull()
                if (error != null) {
                    od.setValue(AppScreens.errorMessageFor(error.message, false))
                }
                (slot3 as MutableState).setValue(false)
                return Unit
            }
            // Delegates to runner.run with the receiver scope and options, passing this block as
            // the continuation.
            17 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = slot1 as CoroutineScope
                    val runner = slot2 as ScopeRunner
                    val options = slot3 as RunOptions
                    resumed = true
                    if (runner.run(scope, options, this) === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Invokes the gesture with a DragLambda over the drag scope and controller, and ends
            // when the gesture ends.
            18 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val dragScope = slot1 as DragScope
                    val gesture = slot2 as DragGesture
                    val controller = slot3 as DragController
                    val block = DragLambda(dragScope, controller, 2.toByte())
                    resumed = true
                    if (gesture.invoke(block, this) === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Stores the ScrollingScope on the controller before the block runs, then runs the
            // block with the controller's dragScope as its receiver.
            19 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scrollScope = slot1 as ScrollingScope
                    val controller = slot2 as DragController
                    controller.scrollScope = scrollScope
                    val block = slot3 as Function2<Any?, Any?, Any?>
                    val dragScope = controller.dragScope
                    resumed = true
                    if (block.invoke(dragScope, this) === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Collects a snapshotFlow that reads the input state, passing each value to a
            // ScopedCollector that holds the handler and the receiver scope.
            20 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = slot1 as CoroutineScope
                    val input = slot2 as InputState
                    val flow = snapshotFlow(SnapshotReader(input, 1.toByte()))
                    val collector = ScopedCollector(slot3 as ChangeHandler, scope, 4.toByte())
                    resumed = true
                    if (suspendCall(this) { flow.collect(collector) } === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Runs the producer block with a StateProducerScope built from the slot3 state and the
            // receiver scope's coroutine context.
            21 -> {
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = slot1 as CoroutineScope
                    val block = slot2 as Function2<Any?, Any?, Any?>
                    val producerScope = StateProducerScope(slot3 as MutableState, scope.coroutineContext)
                    resumed = true
                    if (block.invoke(producerScope, this) === ms) {
                        return ms
                    }
                }
                return Unit
            }
            // Downloads the item's URL. Non-null bytes are stored into the slot3 state before the
            // tracker marks the item done, and null bytes leave both unchanged.
            22 -> {
                val done = Unit
                val item = slot1 as DownloadItem
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val url = item.url
                    resumed = true
                    outcome = suspendCall(this) { Downloader.fetch(url) }
                    if (outcome === ms) {
                        return ms
                    }
                }
                val bytes = outcome as ByteArray?
                if (bytes != null) {
                    (slot3 as MutableState).setValue(DownloadedItem(item, bytes))
                    (slot2 as DownloadTracker).markDone(item.id)
                }
                return done
            }
            // Builds a PressTask from the parent's target and handler, with this block as its
            // completion, sets its scope and position, and calls its invokeSuspend directly
            // instead of going through create.
            23 -> {
                val done = Unit
                val ms = COROUTINE_SUSPENDED
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val parent = slot1 as PressTask
                    val pressScope = slot2 as PressScope
                    val position = (slot3 as PointerChange).position
                    resumed = true
                    val task = PressTask(parent.target, parent.handler, this)
                    task.pressScope = pressScope
                    task.position = position
                    if (task.invokeSuspend(done) === ms) {
                        return ms
                    }
                }
                return done
            }
            else -> {
                val counter = slot2 as MutableIntState
                val ms = COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    throwOnFailure(result)
                    outcome = (result as Result<*>).value
                } else {
                    throwOnFailure(result)
                    val task = TaskLambda(1, null, 12.toByte())
                    resumed = true
                    // runCatching keeps a thrown error as a value, so the tail can show it instead
                    // of letting it cancel the block; unboxed gives the same shape as the resumed
                    // path.
                    outcome = unboxed(suspendCall(this) { runCatching { (task as suspend () -> Any?).invoke() } })
                    if (outcome === ms) {
                        return ms
                    }
                }
                val od = slot1 as MutableState
                if (outcome !is Result.Failure) {
                    od.setValue(CityData.lookupTranslation("verify.sent"))
                    counter.setIntValue(60)
                }
                val od1 = slot3 as MutableState
                val error = Result<Any?>(outcome).exceptionOrNull()
                if (error != null) {
                    od1.setValue(AppScreens.errorMessageFor(error.message, false))
                    // Only an exact match of the message text restarts the countdown; other errors
                    // leave the counter unchanged.
                    if (error.message == "VERIFICATION_RATE_LIMITED") {
                        counter.setIntValue(60)
                    }
                }
                return Unit
            }
        }
    }
}

/** A Result a suspend call returned at once, unboxed as the state machine reads it; the suspended marker as it is. */
internal fun unboxed(returned: Any?): Any? = if (returned === COROUTINE_SUSPENDED) returned else (returned as Result<*>).value
