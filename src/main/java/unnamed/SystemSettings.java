package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The system settings the app sends the user to: the VPN settings, where the always-on VPN and
 * the block-without-VPN (kill switch) options are set.
 */
public final class SystemSettings {
    private SystemSettings() {
    }

    public static void openVpnSettings(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException unused) {
            // No settings screen for VPNs on this device: nothing to open.
        }
    }
}
