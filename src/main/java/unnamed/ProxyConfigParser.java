package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reads a fingerprint policy from a JSON-like object. Unknown names are dropped rather than
 * rejected.
 */
public abstract class ProxyConfigParser {
    public static final Set supportedNames = nb3.v0(new String[]{
            "chrome", "firefox", "safari", "ios", "android", "edge", "360", "qq", "random", "randomized"
    });
    public static final Set supportedProtocols = nb3.v0(new String[]{
            "vless-reality", "vless-xhttp", "trojan", "vless-ws"
    });

    /**
     * Returns null only for a null object. Missing or malformed fields fall back to defaults:
     * spread 3, empty scope and empty lists.
     */
    public static FingerprintPolicy parse(ku1 obj) {
        if (obj == null) {
            return null;
        }
        int spread = 3;
        fu1 spreadElement = obj.o("spread");
        if (spreadElement != null) {
            // A spread that is not a numeric primitive is ignored. Values below 1 also reset to 3,
            // so 0 or -2 gives 3.
            if (!(spreadElement instanceof lu1) || !(spreadElement.g().H instanceof Number)) {
                spreadElement = null;
            }
            if (spreadElement != null) {
                int raw = spreadElement.d();
                spread = raw < 1 ? 3 : raw;
            }
        }
        fu1 scopeEl = obj.o("scope");
        String scope = "";
        if (scopeEl != null) {
            lu1 primitive = scopeEl instanceof lu1 ? (lu1) scopeEl : null;
            if (primitive != null) {
                String raw = primitive.i();
                scope = raw != null ? raw : "";
            }
        }
        List parsedOrder = parseStringList(obj, "order");
        List parsedBlocked = parseStringList(obj, "blocked");
        return new FingerprintPolicy(fj0.Q0(fj0.S0(parsedOrder)), fj0.T0(parsedBlocked), spread, scope);
    }

    /**
     * A missing key or a non-array value yields n51.H. Otherwise a new list is returned holding
     * only names found in supportedNames.
     */
    public static final List parseStringList(ku1 obj, String key) {
        fu1 el = obj.o(key);
        fu1 arrayEl = el;
        ArrayList result = null;
        if (arrayEl != null) {
            if (!(arrayEl instanceof eu1)) {
                arrayEl = null;
            }
            if (arrayEl != null) {
                eu1 arr = arrayEl.e();
                ArrayList list = new ArrayList();
                ArrayList items = arr.H;
                int size = items.size();
                // Order is preserved and duplicates are kept. Non-string items are skipped.
                for (int i = 0; i < size; i++) {
                    fu1 item = (fu1) items.get(i);
                    lu1 primitive = item instanceof lu1 ? (lu1) item : null;
                    String raw = primitive != null ? primitive.i() : null;
                    String value = null;
                    if (raw != null) {
                        String s = mj3.C0(raw).toString();
                        if (s != null) {
                            // Locale.ROOT keeps casing independent of the device locale, so "IOS"
                            // still matches "ios".
                            Locale locale = Locale.ROOT;
                            String lower = s.toLowerCase(locale);
                            if (lower != null && ProxyConfigParser.supportedNames.contains(lower)) {
                                value = lower;
                            }
                        }
                    }
                    if (value != null) {
                        list.add(value);
                    }
                }
                result = list;
            }
        }
        return result == null ? n51.H : result;
    }
}
