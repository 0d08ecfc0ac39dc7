package unnamed;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import backendstub.BackendStub;

/**
 * The start command's TV link steps. With the system property colitu.tv=true the device has the
 * leanback feature, which the main activity reads to run as a TV (the auth screen then shows the QR
 * link). `backend approve CODE` and `backend deny CODE` answer a TV's link as a signed-in phone would:
 * the phone account PHONE_EMAIL signs in at the stand-in (registered on first use) and posts the
 * approval or the denial with its token. `backend down 1` and `backend up 1` take the endpoint list's
 * first API base down and bring it back (the API failover job).
 */
public final class TvSteps {
    static final String PHONE_EMAIL = "phone@mail.test";
    private static final String PHONE_PASSWORD = "password1";

    private TvSteps() {
    }

    /** Before the activity starts: a TV when colitu.tv is true. */
    public static void setUp() {
        if (Boolean.getBoolean("colitu.tv")) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature("android.software.leanback", true);
        }
    }

    public static boolean handles(String line) {
        return line.split("\\s+")[0].equals("scan");
    }

    /**
     * `scan TEXT`: the phone's camera reads TEXT (a TV's QR link or a code) while the scan dialog is
     * open; there is no camera here, so the text goes to the dialog's scanner as the analyzer's would.
     */
    public static String step(android.app.Activity activity, String line) {
        String text = line.trim().substring(4).trim();
        kotlin.jvm.functions.Function1<String, kotlin.Unit> scanner = LinkCodes.getScanner();
        if (scanner == null) {
            return "  (no scan dialog is open)";
        }
        scanner.invoke(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return "";
    }

    /** `backend approve CODE` or `backend deny CODE`: the stand-in's answer, as a line to print. */
    public static String answerLink(BackendStub backend, String verb, String code) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("email", PHONE_EMAIL);
        login.addProperty("password", PHONE_PASSWORD);
        login.addProperty("device_id", "phone-1");
        login.addProperty("device_name", "Phone");
        login.addProperty("platform", "android");
        Answer signedIn = post(backend, "/auth/login", login, null);
        if (signedIn.status == 401) {
            signedIn = post(backend, "/auth/register", login, null);
        }
        if (signedIn.status / 100 != 2) {
            return "  (the phone could not sign in: " + signedIn.body + ")";
        }
        String token = JsonParser.parseString(signedIn.body).getAsJsonObject().get("access_token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        Answer answer = post(backend, "/auth/tv-link/" + verb, body, token);
        return "  (phone " + PHONE_EMAIL + ": " + answer.status + " " + answer.body + ")";
    }

    private static String tvPollToken;

    /**
     * `backend tvlink start`: a TV (another device) asks the stand-in for a link code, as the TV's
     * auth screen does; `backend tvlink poll`: that TV's next poll (pending, completed, denied, expired).
     */
    public static String tvLink(BackendStub backend, String what) throws IOException {
        if (what.equals("start")) {
            JsonObject body = new JsonObject();
            body.addProperty("device_id", "tv-1");
            body.addProperty("device_name", "Living room TV");
            body.addProperty("platform", "android_tv");
            Answer started = post(backend, "/auth/tv-link/start", body, null);
            JsonObject o = JsonParser.parseString(started.body).getAsJsonObject();
            tvPollToken = o.get("poll_token").getAsString();
            return "  (TV code " + o.get("code").getAsString() + ", QR " + o.get("link_url").getAsString() + ")";
        }
        if (tvPollToken == null) {
            return "  (no TV link started)";
        }
        HttpURLConnection http = (HttpURLConnection) new URL(backend.apiBase() + "/auth/tv-link/poll?token=" + tvPollToken).openConnection();
        int status = http.getResponseCode();
        InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return "  (TV poll: " + (status < 400 ? JsonParser.parseString(text).getAsJsonObject().get("status").getAsString() : text) + ")";
    }

    /** `backend down 1` or `backend up 1`: the endpoint list's first base goes down or comes back. */
    public static String firstBase(BackendStub backend, boolean up, String which) {
        if (!which.equals("1")) {
            return "  (only base 1, " + backend.firstApiBase() + ", goes down; base 2 is " + backend.apiBase() + ")";
        }
        backend.setFirstBaseUp(up);
        return "  (" + backend.firstApiBase() + (up ? " up)" : " down)");
    }

    private record Answer(int status, String body) {}

    private static Answer post(BackendStub backend, String path, JsonObject body, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.apiBase() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = http.getResponseCode();
        InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return new Answer(status, text);
    }
}
