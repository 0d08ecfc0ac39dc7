package unnamed

import android.content.Context
import com.belvetec.ang.dto.CoreConfigContext
import com.belvetec.ang.enums.CoreResolvedType

/** Gathers what V2rayConfigBuilder needs for one profile. */
object AsyncTools {
    /**
     * Null when the profile is not stored. A group's members are the stored profiles its member
     * guids name, missing ones left out.
     */
    @JvmStatic
    fun buildConfigContext(context: Context, guid: String): CoreConfigContext? {
        val profile = SubscriptionStore.getProfile(guid) ?: return null
        val members = profile.members.orEmpty().mapNotNull { SubscriptionStore.getProfile(it) }
        val ports = LocalProxySettings.protocolSettings()
        return CoreConfigContext(context, guid, profile, CoreResolvedType.of(profile.configType), members,
            ports.getValue("socks"), ports.getValue("http"))
    }
}
