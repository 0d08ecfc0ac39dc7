/*
 * Drives the split-tunnel sheet of a signed-in shell under Robolectric, then starts the VPN
 * service and checks the interface settings that ShadowVpnBuilder recorded. A test must save in
 * the sheet before it calls establish, because establish returns the config of that later build.
 * Each test starts with the split storage cleared and the apps installed.
 */
package unnamed

import android.content.Intent
import com.belvetec.ang.service.CoreVpnService
import com.belvetec.ang.colitu.ui.ColituMainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Split tunnelling: the home's quick settings open the split sheet (SplitModeScreen and the apps
 * from the package manager); what it saves the VPN service applies when it next builds the interface.
 */
@RunWith(RobolectricTestRunner::class)
class SplitTunnelTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    /**
     * The split storage is cleared before the shell starts, so no earlier test's mode leaks in.
     */
    @Before
    fun signedInWithAnApp() {
        (SplitConfigs.holder.value as MMKV).clearAll()
        val app = RuntimeEnvironment.getApplication()
        SystemSteps.installApps(app)
        controller = startSignedInShell()
        host = controller.host
    }

    @After
    fun finish() {
        // The service is stopped only if it runs, and the 300 ms pump lets the stop finish before
        // the next test.
        controller.pause().stop().destroy()
        ServiceRunner.service()?.let { if (it.running) it.stopVpn() }
        ServiceRunner.pump(300)
    }

    /**
     * The sheet counts as open once split.bypass shows. After each click the helper waits for
     * split.save before the next click, and the save is done once the home's quick settings show
     * again.
     */
    private fun saveInSheet(vararg clicks: String) {
        host.click("split.title")
        idleUntil(host, "split.bypass")
        for (text in clicks) {
            host.click(text)
            idleUntil(host, "split.save")
        }
        host.click("split.save")
        idleUntil(host, "home.quickSettings")
    }

    // The VPN service's start, as after a connect: a selected profile and the consent given.
    private fun establish() = run {
        ServiceRunner.controller = null
        ServiceRunner.consent(true)
        // The profile is parsed, stored with its config in the cache and recorded under
        // SELECTED_SERVER, so the start finds a selected server.
        val config = ProtocolSet.parseProfile("trojan://pw@127.0.0.1:10444?security=tls&sni=localhost#DE", mapOf())
        val guid = SubscriptionStore.addProfile(null, ProfileParser.parse(config))
        SubscriptionStore.getConfigCache().put(guid, config)
        SubscriptionStore.mainStorage().encode("SELECTED_SERVER", guid)
        val service = ServiceRunner.start(Intent(RuntimeEnvironment.getApplication(), CoreVpnService::class.java))
        // Polls up to 100 times at 50 ms each, about 5 s, until tun2Socks is set. Even if it never
        // is, the last recorded config is returned.
        var i = 0
        while (i++ < 100 && service.tun2Socks == null) ServiceRunner.pump(50)
        ShadowVpnBuilder.lastConfig
    }

    @Test
    fun bypassWithOneAppKeepsItOutsideTheTunnel() {
        saveInSheet("split.bypass", "Browser")
        assertEquals(SplitMode.Bypass, SplitConfigs.current().mode)
        val config = establish()
        // The list order matters: the chosen app comes first, then com.colitulu.
        assertEquals(listOf("org.example.browser", "com.colitulu"), config.disallowedApplications)
        assertNull(config.allowedApplications)
    }

    @Test
    fun onlyWithNoAppChosenSendsEveryAppButThisOneThroughTheTunnel() {
        host.click("split.title")
        idleUntil(host, "split.only")
        host.click("split.only")
        // Only with no app chosen shows a note that mentions split.lockdown.
        assertTrue(idleUntil(host, "split.onlyNote").contains("split.lockdown"))
        host.click("split.save")
        idleUntil(host, "home.quickSettings")
        assertEquals(SplitMode.Only, SplitConfigs.current().mode)
        val config = establish()
        // With no app chosen there is no allowed list, and only com.colitulu is disallowed.
        assertNull(config.allowedApplications)
        assertEquals(listOf("com.colitulu"), config.disallowedApplications)
    }
}
