package unnamed

import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.enums.EConfigType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * ActionDispatch's profile filters: kind 5 keeps a server that is an IP literal or a host name,
 * kind 0 keeps an IP literal only when it also reads as a host name (so an IPv6 literal goes),
 * kinds 1 to 3 drop CUSTOM, POLICYGROUP and PROXYCHAIN profiles.
 */
class ProfileFilterTest {
    private fun keeps(kind: Int, profile: ProfileItem) = ActionDispatch(kind.toByte()).invoke(profile) as Boolean

    @Test
    fun serversByHost() {
        val hosts = listOf("edge-1.example.net", "10.0.0.7", "[2001:db8::1]", "bad_host!", "")
        assertEquals(listOf(true, true, true, false, false), hosts.map { keeps(5, ProfileItem(server = it)) })
        assertEquals(listOf(true, true, false, true, true), hosts.map { keeps(0, ProfileItem(server = it)) })
    }

    @Test
    fun profilesByType() {
        val types = listOf(EConfigType.CUSTOM, EConfigType.POLICYGROUP, EConfigType.PROXYCHAIN)
        assertEquals(listOf(false, true, true), types.map { keeps(1, ProfileItem(configType = it)) })
        assertEquals(listOf(true, false, true), types.map { keeps(2, ProfileItem(configType = it)) })
        assertEquals(listOf(true, true, false), types.map { keeps(3, ProfileItem(configType = it)) })
    }
}
