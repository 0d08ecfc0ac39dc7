// Stand-in for the app's own API server (not in this repository): the server-side change that puts
// an account over its device limit.
package backendstub;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * What the account's web settings or its other devices would do: [overLimit] fills the account's
 * device limit with other active devices (seen an hour ago and earlier) and pauses the account's own
 * devices, so the app's next bootstrap answers DEVICE_OVER_LIMIT and its "use here" (POST
 * /devices/{id}/activate) pauses the device seen longest ago.
 */
public final class DeviceLimits {
    private static final String[] NAMES = {"Pixel 8", "Work laptop", "Tablet", "TV", "Desktop"};

    private DeviceLimits() {
    }

    public static void overLimit(BackendStub s, String email) {
        BackendStub.Account a = s.account(email);
        synchronized (s.devices) {
            List<BackendStub.Device> own = new ArrayList<>();
            for (BackendStub.Device d : s.devices.values()) if (d.account == a) own.add(d);
            for (BackendStub.Device d : own) d.suspendedAt = Instant.now();
            for (int i = 0; i < a.deviceLimit; i++) {
                BackendStub.Device other = new BackendStub.Device("other-" + a.id + "-" + i, a, NAMES[i % NAMES.length], "android");
                other.lastSeen = Instant.now().minusSeconds(3600L * (i + 1));
                s.devices.put(other.id, other);
            }
        }
    }

    /** Adds a paused device named [name] to the account (one the server suspended, for its activation). */
    public static void addPausedDevice(BackendStub s, String email, String name) {
        BackendStub.Account a = s.account(email);
        BackendStub.Device d = new BackendStub.Device("paused-" + a.id + "-" + name.hashCode(), a, name, "android");
        d.lastSeen = Instant.now().minusSeconds(86400);
        d.suspendedAt = Instant.now();
        s.devices.put(d.id, d);
    }
}
