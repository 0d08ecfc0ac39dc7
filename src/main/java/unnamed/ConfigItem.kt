package unnamed

/**
 * One of the account's devices as the account tab's rows show it (GET /devices through
 * [AccountDevices.listDevices]): [currentDevice] is this device, [paused] a device the server
 * suspended (`suspended_at`), which the row offers to activate.
 */
data class ConfigItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val currentDevice: Boolean,
    @JvmField val lastSeen: String?,
    @JvmField val platform: String?,
    @JvmField val paused: Boolean,
)
