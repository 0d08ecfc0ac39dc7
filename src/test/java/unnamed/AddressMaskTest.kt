package unnamed

import com.belvetec.ang.dto.ProfileItem
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The address rules of ProfileActions: the log masking (kind 3) hides a public address and keeps a
 * private one or a version-like number; the server filter (kind 25) keeps host names and public
 * addresses and drops private ones.
 */
class AddressMaskTest {
    @Test
    fun maskingHidesPublicAddressesOnly() {
        val text = "from 203.0.113.9 via 10.0.0.7 core 1.8.300.1"
        val masked = Regex("""\d+\.\d+\.\d+\.\d+""").replace(text) { ProfileActions(3).invoke(it) as String }
        assertEquals("from *** via 10.0.0.7 core 1.8.300.1", masked)
    }

    @Test
    fun serverFilterDropsPrivateAddresses() {
        val servers = listOf("edge-1.example.net", "203.0.113.9", "192.168.1.1", "[::1]")
        assertEquals(listOf(true, true, false, false), servers.map { ProfileActions(25).invoke(ProfileItem(server = it)) })
    }
}
