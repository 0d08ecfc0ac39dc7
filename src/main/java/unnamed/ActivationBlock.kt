package unnamed

/** A paused device's activation call (AppClient.activateDevice, POST /devices/{id}/activate); a refusal is thrown. */
class ActivationBlock(private val item: ConfigItem) : suspend () -> Unit {
    override suspend fun invoke() {
        AccountDevices.activateDevice(item.id).getOrThrow()
    }
}
