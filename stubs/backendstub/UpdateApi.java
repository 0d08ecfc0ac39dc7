// Stand-in for the app's update host (not in this code base): the update manifest and the package it names.
package backendstub;

import backendstub.BackendStub.Res;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backendstub.BackendStub.obj;

/**
 * Paths, at the root: GET /downloads/android/latest.json (the manifest: latestVersionCode, versionName,
 * downloadUrl, sha256, sizeBytes, forceUpdate, signingCertSha256, signature_v2) and GET
 * /downloads/android/colitu-{code}.apk (the package, a few bytes standing for one). It holds no signing key, so
 * its signature_v2 is bytes that verify against nothing. By default it names the app's own version
 * (3.2.4, 4032400); {@link #publish} names another, {@link #withdraw} makes the manifest answer 404.
 */
public final class UpdateApi {
    private record Release(long code, String name) {}

    private static final Map<BackendStub, Release> RELEASES = new ConcurrentHashMap<>();
    private static final Release WITHDRAWN = new Release(-1, null);

    private UpdateApi() {}

    /** The manifest names version [code] ([name]) from now on. */
    public static void publish(BackendStub s, long code, String name) { RELEASES.put(s, new Release(code, name)); }

    /** The manifest answers 404 from now on (a check then fails). */
    public static void withdraw(BackendStub s) { RELEASES.put(s, WITHDRAWN); }

    /** The package the stand-in serves for version [code]. */
    public static byte[] apk(long code) { return ("PK stand-in package of Colitu " + code).getBytes(StandardCharsets.UTF_8); }

    static void register(BackendStub s) {
        s.route("GET", "//downloads/android/latest.json", false, r -> {
            Release rel = RELEASES.getOrDefault(s, new Release(4032400, "3.2.4"));
            if (rel == WITHDRAWN) return Res.error(404, "NOT_FOUND");
            byte[] apk = apk(rel.code());
            byte[] signature = new byte[64];
            BackendStub.RANDOM.nextBytes(signature);
            JsonObject manifest = obj("latestVersionCode", rel.code(), "versionName", rel.name(),
                    "downloadUrl", s.root() + "/downloads/android/colitu-" + rel.code() + ".apk",
                    "sha256", hex(sha256(apk)), "sizeBytes", apk.length, "forceUpdate", false,
                    "signingCertSha256", hex(sha256("stand-in signer".getBytes(StandardCharsets.UTF_8))),
                    "signature_v2", Base64.getEncoder().encodeToString(signature));
            return Res.ok(manifest);
        });
        s.route("GET", "//downloads/android/{file}", false, r -> {
            String file = r.params.get("file");
            if (!file.startsWith("colitu-") || !file.endsWith(".apk")) return Res.error(404, "NOT_FOUND");
            try {
                return new Res(200, apk(Long.parseLong(file.substring(7, file.length() - 4))), "application/vnd.android.package-archive");
            } catch (NumberFormatException e) {
                return Res.error(404, "NOT_FOUND");
            }
        });
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
