/*
 * Runs and supervises one external libgeckoclient.so process. start stops any earlier process,
 * builds the config payload, launches the binary with DNS and certificate environment variables,
 * writes the config to its stdin, then starts three daemon threads and a watch coroutine.
 * geckoProcess and stdinWriter are published and cleared together under lock. The generation
 * counter ties every failure report to one run: start, stopProcess and fail all advance it, so
 * reports from an older run are ignored. writeConfig and requestConfig deliver later
 * configurations as JSON lines to the process that is still running.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.google.gson.JsonObject;

import com.belvetec.ang.service.CoreVpnService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class GeckoClient {

    /**
     * Read and swapped together with stdinWriter under lock; both are null whenever no process is
     * running.
     */
    public static volatile Process geckoProcess;
    public static volatile BufferedWriter stdinWriter;
    public static final CoroutineScope scope;
    public static final Object lock;
    /**
     * Run identifier. start takes a new value g, and fail acts only while g is still current.
     * Example: start gets 5, stopProcess moves it to 6, and a late fail(5, ...) loses its
     * compare-and-set and does nothing.
     */
    public static final AtomicInteger generation;
    public static final AtomicLong lastStartTime;
    public static final AtomicBoolean started;
    /** Set while SuspendTask kind 10 fetches a new configuration for the running gecko-client. */
    public static final AtomicBoolean configInFlight = new AtomicBoolean();

    static {
        // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
        // scope.
        Job job = SupervisorKt.SupervisorJob(null);
        // loads the dispatchers holder before its IO dispatcher is used
        CoroutineDispatcher dispatchers = Dispatchers.getIO();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        lock = new Object();
        generation = new AtomicInteger();
        lastStartTime = new AtomicLong();
        started = new AtomicBoolean();
    }

    /**
     * Builds the DNS list passed to the process: DNS servers of every non-VPN network with
     * internet capability, ordered by ActiveNetworkFirst given the active network, then formatted
     * by ProxyConfigUtils.dnsServerList. Any exception, such as a null ConnectivityManager, yields
     * the formatted empty list instead.
     */
    public static String collectDnsServers(CoreVpnService service) {
        List fallback = CollectionsKt.emptyList();
        Object result;
        try {
            ConnectivityManager cm = service.getSystemService(ConnectivityManager.class);

            // 从所有网络获取 DNS（包括移动数据）
            Network[] allNetworks = cm.getAllNetworks();
            ArrayList filtered = new ArrayList();
            for (Network net : allNetworks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                // networks with internet access that are not VPNs
                if (caps != null
                        && caps.hasCapability(12)
                        && !caps.hasTransport(4)) {
                    filtered.add(net);
                }
            }
            Network activeNetwork = cm.getActiveNetwork();
            Iterable sorted = CollectionsKt.sortedWith(filtered, new ActiveNetworkFirst(activeNetwork));

            ArrayList allDns = new ArrayList();
            for (Network network : (Iterable<Network>) sorted) {
                LinkProperties lp = cm.getLinkProperties(network);
                // A network without link properties or DNS servers adds nothing, and duplicate
                // servers across networks are passed on as they are.
                List servers = lp != null ? lp.getDnsServers() : null;
                if (servers == null) servers = fallback;
                CollectionsKt.addAll(allDns, (Iterable) servers);
            }
            result = ProxyConfigUtils.dnsServerList(allDns);
        } catch (Throwable t) {
            result = new Failure(t);
        }
        Throwable error = (result instanceof Failure ? ((Failure) result).exception : null);
        if (error != null) {
            // on failure the empty list is formatted instead
            result = ProxyConfigUtils.dnsServerList(fallback);
        }
        return (String) result;
    }

    /**
     * Reports a failure of run g at most once: only the caller whose compare-and-set moves g to g
     * + 1 records the reason, tears down the process and invokes callback. Any other report for
     * the same run then sees a newer generation and returns. Fields are cleared under lock, and
     * close and destroy run afterwards outside it.
     */
    public static void fail(int g, String reason, Function1 callback) {
        if (!generation.compareAndSet(g, g + 1)) {
            return;
        }
        GeckoConfigStore.recordFailure(reason);
        Log.w("NorvikGecko", "Norvik: Gecko: failed (" + reason + "); the core keeps the Gecko-only config, the connect flow decides");
        Process p;
        BufferedWriter w;
        synchronized (lock) {
            p = geckoProcess;
            w = stdinWriter;
            geckoProcess = null;
            stdinWriter = null;
        }
        // Marks the process inactive in the config store before teardown, both here and in
        // stopProcess.
        GeckoConfigStore.getMmkv().encode("active", false);
        if (w != null) {
            // Errors while closing stdin or destroying the process are swallowed, so the callback
            // still runs.
            try { w.close(); } catch (Throwable ignored) {}
        }
        if (p != null) {
            try { p.destroy(); } catch (Throwable ignored) {}
        }
        callback.invoke(reason);
    }

    /**
     * Sends a new configuration as one JSON line carrying config_b64 (Base64 of the bytes) and
     * config_sig. Returns false when there is no writer or process, when the process has already
     * exited, or when the write or flush throws. Everything happens under lock, so concurrent
     * calls cannot interleave their lines.
     */
    public static boolean writeConfig(ConfigSecret inner) {
        JsonObject obj = new JsonObject();
        obj.addProperty("config_b64", Base64.getEncoder().encodeToString(inner.config));
        obj.addProperty("config_sig", inner.signature);
        // The trailing newline ends the message, so each configuration is one line on stdin.
        String line = obj.toString() + "\n";
        BufferedWriter w;
        Process p;
        synchronized (lock) {
            w = stdinWriter;
            if (w == null) return false;
            p = geckoProcess;
            if (p == null) return false;
            try {
                // exitValue() throws while the process is still running
                p.exitValue();
                // An exited process still in the fields gets false and nothing is written.
                return false;
            } catch (IllegalThreadStateException e) {
                Object result;
                try {
                    w.write(line);
                    w.flush();
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                return !(result instanceof Failure);
            }
        }
    }

    /**
     * gecko-client asked for a new configuration ({@code reason}, e.g. half_life): SuspendTask kind 10
     * fetches the offer, stores it and hands its config to the running gecko-client. A request while
     * one is in flight is dropped.
     */
    public static void requestConfig(String reason) {
        if (configInFlight.compareAndSet(false, true)) {
            CoroutineBuilders.launch(scope, null, null, new SuspendTask(reason, null, (byte) 10), 3);
        }
    }

    public static void start(CoreVpnService service, GeckoStart settings, ActionDispatch callback) {
        // Stopping first advances the generation, and the increment below advances it again for
        // this run: from 3, stopProcess makes 4 and g becomes 5.
        stopProcess();
        int g = generation.incrementAndGet();
        long now = System.currentTimeMillis();
        Object configJson;
        try {
            ProxyConfig config = (ProxyConfig) settings.launchConfig;
            ConfigSecret secret = (ConfigSecret) settings.session;
            SkinFloors options = (SkinFloors) settings.options;
            // Any exception while casting the settings or building the payload becomes the failure
            // reason "unusable Gecko configuration".
            configJson = ProxyConfigUtils.buildConfigPayload(config, secret, options);
        } catch (Throwable t) {
            configJson = new Failure(t);
        }
        Throwable error = (configJson instanceof Failure ? ((Failure) configJson).exception : null);
        if (error != null) {
            fail(g, "unusable Gecko configuration", callback);
            return;
        }
        String configLine = (String) configJson;
        Object processResult;
        try {
            String nativeLibDir = service.getApplicationInfo().nativeLibraryDir;
            // The command is the absolute path of the library inside nativeLibraryDir, followed by
            // the arguments built from the launch config.
            List baseCmd = CollectionsKt.listOf(new File(nativeLibDir, "libgeckoclient.so").getAbsolutePath());
            List fullCmd = CollectionsKt.plus(baseCmd, (Iterable) ProxyConfigUtils.buildCommandArgs((ProxyConfig) settings.launchConfig));
            ProcessBuilder pb = new ProcessBuilder(fullCmd);
            Map<String, String> env = pb.environment();
            env.put("COLITU_DNS", collectDnsServers(service));
            String certDir = ProxyConfigUtils.findExistingCertDirs();
            // SSL_CERT_DIR is set only when a certificate directory was found; otherwise the
            // inherited environment is left as it is.
            if (certDir != null) {
                pb.environment().put("SSL_CERT_DIR", certDir);
            }
            processResult = pb.start();
        } catch (Throwable t) {
            processResult = new Failure(t);
        }
        Throwable procError = (processResult instanceof Failure ? ((Failure) processResult).exception : null);
        if (procError != null) {
            fail(g, "gecko-client could not start (" + procError.getClass().getSimpleName() + ")", callback);
            return;
        }
        Process proc = (Process) processResult;
        OutputStream stdin = proc.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stdin, StandardCharsets.UTF_8), 8192);
        // The process and writer are published before the first write, so a write failure that
        // leads to fail can still close and destroy them.
        synchronized (lock) {
            geckoProcess = proc;
            stdinWriter = writer;
        }
        Object writeResult;
        try {
            writer.write(configLine);
            writer.flush();
            writeResult = Unit.INSTANCE;
        } catch (Throwable t) {
            writeResult = new Failure(t);
        }
        Throwable writeError = (writeResult instanceof Failure ? ((Failure) writeResult).exception : null);
        if (writeError != null) {
            fail(g, "gecko-client did not take its configuration", callback);
            return;
        }
        Log.w("NorvikGecko", "Norvik: Gecko: gecko-client started (SOCKS 127.0.0.1:" + ((ProxyConfig) settings.launchConfig).credentials.port + ")");
        FailureFlag status = GeckoStatus.state;
        // Clears the shared failure flag under its own lock once the config has been delivered.
        synchronized (status.lock) {
            status.failed = false;
        }

        // Both flags are shared by StderrReader and ProcessWatcher, which also receive the start
        // time, g and callback.
        AtomicBoolean stderrDone = new AtomicBoolean();
        AtomicBoolean stdoutDone = new AtomicBoolean();

        StderrReader stderrTask = new StderrReader(stderrDone, stdoutDone, now, g, callback, proc);
        Thread t1 = new Thread(stderrTask, "norvik-gecko-stderr");
        // Daemon threads do not keep the JVM alive on their own.
        t1.setDaemon(true);
        t1.start();

        GeckoStdoutDrain stdoutTask = new GeckoStdoutDrain(proc);
        Thread t2 = new Thread(stdoutTask, "norvik-gecko-stdout");
        t2.setDaemon(true);
        t2.start();

        ProcessWatcher deadlineTask = new ProcessWatcher(stderrDone, stdoutDone, now, g, callback);
        Thread t3 = new Thread(deadlineTask, "norvik-gecko-deadline");
        t3.setDaemon(true);
        t3.start();

        // The watch coroutine runs in the shared IO scope tagged with this run's g.
        CoroutineBuilders.launch(scope, null, null, new GeckoWatchJob(g, null), 3);
    }

    /**
     * Tears down the current process without invoking any callback. Advancing the generation first
     * makes any pending fail for the old run a no-op.
     */
    public static void stopProcess() {
        generation.incrementAndGet();
        Process p;
        BufferedWriter w;
        synchronized (lock) {
            p = geckoProcess;
            w = stdinWriter;
            geckoProcess = null;
            stdinWriter = null;
        }
        GeckoConfigStore.getMmkv().encode("active", false);
        if (w != null) {
            try { w.close(); } catch (Throwable ignored) {}
        }
        if (p != null) {
            try { p.destroy(); } catch (Throwable ignored) {}
        }
    }
}
