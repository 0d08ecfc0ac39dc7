// Stand-in for the app's API server (not in this code base): accounts, sign-in, e-mail codes, two-factor,
// password reset, TV link and devices.
package backendstub;

import backendstub.BackendStub.Account;
import backendstub.BackendStub.Device;
import backendstub.BackendStub.Grant;
import backendstub.BackendStub.Req;
import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backendstub.BackendStub.obj;
import static backendstub.BackendStub.str;

/**
 * Paths (under /api/v1): POST /auth/register, /auth/login, /auth/refresh, /auth/logout, /auth/mfa/login,
 * /auth/email/send-code, /auth/email/verify, GET /auth/email/status, GET /me, POST /me/capabilities,
 * POST /auth/password/reset/request, /auth/password/reset/confirm, POST /auth/tv-link/start, GET /auth/tv-link/poll,
 * POST /auth/tv-link/redeem, /auth/tv-link/approve, /auth/tv-link/deny, GET /devices, DELETE /devices/{id},
 * POST /devices/{id}/activate.
 */
final class AuthApi {
    private record Pending(String code, long expiresAtMs) {}
    private record MfaChallenge(Account account, String deviceId, String name, String platform, long expiresAtMs, int[] attempts) {}
    private static final class TvLink {
        final String code, pollToken, deviceId, name, platform; final long expiresAtMs;
        volatile String status = "pending"; volatile JsonObject tokens;
        TvLink(String code, String pollToken, String deviceId, String name, String platform, long expiresAtMs) {
            this.code = code; this.pollToken = pollToken; this.deviceId = deviceId; this.name = name; this.platform = platform; this.expiresAtMs = expiresAtMs;
        }
    }
    private static final String LINK_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final long CODE_TTL_MS = 15 * 60_000L;

    private AuthApi() {}

