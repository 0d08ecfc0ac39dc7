/*
 * getSocksPort reads the dynamic-port switch from the SubscriptionStore settings on every call.
 * When the switch is on, it returns one random port cached in a volatile static; when off, it
 * parses the stored port with 10808 as the fallback. httpPort is derived from socksPort.
 * copyAssets compares the bundled geo files with the copies under NetUtils.getAssetPath and
 * rewrites stale ones, then runs cleanupLegacyAssets. Both asset methods log failures through
 * AppLogger instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.belvetec.ang.dto.ProfileItem;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Process-wide proxy settings: SOCKS port, profile lookup and the bundled geo data files.
public final class ProxySettings {
    /**
     * Its monitor guards creation of the dynamic port.
     */
    public static final ProxySettings INSTANCE = new ProxySettings();

    /**
     * Null until first needed and never reset here, so turning the switch off and on again returns
     * the same port. Volatile so that a value written under the lock is seen by reads outside it.
     */
    public static volatile Integer dynamicSocksPort;

    public final int getSocksPort() {
        Integer dynamicPort;
        if (SubscriptionStore.settings().getBoolean("pref_dynamic_socks_port", false)) {
            Integer num = dynamicSocksPort;
            dynamicPort = num;
            if (num == null) {
                // The switch and the field are read again under the lock, so threads racing here
                // share one port. If the switch was turned off in between, the fallback port is
                // used.
                synchronized (this) {
                    if (SubscriptionStore.settings().getBoolean("pref_dynamic_socks_port", false)) {
                        // nextInt(55535) yields 0 to 55534, so the port falls between 10000 and
                        // 65534.
                        if (dynamicSocksPort == null) dynamicSocksPort = new SecureRandom().nextInt(55535) + 10000;
                        dynamicPort = dynamicSocksPort;
                    } else {
                        dynamicPort = null;
                    }
                }
            }
        } else {
            // The stored "pref_socks_port" text is parsed by NetUtils.parsePort with 10808 as its
            // fallback.
            dynamicPort = NetUtils.parsePort(
                    Integer.parseInt("10808"),
                    SubscriptionStore.settings().getString("pref_socks_port")
            );
        }
        if (dynamicPort != null) {
            return dynamicPort;
        }
        // Reached when the dynamic branch ended with null.
        return Integer.parseInt("10808");
    }

    /** The local SOCKS port (getSocksPort), as the import's static call names it. */
    public static int socksPort() {
        return INSTANCE.getSocksPort();
    }

    /** The local HTTP port: the stored "pref_http_port", else the one after the SOCKS port. */
    public static int httpPort() {
        return NetUtils.parsePort(socksPort() + 1, SubscriptionStore.settings().getString("pref_http_port"));
    }

    /** Query parameters a server's share link gets when it does not name them (none: the server's link is complete). */
    public static Map<String, String> defaults() {
        return Collections.emptyMap();
    }

    /**
     * Returns the first profile, in getProfileIds order, whose remarks equal the argument exactly.
     * Null or empty remarks match nothing.
     */
    public static ProfileItem findProfileByRemark(String remarks) {
        if (remarks == null || remarks.length() == 0) {
            return null;
        }
        List<String> allIds = SubscriptionStore.getProfileIds();
        List<ProfileItem> profiles = new ArrayList<>();
        for (String id : allIds) {
            // Ids without a stored profile are skipped.
            ProfileItem profile = SubscriptionStore.getProfile(id);
            if (profile != null) profiles.add(profile);
        }
        for (ProfileItem profile : profiles) {
            if (Intrinsics.areEqual(profile.getRemarks(), remarks)) return profile;
        }
        return null;
    }

    // Stores the value only when the key has no non-empty value yet.
    public static void putIfEmpty(String key, String value) {
        String current = SubscriptionStore.settings().getString(key);
        if (current != null && current.length() != 0) {
            return;
        }
        SubscriptionStore.settings().putString(key, value);
    }

    // Copies the bundled geo files out of the APK when they are missing, empty or older than the last app update.
    public static void copyAssets(Context context, AssetManager assets) {
        String assetPath = NetUtils.getAssetPath(context);
        long lastUpdateTime;
        try {
            // If the package info cannot be read, the time is 0, so any existing non-empty copy
            // counts as current.
            lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (Throwable e) {
            lastUpdateTime = 0L;
        }
        try {
            String[] geoFiles = {"geosite.dat", "geoip.dat", "geoip-only-cn-private.dat"};
            // Lists the top level of the bundled assets; only names among the three geo files go
            // further.
            String[] bundled = assets.list("");
            if (bundled != null) {
                List<String> known = new ArrayList<>();
                for (String name : bundled) {
                    if (ArraysKt.indexOf(geoFiles, name) >= 0) {
                        known.add(name);
                    }
                }
                List<String> outdated = new ArrayList<>();
                for (String name : known) {
                    File file = new File(assetPath, name);
                    // A file is copied again when it is missing, empty, or last modified before
                    // the app's last update.
                    if (file.exists() && file.length() != 0L && file.lastModified() >= lastUpdateTime) {
                        continue;
                    }
                    outdated.add(name);
                }
                for (String name : outdated) {
                    File file = new File(assetPath, name);
                    // try-with-resources closes both streams even if the copy throws. An exception
                    // skips the remaining files but is caught and logged below.
                    try (InputStream input = assets.open(name);
                         FileOutputStream output = new FileOutputStream(file)) {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    }
                    AppLogger.LOGGER.logMessage(4, "com.example.proxy", "Copied from apk assets folder to " + file.getAbsolutePath(),
                            null);
                }
            }
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(6, "com.example.proxy", "asset copy failed", e);
        }
        // Runs whether or not the copy failed.
        cleanupLegacyAssets(context);
    }

    // Removes geo files left in the old external "assets" folder, and the folder itself once empty.
    public static void cleanupLegacyAssets(Context context) {
        try {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                return;
            }
            File legacyDir = new File(externalFilesDir, "assets");
            if (!legacyDir.isDirectory()) {
                return;
            }
            String[] geoFiles = {"geosite.dat", "geoip.dat", "geoip-only-cn-private.dat"};
            List<File> candidates = new ArrayList<>(3);
            for (String name : geoFiles) {
                candidates.add(new File(legacyDir, name));
            }
            List<File> existing = new ArrayList<>();
            for (File file : candidates) {
                if (file.exists()) {
                    existing.add(file);
                }
            }
            for (File file : existing) {
                // The result of delete is ignored. A file that cannot be removed keeps the folder
                // non-empty, so the folder stays.
                file.delete();
            }
            String[] remaining = legacyDir.list();
            // Only an empty folder is removed, so any other files in it survive.
            if (remaining != null && remaining.length == 0) {
                legacyDir.delete();
            }
        } catch (Throwable e) {
            // Logs only the exception's class name, with no throwable attached.
            AppLogger.LOGGER.logMessage(5, "com.example.proxy",
                    "legacy asset cleanup failed: ".concat(e.getClass().getSimpleName()), null);
        }
    }
}
