package unnamed

import android.content.Intent
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home invite card's share buttons are the first commit's chips (ShareChips.Chip, ComposeLambda5
 * kind 9's Closeables.actionButton): the Telegram chip opens Telegram's share link with the invite link.
 */
@RunWith(RobolectricTestRunner::class)
class InviteChipsTest {
    @Test
    fun theTelegramChipSharesTheInviteLink() {
        InviteCardPrefs.inviteCardDismissedAt.value = 0L
        (InviteCardPrefs.mmkvLazy.value as MMKV).encode("invite_card_dismissed_at", 0L)
        val controller = startSignedInShell()
        try {
            val host = controller.host
            idleUntil(host, "REFERRAL.TELEGRAM")
            assertTrue(host.click("REFERRAL.TELEGRAM"))
            val intent = shadowOf(controller.get().application).nextStartedActivity
            val info = controller.get().getViewModel().referral.value as ReferralInfo
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString, intent.dataString!!.startsWith("https://t.me/share/url?url=") && intent.data!!.getQueryParameter("url") == info.link)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
