/*
 * Runs the device VPN: builds a tun interface from stored settings, hands its descriptor to the
 * core controller in CoreManager, then optionally starts a TProxyService bridge on the same
 * descriptor. onStartCommand bumps generation under lock and queues a StartTask for that
 * generation on a single-thread executor, and establishVpn takes a generation and checks it
 * between steps. stopVpn, holdInterface, onDestroy and onRevoke bump or rely on that counter so an
 * in-flight start stops or tears itself down. The lock guards vpnInterface, running and generation
 * changes. holdInterface stops the core and bridge but keeps the descriptor, with a 60-second
 * timeout posted on the main handler.
 */
package com.belvetec.ang.service;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.Language;
import com.belvetec.ang.enums.VpnInterfaceAddressConfig;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import go.Seq;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import libv2ray.CoreController;

import unnamed.AppLogger;
import unnamed.ConfigParsers;
import unnamed.ConfigValidator;
import unnamed.CoreManager;
import unnamed.HideToolbarRunnable;
import unnamed.NetworkCallbackImpl;
import unnamed.NotificationUtils;
import unnamed.QuickStartStore;
import unnamed.RouteConstants;
import unnamed.RoutingSettings;
import unnamed.ServiceFactory;
import unnamed.ServiceHost;
import unnamed.SplitConfigs;
import unnamed.SplitMode;
import unnamed.StartTask;
import unnamed.SubscriptionStore;
import unnamed.ThreadFactoryImpl;
import unnamed.TaskRunner;
import unnamed.VpnProcessFinder;

public final class CoreVpnService extends VpnService implements ServiceHost {
    /**
     * Guards vpnInterface, running and generation increments; every shown call of closeInterface
     * runs inside it.
     */
    public final Object lock = new Object();
    /**
     * The live tun descriptor, or null; replaced only in establishVpn and cleared only by
     * closeInterface.
     */
    public ParcelFileDescriptor vpnInterface;
    /**
     * Set true once a start has stored its descriptor, and false by every stop or hold.
     */
    public volatile boolean running;
    // Bumped on every start and stop; a start in progress gives up once it no longer matches.
    public volatile long generation;
    /**
     * The bridge started on the current descriptor; null when the bridge preference is off or
     * after any teardown.
     */
    public volatile TProxyService tun2Socks;
    /**
     * True between holdInterface and the next stopVpn, onStartCommand or onDestroy.
     */
    public volatile boolean holding;

    /**
     * Main-thread handler, so holdTimeout and any StartTask posted from establishVpn run on the
     * main looper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by holdInterface and removed by every path that ends or replaces a hold.
     */
    public final HideToolbarRunnable holdTimeout = new HideToolbarRunnable(this, (byte) 0x14);

    /**
     * Each Lazy builds its value on first getValue, so the same NetworkCallbackImpl instance
     * registered in establishVpn is the one unregistered later.
     */
    public final Lazy networkRequest = LazyKt.lazy(new ServiceFactory(this, (byte) 0x3));
    public final Lazy connectivityManager = LazyKt.lazy(new ServiceFactory(this, (byte) 0x0));
    public final Lazy networkCallback = LazyKt.lazy(new ServiceFactory(this, (byte) 0x1));
    /**
     * A single worker thread, so queued starts run one after another in submission order;
     * onDestroy interrupts it with shutdownNow.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl((byte) 0));

    /**
     * Address-config index used when the stored index is missing or does not parse as an integer.
     */
    public static final int DEFAULT_INDEX = 0x0;

    /**
     * Creates the bridge only when the preference is on (default true), otherwise leaves tun2Socks
     * null. It is stored in tun2Socks before startTun2Socks so a concurrent stop can already find
     * and stop it.
     */
    public final void startTunnel(ParcelFileDescriptor fd) {
        boolean useHev = SubscriptionStore.settings().getBoolean("pref_use_hev_tunnel_v2", true);
        Context context = getApplicationContext();
        TProxyService service;
        if (useHev) {
            service = new TProxyService(Objects.requireNonNull(context), fd,
                    new ServiceFactory(this, (byte) 0x2), new TaskRunner(this, fd, (byte) 0xb));
        } else {
            service = null;
        }
        tun2Socks = service;
        if (service != null) service.startTun2Socks();
    }

