package unnamed

/**
 * The outcome of one update-manifest check (BackgroundTaskCoroutine kind 2). The two builds and the
 * background check name the same four outcomes differently: UpdatePending, UpdateUnverified =
 * Unverified (the manifest is not trusted); UpdateNoneAvailable, UpdateUnavailable = CheckFailed
 * (no manifest, or no download in it); UpdateCurrent = UpToDate; UpdateVerified = UpdateAvailable.
 */
sealed interface UpdateResult

/** A trusted manifest offers a newer version. */
class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateResult

/** A trusted manifest names this version or an older one. */
object UpToDate : UpdateResult

/** The manifest failed the signature, expiry or age rules. */
object Unverified : UpdateResult

/** The manifest could not be fetched or read, or names no download. */
object CheckFailed : UpdateResult
