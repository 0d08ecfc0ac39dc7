/*
 * Runs one of nine small suspending jobs chosen by kind. h makes a fresh copy through n, which
 * keeps the kind and ignores its argument, then calls r on that copy with the unit value; r runs
 * ka1.c0 on its input first in every case. The jobs fetch the Choreographer, read one engine line,
 * stop the core loop, reload the stored server state or run a one-time startup cleanup.
 */
package unnamed;

import android.view.Choreographer;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.util.List;

public final class SuspendAction extends nm3 implements qg1 {
    /**
     * Picks the branch in h, n and r; any value above 7 takes the default branch, which does
     * nothing beyond ka1.c0.
     */
    public final byte kind;

    public SuspendAction(int arity, cq0 completion, byte b) {
        super(arity, completion);
        this.kind = b;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        byte b = this.kind;
        xy3 unit = xy3.a;

        switch (b) {
            case 0:
                // Cases 0 and 3 return r's result, the Choreographer or the line read; cases 4 to
                // 8 discard it and return unit.
                return ((SuspendAction) n((cq0) obj2, (ls0) obj)).r(unit);
            case 1:
                ((SuspendAction) n((cq0) obj2, ((Number) obj).longValue())).r(unit);
                return Boolean.TRUE;
            case 2:
                ((SuspendAction) n((cq0) obj2, ((Number) obj).longValue())).r(unit);
                return Boolean.FALSE;
            case 3:
                return ((SuspendAction) n((cq0) obj2, (ls0) obj)).r(unit);
            case 4:
                ((SuspendAction) n((cq0) obj2, (ls0) obj)).r(unit);
                return unit;
            case 5:
                ((SuspendAction) n((cq0) obj2, (ls0) obj)).r(unit);
                return unit;
            case 6:
                ((SuspendAction) n((cq0) obj2, (ls0) obj)).r(unit);
                return unit;
            case 7:
                ((SuspendAction) n((cq0) obj2, (ls0) obj)).r(unit);
                return unit;
            default: // 8
                ((SuspendAction) n((cq0) obj2, (k73) obj)).r(unit);
                return unit;
        }
    }

    @Override
    public final cq0 n(cq0 completion, Object obj) {
        switch (this.kind) {
            case 0:
                return new SuspendAction(2, completion, (byte) 0);
            case 1:
                return new SuspendAction(2, completion, (byte) 1);
            case 2:
                return new SuspendAction(2, completion, (byte) 2);
            case 3:
                return new SuspendAction(2, completion, (byte) 3);
            case 4:
                return new SuspendAction(2, completion, (byte) 4);
            case 5:
                return new SuspendAction(2, completion, (byte) 5);
            case 6:
                return new SuspendAction(2, completion, (byte) 6);
            case 7:
                return new SuspendAction(2, completion, (byte) 7);
            default:
                return new SuspendAction(2, completion, (byte) 8);
        }
    }

    @Override
    public final Object r(Object obj) {
        byte b = this.kind;

        try {
            switch (b) {
                case 0:
                    ka1.c0(obj);
                    // getInstance gives the Choreographer of the calling thread, so the thread
                    // that runs this job decides which frame clock comes back.
                    Choreographer choreographer = Choreographer.getInstance();
                    return choreographer;
                case 1:
                    ka1.c0(obj);
                    return Boolean.TRUE;
                case 2:
                    ka1.c0(obj);
                    return Boolean.FALSE;
                case 3:
                    ka1.c0(obj);
                    BufferedReader bufferedReader = EngineProcess.engineReader;
                    // Reads one line from the engine's reader; at end of stream readLine gives
                    // null, which is returned as is, and an IOException leaves through
                    // sneakyThrow.
                    String line = bufferedReader.readLine();
                    return line;
                case 4:
                    ka1.c0(obj);
                    try {
                        CoreManager.coreController.stopLoop();
                    } catch (Exception e) {
                        // A failed stop is logged at priority 6, Android's error level, and the
                        // job still completes with unit.
                        SharedConstants.logger.log(6, "com.example.client", "StartCore-Manager: Failed to stop V2Ray loop", e);
                    }

                    return xy3.a;
                case 5:
                    ka1.c0(obj);
                    List list = SettingsRepository.intervals;
                    SettingsRepository.getFlow();

                    // Stores the raw srv_state property in storedState first, then decodes that
                    // same value and refreshes the state from it.
                    SettingsRepository.refreshState(StateCodec.decode(SettingsRepository.storedState = VpnCoreHelper.getProperty("srv_state")));

                    return xy3.a;
                case 6:
                    ka1.c0(obj);
                    List list2 = SettingsRepository.intervals;
                    SettingsRepository.getFlow();

                    SettingsRepository.refreshState(StateCodec.decode(SettingsRepository.storedState = VpnCoreHelper.getProperty("srv_state")));

                    return xy3.a;
                case 7:
                    ka1.c0(obj);
                    // compareAndSet lets only the first caller across all threads run the
                    // migration; the flag is set before the work, so a migration that fails is not
                    // retried.
                    if (StartupMigration.started.compareAndSet(false, true)) {
                        GeckoConfigStore store = GeckoConfigStore.INSTANCE;
                        try {
                            cn3 geckoPrefs = GeckoConfigStore.geckoPrefs;
                            if (((MMKV) geckoPrefs.getValue()).containsKey("gecko_alpha")) {
                                ((MMKV) geckoPrefs.getValue()).removeValueForKey("gecko_alpha");
                            }
                            if (GeckoConfigStore.getPrefs().b("multihop")) {
                                GeckoConfigStore.getPrefs().p("multihop");
                            }
                        } catch (Throwable e) {
                            // Removing the legacy keys is best-effort.
                        }
                        // The upload job is launched even when key removal failed, since that
                        // failure is swallowed above.
                        zx3.J(StartupMigration.scope, null, null, new UploadFunction(2, null, (byte) 1), 3);
                    }
                    return xy3.a;
                default:
                    ka1.c0(obj);

                    return xy3.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from readLine) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
