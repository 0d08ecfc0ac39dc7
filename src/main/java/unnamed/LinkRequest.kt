package unnamed

/**
 * What a phone sees of a device's link code before approving it (the redeem answer): the device's
 * name and platform, where its request came [from] and where this phone is ([here]), whether the
 * server asks to warn when the two differ, and the re-auth it asks for ("password", "mfa" or null).
 */
data class LinkRequest(
    val code: String,
    val name: String,
    val platform: String,
    val from: String?,
    val here: String?,
    val reauthType: String?,
    val warnOnMismatch: Boolean,
)
