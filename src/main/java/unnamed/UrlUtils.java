/*
 * Small helpers for text lines, notices, URLs and JSON strings. sanitizeUrl accepts a trimmed
 * https URL only if it parses, has no user info and names the fixed base host, one of its
 * subdomains or a host from the lazily loaded allowedHosts set. The other helpers stand alone and
 * keep no state.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class UrlUtils {

    /**
     * Built once, on the first sanitizeUrl call, which reads it before checking any input; a host
     * is looked up in this set only after it has been lowercased and stripped of trailing dots.
     */
    public static final Lazy allowedHosts = LazyKt.lazy(new MmkvStores((byte) 1));

    /**
     * Splits on '\n' only, trims each piece, drops empty pieces and keeps at most the first 200,
     * e.g. "a\n  \n b " gives [a, b]; null gives an empty list.
     */
    public static List<String> splitLines(String raw) {
        List<String> result = null;
        if (raw == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<String> tokens = (Iterable<String>) StringsKt.split(raw, new char[]{'\n'}, false, 0);
        ArrayList<String> lines = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (String token : tokens) {
            lines.add(StringsKt.trim((CharSequence) token).toString());
        }
        ArrayList<String> filtered = new ArrayList<String>();
        for (String line : lines) {
            if (((String) line).length() > 0) {
                filtered.add(line);
            }
        }
        result = (List<String>) CollectionsKt.take(filtered, 200);
        return result != null ? result : CollectionsKt.emptyList();
    }

    /**
     * Returns the first notice, in list order, whose id is not in visited and whose expiresAt is
     * null or later than now; returns null when no notice qualifies.
     */
    public static Notice firstAvailable(List<Notice> entries, Set<String> visited) {
        Instant now = Instant.now();
        Object object = null;
        Iterator<Notice> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object element;
            block5: {
                element = iterator.next();
                Notice entry = (Notice)element;
                if (visited.contains(entry.id)) continue;
                Instant n = entry.expiresAt;
                if (n == null) break block5;
                boolean k = n.isAfter(now);
                if (!k) continue;
            }
            object = element;
            break;
        }
        return (Notice)object;
    }

    public static String sanitizeUrl(String value) {
        Object object;
        Set<String> allowed = (Set<String>) allowedHosts.getValue();
        if (value == null || (value = StringsKt.trim((CharSequence) value).toString()) == null) {
            value = "";
        }
        if (value.length() > 2048) return null;
        if (!StringsKt.startsWith(value, "https://", true)) {
            return null;
        }
        if (value.length() <= 8) {
            return null;
        }
        int i = 0;
        while (i < value.length()) {
            char c = value.charAt(i);
            boolean a = CharsKt.isWhitespace(c);
            if (a) return null;
            ++i;
        }
        // A URISyntaxException or any other throwable from parsing becomes a Result failure, and
        // the method then returns null.
        try {
            object = new URI(value);
        }
        catch (Throwable throwable) {
            object = ResultKt.createFailure(throwable);
        }
        URI uri = (URI)(object instanceof Result.Failure ? null : object);
        if (uri == null) return null;
        String scheme = uri.getScheme();
        boolean u = StringsKt.equals(scheme, "https", true);
        if (!u) {
            return null;
        }
        String userInfo = uri.getRawUserInfo();
        // URLs that carry user info before the host are rejected.
        if (userInfo != null) {
            return null;
        }
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        // Lowercasing with Locale.ROOT and trimming trailing dots makes a host such as "A.B."
        // compare as "a.b".
        String lowerHost = host.toLowerCase(Locale.ROOT);
        host = StringsKt.trimEnd(lowerHost, new char[]{'.'});
        if (host == null) {
            return null;
        }
        boolean bl = host.equals("portal.example");
        if (!bl) {
            boolean bl2 = StringsKt.endsWith(host, ".portal.example", false);
            if (!bl2 && !allowed.contains(host)) {
                return null;
            }
        }
        // Returns the trimmed input as written, not the normalized host or a rebuilt URI.
        return value;
    }

    /**
     * Returns a value only for a JSON string primitive; numbers, booleans, objects, arrays, JSON
     * null and a missing key all give null.
     */
    public static String getStringValue(JsonObject jsonObject, String key) {
        boolean z;
        JsonElement element = jsonObject.get(key);
        String str = null;
        if (element != null) {
            if (!(element instanceof JsonPrimitive)) {
                z = false;
            } else {
                z = element.getAsJsonPrimitive().isString();
            }
            if (z) {
                str = element.getAsString();
            }
        }
        return str;
    }
}
