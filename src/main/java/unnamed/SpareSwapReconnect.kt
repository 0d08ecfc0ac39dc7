package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay

class SpareSwapReconnect(private val connection: ConnectionManager) {

    /**
     * Probes the servers for up to 8 seconds and reconnects when the result does not
     * bring the primary back.
     */
    suspend fun spareSwap(
        ph: PhysicsEngine, id: KeyedItem, status: List<KeyedItem>, authorization: KeyedItem
    ) {
        val delegate = connection.application
        // Disconnecting first means the probe starts from a closed connection. The 600 ms pause
        // comes before the clock is read, so it does not shorten the 8-second window.
        if (connection.isConnected) {
            connection.disconnect(true, true)
            delay(600)
        }
        val start = SystemClock.elapsedRealtime()
        val now = ListUtils.of(id)
        // The window uses elapsedRealtime, which also counts deep sleep; a start of 1000 ms gives
        // a deadline of 9000 ms.
        val deadline = start + 8000
        val reply = connection.probe(
            delegate, ph, now, start, false, deadline,
            spares = status, fallback = authorization
        )
        // Any reply other than QueryParams logs a warning at level 5 and forces a reconnect.
        if (reply != QueryParams) {
            Registry.logger.log(
                5, "com.example.meshwell",
                "Meshwell: the primary did not come back after the spare swap, reconnecting", null
            )
            connection.reconnect(true)
        }
    }

    /**
     * Refreshes once, syncs the connection, then keeps refreshing every 5 seconds.
     */
    suspend fun retry(
        requester: String,
        phase: RequestContext,
        attempts: StateLock,
        retryDelay: StateLock,
        isReconnecting: StateLock
    ) {
        TextRangeUtils.refresh(requester, phase, attempts, retryDelay, isReconnecting, true)
        connection.sync()
        delay(5_000)
        // This loop ends only by cancellation. Only the first refresh passes true, and sync runs
        // once, between the first and second refresh.
        while (true) {
            TextRangeUtils.refresh(requester, phase, attempts, retryDelay, isReconnecting, false)
            delay(5_000)
        }
    }

    /**
     * Reports the current token and session for [requestId]; any failure is ignored.
     */
    suspend fun expire(requestId: String) {
        try {
            // A failure reading the session still reports the token, with a null session.
            SessionReporter.report(
                requestId, connection.loadToken(), runCatching { connection.currentSession() }.getOrNull()
            )
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
