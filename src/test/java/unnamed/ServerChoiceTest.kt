/*
 * Checks what choosing a server does, through a ComposeCoroutine set up by a real registration and
 * sync against TestBackend. The choice is always kept locally under selected_server and marked as
 * not automatic. It is recorded under synced_server only when the backend accepts it as the
 * account's selection. Each test waits for the Job that selectServer returns by idling the main
 * looper until the job completes.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.repository.ColituServerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking a server in the list: the local choice, the account's selection on the stand-in, synced_server. */
@RunWith(RobolectricTestRunner::class)
class ServerChoiceTest {
    private lateinit var vm: ComposeCoroutine
    private lateinit var servers: List<ColituServer>

    @Before
    fun signedInAndSynced() {
        TestBackend.reset()
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        vm = ComposeCoroutine(RuntimeEnvironment.getApplication() as Application)
        runBlocking { vm.sync() }
        @Suppress("UNCHECKED_CAST")
        servers = vm.nodes.value as List<ColituServer>
        // Cleared after the sync, so a synced_server value seen later can only come from the
        // test's own selectServer call.
        vm.storage().removeValueForKey("synced_server")
    }

    /**
     * Allows about 10 s: 500 rounds of idling the main looper, each followed by a 20 ms sleep, and
     * returns as soon as the job has completed.
     */
    private fun finish(job: Job) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return
            Thread.sleep(20)
        }
        throw AssertionError("the choice was never applied")
    }

    @Test
    fun pickedServerIsSyncedAndGivesTheConnectCandidates() {
        val picked = servers.first { it.id == "nl-ams-1" }
        finish(vm.selectServer(picked))
        assertEquals("nl-ams-1", vm.selectedServer()?.id)
        assertEquals(false, vm.isAutoSelection())
        assertEquals("nl-ams-1", vm.storage().decodeString("synced_server"))
        val configs = runBlocking { ColituServerRepository.fetchConfigCandidates().getOrThrow() }
        // distinct() collapses repeated ids, so the list equals the single picked id only when
        // every candidate belongs to nl-ams-1.
        assertEquals(listOf("nl-ams-1"), configs.map { it.serverId }.distinct())
    }

    @Test
    fun failedSyncKeepsTheLocalChoice() {
        // A server the account's list no longer has: the stand-in answers 404 SERVER_NOT_FOUND.
        val gone = ColituServer.fromJson(com.google.gson.JsonParser.parseString("{\"id\":\"xx-gone-1\",\"name\":\"Gone\"}").asJsonObject)!!
        finish(vm.selectServer(gone))
        assertEquals("xx-gone-1", vm.selectedServer()?.id)
        assertEquals("xx-gone-1", vm.storage().decodeString("selected_server"))
        // A null here shows the refused account update wrote no synced record, while the two
        // asserts above show the local choice still holds.
        assertNull(vm.storage().decodeString("synced_server"))
    }
}
