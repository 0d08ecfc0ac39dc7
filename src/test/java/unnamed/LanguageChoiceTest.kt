package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account tab's language choice (ScreenContent5 kind 2): a tab sets CityData's language, which is
 * saved and loaded at the next start; a saved language the app does not support falls back to the
 * system's.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    @After
    fun systemLanguageAgain() {
        CityData.setLanguage("en")
    }

    @Test
    fun theChosenLanguageIsSavedAndLoadedAtTheNextStart() {
        val shell = startSignedInShell()
        val host = shell.host
        assertTrue(host.click("NAV.ACCOUNT"))
        idleUntil(host, "Türkçe")
        assertTrue(host.click("Türkçe"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tr", CityData.getCurrentLanguage())
        shell.pause().stop().destroy()

        CityData.currentLanguage.value = "en"
        val next = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        assertEquals("tr", CityData.getCurrentLanguage())
        next.pause().stop().destroy()
    }

    @Test
    fun aSavedLanguageNotSupportedFallsBackToTheSystemLanguage() {
        TestBackend.reset()
        (CityData.kvStore.value as MMKV).encode("language", "de")
        CityData.currentLanguage.value = "ru"
        val start = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        // The test machine's system language is English.
        assertEquals("en", CityData.getCurrentLanguage())
        start.pause().stop().destroy()
    }
}
