package unnamed

import kotlinx.coroutines.CoroutineScope

class BannerEventCoroutine(
    private val banner: Notice,
    completion: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // Variants 0 and 1 only report. Any other value reports "seen" and marks the banner
            // seen only when the server took the event.
            0 -> NoticeApi.markEvent(banner.id, "dismissed")
            1 -> NoticeApi.markEvent(banner.id, "clicked")
            else -> if (NoticeApi.markEvent(banner.id, "seen")) SeenNotices.markSeen(banner.id)
        }
    }
}
