/*
 * Mutable holder for a maximum device count; maxDevices stays null until assigned.
 */
package unnamed;

public final class DeviceLimit {
    public Integer maxDevices;
}
