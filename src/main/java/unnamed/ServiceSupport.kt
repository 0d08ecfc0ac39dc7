package unnamed

import com.belvetec.ang.dto.SubscriptionItem
import java.util.UUID

/** The service side's helpers the import calls: the log and the app's own subscription guid. */
object ServiceSupport {
    @JvmField val logger: AppLogger = AppLogger.LOGGER

    /** The guid of the app's subscription ("Colitu"), the one the imported profiles belong to (moved from AppClient). */
    @JvmStatic
    fun getServerGuid(): String {
        // The subscription is found by its fixed remarks label. If none exists, one is created
        // with an empty URL and a random UUID as its guid.
        val server = SubscriptionStore.getSubscriptions().firstOrNull { it.subscription.remarks == "Colitu" }
        if (server != null) return server.guid

        val newServer = SubscriptionItem()
        newServer.remarks = "Colitu"
        newServer.url = ""
        newServer.enabled = true

        val newGuid = UUID.randomUUID().toString()
        SubscriptionStore.saveSubscription(newGuid, newServer)
        return newGuid
    }
}
