/*
 * A no-argument callback that opens one fixed destination when invoked, chosen by the kind byte
 * given at construction. The destinations are help or account pages through AppScreens.openUrl,
 * site paths through AppScreens.openSiteLink, or the system VPN settings through
 * SystemSettings.openVpnSettings. The context is kept with the kind, and invoke returns
 * Unit.INSTANCE on every path.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpLinkHandler implements Function0 {
    public final byte kind;
    public final Context context;

    public HelpLinkHandler(Context context, byte kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind takes the same path.
        switch (kind) {
            default: {
                // Reading this static field initializes CityData if it has not been initialized
                // yet.
                List supportedLanguages = CityData.supportedLanguages;
                this.context = context;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once and then shared by all branches.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Several kinds share a target: 4 and 9, 5 and 10, 8 and 16, and 7, 13, 14 and 15 all call
        // SystemSettings.openVpnSettings. Any kind above 16 opens the same page as kind 1.
        switch (kind) {
            case 0: {
                List supportedLanguages = CityData.supportedLanguages;
                // Documentation links insert the language code from CityData.getCurrentLanguage as
                // the first path segment, so the code is read again on each call, not when the
                // handler was built.
                AppScreens.openUrl(context, "https://docs.product.example/" + CityData.getCurrentLanguage() + "/split-tunneling");
                return unit;
            }
            case 1: {
                AppScreens.openUrl(context, "https://docs.product.example/" + CityData.getCurrentLanguage());
                return unit;
            }
            case 2: {
                AppScreens.openUrl(context, "https://product.example/account/security");
                return unit;
            }
            case 3: {
                AppScreens.openUrl(context, "https://product.example/account/manual-config");
                return unit;
            }
            case 4: {
                AppScreens.openSiteLink(context, "/legal/terms");
                return unit;
            }
            case 5: {
                AppScreens.openSiteLink(context, "/legal/privacy");
                return unit;
            }
            case 6: {
                AppScreens.openUrl(context, "https://github.com/example-org/android");
                return unit;
            }
            case 7: {
                SystemSettings.openVpnSettings(context);
                return unit;
            }
            case 8: {
                AppScreens.openUrl(context, "https://app.product.example");
                return unit;
            }
            case 9: {
                AppScreens.openSiteLink(context, "/legal/terms");
                return unit;
            }
            case 10: {
                AppScreens.openSiteLink(context, "/legal/privacy");
                return unit;
            }
            case 11: {
                AppScreens.openSiteLink(context, "");
                return unit;
            }
            case 12: {
                AppScreens.openUrl(context, "https://product.example/pricing");
                return unit;
            }
            case 13: {
                SystemSettings.openVpnSettings(context);
                return unit;
            }
            case 14: {
                SystemSettings.openVpnSettings(context);
                return unit;
            }
            case 15: {
                SystemSettings.openVpnSettings(context);
                return unit;
            }
            case 16: {
                AppScreens.openUrl(context, "https://app.product.example");
                return unit;
            }
            // Because a byte is signed, negative kinds from -128 to -1 also arrive here, together
            // with kinds 17 to 127.
            default: {
                AppScreens.openUrl(context, "https://docs.product.example/" + CityData.getCurrentLanguage());
                return unit;
            }
        }
    }

    /**
     * This constructor stores both fields directly and does not touch CityData; the boolean only
     * marks a different signature and is never read.
     */
    public HelpLinkHandler(Context context, byte kind, boolean raw) {
        this.kind = kind;
        this.context = context;
    }
}
