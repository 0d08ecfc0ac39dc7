package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backendstub.PassportApi
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The passport from the home tab: opened from its hint row, the nick edited and saved reaches the
 * stand-in, a friend's duel link lists the friend; a passport event the server holds shows and, closed, is acknowledged. The rules: the share of
 * the passport image (the passport opened by the notification's intent) carries the share provider's
 * content URI; an unseen event is acknowledged once.
 */
@RunWith(RobolectricTestRunner::class)
class PassportTest {
    private val email = TestBackend.email()
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    /** Opens the passport from the home tab's row, or [byIntent] as its notification does (colitu_open_passport). */
    private fun openPassport(byIntent: Boolean = false): ComposeHostView {
        controller = startSignedInShell(email)
        val host = controller.host
        idleUntil(host, "passport.open")
        if (byIntent) {
            controller.newIntent(Intent(controller.get(), ColituMainActivity::class.java).putExtra("colitu_open_passport", true))
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        } else {
            assertTrue(host.click("passport.open"))
        }
        idleUntil(host, "passport.id.edit")
        return host
    }

    private fun acks() = PassportApi.acks(TestBackend.stub, email)

    @Test
    fun theEditedNickIsSavedAndAnEventIsAcknowledged() {
        val host = openPassport()
        assertTrue(host.click("passport.id.edit"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.typeInto("passport.id.nick", "  Wanderer  "))
        assertTrue(host.click("passport.id.save"))
        // Saved trimmed; the stand-in's passport has it.
        idleUntil(host, "Wanderer")
        idleUntilHolds { sync().get("nickname")?.takeIf { !it.isJsonNull }?.asString == "Wanderer" }

        // A friend's duel link puts the friend in the list.
        val link = "https://stamps.example/p#" + java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("1|Rival|424242||30".toByteArray())
        assertTrue(host.typeInto("passport.duel.link", link))
        assertTrue(host.click("passport.duel.read"))
        idleUntil(host, "Rival · 424242")

        PassportApi.addEvent(TestBackend.stub, email, "companion")
        // The sync (past its throttle) finds the unseen event, polls it and the card shows it.
        syncNow()
        idleUntil(host, "passport.event.ok")
        assertTrue(acks().isEmpty())
        assertTrue(host.click("passport.event.ok"))
        idleUntilHolds { acks().isNotEmpty() }
    }

    @Test
    fun theShareIntentCarriesTheProviderUri() {
        val host = openPassport(byIntent = true)
        assertTrue(host.click("passport.share"))
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(controller.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.colitulu.share", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun anUnseenEventIsAcknowledgedOnce() {
        val host = openPassport()
        PassportApi.addEvent(TestBackend.stub, email, "companion")
        // Polled twice before it is seen, the event is queued and shown once.
        syncNow()
        syncNow()
        val tree = idleUntil(host, "passport.event.ok")
        assertEquals(1, Regex("passport.event.ok").findAll(tree).count())
        assertTrue(host.click("passport.event.ok"))
        idleUntilHolds { acks().isNotEmpty() }
        // Polled again after the acknowledgement, nothing shows and nothing is acknowledged again.
        syncNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, acks().size)
        assertTrue(!host.renderTree().contains("passport.event.ok"))
    }

    private fun sync() = passportAtStandIn()
}

/** Runs the main looper until [done] holds (at most 5 s). */
fun idleUntilHolds(done: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The stand-in's passport as the app reads it. */
fun passportAtStandIn() = onIo { (ApiClient.get("/client/passport") as ApiSuccess).body }

/**
 * PassportSync.syncPassport(true), run to its end. A sync an earlier test left holds the sync's lock while it
 * waits for the main thread; if that test's end dropped the main thread's queue, the lock is never freed:
 * after 10 s of running the main looper it is freed here, so the suite cannot hang on it.
 */
fun syncNow(): Boolean {
    val mutex = PassportSync::class.java.getDeclaredField("syncMutex").apply { isAccessible = true }.get(null) as kotlinx.coroutines.sync.Mutex
    val end = System.currentTimeMillis() + 10_000
    while (mutex.isLocked && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    if (mutex.isLocked) mutex.unlock()
    return onIo { PassportSync.syncPassport(true) }
}

/** Runs [block] off the main thread while the main looper (where results are published) runs. */
fun <T> onIo(block: suspend () -> T): T {
    @Suppress("OPT_IN_USAGE")
    val job = GlobalScope.async(Dispatchers.IO) { block() }
    // Up to 30 s (a loaded machine): runBlocking below holds the main thread, which a block still waiting for it would never get.
    var left = 3000
    while (!job.isCompleted && left-- > 0) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return runBlocking { kotlinx.coroutines.withTimeout(30_000) { job.await() } }
}
