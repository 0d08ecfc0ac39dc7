/*
 * Checks the single routing line a core start logs under the com.colitulu tag, and the text
 * ProfileActions kind 18 gives one rule. The first test starts the first stub server's profile;
 * the second passes a parsed rule straight in.
 */
package unnamed

import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.service.CoreVpnService
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The core's start logs one line on the routing of the config it runs (ProfileActions kinds 15-18):
 * tags, protocols and which fields each rule matches on, never the servers, keys or domains.
 */
@RunWith(RobolectricTestRunner::class)
class CoreRoutingLogTest {
    @After
    fun tearDown() {
        // Stops the core loop so a running core does not carry into the next test.
        CoreManager.coreController.stopLoop()
    }

    /**
     * single fails when no line, or more than one, has the prefix, so each start must log exactly
     * one.
     */
    private fun routingLine(): String =
        ShadowLog.getLogsForTag("com.colitulu").map { it.msg }.single { it.startsWith("Colitu: core routing ") }

    @Test
    fun startLogsTheRoutingSummary() {
        Robolectric.buildService(CoreVpnService::class.java).create()
        val profile = SubscriptionStore.getProfile(selectFirstStubServer())!!

        assertTrue(CoreManager.startCoreAndReport(null, true))

        val line = routingLine()
        assertTrue(line, line.contains(" out[proxy:"))
        assertTrue(line, line.contains("rules["))
        // The profile's server address must not appear in the line.
        assertFalse(line, line.contains(profile.server!!))
    }

    @Test
    fun ruleReadsItsConditionsAndTarget() {
        val rule = JsonParser.parseString(
            """{"type":"field","domain":["a.example","b.example"],"port":"443","balancerTag":"auto","ruleTag":"r1"}"""
        )
        // Worked: ruleTag r1 leads, port comes before the domain count (two entries give
        // domain[2]), and balancerTag auto becomes the target.
        assertEquals("r1(port=443+domain[2])->balancer:auto", ProfileActions(18).invoke(rule))
    }
}
