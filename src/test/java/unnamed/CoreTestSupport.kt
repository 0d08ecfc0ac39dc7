package unnamed

import com.google.gson.JsonParser
import java.io.File

/** Stores the backend stand-in's first server config as a profile and selects it, as the import does; its guid. */
fun selectFirstStubServer(): String {
    val servers = JsonParser.parseString(File("stubs/backendstub/servers.json").readText()).asJsonObject
    val link = servers.getAsJsonArray("servers")[0].asJsonObject.getAsJsonArray("configs")[0].asJsonObject["vpn_config"].asString
    val config = ProtocolSet.parseProfile(link, emptyMap())
    val guid = SubscriptionStore.addProfile("", ProfileParser.parse(config))
    SubscriptionStore.store().put(guid, config)
    SubscriptionStore.mainStorage().encode("SELECTED_SERVER", guid)
    return guid
}
