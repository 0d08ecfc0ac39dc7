package unnamed

import java.time.Instant

/** How a notice is shown: its colour and weight on the home tab. */
enum class NoticeLevel { Info, Promo, Warning, Critical }

/**
 * One in-app notice of GET /client/notices (parsed by [NoticeApi.parseNotices]): [id] its key for
 * the events, [url] its link already checked by [UrlUtils.sanitizeUrl] (null when none or refused),
 * [push] whether it is also posted as a notification (the recommendation notification of
 * [NotificationUtils]), [expiresAt] null for a notice that does not expire.
 */
data class Notice(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val level: NoticeLevel,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val button: String?,
    @JvmField val url: String?,
    @JvmField val push: Boolean,
    @JvmField val expiresAt: Instant?,
)
