package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The system's VPN settings the quick settings show: whether this app is the always-on VPN and
 * whether lockdown (block connections without VPN, the kill switch) is on.
 */
public final class SettingsFlags {
    public final boolean alwaysOn;
    public final boolean lockdown;

    public SettingsFlags(boolean alwaysOn, boolean lockdown) {
        this.alwaysOn = alwaysOn;
        this.lockdown = lockdown;
    }

    /** Read from the system's secure settings ("always_on_vpn_app", "always_on_vpn_lockdown"). */
    public static SettingsFlags read(Context context) {
        String app = Settings.Secure.getString(context.getContentResolver(), "always_on_vpn_app");
        boolean alwaysOn = context.getPackageName().equals(app);
        boolean lockdown = Settings.Secure.getInt(context.getContentResolver(), "always_on_vpn_lockdown", 0) != 0;
        return new SettingsFlags(alwaysOn, alwaysOn && lockdown);
    }
}
