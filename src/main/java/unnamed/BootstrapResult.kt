package unnamed

import com.google.gson.JsonObject
import java.time.Instant

/** What the bootstrap's device check (BootstrapCoroutine.fetchBootstrap) came to. */
sealed class BootstrapResult

/** The bootstrap answered; [data] is its whole answer. */
class BootstrapSuccess(@JvmField val data: JsonObject) : BootstrapResult()

/** DEVICE_OVER_LIMIT: this device is paused; [info] holds the limit and the account's active devices. */
class DeviceLimitExceeded(@JvmField val info: ColituDevicePause) : BootstrapResult()

/** Any other error: the device is not known to be over the limit. */
object NotOverLimit : BootstrapResult()

/** One of the account's active devices as the DEVICE_OVER_LIMIT answer lists it. */
data class DeviceEntry(val id: String, val name: String, val lastSeen: Instant?)
