package unnamed;

import android.content.Context;

import java.io.File;

/** Port and path helpers of the proxy settings (ProxySettings). */
public final class NetUtils {
    private NetUtils() {
    }

    /** [text] as a port (1..65535), or [defaultPort] when it is missing or not one. */
    public static Integer parsePort(int defaultPort, String text) {
        if (text != null) {
            try {
                int port = Integer.parseInt(text.trim());
                if (port > 0 && port <= 65535) return port;
            } catch (NumberFormatException ignored) {
                // not a number: the default stands
            }
        }
        return defaultPort;
    }

    /** The folder the core reads its geo files from (the one CoreNativeManager.initCoreEnv names), created when missing. */
    public static String getAssetPath(Context context) {
        File dir = context.getExternalFilesDir("assets");
        if (dir == null) dir = new File(context.getFilesDir(), "assets");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
