// Stand-in for the app's API server (not in this code base): support conversations with attachments.
package backendstub;

import backendstub.BackendStub.Account;
import backendstub.BackendStub.Req;
import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backendstub.BackendStub.data;
import static backendstub.BackendStub.obj;
import static backendstub.BackendStub.str;

/**
 * Paths (under /api/v1): GET /support/conversations, GET /support/conversations/{id}, POST /support/conversations,
 * POST /support/conversations/{id}/messages, GET /support/attachments/{id}. New requests and replies are
 * multipart/form-data: a "payload" JSON part ({subject, message, diagnostics} / {body}) and up to five "file" parts.
 * Each new conversation gets an automatic answer from support.
 */
final class SupportApi {
    private record Attachment(String id, String name, byte[] bytes, Account owner) {}
    private record Part(String name, String fileName, byte[] bytes) {}
    private static final int MAX_FILES = 5, MAX_FILE_BYTES = 10 * 1024 * 1024;

    private SupportApi() {}

    static void register(BackendStub s) {
        Map<String, JsonObject> conversations = new ConcurrentHashMap<>();
        Map<String, Account> owners = new ConcurrentHashMap<>();
        Map<String, Attachment> files = new ConcurrentHashMap<>();

        s.route("GET", "/support/conversations", true, r -> {
            JsonArray arr = new JsonArray();
            conversations.forEach((id, c) -> {
                if (owners.get(id) != r.grant.account()) return;
                JsonArray msgs = c.getAsJsonArray("messages");
                JsonObject last = msgs.get(msgs.size() - 1).getAsJsonObject();
                arr.add(obj("id", id, "subject", str(c, "subject"), "status", str(c, "status"), "unread", 0,
                        "last_message", str(last, "body"), "last_message_at", str(last, "created_at")));
            });
            return Res.ok(data(arr));
        });
        s.route("GET", "/support/conversations/{id}", true, r -> {
            JsonObject c = conversations.get(r.params.get("id"));
            if (c == null || owners.get(r.params.get("id")) != r.grant.account()) return Res.error(404, "NOT_FOUND");
            return Res.ok(data(c));
        });
        s.route("POST", "/support/conversations", true, r -> {
            List<Part> parts = new ArrayList<>();
            JsonObject payload = payload(r, parts);
            if (payload == null) return Res.error(400, "SUPPORT_INVALID_INPUT");
            String subject = str(payload, "subject"), message = str(payload, "message");
            if (subject == null || message == null) return Res.error(400, "SUPPORT_INVALID_INPUT");
            Res bad = check(parts);
            if (bad != null) return bad;
            String id = "c_" + BackendStub.randomId(6);
            JsonArray msgs = new JsonArray();
            msgs.add(message(s, files, r.grant.account(), "user", null, message, parts));
            msgs.add(message(s, files, r.grant.account(), "admin", "Support", "Thank you, we have received your request.", List.of()));
            JsonObject c = obj("id", id, "subject", subject, "status", "open", "created_at", Instant.now().toString(), "messages", msgs);
            if (payload.has("diagnostics")) c.add("diagnostics", payload.get("diagnostics"));
            owners.put(id, r.grant.account());
            conversations.put(id, c);
            return Res.json(201, data(obj("id", id, "subject", subject, "status", "open")));
        });
        s.route("POST", "/support/conversations/{id}/messages", true, r -> {
            JsonObject c = conversations.get(r.params.get("id"));
            if (c == null || owners.get(r.params.get("id")) != r.grant.account()) return Res.error(404, "NOT_FOUND");
            if ("closed".equals(str(c, "status"))) return Res.error(409, "SUPPORT_CONVERSATION_CLOSED");
            List<Part> parts = new ArrayList<>();
            JsonObject payload = payload(r, parts);
            String body = payload == null ? null : str(payload, "body");
            if (body == null && parts.isEmpty()) return Res.error(400, "SUPPORT_INVALID_INPUT");
            Res bad = check(parts);
            if (bad != null) return bad;
            JsonObject m = message(s, files, r.grant.account(), "user", null, body == null ? "" : body, parts);
            c.getAsJsonArray("messages").add(m);
            return Res.json(201, data(m));
        });
        s.route("GET", "/support/attachments/{id}", true, r -> {
            Attachment a = files.get(r.params.get("id"));
            if (a == null || a.owner() != r.grant.account()) return Res.error(404, "NOT_FOUND");
            return new Res(200, a.bytes(), "application/octet-stream");
        });
    }

    private static Res check(List<Part> parts) {
        if (parts.size() > MAX_FILES) return Res.error(400, "SUPPORT_INVALID_INPUT");
        for (Part p : parts) if (p.bytes().length > MAX_FILE_BYTES) return Res.error(413, "SUPPORT_FILE_TOO_LARGE");
        return null;
    }

    private static JsonObject message(BackendStub s, Map<String, Attachment> files, Account owner, String sender, String admin,
                                      String body, List<Part> parts) {
        JsonArray atts = new JsonArray();
        for (Part p : parts) {
            Attachment a = new Attachment("a_" + BackendStub.randomId(6), p.fileName(), p.bytes(), owner);
            files.put(a.id(), a);
            atts.add(obj("id", a.id(), "file_name", a.name(), "size", a.bytes().length));
        }
        return obj("id", "m_" + BackendStub.randomId(6), "sender", sender, "admin_name", admin, "body", body,
                "created_at", Instant.now().toString(), "attachments", atts);
    }

    /** The JSON payload of a multipart (or plain JSON) request; file parts go to [files]. Null when unreadable. */
    private static JsonObject payload(Req r, List<Part> files) {
        String type = r.contentType == null ? "" : r.contentType;
        if (!type.startsWith("multipart/form-data")) return r.json();
        int i = type.indexOf("boundary=");
        if (i < 0) return null;
        String boundary = type.substring(i + 9).replace("\"", "").trim();
        JsonObject payload = null;
        for (Part p : parse(r.raw, boundary)) {
            if ("payload".equals(p.name())) {
                JsonElement e = JsonParser.parseString(new String(p.bytes(), StandardCharsets.UTF_8));
                payload = e.isJsonObject() ? e.getAsJsonObject() : null;
            } else if ("file".equals(p.name())) {
                files.add(new Part(p.name(), p.fileName() == null ? "file" : p.fileName(), p.bytes()));
            }
        }
        return payload;
    }

    private static List<Part> parse(byte[] raw, String boundary) {
        List<Part> out = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] body = java.util.Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
            out.add(new Part(attr(headers, "name"), attr(headers, "filename"), body));
            pos = next;
        }
        return out;
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 2;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
