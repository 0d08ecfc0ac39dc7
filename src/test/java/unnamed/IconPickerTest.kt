package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import backendstub.PassportSets
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The launcher icon from the passport edit: with the Nordic set completed the aurora icon is
 * unlocked and picked (app_icon_pending_key), the gold one stays locked and takes no click; when the
 * activity stops, the aurora alias is enabled and the default one disabled.
 */
@RunWith(RobolectricTestRunner::class)
class IconPickerTest {
    @Test
    fun theIconPickedInThePassportEditIsEnabledWhenTheAppStops() {
        val email = TestBackend.email()
        val controller = startSignedInShell(email)
        PassportSets.complete(TestBackend.stub, email, "nordic")
        syncNow()
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        idleUntil(host, "passport.id.edit")
        assertTrue(host.click("passport.id.edit"))
        idleUntil(host, "passport.icon.aurora")
        assertFalse(host.click("passport.icon.gold"))
        assertTrue(host.click("passport.icon.aurora"))
        assertEquals("aurora", (AppIconManager.mmkv.value as MMKV).decodeString("app_icon_pending_key"))

        controller.pause().stop()
        val context = controller.get()
        fun state(alias: IconAlias) = context.packageManager.getComponentEnabledSetting(ComponentName(context, alias.componentClass))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(IconAlias.Aurora))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IconAlias.Default))
        controller.destroy()
    }
}
