/*
 * Keeps at most one outstanding BatchRequest. initSession emits one only when none is pending.
 * releaseSession and flushPending emit a BatchRelease for it and then drop it. Frame events of
 * type 4 or 5 at the Main stage launch FrameActionBlock with flag 0 or 1 on the service's scope,
 * and both onStart and onStop flush any pending batch.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionSyncController : BaseService(), LifecycleListener {
    lateinit var sessionSender: SessionSender
    var pendingBatch: BatchRequest? = null

    override fun onFrameEvent(event: FrameEvent, stage: EventStage, time: Long) {
        if (stage == EventStage.Main) {
            when (event.type) {
                4 -> coroutineScope.launch(block = FrameActionBlock(this, null, 0))

                5 -> coroutineScope.launch(block = FrameActionBlock(this, null, 1))
            }
        }
    }

    override fun onStart() {
        flushPending()
    }

    suspend fun initSession() {
        if (pendingBatch == null) {
            val batch = BatchRequest()
            sessionSender.emit(batch)
            pendingBatch = batch
        }
    }

    suspend fun releaseSession() {
        pendingBatch?.let { batch ->
            sessionSender.emit(BatchRelease(batch))
            pendingBatch = null
        }
    }

    /**
     * Uses tryEmit so it can be called from the non-suspending lifecycle callbacks, and the batch
     * is dropped whatever tryEmit returns.
     */
    fun flushPending() {
        pendingBatch?.let { batch ->
            sessionSender.tryEmit(BatchRelease(batch))
            pendingBatch = null
        }
    }

    override fun onStop() {
        flushPending()
    }
}
