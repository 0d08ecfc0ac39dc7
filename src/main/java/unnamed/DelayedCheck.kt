/*
 * Returns true when the client's three-second Normal-mode awaitTimeout call yields a non-negative
 * result.
 */
package unnamed

class DelayedCheck(private val client: ConnectionClient) {
    suspend fun check(): Boolean {
        return client.awaitTimeout(3000L, ConnectionClient.Mode.Normal) >= 0L
    }
}
