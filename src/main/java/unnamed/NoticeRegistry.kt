package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Where the notices' "seen" events are kept track of (BackgroundTaskCoroutine kind 1): the set of the notices
 * the server heard as seen ([SeenNotices], which BannerEventCoroutine's third variant fills) and the scope the
 * events go out in, apart from the screen that showed the notice.
 */
object NoticeRegistry {
    @JvmField val cacheLazy: Lazy<SeenNotices> = lazyOf(SeenNotices)
    @JvmField val scope: CoroutineScope = AppScopes.background
}
