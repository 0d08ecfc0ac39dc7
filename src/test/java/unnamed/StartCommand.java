package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import backendstub.BackendStub;

/**
 * The start command, not a test: runs the main activity through its real lifecycle from a
 * launcher intent in Robolectric, with the backend stand-in listening on 127.0.0.1 and the app's
 * endpoint setting pointed at it (as TestBackend does), and prints its screen as an indented text
 * tree and the stand-in's outbox (the mails with their codes, so a person can type them). With a
 * steps file it then takes each step and prints the tree and the outbox after it. Its name matches
 * none of Surefire's default test patterns, so a plain `mvn test` leaves it out; it runs when asked:
 *
 *     mvn -B -o test -Dtest=StartCommand [-Dcolitu.steps=steps.txt]
 *
 * A steps file holds one step a line ('#' starts a comment):
 *     type LABEL = TEXT    types TEXT into the field labelled LABEL
 *     click TEXT           clicks the node showing TEXT (or the clickable holding it)
 *     wait MS              lets MS milliseconds pass, on the main looper and for background work
 *     back                 presses back
 *     link URL             opens URL in the app, as a tapped link does (e.g. an invite link)
 *     backend twofactor EMAIL  turns two-factor sign-in on for the account (its web settings)
 *     backend endsessions EMAIL  ends the account's sessions on the server: its tokens are refused
 *     backend mfattl SECONDS     sets how long the two-factor challenges issued from now on last
 *     backend whitelist on|off   the network turns whitelisted (only the country's own sites answer) or open
 *     backend approve|deny CODE  a phone signed in at the stand-in approves or denies a TV's link code
 *     scan TEXT            the phone's camera reads TEXT (a TV's QR link or code) in the open scan dialog
 *     backend tvlink start|poll  another device (a TV) asks for a link code / polls its link
 *     backend down|up 1    the endpoint list's first API base stops answering (connections refused) or comes back
 *     backend update CODE|off    the update manifest names version CODE (or answers 404)
 *     follow               from here on, waits for steps appended to the file (e.g. a code the
 *                          outbox printed), until a line 'end'
 * Steps outside the activity (the system's part is played by ServiceRunner):
 *     consent yes|no       the VPN consent the system dialog gives (answers a pending dialog)
 *     shortcut [ACTION]    starts the launcher shortcut (STOP, TOGGLE; none: quick start)
 *     systemstart          the system starts the VPN service itself (always-on VPN)
 *     notification         prints the posted notifications with their actions
 *     notification ACTION  fires the action labelled ACTION of the service's notification
 *     tile                 clicks the quick-settings tile and prints its state
 *     widget               prints the home-screen widget
 * Latency, rotation, multihop, the warm spare, whitelists (ProbesSteps):
 *     probes               a probe round now (pings, protocol observations, whitelist check) and its state
 *     rotation SECONDS [CC,CC]  saves the rotation (0: off) among those countries
 *     spare NODE           loads NODE's config (a server, or a route ENTRY~EXIT) as the next connect's warm spare
 *     multihop             prints that state, with the multihop routes
 * After each step the VPN service's state is printed: whether it and the core run, and the VPN
 * interface's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    @Test
    public void start() throws Exception {
        // The backend stand-in, and the app pointed at it, signed out: a fresh install.
        BackendStub backend = TestBackend.INSTANCE.reset();
        TransportSteps.installPrograms(RuntimeEnvironment.getApplication());
        TvSteps.setUp();
        SystemSteps.installApps(RuntimeEnvironment.getApplication());
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ColituMainActivity.class);
        ActivityController<ColituMainActivity> controller = Robolectric.buildActivity(ColituMainActivity.class, launcher).setup();
        Activity activity = controller.get();
        settle(0);
        print("start", activity, backend);
        String steps = System.getProperty("colitu.steps");
        if (steps != null && !steps.isEmpty()) {
            // After a 'follow' step the file is watched for lines appended to it (a code from the
            // outbox, say) until an 'end' step.
            boolean following = false;
            int done = 0;
            while (true) {
                List<String> lines = Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
                for (; done < lines.size(); done++) {
                    String line = lines.get(done).trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (line.equals("end")) {
                        following = false;
                        break;
                    }
                    if (line.equals("follow")) {
                        following = true;
                        System.out.println("== follow: append steps to " + steps + ", then 'end'");
                        System.out.flush();
                        continue;
                    }
                    String outcome = line.startsWith("backend ") ? backendStep(backend, line)
                            : SystemSteps.handles(line) ? SystemSteps.step(controller.get(), line)
                            : SupportSteps.handles(line) ? SupportSteps.step(controller.get(), line)
                            : PassportSteps.handles(line) ? PassportSteps.step(controller, line)
                            : ProbesSteps.handles(line) ? ProbesSteps.step(controller.get(), line, backend)
                            : TvSteps.handles(line) ? TvSteps.step(controller.get(), line)
                            : ReferralSteps.handles(line) ? ReferralSteps.step(controller.get(), line)
                            : DuelSteps.handles(line) ? DuelSteps.step(controller.get(), line)
                            : step(controller, line);
                    ServiceRunner.pump(300);
                    print(line + outcome, activity, backend);
                }
                if (!following) {
                    break;
                }
                settle(200);
            }
        }
        controller.pause().stop().destroy();
    }

    /** A change on the server's side, which the app's screens cannot make. */
    private static String backendStep(BackendStub backend, String line) throws java.io.IOException {
        String[] words = line.split("\\s+");
        if (words.length != 3) {
            return "  (backend steps take one argument)";
        }
        switch (words[1]) {
            case "twofactor": backend.enableTwoFactor(words[2]); return "";
            case "endsessions": backend.endSessions(words[2]); return "";
            case "mfattl": backend.setMfaTtlSeconds(Long.parseLong(words[2])); return "";
            case "telemetry": return backendstub.TelemetryApi.received(backend, words[2]);
            case "passportevent": backendstub.PassportApi.addEvent(backend, words[2], "companion"); return "";
            case "nordicset": backendstub.PassportSets.complete(backend, words[2], "nordic"); return "";
            case "whitelist": backend.probes.setWhitelisted("on".equals(words[2])); return "";
            case "approve": case "deny": return TvSteps.answerLink(backend, words[1], words[2]);
            case "down": case "up": return TvSteps.firstBase(backend, words[1].equals("up"), words[2]);
            case "tvlink": return TvSteps.tvLink(backend, words[2]);
            case "overlimit": backendstub.DeviceLimits.overLimit(backend, words[2]); return "";
            case "update": return UpdateSteps.publish(backend, words[2]);
            case "gecko": backendstub.GeckoApi.setOffer(backend, words[2]); return "";
            case "geckolife": backendstub.GeckoApi.setLifetime(backend, Long.parseLong(words[2])); return "";
            default: return "  (unknown backend step)";
        }
    }

    private static String step(ActivityController<?> controller, String line) throws InterruptedException {
        Activity activity = controller.get();
        if (line.startsWith("link ")) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(line.substring(5).trim())));
            settle(0);
            return "";
        }
        ComposeHostView host = host(activity);
        if (line.startsWith("type ")) {
            int equals = line.indexOf('=');
            if (equals < 0) {
                return "  (no '=' in the step)";
            }
            String label = line.substring(5, equals).trim();
            String text = line.substring(equals + 1).trim();
            boolean typed = host != null && host.typeInto(label, text);
            settle(0);
            return typed ? "" : "  (no field labelled " + label + ")";
        }
        if (line.startsWith("click ")) {
            String text = line.substring(6).trim();
            boolean clicked = host != null && host.click(text);
            settle(0);
            return clicked ? "" : "  (nothing clickable shows " + text + ")";
        }
        if (line.startsWith("wait ")) {
            settle(Long.parseLong(line.substring(5).trim()));
            return "";
        }
        if (line.equals("back")) {
            boolean taken = host != null && host.pressBack();
            if (!taken) {
                // No back handler in the content: the activity handles it as a back press.
                activity.onBackPressed();
            }
            settle(0);
            return taken ? "" : "  (to the activity)";
        }
        return "  (unknown step)";
    }

    /** Runs what is due on the main looper, letting background work finish for millis first. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(Math.min(50, Math.max(0, end - System.currentTimeMillis())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, Math.max(1, millis))));
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    private static ComposeHostView host(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return find(content);
    }

    private static ComposeHostView find(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeHostView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many of ShadowLog's lines the steps before printed. */
    private static int logged;
    /** The tags Robolectric, the framework and the bundled libraries write under: not the app's own. */
    private static final java.util.Set<String> FOREIGN_TAGS = java.util.Set.of("LifecycleMonitor", "OverlayConfig",
            "BoundsHelper", "InputConnectionCompat", "ViewUtilsApi19", "RequestMonitor", "ReceiveContent", "android:support:activity-result");

    // The app's own log lines written since the last step.
    private static void printLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logged < logs.size(); logged++) {
            ShadowLog.LogItem item = logs.get(logged);
            if (!FOREIGN_TAGS.contains(item.tag)) {
                System.out.println("-- log: " + item.tag + ": " + item.msg);
            }
        }
    }

    private static void print(String title, Activity activity, BackendStub backend) {
        ComposeHostView host = host(activity);
        System.out.println("== " + title);
        System.out.print(host == null ? "(no Compose content)\n" : host.renderTree());
        System.out.println("-- " + ServiceRunner.state());
        // What the app shows or opens outside its tree: the view model's toast, the links it opened.
        if (activity instanceof ColituMainActivity && ((ColituMainActivity) activity).getViewModel().getToast() != null) {
            System.out.println("-- toast: " + ((ColituMainActivity) activity).getViewModel().getToast().getText());
        }
        for (Intent opened; (opened = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(opened.getAction())) {
                System.out.println("-- opened: " + opened.getDataString());
            }
        }
        printLog();
        List<BackendStub.Mail> outbox = backend.outbox();
        System.out.println("-- outbox (" + outbox.size() + ")");
        for (BackendStub.Mail mail : outbox) {
            System.out.println(mail.at() + "  to " + mail.to() + "  " + mail.kind() + "  code " + mail.code());
        }
        System.out.flush();
    }
}