    public final void holdInterface() {
        boolean released;
        // The generation bump makes any queued or running start for an older generation give up at
        // its next check.
        synchronized (lock) {
            generation++;
            running = false;
            released = vpnInterface != null;
        }
        // With no interface to keep, a hold is just a full stop.
        if (!released) {
            stopVpn();
            return;
        }
        holding = true;
        AppLogger.LOGGER.logMessage(Log.INFO, "com.colitulu", "StartCore-VPN: holding the interface for a switch", null);
        // The callback may never have been registered, and unregisterNetworkCallback then throws,
        // so errors are swallowed.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Object conn = connectivityManager.getValue();
                ConnectivityManager cm = (ConnectivityManager) conn;
                Lazy callbackHolder = networkCallback;
                cm.unregisterNetworkCallback((NetworkCallbackImpl) callbackHolder.getValue());
            } catch (Throwable ignored) {}
        }
        // Bridge is stopped before the core; the descriptor stays in vpnInterface so the next
        // start can replace it.
        TProxyService t2s = tun2Socks;
        if (t2s != null) t2s.stopTun2Socks();
        tun2Socks = null;
        CoreController core = CoreManager.coreController;
        CoreManager.stopCore(true);
        NotificationUtils.showServiceNotification(null);
        // Removing first means repeated holds leave one timeout pending, always 60 seconds after
        // the latest hold.
        handler.removeCallbacks(holdTimeout);
        handler.postDelayed(holdTimeout, 60_000L);
    }

    public final void stopVpn() {
        // Cleared first so a pending hold timeout cannot fire after this full stop.
        holding = false;
        handler.removeCallbacks(holdTimeout);
        synchronized (lock) {
            generation++;
            running = false;
        }
        // On API 28+ the callback from establishVpn is released; when none was registered the
        // thrown exception is only logged.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Object conn = connectivityManager.getValue();
                ConnectivityManager cm = (ConnectivityManager) conn;
                Lazy callbackHolder = networkCallback;
                cm.unregisterNetworkCallback((NetworkCallbackImpl) callbackHolder.getValue());
            } catch (Exception e) {
                AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: network callback was not registered", null);
            }
        }
        TProxyService t2s = tun2Socks;
        if (t2s != null) t2s.stopTun2Socks();
        tun2Socks = null;
        CoreController core = CoreManager.coreController;
        CoreManager.stopCore(false);
        // stopSelf leads to onDestroy later, which repeats the teardown; each step there tolerates
        // the state already being cleared.
        stopSelf();
        // The interface is closed only after a 100 ms pause that follows the bridge and core stop
        // calls, and this blocks the calling thread.
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: Sleep interrupted", null);
        }
        synchronized (lock) {
            closeInterface();
        }
    }

    /**
     * Used by establishVpn when the generation moved after the core or bridge started: stops what
     * this start created and closes the interface, but leaves generation, holding and the network
     * callback as they are.
     */
    public final void abortStart() {
        AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: stopped while starting, tearing down", null);
        TProxyService t2s = tun2Socks;
        if (t2s != null) t2s.stopTun2Socks();
        tun2Socks = null;
        CoreManager.stopCore(false);
        synchronized (lock) {
            closeInterface();
        }
    }

    /**
     * The field is cleared before close, so a second call returns at once and a failing close
     * still leaves no stale descriptor behind.
     */
    public final void closeInterface() {
        ParcelFileDescriptor pfd = vpnInterface;
        if (pfd == null) return;
        vpnInterface = null;
        try {
            pfd.close();
            AppLogger.LOGGER.logMessage(Log.INFO, "com.colitulu", "StartCore-VPN: VPN interface closed", null);
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "StartCore-VPN: Failed to close interface", e);
        }
    }

    /**
     * Builds and publishes the interface for one start. Between steps it compares gen with
     * generation and drops out if a stop, hold or newer start has intervened; any unexpected
     * Throwable is rethrown unchanged.
     */
    public final void establishVpn(long gen) {
        try {
            ParcelFileDescriptor fd;
            if (gen != generation) return;
            // A non-null intent means the user has not granted VPN consent, so the start ends with
            // a full stop.
            if (VpnService.prepare(this) != null) {
                AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "StartCore-VPN: Permission not granted", null);
                stopVpn();
                return;
            }

            VpnService.Builder builder = new VpnService.Builder();
            // The stored index selects the address set, for example "2" gives index 2, while a
            // missing or non-numeric value falls back to index 0.
            String cfg = SubscriptionStore.settings().getStringWithDefault("pref_vpn_interface_address_config_index", String.valueOf(DEFAULT_INDEX));
            Integer parsed = cfg != null ? StringsKt.toIntOrNull(cfg) : null;
            VpnInterfaceAddressConfig addr = VpnInterfaceAddressConfig.Companion.getConfigByIndex(parsed != null ? parsed : DEFAULT_INDEX);
            String setting = SubscriptionStore.settings().getString("pref_vpn_bypass_lan");
            // A missing setting counts as "1": "1" always bypasses LAN, "2" never does, and any
            // other value decides from the selected profile's routing rules.
            String bypassOption = setting != null ? setting : "1";
            boolean bypassLan;
            if (bypassOption.equals("1")) {
                bypassLan = true;
            } else if (bypassOption.equals("2")) {
                bypassLan = false;
            } else {
                // Automatic mode: no selected profile, no stored profile, no rules or no cached
                // config all give no bypass.
                String guid = SubscriptionStore.getSelectedGuid();
                if (guid == null) {
                    bypassLan = false;
                } else {
                    ProfileItem profile = SubscriptionStore.getProfile(guid);
                    if (profile == null) {
                        bypassLan = false;
                    } else {
                        // Ordinary profiles are judged by the app's enabled rulesets; custom ones
                        // by the routing rules inside their cached JSON config.
                        if (profile.getConfigType() != EConfigType.CUSTOM) {
                            Boolean hasDirectPrivate;
                            List<RulesetItem> rules = SubscriptionStore.getRulesets();
                            if (rules == null) {
                                hasDirectPrivate = null;
                            } else {
                                ArrayList<RulesetItem> directRules = new ArrayList<>();
                                for (RulesetItem rule : rules) {
                                    // Only enabled rules whose outbound tag is "direct" count
                                    // here.
                                    if (rule.getEnabled() && Intrinsics.areEqual(rule.getOutboundTag(), "direct")) {
                                        directRules.add(rule);
                                    }
                                }
                                boolean found = false;
                                if (!directRules.isEmpty()) {
                                    for (RulesetItem rule : directRules) {
                                        List<String> entries = rule.getDomain();
                                        // A direct rule qualifies if its domains contain
                                        // "geosite:private" or its IPs contain "geoip:private";
                                        // the first match ends the search.
                                        if ((entries == null || !entries.contains("geosite:private")) && ((entries = rule.getIp()) == null || !entries.contains("geoip:private"))) {
                                            continue;
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                                hasDirectPrivate = found;
                            }
                            // Anything other than a definite match, including a null result, means
                            // no bypass.
                            bypassLan = Intrinsics.areEqual(hasDirectPrivate, Boolean.TRUE);
                        } else {
                            String jsonCfg = SubscriptionStore.getConfigCache().getConfigJson(guid);
                            if (jsonCfg == null) {
                                bypassLan = false;
                            } else {
                                // Gson parses the cached JSON; unlike the ruleset branch, these
                                // rules carry no enabled flag, so every direct rule is checked.
                                V2rayConfig v2rayConfig = (V2rayConfig) new Gson().fromJson(jsonCfg, V2rayConfig.class);
                                Boolean hasDirectPrivate;
                                if (v2rayConfig == null) {
                                    hasDirectPrivate = null;
                                } else {
                                    V2rayConfig.RoutingBean routing = v2rayConfig.getRouting();
                                    List<V2rayConfig.RoutingBean.RulesBean> rulesetItems = routing != null ? routing.getRules() : null;
                                    if (rulesetItems == null) {
                                        hasDirectPrivate = null;
                                    } else {
                                        ArrayList<V2rayConfig.RoutingBean.RulesBean> directRules = new ArrayList<>();
                                        for (V2rayConfig.RoutingBean.RulesBean rule : rulesetItems) {
                                            if (Intrinsics.areEqual(rule.getOutboundTag(), "direct")) {
                                                directRules.add(rule);
                                            }
                                        }
                                        boolean found = false;
                                        if (!directRules.isEmpty()) {
                                            for (V2rayConfig.RoutingBean.RulesBean rule : directRules) {
                                                List<String> entries = rule.getDomain();
                                                if ((entries == null || !entries.contains("geosite:private")) && ((entries = rule.getIp()) == null || !entries.contains("geoip:private"))) {
                                                    continue;
                                                }
                                                found = true;
                                                break;
                                            }
                                        }
                                        hasDirectPrivate = found;
                                    }
                                }
                                bypassLan = Intrinsics.areEqual(hasDirectPrivate, Boolean.TRUE);
                            }
                        }
                    }
                }
            }

            String mtuStr = SubscriptionStore.settings().getString("pref_vpn_mtu");
            // The stored MTU is used only within 576–9000: "1400" gives 1400, while "100" or
            // "9500" gives 1500.
            int mtu = ConfigParsers.parseIntOr(1500, mtuStr);
            if (mtu >= 576 && mtu <= 9000) {
                builder.setMtu(mtu);
            } else {
                builder.setMtu(1500);
            }

            // IPv4 client address with a /30 prefix.
            builder.addAddress(addr.getIpv4Client(), 0x1e);
            if (bypassLan) {
                for (String route : RouteConstants.privateRoutes) {
                    List<String> parts = StringsKt.split(route, new char[]{'/'}, false, 0);
                    builder.addRoute(parts.get(0), Integer.parseInt(parts.get(1)));
                }
            } else {
                // Without bypass, the default route sends all IPv4 traffic into the tunnel.
                builder.addRoute("0.0.0.0", 0);
            }

            boolean ipv6Enabled = SubscriptionStore.settings().getBoolean("pref_ipv6_enabled", false);
            if (ipv6Enabled) {
                // IPv6 is added only when enabled, with a /126 client address.
                builder.addAddress(addr.getIpv6Client(), 0x7e);
                if (bypassLan) {
                    // Bypass mode routes only 2000::/3, the global unicast block, plus fc00::/18;
                    // without bypass the ::/0 default route captures all IPv6.
                    builder.addRoute("2000::", 3);
                    builder.addRoute("fc00::", 0x12);
                } else {
                    builder.addRoute("::", 0);
                }
            }

            String selGuid = SubscriptionStore.getSelectedGuid();
            String config = selGuid != null ? SubscriptionStore.getConfigCache().getConfigJson(selGuid) : null;
            // With an empty config the router address from the address set is the only DNS server.
            if (ConfigValidator.isEmptyConfig(config)) {
                builder.addDnsServer(addr.getIpv4Router());
            } else {
                String dns = SubscriptionStore.settings().getString("pref_vpn_dns");
                List<String> dnsList = StringsKt.split(dns != null ? dns : "1.1.1.1", new String[]{","}, false, 0);
                ArrayList<String> validServers = new ArrayList<>();
                for (Object server : dnsList) {
                    if (ConfigParsers.isValidAddress((String) server)) {
                        validServers.add((String) server);
                    }
                }
                for (String server : validServers) {
                    if (ConfigParsers.isValidAddress(server)) builder.addDnsServer(server);
                }
            }

            PackageManager pm = getPackageManager();
            RoutingSettings split = SplitConfigs.current();
            // Split rules take precedence over the per-app preferences below.
            if (split.hasRules()) {
                Iterable<String> filtered = (Iterable<String>) split.apps;
                ArrayList<String> installed = new ArrayList<>();
                // The app's own package is skipped here and re-added per mode; packages whose
                // getApplicationInfo throws are treated as not installed and dropped.
                for (String pkg : filtered) {
                    if (Intrinsics.areEqual(pkg, "com.colitulu")) continue;
                    boolean isInstalled;
                    if (pm != null) {
                        Object info;
                        try {
                            info = pm.getApplicationInfo(pkg, 0);
                        } catch (Throwable t) {
                            info = new Failure(t);
                        }
                        isInstalled = !(info instanceof Failure);
                    } else {
                        isInstalled = true;
                    }
                    if (isInstalled) installed.add(pkg);
                }
                Set<String> amongInstalled = CollectionsKt.toSet(installed);
                SplitMode sMode = split.mode;
                Pair<Set<String>, Set<String>> sn;
                // Each branch fills exactly one side of the pair, so the builder never gets both
                // allowed and disallowed apps. Bypass excludes the installed apps plus the app
                // itself.
                if (sMode == SplitMode.Bypass) {
                    LinkedHashSet<String> denied = new LinkedHashSet<>(MapsKt.mapCapacity(amongInstalled.size() + 1));
                    denied.addAll(amongInstalled);
                    denied.add("com.colitulu");
                    sn = new Pair<>(denied, null);
                } else if (sMode == SplitMode.Only && !amongInstalled.isEmpty()) {
                    sn = new Pair<>(null, amongInstalled);
                } else {
                    // Only mode with no installed apps, or any other mode, excludes just the app's
                    // own package, so its own traffic stays outside the tunnel.
                    sn = new Pair<>(Collections.singleton("com.colitulu"), null);
                }
                // Builder errors for single packages are ignored so one bad name cannot stop the
                // start.
                Set<String> allowed = sn.getSecond();
                if (allowed != null) {
                    for (String pkgName : allowed) {
                        try {
                            builder.addAllowedApplication(pkgName);
                        } catch (Throwable ignored) {}
                    }
                }
                Set<String> disallowed = sn.getFirst();
                if (disallowed != null) {
                    for (String pkgName : disallowed) {
                        try {
                            builder.addDisallowedApplication(pkgName);
                        } catch (Throwable ignored) {}
                    }
                }
            } else {
                // Without split rules, per-app proxy off or an empty package set leaves every app
                // but this one in the tunnel.
                boolean perAppProxy = SubscriptionStore.settings().getBoolean("pref_per_app_proxy", false);
                if (!perAppProxy) {
                    builder.addDisallowedApplication("com.colitulu");
                } else {
                    Set<String> packages = SubscriptionStore.settings().getStringSet("pref_per_app_proxy_set", null);
                    boolean useList = packages != null && !packages.isEmpty();
                    if (!useList) {
                        builder.addDisallowedApplication("com.colitulu");
                    } else {
                        // Bypass mode adds the app's own package to the excluded list; allow mode
                        // removes it so the app is never allowed into its own tunnel.
                        boolean bypassApps = SubscriptionStore.settings().getBoolean("pref_bypass_apps", false);
                        if (bypassApps) {
                            packages.add("com.colitulu");
                        } else {
                            packages.remove("com.colitulu");
                        }
                        // A package that is not installed makes the builder throw
                        // NameNotFoundException, which is logged and skipped.
                        for (String pkg : packages) {
                            try {
                                if (bypassApps) {
                                    builder.addDisallowedApplication(pkg);
                                } else {
                                    builder.addAllowedApplication(pkg);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: app not installed, skipped", null);
                            }
                        }
                    }
                }
            }

            // On API 28+ the network callback is registered here; stopVpn, holdInterface and
            // onDestroy unregister the same instance.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    Object conn = connectivityManager.getValue();
                    ConnectivityManager cm = (ConnectivityManager) conn;
                    Lazy reqHolder = networkRequest;
                    NetworkRequest request = (NetworkRequest) reqHolder.getValue();
                    Lazy cbHolder = networkCallback;
                    cm.requestNetwork(request, (NetworkCallbackImpl) cbHolder.getValue());
                } catch (Exception e) {
                    AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "StartCore-VPN: Failed to request network", e);
                }
            }

            // On API 29+ the interface is reported as not metered.
            if (Build.VERSION.SDK_INT >= 29) {
                builder.setMetered(false);
            }

            // establish can return null or throw; both lead to a full stop.
            try {
                fd = builder.establish();
            } catch (Exception e) {
                AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "Failed to establish VPN interface", e);
                fd = null;
            }
            if (fd == null) {
                stopVpn();
                return;
            }

            ParcelFileDescriptor localFd = fd;
            // Publishing is atomic with the generation check: a stale start closes its new
            // descriptor, a current one first closes any previous interface, such as one kept by
            // holdInterface.
            synchronized (lock) {
                if (gen != generation) {
                    try {
                        fd.close();
                    } catch (Throwable ignored) {}
                    localFd = null;
                } else {
                    closeInterface();
                    vpnInterface = fd;
                    running = true;
                }
            }
            if (localFd == null) return;

            // First core start uses false; on failure with the generation unchanged, one retry
            // uses true.
            if (!CoreManager.startCoreAndReport(localFd, false)) {
                // When the generation has moved, the failed start logs and posts a StartTask for
                // this generation to the main thread instead of retrying.
                if (gen != generation) {
                    AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "StartCore-VPN: Failed to start core loop", null);
                    handler.post(new StartTask(gen, this));
                    return;
                }
                if (!CoreManager.startCoreAndReport(localFd, true)) {
                    AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "StartCore-VPN: Failed to start core loop", null);
                    handler.post(new StartTask(gen, this));
                    return;
                }
            }

            // A stop during core start means the core is torn down here rather than being followed
            // by the bridge.
            if (gen != generation) {
                abortStart();
            } else {
                startTunnel(localFd);
                // A stop that ran while startTunnel was in progress may have read tun2Socks before
                // it was set, so this recheck tears down what this start created.
                if (gen != generation) abortStart();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so writing throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the base context in one using the stored language (default AUTO). AUTO takes the first
     * system locale, falling back to Locale.getDefault; the chosen locale also becomes the
     * process-wide default LocaleList.
     */
    @Override
    public final void attachBaseContext(Context base) {
        ContextWrapper wrapped;
        if (base != null) {
            String code = SubscriptionStore.settings().getString("pref_language");
            Language language = Language.Companion.fromCode(code == null ? Language.AUTO.getCode() : code);
            Locale locale;
            switch (language) {
                case AUTO: {
                    locale = LocaleList.getDefault().get(0);
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    break;
                }
                case ENGLISH:
                    locale = Locale.ENGLISH;
                    break;
                case CHINA:
                    locale = Locale.CHINA;
                    break;
                case TRADITIONAL_CHINESE:
                    locale = Locale.TRADITIONAL_CHINESE;
                    break;
                case VIETNAMESE:
                    locale = Locale.forLanguageTag("vi");
                    break;
                case RUSSIAN:
                    locale = Locale.forLanguageTag("ru");
                    break;
                case PERSIAN:
                    locale = Locale.forLanguageTag("fa");
                    break;
                case ARABIC:
                    locale = Locale.forLanguageTag("ar");
                    break;
                case BANGLA:
                    locale = Locale.forLanguageTag("bn");
                    break;
                case BAKHTIARI:
                    locale = Locale.forLanguageTag("bqi-IR");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Resources resources = base.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            wrapped = new ContextWrapper(base.createConfigurationContext(configuration));
        } else {
            // A null base is passed through to super unchanged.
            wrapped = null;
        }
        super.attachBaseContext(wrapped);
    }

    /**
     * Relaxes the main thread's StrictMode policy, publishes this service through a soft reference
     * in CoreManager and gives it to the Go binding context.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        AppLogger.LOGGER.logMessage(Log.INFO, "com.colitulu", "StartCore-VPN: Service created", null);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        CoreController core = CoreManager.coreController;
        CoreManager.serviceRef = new SoftReference<>(this);
        ServiceHost currentHost = (ServiceHost) CoreManager.serviceRef.get();
        CoreVpnService currentService = currentHost != null ? (CoreVpnService) currentHost : null;
        Seq.setContext(currentService);
        // On API 29+ a VpnProcessFinder is created and registered with the core controller once
        // per process, while profileSession is still null.
        if (currentService != null && CoreManager.profileSession == null) {
            if (Build.VERSION.SDK_INT >= 29) {
                VpnProcessFinder session = new VpnProcessFinder(currentService);
                CoreManager.profileSession = session;
                CoreController finder = CoreManager.coreController;
                finder.registerProcessFinder(session);
            }
        }
    }

    /**
     * Repeats each teardown step so it also works after a full stop or a hold; closeInterface and
     * the null checks make repeats harmless.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger.LOGGER.logMessage(Log.INFO, "com.colitulu", "StartCore-VPN: Service destroyed", null);
        holding = false;
        handler.removeCallbacks(holdTimeout);
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                ConnectivityManager cm = (ConnectivityManager) connectivityManager.getValue();
                cm.unregisterNetworkCallback((NetworkCallbackImpl) networkCallback.getValue());
            } catch (Throwable ignored) {}
        }
        TProxyService t2s = tun2Socks;
        if (t2s != null) t2s.stopTun2Socks();
        tun2Socks = null;
        // A core that a full stop already stopped (its receiver gone) is not stopped and reported twice.
        if (CoreManager.receiverRegistered) CoreManager.stopCore(false);
        // Bumping generation here makes a start still running on the executor abandon its work.
        synchronized (lock) {
            generation++;
            closeInterface();
        }
        // shutdownNow interrupts the running start and discards queued ones, so the executor
        // accepts no new start.
        executor.shutdownNow();
        ServiceHost currentHost = null;
        // The service read from serviceRef loses its foreground state and notification, and the
        // shared notification state is cleared and its job cancelled.
        if (CoreManager.serviceRef != null) {
            currentHost = (ServiceHost) CoreManager.serviceRef.get();
        }
        CoreVpnService currentService = currentHost != null ? (CoreVpnService) currentHost : null;
        if (currentService == null) return;
        currentService.stopForeground(STOP_FOREGROUND_REMOVE);
        NotificationUtils.serviceNotificationBuilder = null;
        Job fetcher = NotificationUtils.sharedHolder;
        if (fetcher != null) {
            fetcher.cancel((CancellationException) null);
        }
        NotificationUtils.sharedHolder = null;
        NotificationUtils.notificationManager = null;
    }

    /**
     * Tells the app's activity side through a broadcast to its own package, shows the
     * notification, then queues a start for a fresh generation.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.LOGGER.logMessage(Log.INFO, "com.colitulu", "StartCore-VPN: Service command received", null);
        try {
            Intent action = new Intent();
            action.setAction("com.colitulu.action.activity");
            action.setPackage("com.colitulu");
            action.putExtra("key", 0x57);
            action.putExtra("content", (Serializable) "");
            sendBroadcast(action);
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(Log.ERROR, "com.colitulu", "Failed to send message with action: com.colitulu.action.activity", e);
        }
        NotificationUtils.showServiceNotification(null);
        // Started by the system rather than the app: select the saved quick-start profile.
        if (intent == null || Intrinsics.areEqual(intent.getAction(), "android.net.VpnService")) {
            // A null intent comes from the system recreating the sticky service; without a saved
            // quick-start profile the service stops and is not recreated.
            String guid = QuickStartStore.loadQuickStartGuid(QuickStartStore.INSTANCE);
            if (guid == null) {
                AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: no valid Colitu profile for a system start", null);
                stopVpn();
                return START_NOT_STICKY;
            }
            SubscriptionStore.mainStorage().putString("SELECTED_SERVER", guid);
        }
        // A new start ends any hold; the held descriptor stays until establishVpn replaces it.
        holding = false;
        handler.removeCallbacks(holdTimeout);
        long gen;
        // The incremented value read under lock becomes this start's generation; any older start
        // in flight is now stale.
        synchronized (lock) {
            generation++;
            gen = generation;
        }
        executor.execute(new StartTask(this, gen));
        // START_STICKY asks the system to recreate the service after a kill, which arrives as the
        // null-intent case above.
        return START_STICKY;
    }

    @Override
    public final void onRevoke() {
        AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: Permission revoked", null);
        // The reason is stored in CoreManager before stopVpn stops the core.
        CoreManager.pendingStopReason = "revoked";
        stopVpn();
    }

    // Lets checked exceptions from the VPN builder propagate without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