    static void register(BackendStub s) {
        Map<String, Pending> verifyCodes = new ConcurrentHashMap<>();
        Map<String, Pending> resetCodes = new ConcurrentHashMap<>();
        Map<String, MfaChallenge> mfa = new ConcurrentHashMap<>();
        Map<String, TvLink> links = new ConcurrentHashMap<>();

        s.route("POST", "/auth/register", false, r -> {
            JsonObject b = r.json();
            String email = str(b, "email"), password = str(b, "password");
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.error(400, "INVALID_EMAIL");
            if (password == null || password.length() < 8) return Res.error(400, "PASSWORD_TOO_SHORT");
            String key = email.trim().toLowerCase();
            Account a = new Account("u_" + BackendStub.randomId(6), key, password);
            if (s.accounts.putIfAbsent(key, a) != null) return Res.error(409, "EMAIL_TAKEN");
            a.invite = str(b, "invite_code");
            verifyCodes.put(a.id, new Pending(s.mail(key, "verify", 6), System.currentTimeMillis() + CODE_TTL_MS));
            return Res.json(201, signIn(s, a, r, b));
        });
        s.route("POST", "/auth/login", false, r -> {
            JsonObject b = r.json();
            String email = str(b, "email"), password = str(b, "password");
            Account a = email == null ? null : s.accounts.get(email.trim().toLowerCase());
            if (a == null || !a.password.equals(password)) return Res.error(401, "INVALID_CREDENTIALS");
            if (a.mfa) {
                String token = BackendStub.randomId(16);
                mfa.put(token, new MfaChallenge(a, deviceIdOf(r, b), str(b, "device_name"), str(b, "platform"),
                        System.currentTimeMillis() + s.mfaTtlSeconds * 1000L, new int[]{5}));
                s.mail(a.email, "mfa", 6);
                return Res.error(403, "MFA_REQUIRED", obj("mfa_token", token, "expires_in", s.mfaTtlSeconds));
            }
            return Res.ok(signIn(s, a, r, b));
        });
        s.route("POST", "/auth/mfa/login", false, r -> {
            JsonObject b = r.json();
            MfaChallenge c = mfa.get(String.valueOf(str(b, "mfa_token")));
            if (c == null || c.expiresAtMs() < System.currentTimeMillis()) return Res.error(401, "MFA_TOKEN_EXPIRED");
            if (!String.valueOf(str(b, "code")).equals(s.lastCode(c.account().email, "mfa"))) {
                int left = --c.attempts()[0];
                if (left <= 0) mfa.remove(str(b, "mfa_token"));
                return Res.error(400, left <= 0 ? "MFA_TOKEN_EXPIRED" : "MFA_INVALID_CODE", obj("attempts_left", left));
            }
            mfa.remove(str(b, "mfa_token"));
            Device d = s.deviceFor(c.account(), c.deviceId(), c.name(), c.platform());
            return Res.ok(s.issue(c.account(), d));
        });
        s.route("POST", "/auth/refresh", false, r -> {
            Grant g = s.refresh.remove(String.valueOf(r.str("refresh_token")));
            if (g == null || !s.devices.containsKey(g.device().id)) return Res.error(401, "AUTH_EXPIRED");
            return Res.ok(s.issue(g.account(), g.device()));
        });
        s.route("POST", "/auth/logout", true, r -> {
            Grant g = r.grant;
            s.access.values().removeIf(x -> x.device() == g.device());
            s.refresh.values().removeIf(x -> x.device() == g.device());
            return Res.ok(new JsonObject());
        });
        s.route("GET", "/me", true, r -> Res.ok(obj("user", BackendStub.userJson(r.grant.account()))));
        s.route("POST", "/me/capabilities", true, r -> {
            r.grant.device().caps = r.json();
            return Res.ok(new JsonObject());
        });

        // e-mail verification
        s.route("POST", "/auth/email/send-code", true, r -> {
            Account a = r.grant.account();
            if (a.verified) return Res.error(409, "EMAIL_ALREADY_VERIFIED");
            verifyCodes.put(a.id, new Pending(s.mail(a.email, "verify", 6), System.currentTimeMillis() + CODE_TTL_MS));
            return Res.ok(new JsonObject());
        });
        s.route("POST", "/auth/email/verify", true, r -> {
            Account a = r.grant.account();
            if (!a.verified) {
                Pending p = verifyCodes.get(a.id);
                if (p == null || !p.code().equals(r.str("code"))) return Res.error(400, "VERIFICATION_CODE_INVALID");
                if (p.expiresAtMs() < System.currentTimeMillis()) return Res.error(400, "VERIFICATION_CODE_EXPIRED");
                a.verified = true;
                verifyCodes.remove(a.id);
            }
            return Res.ok(obj("user", BackendStub.userJson(a)));
        });
        s.route("GET", "/auth/email/status", true, r ->
                Res.ok(obj("verified", r.grant.account().verified, "user", BackendStub.userJson(r.grant.account()))));

        // password reset
        s.route("POST", "/auth/password/reset/request", false, r -> {
            String email = r.str("email");
            if (email == null) return Res.error(400, "INVALID_EMAIL");
            Account a = s.accounts.get(email.trim().toLowerCase());
            // Unknown addresses get the same answer, so the form does not reveal accounts.
            if (a != null) resetCodes.put(a.id, new Pending(s.mail(a.email, "reset", 6), System.currentTimeMillis() + CODE_TTL_MS));
            return Res.ok(new JsonObject());
        });
        s.route("POST", "/auth/password/reset/confirm", false, r -> {
            JsonObject b = r.json();
            String email = str(b, "email"), password = str(b, "password");
            Account a = email == null ? null : s.accounts.get(email.trim().toLowerCase());
            Pending p = a == null ? null : resetCodes.get(a.id);
            if (p == null || !p.code().equals(str(b, "code"))) return Res.error(400, "VERIFICATION_CODE_INVALID");
            if (p.expiresAtMs() < System.currentTimeMillis()) return Res.error(400, "VERIFICATION_CODE_EXPIRED");
            if (password == null || password.length() < 8) return Res.error(400, "PASSWORD_TOO_SHORT");
            a.password = password;
            resetCodes.remove(a.id);
            // Every session of the account ends with the old password.
            s.access.values().removeIf(g -> g.account() == a);
            s.refresh.values().removeIf(g -> g.account() == a);
            return Res.ok(new JsonObject());
        });

        // TV link: the TV starts and polls, a signed-in phone redeems the code and approves or denies.
        s.route("POST", "/auth/tv-link/start", false, r -> {
            JsonObject b = r.json();
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) code.append(LINK_ALPHABET.charAt(BackendStub.RANDOM.nextInt(LINK_ALPHABET.length())));
            TvLink l = new TvLink(code.toString(), BackendStub.randomId(16), deviceIdOf(r, b), str(b, "device_name"),
                    str(b, "platform") == null ? "android_tv" : str(b, "platform"), System.currentTimeMillis() + s.tvLinkTtlSeconds * 1000L);
            links.put(l.code, l);
            // The TV link code is only logged to the outbox under the recipient "tv", so a test
            // can read it with lastCode("tv", "tvlink"); no screen or other channel is involved.
            s.outbox.add(new BackendStub.Mail("tv", "tvlink", l.code, Instant.now()));
            return Res.ok(obj("code", l.code, "poll_token", l.pollToken, "interval_seconds", 5, "expires_in_seconds", s.tvLinkTtlSeconds,
                    "link_url", "https://acme.example/link?c=" + l.code)); // the scanner's host (a placeholder): only read, never opened
        });
        s.route("GET", "/auth/tv-link/poll", false, r -> {
            TvLink l = links.values().stream().filter(x -> x.pollToken.equals(r.query.get("token"))).findFirst().orElse(null);
            if (l == null) return Res.error(404, "LINK_NOT_FOUND");
            if ("pending".equals(l.status) && l.expiresAtMs < System.currentTimeMillis()) l.status = "expired";
            JsonObject o = obj("status", l.status);
            if ("completed".equals(l.status)) { o.add("tokens", l.tokens); links.remove(l.code); }
            return Res.ok(o);
        });
        s.route("POST", "/auth/tv-link/redeem", true, r -> {
            TvLink l = links.get(String.valueOf(r.str("code")).toUpperCase());
            if (l == null) return Res.error(404, "LINK_NOT_FOUND");
            if (l.expiresAtMs < System.currentTimeMillis()) return Res.error(410, "LINK_EXPIRED");
            // A two-factor account re-authenticates with a code, mailed as for a sign-in.
            if (r.grant.account().mfa) s.mail(r.grant.account().email, "mfa", 6);
            return Res.ok(obj("code", l.code, "name", l.name == null ? "TV" : l.name, "platform", l.platform,
                    "from", "127.0.0.1", "here", "127.0.0.1", "warn_on_mismatch", false, // both on the loopback: one origin
                    "reauth_type", r.grant.account().mfa ? "mfa" : null));
        });
        s.route("POST", "/auth/tv-link/approve", true, r -> {
            JsonObject b = r.json();
            TvLink l = links.get(String.valueOf(str(b, "code")).toUpperCase());
            if (l == null || !"pending".equals(l.status)) return Res.error(404, "LINK_NOT_FOUND");
            if (l.expiresAtMs < System.currentTimeMillis()) return Res.error(410, "LINK_EXPIRED");
            Account a = r.grant.account();
            if (a.mfa && str(b, "code_2fa") == null) {
                s.mail(a.email, "mfa", 6);
                return Res.error(403, "REAUTH_REQUIRED");
            }
            if (a.mfa && !str(b, "code_2fa").equals(s.lastCode(a.email, "mfa"))) return Res.error(403, "REAUTH_INVALID_CODE");
            l.tokens = s.issue(a, s.deviceFor(a, l.deviceId, l.name, l.platform));
            l.status = "completed";
            return Res.ok(new JsonObject());
        });
        s.route("POST", "/auth/tv-link/deny", true, r -> {
            TvLink l = links.get(String.valueOf(r.str("code")).toUpperCase());
            if (l == null) return Res.error(404, "LINK_NOT_FOUND");
            l.status = "denied";
            return Res.ok(new JsonObject());
        });

