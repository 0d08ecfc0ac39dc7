package unnamed

import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Locations tab's rules: the search, the sort orders and the category chips, and favourites that outlive a restart. */
@RunWith(RobolectricTestRunner::class)
class LocationsRulesTest {
    /** The servers' names in the order the tree shows them, each once, from the all-servers title on. */
    private fun allServersOrder(tree: String): List<String> =
        Regex("\"(Germany|Netherlands|Japan)\"").findAll(tree.substringAfter("\"locations.allServers\"")).map { it.groupValues[1] }.toList()

    @Test
    fun searchMatchesNameCityAndCodeAndTheSortMenuOrdersTheList() {
        val controller = startSignedInShell()
        val host = controller.host
        val model = controller.get().getViewModel()
        // Home's server card opens the tab.
        host.click("home.serverCard")
        var tree = idleUntil(host, "\"Japan\"")
        // The list's order with the recommended server first.
        assertEquals(listOf("Germany", "Netherlands", "Japan"), allServersOrder(tree))

        host.click("locations.sort.recommended")
        // The menu's rows (ComposeLambda5 kind 11) name the orders by CityData.translate.
        idleUntil(host, "LOCATIONS.SORT.NAME")
        host.click("LOCATIONS.SORT.NAME")
        tree = idleUntil(host, "[button]\n  \"locations.sort.name\"")
        assertEquals(listOf("Germany", "Japan", "Netherlands"), allServersOrder(tree))

        // By ping: the measured ones fastest first, the unmeasured one last.
        model.serverPings.value = mapOf("jp-tyo-1" to 40, "nl-ams-1" to 90)
        host.click("locations.sort.name")
        idleUntil(host, "LOCATIONS.SORT.PING")
        host.click("LOCATIONS.SORT.PING")
        tree = idleUntil(host, "[button]\n  \"locations.sort.ping\"")
        assertEquals(listOf("Japan", "Netherlands", "Germany"), allServersOrder(tree))

        // A category chip keeps the servers that name the category.
        host.click("cat.streaming")
        tree = idleUntil(host, "[button]\n  \"locations.sort.ping\"")
        assertEquals(listOf("Japan", "Germany"), allServersOrder(tree))
        host.click("cat.all")

        // A search by city, any case and spaces around; nothing found shows the empty text.
        host.typeInto("locations.search", " tokyo ")
        tree = idleUntil(host, "\" tokyo \"")
        assertEquals(listOf("Japan"), allServersOrder(tree))
        host.typeInto("locations.search", "zz")
        idleUntil(host, "\"locations.empty\"")
        controller.pause().stop().destroy()
    }

    @Test
    fun favouritesOutliveARestart() {
        val first = startSignedInShell()
        first.host.click("NAV.LOCATIONS")
        idleUntil(first.host, "\"Japan\"")
        assertTrue(first.host.click("locations.favorite Japan"))
        var tree = idleUntil(first.host, "\"quick.favorites\"")
        assertTrue(tree, tree.contains("(locations.unfavorite Japan)"))
        // The first start's update check ends before the app closes: the second start's notice counts on it.
        val updatePrefs = first.get().getSharedPreferences("colitu_update", 0)
        for (i in 0 until 250) {
            if (updatePrefs.getInt("unverified_streak", 0) > 0) break
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        first.pause().stop().destroy()

        // A new start of the app: a new activity and view model, the favourites read back from the store.
        val second = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        // The second start's background update check is the second unverified one in a row: its notice comes first.
        idleUntil(second.host, "update.unverifiedTitle")
        assertTrue(second.host.click("update.later"))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(second.host.click("NAV.LOCATIONS"))
        tree = idleUntil(second.host, "\"quick.favorites\"")
        assertEquals("Japan", Regex("\"(Germany|Netherlands|Japan)\"").find(tree.substringAfter("\"quick.favorites\""))?.groupValues?.get(1))
        assertTrue(second.host.click("locations.unfavorite Japan"))
        tree = idleUntil(second.host, "(locations.favorite Japan)")
        assertTrue(tree, !tree.contains("\"quick.favorites\""))
        second.pause().stop().destroy()
    }
}
