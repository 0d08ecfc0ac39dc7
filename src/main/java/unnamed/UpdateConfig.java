package unnamed;

import android.net.Uri;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;

/**
 * Where the update manifest comes from (BackgroundTaskCoroutine kind 2). The setting
 * "update_manifest_url" replaces the built-in manifest address (its query, the cache buster, is
 * kept), as the endpoint setting replaces the API bases; downloads are then also allowed from
 * that host.
 */
public final class UpdateConfig {
    public static final UpdateConfig INSTANCE = new UpdateConfig();
    static final Lazy settings = LazyKt.lazy(() -> MMKV.mmkvWithID("COLITU_SETTINGS"));

    private UpdateConfig() {
    }

    /** Points the update manifest at [url]; null returns to the built-in address. */
    public static void setManifestUrl(String url) {
        MMKV store = (MMKV) settings.getValue();
        if (url == null) {
            store.removeValueForKey("update_manifest_url");
        } else {
            store.encode("update_manifest_url", url);
        }
    }

    static String manifestOverride() {
        return ((MMKV) settings.getValue()).decodeString("update_manifest_url");
    }

    /**
     * Fetches the manifest at this cache-busted address (or at the setting's, with the same
     * query) and returns its text; the connection is set up as ProfileActions kind 11 says (no
     * caches, no redirects). A status other than 200 fails with an IOException.
     */
    public static String withCacheBuster(String url) throws IOException {
        String override = manifestOverride();
        String target = url;
        if (override != null) {
            String query = Uri.parse(url).getEncodedQuery();
            target = query == null ? override : override + (override.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            new ProfileActions((byte) 11).invoke(connection);
            int status = connection.getResponseCode();
            if (status != 200) {
                throw new IOException("update manifest: HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** A download address the app may fetch: https, or the host the manifest setting names. */
    public static boolean isSafeUrl(String url) {
        Uri uri = Uri.parse(url);
        if ("https".equals(uri.getScheme()) && uri.getHost() != null) {
            return true;
        }
        String override = manifestOverride();
        if (override == null || uri.getHost() == null) {
            return false;
        }
        Uri allowed = Uri.parse(override);
        return uri.getHost().equals(allowed.getHost()) && uri.getPort() == allowed.getPort()
                && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
    }
}
