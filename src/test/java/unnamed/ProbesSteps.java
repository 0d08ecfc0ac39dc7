/*
 * Turns one text command into a view-model action and a printed summary. `handles` picks commands
 * by their first word. `step` trims and splits the line, takes the view model from the activity,
 * and starts a probe round, a rotation save or a spare pick. It then waits for that job through
 * `run` and `settle`, and returns text built from the view model's current state. The `default`
 * branch treats any other word as `multihop`, so callers check `handles` first.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backendstub.BackendStub;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * The start command's steps for latency, rotation, multihop, the warm spare and whitelist networks:
 * what the latency loop's next round, the Locations tab's rotation form and route picker would do, and a
 * print of the view model's state. Each returns what it shows.
 */
public final class ProbesSteps {
    private ProbesSteps() {
    }

    public static boolean handles(String line) {
        String word = line.split("\\s+")[0];
        return word.equals("probes") || word.equals("rotation") || word.equals("spare") || word.equals("multihop");
    }

    public static String step(Activity activity, String line, BackendStub backend) throws InterruptedException {
        // `trim` drops leading blanks before the split, so `words[0]` is the command even when the
        // line starts with a space.
        String[] words = line.trim().split("\\s+");
        ComposeCoroutine vm = ((ColituMainActivity) activity).getViewModel();
        switch (words[0]) {
            case "probes":
                // A probe round now (ColituConnectionCoroutine kind 3, as a new network starts it): the pings, the
                // protocol observations, the whitelist check.
                run(CoroutineBuilders.launch(ViewModelScopes.scopeOf(vm), null, null, new ColituConnectionCoroutine(vm, null, (byte) 3), 3));
                // After the round's job ends, six more seconds of looper time let the work the
                // round posted finish before the state is printed.
                settle(6_000);
                return "\n" + pings(vm) + "\n" + whitelist(vm) + "\n" + observed(vm, backend);
            case "rotation": {
                // Without the seconds argument nothing is saved and only the usage hint comes
                // back.
                if (words.length < 2) {
                    return "  (rotation SECONDS [CC,CC…])";
                }
                // The country list is the optional third word, split on commas. For example,
                // `rotation 3600 de,NL` saves 3600 with `[de, NL]`, and `rotation 3600` saves 3600
                // with an empty list. A non-numeric seconds word makes `parseInt` throw
                // `NumberFormatException`.
                List<Object> countries = words.length > 2 ? new ArrayList<>(Arrays.asList(words[2].split(","))) : new ArrayList<>();
                run(vm.saveRotation(Integer.parseInt(words[1]), countries));
                // The message is read after `run` has waited out the save job, so it reflects that
                // save.
                return "  (" + vm.rotationMessage.getValue() + ")\n" + rotation(vm);
            }
            case "spare":
                if (words.length < 2) {
                    return "  (spare NODE)";
                }
                run(vm.pickSpare(words[1]));
                return "\n" + spare(vm);
            default: {
                // Lists the id of each entry in `multihopRoutes`, cast to a server. An entry of
                // another type throws `ClassCastException`.
                StringBuilder out = new StringBuilder("\n-- multihop:");
                for (Object o : (List<?>) vm.multihopRoutes.getValue()) {
                    out.append(' ').append(((ColituServer) o).id);
                }
                return out.toString();
            }
        }
    }

    /**
     * Polls at most 400 times at no less than 25 ms each, so the wait lasts at least about 10 s. A
     * job still active after that keeps running, and the caller prints whatever state exists by
     * then.
     */
    private static void run(Job job) throws InterruptedException {
        for (int i = 0; i < 400 && job.isActive(); i++) {
            settle(25);
        }
    }

    /**
     * The real sleep lets other threads answer, while `idleFor` moves the paused main looper's
     * clock so delayed tasks on it run. The do-while runs at least one 25 ms slice even for a zero
     * wait.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        } while (System.currentTimeMillis() < end);
    }

    /** The ping badges and the fastest server. */
    private static String pings(ComposeCoroutine vm) {
        // Example output: `-- pings: de-fra-1 42 ms nl-ams-1 -; fastest de-fra-1`, where `-` marks
        // a server with a null ping.
        StringBuilder out = new StringBuilder("-- pings:");
        for (Object o : (List<?>) vm.nodes.getValue()) {
            ColituServer s = (ColituServer) o;
            Integer ms = vm.pingOf(s);
            out.append(' ').append(s.id).append(' ').append(ms == null ? "-" : ms + " ms");
        }
        ColituServer fastest = vm.fastestServer();
        return out.append("; fastest ").append(fastest == null ? "none" : fastest.id).toString();
    }

    private static String rotation(ComposeCoroutine vm) {
        Settings2 rotation = (Settings2) vm.rotationSettings.getValue();
        // A null settings object prints `unknown`, a disabled one prints `off`, and an empty
        // country list prints `all`.
        return "-- rotation: " + (rotation == null ? "unknown" : rotation.getEnabled()
                ? "every " + rotation.getIntervalSeconds() + " s among " + (rotation.getCountries().isEmpty() ? "all" : rotation.getCountries()) + ", next " + rotation.getNextRotationAt()
                : "off");
    }

    private static String spare(ComposeCoroutine vm) {
        KeyedItem spare = vm.warmSpare;
        String error = vm.errorMessage();
        // The error part is added only when `errorMessage` returns non-null.
        return "-- warm spare: " + (spare == null ? "none" : spare.key) + (error != null ? "  (error: " + error + ")" : "");
    }

    private static String whitelist(ComposeCoroutine vm) {
        return "-- whitelist: " + (vm.appliedWhitelist() == null ? "none" : vm.appliedWhitelist()) + ", selected " + vm.selectedNode.getValue();
    }

    /** The protocol observations the stand-in keeps, per server. */
    private static String observed(ComposeCoroutine vm, BackendStub backend) {
        StringBuilder out = new StringBuilder("-- observed at the server:");
        for (Object o : (List<?>) vm.nodes.getValue()) {
            String id = ((ColituServer) o).id;
            // Servers with no observation at all are left out of the print.
            if (backend.probes.observed(id).size() > 0) {
                out.append("\n   ").append(id).append(' ').append(backend.probes.observed(id));
            }
        }
        return out.toString();
    }
}
