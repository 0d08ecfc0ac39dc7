package unnamed

import com.google.zxing.qrcode.decoder.Decoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The passport's link: the QR code on the share image (StampCard.shareStamp, AppScreens.buildQrCode of
 * AppScreens.buildShareUrl) holds the user's duel link, and a friend's app reading it
 * (ShareLinkHandler kind 4) gets the user's nick and collector number. A link whose payload was
 * cut short is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PassportLinkQrTest {
    private val name = PremiumUtils.displayName.value
    private val collector = PreferenceHolder.collectorNo.value

    @After
    fun restore() {
        PremiumUtils.displayName.value = name
        PreferenceHolder.collectorNo.value = collector
    }

    @Test
    fun theSharedQrCodeCarriesALinkAFriendCanRead() {
        PremiumUtils.displayName.value = "Mia|K"
        PreferenceHolder.collectorNo.value = "482913"
        val link = AppScreens.buildShareUrl()

        val qr = AppScreens.buildQrCode(link)!!
        assertEquals(link, Decoder().decode(qr).text)

        val duel = SnapshotStateKt.mutableStateOf(null)
        val refused = SnapshotStateKt.mutableStateOf(null)
        ShareLinkHandler(duel, refused, 4.toByte()).invoke(link)
        val passport = duel.value as DuelPassport
        assertEquals("MiaK", passport.name)
        assertEquals("482913", passport.collectorId)
        assertNull(refused.value)
    }

    @Test
    fun aCutShortLinkIsRefused() {
        val link = AppScreens.buildShareUrl()
        val refused = SnapshotStateKt.mutableStateOf(null)
        ShareLinkHandler(SnapshotStateKt.mutableStateOf(null), refused, 4.toByte()).invoke(link.substring(0, link.length / 2))
        assertTrue(refused.value == true)
    }
}
