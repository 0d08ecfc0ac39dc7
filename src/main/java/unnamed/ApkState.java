package unnamed;

/**
 * Where the offered update's package stands in the update card: not fetched (DownloadIdle),
 * downloading, downloaded (ApkReady) or failed. The other build calls it UpdateState and its
 * states UpdateIdle, UpdateDownloading, UpdateReady and UpdateFailed; the Kotlin layer's twin is
 * update/Step.kt (Ask, Downloading, Ready, Failed).
 */
public interface ApkState {
}
