package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The update manifest's trust rules (BackgroundTaskCoroutine kind 2): signature_v2 must verify,
 * signature_v3 marks a manifest as fresh, expiresAt ends its validity. A signature signs the
 * manifest without its signature fields, as compact JSON in UTF-8, and is given in base64 (decoded
 * by the caller's ProfileActions kinds 12 and 13).
 */
public final class ManifestVerifier {
    public static final ManifestVerifier INSTANCE = new ManifestVerifier();

    /**
     * The keys a manifest signature may be made with. The first commit holds none of them, so no
     * signature verifies and every manifest takes the unverified path.
     */
    static final List<PublicKey> TRUSTED_KEYS = Collections.emptyList();

    private ManifestVerifier() {
    }

    public static boolean hasValidSignatureV2(JsonObject manifest, Function1 decoder) {
        byte[] signature = decode(manifest, "signature_v2", decoder);
        return signature != null && verifies(manifest, signature);
    }

    /** The manifest's signature_v3 when it verifies, else null. */
    public static byte[] findSignature(JsonObject manifest, Function1 decoder) {
        byte[] signature = decode(manifest, "signature_v3", decoder);
        return signature != null && verifies(manifest, signature) ? signature : null;
    }

    /**
     * Past expiresAt (epoch seconds or an ISO instant) it is EXPIRED; else a valid signature_v3 makes
     * it FRESH, and its absence is refused only once a fresh manifest has been seen.
     */
    public static ManifestState evaluate(JsonObject manifest, byte[] freshSignature, boolean freshSeen) {
        JsonElement expires = manifest.get("expiresAt");
        if (expires != null && !expires.isJsonNull()) {
            Instant expiresAt = expires.getAsJsonPrimitive().isNumber()
                    ? Instant.ofEpochSecond(expires.getAsLong()) : Instant.parse(expires.getAsString());
            if (Instant.now().isAfter(expiresAt)) {
                return ManifestState.EXPIRED;
            }
        }
        if (freshSignature != null) {
            return ManifestState.FRESH;
        }
        return freshSeen ? ManifestState.UNSIGNED_REFUSED : ManifestState.UNSIGNED_ALLOWED;
    }

    /** A certificate digest as lower-case hex without separators ("AB:CD" gives "abcd"). */
    public static String normalizeCert(String cert) {
        return cert.replace(":", "").replace(" ", "").trim().toLowerCase(Locale.ROOT);
    }

    private static byte[] decode(JsonObject manifest, String field, Function1 decoder) {
        JsonElement element = manifest.get(field);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        try {
            return (byte[]) decoder.invoke(element.getAsString());
        } catch (IllegalArgumentException malformed) {
            return null;
        }
    }

    private static boolean verifies(JsonObject manifest, byte[] signature) {
        JsonObject signed = manifest.deepCopy();
        signed.remove("signature_v2");
        signed.remove("signature_v3");
        byte[] payload = signed.toString().getBytes(StandardCharsets.UTF_8);
        for (PublicKey key : TRUSTED_KEYS) {
            try {
                Signature verifier = Signature.getInstance("SHA256withECDSA");
                verifier.initVerify(key);
                verifier.update(payload);
                if (verifier.verify(signature)) {
                    return true;
                }
            } catch (Exception unusable) {
                // A key or signature the platform cannot use verifies nothing.
            }
        }
        return false;
    }
}
