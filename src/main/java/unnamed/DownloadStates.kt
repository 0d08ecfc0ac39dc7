package unnamed

/** No download started yet. */
object DownloadIdle : ApkState

/** The package is being downloaded. */
object Downloading : ApkState

/** The download, its check or the hand-over to the installer failed. */
object DownloadFailed : ApkState
