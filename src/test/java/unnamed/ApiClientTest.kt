/*
 * Checks ApiClient against TestBackend with an account that signIn() registers and signs in. Error
 * replies reach the caller as an ApiError carrying status, code and data. An expired access token
 * is renewed and the call repeated, while a refused renewal ends the session. An unreachable base
 * URL is skipped for the next one and remembered. Dead bases come from a loopback ServerSocket
 * that is closed at once, so a connection to its port fails. The endpoint list saved in
 * EndpointResolver's config store sets the order in which bases are tried.
 */
package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.repository.ColituServerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var email: String

    @Before
    fun signIn() = runBlocking<Unit> {
        TestBackend.reset()
        email = TestBackend.email()
        ColituAuthRepository.register(email, "password1").getOrThrow()
        Unit
    }

    @Test
    fun serverErrorCodeStatusAndDataReachTheCaller() = runBlocking<Unit> {
        // Another device already holds the account's only slot, so this one starts paused.
        TestBackend.stub.setDeviceLimit(email, 1)
        // A different device id makes this login count as a second device, beyond the limit of
        // one.
        PreferenceStore.putString("device_id", "second-device")
        ColituAuthRepository.login(email, "password1").getOrThrow()
        val r = ApiClient.get("/client/bootstrap") as ApiError
        assertEquals(403, r.status)
        assertEquals("DEVICE_OVER_LIMIT", r.code)
        // data carries the limit and the devices holding slots. authExpired stays false because
        // this 403 is not about the token.
        assertEquals(1, r.data!!["device_limit"].asInt)
        assertEquals(1, r.data!!["active_devices"].asJsonArray.size())
        assertFalse(r.authExpired)
    }

    @Test
    fun expiredAccessTokenIsRenewedAndTheCallRepeated() = runBlocking<Unit> {
        val before = AppSession.currentToken()
        TestBackend.stub.expireAccessTokens()
        // The call succeeds and the token changes afterwards, so the rejected token was renewed
        // and the call repeated.
        assertEquals(email, ColituAuthRepository.fetchMe().email)
        assertNotEquals(before, AppSession.currentToken())
    }

    @Test
    fun refusedRenewalEndsTheSessionAsAuthExpired() = runBlocking<Unit> {
        // With the backend's sessions ended, the renewal is refused too. The call returns 401 with
        // authExpired, and the saved session can no longer be reused.
        TestBackend.stub.endSessions(email)
        val r = ApiClient.get("/me") as ApiError
        assertEquals(401, r.status)
        assertTrue(r.authExpired)
        assertFalse(AppSession.isSignedIn())
        assertFalse(AppSession.isReusable())
    }

    @Test
    fun connectFailureMovesToTheNextBaseAndRemembersIt() = runBlocking<Unit> {
        // use closes the socket once its port is read, so nothing listens at that address.
        val dead = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}/api/v1" }
        val live = TestBackend.stub.apiBase()
        EndpointResolver.getConfigStore().saveEndpoints("""{"version":2,"api":["$dead","$live"]}""")
        // Before any call the first listed base is chosen; after the connect failure the live base
        // is remembered instead.
        assertEquals(dead, EndpointResolver.resolveApiBase())
        assertTrue(ApiClient.get("/servers") is ApiSuccess)
        assertEquals(live, EndpointResolver.resolveApiBase())
    }

    @Test
    fun withNoBaseReachableTheLastGoodConfigIsServed() = runBlocking<Unit> {
        // Fetched once while the backend is reachable, so a copy of the config exists to fall back
        // on.
        val fresh = ColituServerRepository.fetchConfigCandidates().getOrThrow()
        val dead = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}/api/v1" }
        EndpointResolver.getConfigStore().saveEndpoints("""{"version":3,"api":["$dead"]}""")
        val r = ApiClient.get("/config") as ApiError
        // With the only base dead, the raw call reports network_error, yet the repository still
        // returns the earlier config.
        assertTrue(r.isNetworkError)
        assertEquals("network_error", r.code)
        assertEquals(fresh, ColituServerRepository.fetchConfigCandidates().getOrThrow())
    }
}
