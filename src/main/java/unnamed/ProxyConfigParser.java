/*
 * Builds a FingerprintPolicy from an optional JSON object: a numeric spread, a string scope, and
 * two arrays of names filtered against supportedNames. Missing or wrongly typed fields fall back
 * to spread 3, an empty scope and empty lists. supportedProtocols is a fixed set of protocol names
 * kept next to the name set.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ProxyConfigParser {
    public static final Set supportedNames = SetsKt.setOf(new String[]{
            "chrome", "firefox", "safari", "ios", "android", "edge", "360", "qq", "random", "randomized"
    });
    public static final Set supportedProtocols = SetsKt.setOf(new String[]{
            "vless-reality", "vless-xhttp", "trojan", "vless-ws"
    });

    public static FingerprintPolicy parse(JsonObject obj) {
        if (obj == null) {
            return null;
        }
        // Values below 1 also become 3, so 0 or -2 give 3 while 5 stays 5.
        int spread = 3;
        JsonElement spreadElement = obj.get("spread");
        if (spreadElement != null) {
            if (!(spreadElement instanceof JsonPrimitive) || !spreadElement.getAsJsonPrimitive().isNumber()) {
                spreadElement = null;
            }
            if (spreadElement != null) {
                int raw = spreadElement.getAsInt();
                spread = raw < 1 ? 3 : raw;
            }
        }
        JsonElement scopeEl = obj.get("scope");
        String scope = "";
        if (scopeEl != null) {
            // An object, array or JSON null leaves scope empty, while a number or boolean
            // primitive is kept in its string form.
            JsonPrimitive primitive = scopeEl instanceof JsonPrimitive ? (JsonPrimitive) scopeEl : null;
            if (primitive != null) {
                String raw = primitive.getAsString();
                scope = raw != null ? raw : "";
            }
        }
        List parsedOrder = parseStringList(obj, "order");
        List parsedBlocked = parseStringList(obj, "blocked");
        // Kotlin's toMutableSet keeps the first occurrence of each name, so the order list
        // [chrome, safari, chrome] becomes [chrome, safari]; blocked becomes a plain set.
        return new FingerprintPolicy(CollectionsKt.toList(CollectionsKt.toMutableSet(parsedOrder)), CollectionsKt.toSet(parsedBlocked), spread, scope);
    }

    /**
     * A missing key or a non-array value yields the empty list. Otherwise a new list is returned holding
     * only names found in supportedNames.
     */
    public static final List parseStringList(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        JsonElement arrayEl = el;
        ArrayList result = null;
        if (arrayEl != null) {
            if (!(arrayEl instanceof JsonArray)) {
                arrayEl = null;
            }
            if (arrayEl != null) {
                JsonArray arr = arrayEl.getAsJsonArray();
                ArrayList list = new ArrayList();
                List items = arr.asList();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    JsonElement item = (JsonElement) items.get(i);
                    JsonPrimitive primitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                    // Non-primitive items are dropped, while a numeric 360 reads as the string 360
                    // and matches.
                    String raw = primitive != null ? primitive.getAsString() : null;
                    String value = null;
                    if (raw != null) {
                        // Trimming and lower-casing with Locale.ROOT avoids locale-specific case
                        // rules, so " Chrome " is stored as chrome.
                        String s = StringsKt.trim((CharSequence) raw).toString();
                        if (s != null) {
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
        return result == null ? CollectionsKt.emptyList() : result;
    }
}
