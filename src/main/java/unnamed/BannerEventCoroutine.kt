package unnamed

class BannerEventCoroutine(
    private val banner: Banner,
    private val variant: Byte,
) {
    suspend fun invoke() {
        when (variant.toInt()) {
            // Variants 0 and 1 only report. Any other value reports "seen" and marks the banner
            // seen only when dismissed() returns true.
            0 -> BannerEvents.dismissed(banner.id, "dismissed")
            1 -> BannerEvents.dismissed(banner.id, "clicked")
            else -> if (BannerEvents.dismissed(banner.id, "seen")) StyledTextPaint.seenStore.markSeen(banner.id)
        }
    }
}
