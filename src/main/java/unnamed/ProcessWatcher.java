/*
 * One Runnable with two behaviours, chosen by which constructor ran. The Process constructor sets
 * mode 0 and the AtomicBoolean constructor sets mode 1, and run casts the shared fields back
 * according to mode. Mode 0 feeds stderr lines to a StderrLineHandler holding the flag, start time
 * and an OutputTail. It then blocks in waitFor and reports a message built from the flag and the
 * exit code. Mode 1 blocks its thread for 15 seconds, asks ProxyConfigUtils.describeExit about
 * both flags and the elapsed time, and calls GeckoClient.fail only for a non-empty description.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result.Failure;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 drains a {@code csl-client} process's stderr, waits for it to exit
 * and reports the exit code (CslClientRunner.reportExit); mode 1 waits 15 seconds and reports a failure
 * description if there is one.
 */
public final class ProcessWatcher implements Runnable {
    public final byte mode;
    public final int slot;
    public final Serializable source;
    public final Object target;
    public final Object extra;
    public final long startTime;

    public ProcessWatcher(int slot, Ref.BooleanRef source, Function0 target, Process process, long startTime) {
        this.mode = 0;
        this.slot = slot;
        this.source = source;
        this.target = target;
        this.extra = process;
        this.startTime = startTime;
    }

    public ProcessWatcher(AtomicBoolean first, AtomicBoolean second, long startTime, int slot, ActionDispatch dispatch) {
        this.mode = 1;
        this.source = first;
        this.target = second;
        this.startTime = startTime;
        this.slot = slot;
        this.extra = dispatch;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int i = this.slot;
                Ref.BooleanRef rt = (Ref.BooleanRef) this.source;
                Function0 events = (Function0) this.target;
                Process process = (Process) this.extra;
                long startMs = this.startTime;

                OutputTail tail = new OutputTail();
                try {
                    InputStream errorStream = process.getErrorStream();
                    errorStream.getClass();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(errorStream, charset);
                    // Stderr is decoded as UTF-8 through an 8192-character buffer. Any error while
                    // reading is swallowed, so the exit code is still collected afterwards.
                    TextStreamsKt.forEachLine(new BufferedReader(reader, 8192), new StderrLineHandler(rt, startMs, tail, (byte) 1));
                } catch (Throwable ignored) {
                }
                Object exitResult;
                try {
                    // If waitFor throws, for example on interruption, the Failure is mapped to -1
                    // and the message reads "(code -1)".
                    exitResult = process.waitFor();
                } catch (Throwable x) {
                    exitResult = new Failure(x);
                }
                if (exitResult instanceof Failure) {
                    exitResult = -1;
                }
                int code = ((Number) exitResult).intValue();
                // When rt.element is false the message says the client exited before a carrier came up.
                String prefix = rt.element ? "csl-client exited (code " : "csl-client exited before a carrier came up (code ";
                Process holder = CslClientRunner.process;
                // Example: rt.element true and exit code 0 give "csl-client exited (code 0)".
                CslClientRunner.reportExit(i, prefix + code + ")", events);
                return;
            }
            default: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.source;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.target;
                long startMs = this.startTime;
                int i = this.slot;
                ActionDispatch actionDispatch = (ActionDispatch) this.extra;

                try {
                    Thread.sleep(15000L);
                } catch (InterruptedException e) {
                    // Interruption during the wait is rethrown unchecked, so nothing is reported
                    // for that run.
                    throw rethrow(e);
                }
                TreeMap treeMap = ProxyConfigUtils.skinKeys;
                boolean verdictValue = atomicBoolean.get();
                boolean otherValue = atomicBoolean2.get();
                // Elapsed milliseconds since startTime are passed with both flag values.
                long j = System.currentTimeMillis() - startMs;
                String failure = ProxyConfigUtils.describeExit(verdictValue, otherValue, false, null, j);
                if (failure != null && failure.length() != 0) {
                    CoroutineScope ptScope = GeckoClient.scope;
                    GeckoClient.fail(i, failure, actionDispatch);
                }
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
