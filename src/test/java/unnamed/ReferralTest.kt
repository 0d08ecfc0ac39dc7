/*
 * One test walks the whole referral flow. It resets the invite card's dismissal, starts a
 * signed-in shell and opens the referral screen from the card. It checks copy and share, goes back
 * and closes the card, then builds a fresh activity to check that the card stays hidden. The
 * dismissal is kept both in `InviteCardPrefs` memory and under an MMKV key, so both are zeroed
 * first.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.belvetec.ang.colitu.ui.ColituMainActivity
import com.tencent.mmkv.MMKV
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
 * The referral: home's invite card opens the referral screen with the stand-in's code, link and
 * counters; copy puts the link on the clipboard, share starts a chooser; the card dismissed stays dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    @Test
    fun theInviteCardOpensTheReferralScreenAndStaysDismissed() {
        // Both the in-memory value and the stored key are zeroed so the card shows at start.
        InviteCardPrefs.inviteCardDismissedAt.value = 0L
        (InviteCardPrefs.mmkvLazy.value as MMKV).encode("invite_card_dismissed_at", 0L)
        controller = startSignedInShell()
        var host = controller.host
        val model = controller.get().getViewModel()
        // Waits for the invite card before clicking its title, which opens the referral screen.
        idleUntil(host, "REFERRAL.TELEGRAM")
        assertTrue(host.click("REFERRAL.TITLE"))
        idleUntil(host, "REFERRAL.INVITED")
        val info = model.referral.value as ReferralInfo
        val tree = idleUntil(host, info.code)
        // A new account has invited nobody, so the counter reads 0.
        assertTrue(tree, info.link.contains("/r/" + info.code) && tree.contains(info.link) && tree.contains("REFERRAL.INVITED: 0"))

        assertTrue(host.click("REFERRAL.COPY"))
        idleUntil(host, "REFERRAL.COPIED")
        val clipboard = controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(info.link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(host.click("REFERRAL.SHARE"))
        val chooser = shadowOf(controller.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        // Back returns to home, where the card is shown again.
        assertTrue(host.pressBack())
        idleUntil(host, "REFERRAL.TELEGRAM")
        assertTrue(host.click("REFERRAL.CLOSE"))
        // Idles at most 50 times until the card's title leaves the tree.
        repeat(50) { if (host.renderTree().contains("REFERRAL.TITLE")) shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertFalse(host.renderTree().contains("REFERRAL.TITLE"))
        controller.pause().stop().destroy()
        // A new activity from `buildActivity`, not `startSignedInShell`, tests state that survived
        // destroying the first one.
        controller = org.robolectric.Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        host = controller.host
        idleUntil(host, "home.connect")
        val restarted = controller.get().getViewModel()
        // Waits up to 250 rounds of idle plus 20 ms for the referral to reload. The card's absence
        // is then checked only after the data that would show it has arrived.
        repeat(250) { if (restarted.referral.value == null) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(restarted.referral.value != null)
        assertFalse(host.renderTree().contains("REFERRAL.TITLE"))
        // The dismissal time is written to MMKV as a positive value, so it outlives the activity.
        assertTrue((InviteCardPrefs.mmkvLazy.value as MMKV).decodeLong("invite_card_dismissed_at") > 0L)
    }
}
