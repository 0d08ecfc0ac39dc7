package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.ui.ColituMainActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher icon: a chosen icon (app_icon_pending_key, as TaskRunner kind 25 writes it) is applied when
 * the main activity stops, by enabling its activity alias and disabling the others; a chosen icon the
 * passport no longer unlocks is reset to the default (SettingsRepository.refreshState).
 */
@RunWith(RobolectricTestRunner::class)
class LauncherIconTest {
    private val store get() = AppIconManager.mmkv.value as MMKV

    private fun state(alias: IconAlias): Int {
        val context = RuntimeEnvironment.getApplication()
        return context.packageManager.getComponentEnabledSetting(ComponentName(context, alias.componentClass))
    }

    @Test
    fun theChosenIconsAliasIsEnabledWhenTheAppStops() {
        TestBackend.reset()
        val controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        store.encode("app_icon_pending_key", IconAlias.Gold.getKey())
        controller.pause().stop()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(IconAlias.Gold))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IconAlias.Default))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IconAlias.Aurora))
        assertEquals(null, store.decodeString("app_icon_pending_key"))
        controller.destroy()
    }

    @Test
    fun aChosenIconStillLockedIsResetToTheDefault() {
        TestBackend.reset()
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        store.encode("app_icon_pending_key", IconAlias.Aurora.getKey())
        // A new account's passport holds no Nordic set, which unlocks the aurora icon.
        @Suppress("OPT_IN_USAGE")
        val sync = GlobalScope.async(Dispatchers.IO) { PassportSync.syncPassport(true) }
        while (!sync.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(IconAlias.Default.getKey(), store.decodeString("app_icon_pending_key"))
    }
}
