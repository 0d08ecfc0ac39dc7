package unnamed

import android.os.Looper
import backendstub.PassportApi
import backendstub.PassportSets
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The passport's page as the first commit lays it out (ScreenContent2 kind 1): with one Swedish
 * stamp the next-stamp row replaces the first-stamp sheet; the tiles count the week, the sets and
 * the badges and open their help; the second chapter's tab says it is locked and lists its
 * countries, and a country picked there opens its stamp sheet. A passport event shows its reveal
 * (the companion's), whose button closes and acknowledges it.
 */
@RunWith(RobolectricTestRunner::class)
class PassportPagesTest {
    private val email = TestBackend.email()
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        syncNow()
        controller.pause().stop().destroy()
    }

    @Test
    fun thePageShowsItsTilesTabsAndStamps() {
        controller = startSignedInShell(email)
        PassportSets.stamp(TestBackend.stub, email, "SE", 5)
        syncNow()
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        // Sweden is stamped: the next country is Finland, and the first-stamp steps are gone.
        var tree = idleUntil(host, "passport.goal.first · " + CityData.nameOf("FI"))
        assertFalse(tree.contains("passport.step1"))
        for (part in listOf("passport.tile.week", "passport.tile.sets", "passport.tile.badges", "passport.ch1", "passport.local")) {
            assertTrue(part, tree.contains(part))
        }
        assertTrue(host.click("passport.tile.sets"))
        idleUntil(host, "passport.help.sets")
        assertTrue(host.click("passport.ch2"))
        tree = idleUntil(host, "passport.ch2.locked")
        val norway = CityData.nameOf("NO")
        assertTrue(tree, tree.contains(norway))
        val closes = closes(host)
        assertTrue(host.click(norway))
        shadowOf(Looper.getMainLooper()).idle()
        // The stamp sheet adds its own close.
        assertEquals(closes + 1, closes(host))
    }

    @Test
    fun aCompanionEventShowsItsRevealWhoseButtonClosesIt() {
        controller = startSignedInShell(email)
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        idleUntil(host, "passport.id.edit")
        PassportApi.addEvent(TestBackend.stub, email, "companion")
        syncNow()
        idleUntil(host, "COMPANION")
        // The button takes its click once the reveal has come in.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            host.click(CityData.translate("passport.r.great"))
            if (PassportApi.acks(TestBackend.stub, email).isNotEmpty()) return
            Thread.sleep(20)
        }
        throw AssertionError("the companion's reveal did not close its event\n" + host.renderTree())
    }

    private fun closes(host: ComposeHostView) = Regex("passport\\.close").findAll(host.renderTree()).count()
}
