package unnamed

import kotlin.Pair

/**
 * The passport progress a first-version install kept on the device, sent once to the server
 * (POST /client/passport/import, written by SnapshotCodec.buildSnapshot): pieces and unlock time per
 * country, earned achievement and collection ids, expeditions done, the companion, and the chosen
 * nickname, title and cover.
 */
class ProgressSnapshot(
    @JvmField val stamps: Map<String, Pair<Int, Long>>,
    @JvmField val achievements: List<String>,
    @JvmField val collections: List<String>,
    @JvmField val expeditionsDone: Int,
    @JvmField val companion: Boolean,
    @JvmField val nickname: String?,
    @JvmField val titleId: String?,
    @JvmField val coverId: String?,
)
