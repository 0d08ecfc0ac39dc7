/*
 * Checks ComposeCoroutine.sync after sign-in. A fresh account is registered or logged in through
 * ColituAuthRepository, and sync then runs under runBlocking. The test reads the view model's
 * values and the default MMKV store. The first case expects servers, account, subscription,
 * status, policy and stored bootstrap data. The second signs in a second device past a one-device
 * limit, and sync then yields a device pause with no servers.
 */
package unnamed

import android.app.Application
import com.belvetec.ang.colitu.data.ColituSubscription
import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sync after sign-in through the view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own address and account.
     */
    private val email = TestBackend.email()

    @Before
    fun backend() {
        TestBackend.reset()
    }

    @Test
    fun syncStoresServersAccountSubscriptionAndBootstrap() {
        runBlocking { ColituAuthRepository.register(email, "password1").getOrThrow() }
        val vm = ComposeCoroutine(app)
        runBlocking { vm.sync() }

        @Suppress("UNCHECKED_CAST")
        val servers = vm.servers.value as List<ColituServer>
        assertEquals(listOf("de-fra-1", "nl-ams-1", "jp-tyo-1", "ru-mow-1", "fi-hel-1"), servers.map { it.id })
        // The order of the server list must match the backend's, and only its first entry is
        // marked recommended, as the check on the first two shows.
        assertTrue("the list's first server is its default", servers[0].isRecommended && !servers[1].isRecommended)
        assertEquals(servers.map { it.id }, (vm.nodes.value as List<*>).map { (it as ColituServer).id })
        // Latency targets are host:port strings on the loopback address, where the test backend
        // listens.
        assertTrue(vm.latencyTargets.value["de-fra-1"]!!.startsWith("127.0.0.1:"))
        assertEquals(email, (vm.accountInfo.value as ColituUser).email)
        assertNotNull(vm.subscription.value as ColituSubscription?)
        assertNotNull(vm.statusState.value)
        assertNotNull(vm.policyState.value)
        assertEquals(false, vm.networkUnavailable.value)
        assertNull(vm.devicePause.value)
        val store = MMKV.defaultMMKV()
        assertEquals("ZZ", store.decodeString("client_country"))
        assertEquals(vm.clientNetwork.value, store.decodeString("client_network"))
        assertTrue(store.decodeString("network_record")!!.contains(vm.clientNetwork.value as String))
        assertTrue(store.decodeString("client_bootstrap")!!.contains("\"servers\""))
        assertEquals("device capabilities sent for this version", 4032300, store.decodeInt("device_caps_version"))
    }

    @Test
    fun deviceOverLimitPausesTheDeviceWithTheActiveDeviceList() {
        // Another phone takes the account's only device place; this device signs in after it.
        val body = "{\"email\":\"$email\",\"password\":\"password1\",\"device_id\":\"other-phone\",\"device_name\":\"Other phone\"}"
        // Another device registers on the same account by a direct HTTP call carrying its own
        // device_id, before the limit is set; use closes the response.
        OkHttpClient().newCall(Request.Builder().url(TestBackend.stub.apiBase() + "/auth/register")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { assertTrue(it.isSuccessful) }
        TestBackend.stub.setDeviceLimit(email, 1)
        runBlocking { ColituAuthRepository.login(email, "password1").getOrThrow() }

        val vm = ComposeCoroutine(app)
        runBlocking { vm.sync() }

        // The cast fails the test unless sync produced a pause; the pause lists the other device
        // by the device_name it registered with and leaves the server list empty.
        val pause = vm.devicePause.value as ColituDevicePause
        assertEquals(1, pause.deviceLimit)
        assertEquals(listOf("Other phone"), pause.activeDevices.map { (it as DeviceEntry).name })
        assertTrue((vm.servers.value as List<*>).isEmpty())
    }
}
