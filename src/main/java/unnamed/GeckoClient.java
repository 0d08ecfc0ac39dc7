package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.belvetec.ang.service.CoreVpnService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs one gecko-client child process at a time. Every start or stop increments generation. fail
 * acts only when its generation is still current, so a late failure from an older run cannot tear
 * down a newer one.
 */
public final class GeckoClient {

    public static volatile Process geckoProcess;
    public static volatile BufferedWriter stdinWriter;
    public static final aq0 scope;
    public static final Object lock;
    public static final AtomicInteger generation;
    public static final AtomicLong lastStartTime;
    public static final AtomicBoolean started;

    static {
        nk3 job = bd1.e();
        // loads the dispatchers holder before its IO dispatcher is used
        qv0 dispatchers = iz0.a;
        scope = h62.e(sp.T(job, av0.M));
        lock = new Object();
        generation = new AtomicInteger();
        lastStartTime = new AtomicLong();
        started = new AtomicBoolean();
    }

    /**
     * Collects DNS servers from every network that has internet access and is not a VPN, in the
     * order set by a comparator built from the active network.
     */
    public static String collectDnsServers(CoreVpnService service) {
        n51 fallback = n51.H;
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
            Iterable sorted = fj0.M0(filtered, new ComparatorAdapter(activeNetwork, (byte) 0));

            ArrayList allDns = new ArrayList();
            for (Network network : (Iterable<Network>) sorted) {
                LinkProperties lp = cm.getLinkProperties(network);
                List servers = lp != null ? lp.getDnsServers() : null;
                // A network without link properties contributes the fallback list.
                if (servers == null) servers = fallback;
                kj0.p0(servers, allDns);
            }
            result = ProxyConfigUtils.formatDns(allDns);
        } catch (Throwable t) {
            result = new e33(t);
        }
        // Any exception during the lookup is caught as e33 and replaced by the formatted fallback,
        // so lookup errors never reach the caller.
        Throwable error = f33.a(result);
        if (error != null) {
            // on failure the empty list is formatted instead
            result = ProxyConfigUtils.formatDns(fallback);
        }
        return (String) result;
    }

    public static void fail(int g, String reason, ActionDispatch callback) {
        // Only the first failure for the current generation gets through. A repeat with the same
        // g, or a call after start or stop has moved the generation, returns without effect.
        if (!generation.compareAndSet(g, g + 1)) {
            return;
        }
        GeckoConfigStore.recordFailure(reason);
        Log.w("NorvikGecko", "Norvik: Gecko: failed (" + reason + "); the core keeps the Gecko-only config, the connect flow decides");
        Process p;
        BufferedWriter w;
        // Both fields are cleared together under the lock before closing. writeConfig then sees
        // null and returns false instead of writing to a process being destroyed.
        synchronized (lock) {
            p = geckoProcess;
            w = stdinWriter;
            geckoProcess = null;
            stdinWriter = null;
        }
        GeckoConfigStore.getMmkv().m("active", false);
        if (w != null) {
            try { w.close(); } catch (Throwable ignored) {}
        }
        if (p != null) {
            try { p.destroy(); } catch (Throwable ignored) {}
        }
        callback.apply(reason);
    }

    /**
     * Returns false when there is no process, when it has already exited, or when the write
     * throws.
     */
    public static boolean writeConfig(ConfigSecret inner) {
        ku1 obj = new ku1();
        obj.m("config_b64", mn.b(mn.f, inner.config));
        obj.m("config_sig", inner.signature);
        String line = obj.toString() + "\n";
        BufferedWriter w;
        Process p;
        synchronized (lock) {
            w = stdinWriter;
            if (w == null) return false;
            p = geckoProcess;
            if (p == null) return false;
            // The write stays under the lock, so stop and fail cannot clear the writer while a
            // line is half written.
            try {
                // exitValue() throws while the process is still running
                p.exitValue();
                return false;
            } catch (IllegalThreadStateException e) {
                Object result;
                try {
                    w.write(line);
                    w.flush();
                    result = xy3.a;
                } catch (Throwable t) {
                    result = new e33(t);
                }
                return !(result instanceof e33);
            }
        }
    }

    public static void start(CoreVpnService service, qn1 settings, ActionDispatch callback) {
        // stopProcess has already incremented generation once, so watchers of the previous run
        // hold a stale value.
        stopProcess();
        int g = generation.incrementAndGet();
        long now = System.currentTimeMillis();
        Object configJson;
        try {
            ProxyConfig config = (ProxyConfig) settings.M;
            ConfigSecret secret = (ConfigSecret) settings.P;
            ProxyOptions options = (ProxyOptions) settings.Q;
            configJson = ProxyConfigUtils.buildConfigLine(config, secret, options);
        } catch (Throwable t) {
            configJson = new e33(t);
        }
        Throwable error = f33.a(configJson);
        // Configuration errors are caught before any process exists, so fail has nothing to
        // destroy.
        if (error != null) {
            fail(g, "unusable Gecko configuration", callback);
            return;
        }
        String configLine = (String) configJson;
        Object processResult;
        try {
            String nativeLibDir = service.getApplicationInfo().nativeLibraryDir;
            List baseCmd = h62.R(new File(nativeLibDir, "libgeckoclient.so").getAbsolutePath());
            List fullCmd = fj0.G0(baseCmd, ProxyConfigUtils.clientArguments((ProxyConfig) settings.M));
            ProcessBuilder pb = new ProcessBuilder(fullCmd);
            Map<String, String> env = pb.environment();
            env.put("COLITU_DNS", collectDnsServers(service));
            String certDir = ProxyConfigUtils.certificateDir();
            if (certDir != null) {
                pb.environment().put("SSL_CERT_DIR", certDir);
            }
            processResult = pb.start();
        } catch (Throwable t) {
            processResult = new e33(t);
        }
        Throwable procError = f33.a(processResult);
        if (procError != null) {
            fail(g, "gecko-client could not start (" + procError.getClass().getSimpleName() + ")", callback);
            return;
        }
        Process proc = (Process) processResult;
        OutputStream stdin = proc.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stdin, bz.a), 8192);
        // The process is published before the first write, so a concurrent stop can still destroy
        // it if that write blocks.
        synchronized (lock) {
            geckoProcess = proc;
            stdinWriter = writer;
        }
        Object writeResult;
        try {
            writer.write(configLine);
            writer.flush();
            writeResult = xy3.a;
        } catch (Throwable t) {
            writeResult = new e33(t);
        }
        Throwable writeError = f33.a(writeResult);
        if (writeError != null) {
            fail(g, "gecko-client did not take its configuration", callback);
            return;
        }
        Log.w("NorvikGecko", "Norvik: Gecko: gecko-client started (SOCKS 127.0.0.1:" + ((ProxyConfig) settings.M).socks.port + ")");
        // The failure flag is cleared only after the configuration has been accepted.
        FailureFlag status = GeckoStatus.state;
        synchronized (status.lock) {
            status.failed = false;
        }

        // Only the stderr reader and the deadline watcher share these flags. All three threads are
        // daemons and do not keep the JVM alive.
        AtomicBoolean stderrDone = new AtomicBoolean();
        AtomicBoolean stdoutDone = new AtomicBoolean();

        StderrReader stderrTask = new StderrReader(stderrDone, stdoutDone, now, g, callback, proc);
        Thread t1 = new Thread(stderrTask, "norvik-gecko-stderr");
        t1.setDaemon(true);
        t1.start();

        TaskRunnable stdoutTask = new TaskRunnable(proc, (byte) 17);
        Thread t2 = new Thread(stdoutTask, "norvik-gecko-stdout");
        t2.setDaemon(true);
        t2.start();

        DeadlineWatcher deadlineTask = new DeadlineWatcher(stderrDone, stdoutDone, now, g, callback);
        Thread t3 = new Thread(deadlineTask, "norvik-gecko-deadline");
        t3.setDaemon(true);
        t3.start();

        // The watch job is tied to generation g and launched in the class scope.
        zx3.J(scope, null, null, new GeckoWatchJob(g, null), 3);
    }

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
        GeckoConfigStore.getMmkv().m("active", false);
        if (w != null) {
            try { w.close(); } catch (Throwable ignored) {}
        }
        if (p != null) {
            try { p.destroy(); } catch (Throwable ignored) {}
        }
    }
}