        // devices
        s.route("GET", "/devices", true, r -> {
            JsonArray arr = new JsonArray();
            synchronized (s.devices) {
                for (Device d : s.devices.values()) if (d.account == r.grant.account()) arr.add(BackendStub.deviceJson(d));
            }
            return Res.ok(obj("data", arr, "device_limit", r.grant.account().deviceLimit));
        });
        s.route("DELETE", "/devices/{id}", true, r -> {
            Device d = s.devices.get(r.params.get("id"));
            if (d == null || d.account != r.grant.account()) return Res.error(404, "DEVICE_NOT_FOUND");
            s.revokeDevice(d);
            return Res.ok(new JsonObject());
        });
        s.route("POST", "/devices/{id}/activate", true, r -> {
            Device d = s.devices.get(r.params.get("id"));
            Account a = r.grant.account();
            if (d == null || d.account != a) return Res.error(404, "DEVICE_NOT_FOUND");
            if (d.suspendedAt != null) {
                // Making room pauses the device seen longest ago.
                if (s.activeDevices(a).size() >= a.deviceLimit) {
                    s.activeDevices(a).stream().min((x, y) -> x.lastSeen.compareTo(y.lastSeen)).ifPresent(x -> x.suspendedAt = Instant.now());
                }
                d.suspendedAt = null;
            }
            return Res.ok(obj("device", BackendStub.deviceJson(d)));
        });
    }

    private static String deviceIdOf(Req r, JsonObject b) {
        String id = str(b, "device_id");
        if (id == null) id = r.deviceId;
        return id == null ? "d_" + BackendStub.randomId(8) : id;
    }

    private static JsonObject signIn(BackendStub s, Account a, Req r, JsonObject b) {
        Device d = s.deviceFor(a, deviceIdOf(r, b), str(b, "device_name"), str(b, "platform"));
        return s.issue(a, d);
    }
}
