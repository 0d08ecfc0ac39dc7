package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The notices (banners) the server heard as seen in this run (BannerEventCoroutine's third variant
 * marks them; the other build's seen store).
 */
object SeenNotices {
    @JvmField val ids: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun markSeen(id: String) {
        ids.add(id)
    }
}
