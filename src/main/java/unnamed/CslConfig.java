package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The CSL config a server may offer with its profile (the "csl" entry of /config): the config's
 * version, the local port the csl-client listens on and the credential it takes. AlphaConfig stores
 * it encrypted per profile.
 */
public final class CslConfig {
    /** The credential check AlphaConfig.saveCslConfig applies before storing a config. */
    public static final CredentialValidator validator = new CredentialValidator();

    public final int version;
    public final int port;
    public final String credential;

    public CslConfig(int version, int port, String credential) {
        this.version = version;
        this.port = port;
        this.credential = credential;
    }

    /** The "csl" entry as ProtocolSet keeps it (JSON text); null when absent or not an object of these fields. */
    public static CslConfig parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            JsonElement credential = o.get("credential");
            return new CslConfig(o.get("version").getAsInt(), o.get("port").getAsInt(),
                    credential == null || credential.isJsonNull() ? null : credential.getAsString());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final class CredentialValidator {
        /** A credential is a non-blank text without control characters. */
        public boolean isValid(String credential) {
            if (credential == null || credential.isBlank()) {
                return false;
            }
            for (int i = 0; i < credential.length(); i++) {
                if (Character.isISOControl(credential.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
