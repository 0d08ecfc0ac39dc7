/*
 * Starts, stops and watches one shared proxy core held in static state. startCoreService or
 * startSelectedServer check the selection and launch CoreVpnService. startCoreAndReport waits for
 * any earlier core to stop and then runs startCore, which renews the cached config, builds the
 * core JSON, may rewrite it for a Gecko or CSL side client, and starts the core loop and its
 * helper jobs. stopCore undoes the same steps, and a start and a stop both bump startCounter.
 * getCoreService, and so startCoreAndReport and stopCore, only find the service once serviceRef
 * holds it. The traffic and probe helpers read counters from the running core and time test
 * requests through the local HTTP proxy.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.enums.CoreResolvedType;
import com.belvetec.ang.receiver.WidgetProvider;
import com.belvetec.ang.service.CoreVpnService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libv2ray.CoreController;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import libv2ray.Libv2ray;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Has only static members, so every field below is shared by all callers in the process.
 */
public final class CoreManager {

    /**
     * The one core instance, made when the class loads; every start and stop path treats its
     * getIsRunning as the true running state.
     */
    public static final CoreController coreController;

    static {
        // Reading this static field makes CoreRuntime's static initializer run before the native
        // controller is created.
        AtomicBoolean runtimeReady = CoreRuntime.initialized;
        VpnCoreHelper callback = new VpnCoreHelper((byte) 12);
        CoreController controller;
        try {
            // If this throws, the error is logged and rethrown from the static initializer, so the
            // class fails to initialize and later uses of CoreManager throw NoClassDefFoundError.
            controller = Libv2ray.newCoreController(callback);
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(6, "com.colitulu", "Failed to create core controller", e);
            throw e;
        }
        coreController = controller;
    }

    /**
     * Set by startCore only after the core config has been built and checked, and read there for
     * the notification and the speed-probe tag list.
     */
    public static ProfileItem currentProfile;
    /**
     * Registered by startCore and unregistered only by a non-hold stopCore.
     */
    public static final CoreStateReceiver coreStateReceiver = new CoreStateReceiver();
    public static volatile boolean receiverRegistered = false;
    /**
     * Soft reference to the running service; getCoreService gives null before it is set or after
     * the referent is cleared.
     */
    public static SoftReference serviceRef;
    /**
     * MMKV store opened on first use; it holds the colitu_connected_at time that startCore writes
     * and stopCore removes.
     */
    public static final Lazy mmkvLazy = LazyKt.lazy(new MmkvStores((byte) 24));
    /**
     * Read and reset by stopCore, so each value is reported with at most one stop.
     */
    public static volatile String pendingStopReason = "";

    public static VpnProcessFinder profileSession;
    /**
     * Null means no monitor job: startSpeedMonitor only launches when it is null, and stopCore
     * cancels it and sets it back to null.
     */
    public static Job speedMonitorJob;

    /**
     * probeAllUrls fetches each of these in parallel, and measureProbeDelay checks each reply by
     * the URL's suffix.
     */
    public static final List probeUrls = CollectionsKt.listOf(new String[]{
            "https://cp.cloudflare.com/generate_204",
            "https://www.gstatic.com/generate_204",
            "https://www.apple.com/library/test/success.html"
    });

    /**
     * Bumped by each startCore and each stopCore; startCore hands its new value to the CSL exit
     * callback as the session id.
     */
    public static final AtomicInteger startCounter = new AtomicInteger();

    // Outbound tags whose traffic is summed into the total.
    public static final List<String> outboundProtocols = CollectionsKt.listOf(new String[]{"proxy", "warm-spare", "colitu-gecko"});

    /**
     * stopCore clears it while holding the deque's own monitor, so any other access should lock
     * the same object.
     */
    public static final ArrayDeque<Long> sessionCache = new ArrayDeque<>();

    /**
     * Sends an empty status broadcast restricted to one package, so only that package's receivers
     * get it; a failure to send is logged and not thrown.
     */
    public static void sendServiceStatus(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("com.colitulu.action.service");
            intent.setPackage("com.colitulu");
            intent.putExtra("key", 4);
            intent.putExtra("content", (Serializable) "");
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.service", e);
        }
    }

    /**
     * Only launches the service; the core itself is started later by startCoreAndReport. Each
     * early exit reports a failure code instead of throwing: already running (log only), no
     * selected guid, or no profile for that guid.
     */
    public static void startCoreService(Context context) {
        AppLogger logger = AppLogger.LOGGER;
        if (coreController.getIsRunning()) {
            logger.logMessage(5, "com.colitulu", "StartCore-Manager: Core already running", null);
            return;
        }
        Lazy store = SubscriptionStore.holder;

        String guid = SubscriptionStore.getSelectedGuid();
        if (guid == null) {
            Broadcasts.reportFailure("NO_PROFILE");
            return;
        }

        ProfileItem config = SubscriptionStore.getProfile(guid);
        if (config == null) {
            Broadcasts.reportFailure("CONFIG_NOT_READY");
            return;
        }

        Intent intent = new Intent(context.getApplicationContext(), CoreVpnService.class);
        // From API 26, an app may not start a plain background service while it is itself in the
        // background, so a foreground start is used there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationUtils.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Runs the whole start in order: receiver, profile checks, config renewal, config build,
     * routing log, side-client choice, core loop, then side clients and helper jobs. Most failures
     * are reported through Broadcasts and the method just returns; a failed config build throws
     * IllegalStateException, which startCoreAndReport catches. Returning normally does not mean
     * the core is running.
     */
    public static void startCore(CoreVpnService service, ParcelFileDescriptor vpnInterface) {
        AppLogger logger = AppLogger.LOGGER;

        // SCREEN_ON and SCREEN_OFF reach only receivers registered at run time, so they are added
        // to this filter rather than declared elsewhere.
        IntentFilter intentFilter = new IntentFilter("com.colitulu.action.service");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");

        // The receiver is registered at most once. The flag is cleared only on the non-hold
        // path of stopCore.
        if (!receiverRegistered) {
            // Registration comes before the profile checks, so the receiver stays registered even
            // when one of the checks below returns early.
            NotificationUtils.registerReceiverCompat(service, coreStateReceiver, intentFilter, 4);
            receiverRegistered = true;
        }

        String guid = SubscriptionStore.getSelectedGuid();
        if (guid == null) {
            Broadcasts.reportFailure("NO_PROFILE");
            return;
        }

        ProfileItem config = SubscriptionStore.getProfile(guid);
        if (config == null) {
            Broadcasts.reportFailure("CONFIG_NOT_READY");
            return;
        }

        // Renew the local proxy part of the stored raw config before the core config is built.
        String config2 = SubscriptionStore.getConfigCache().getConfigJson(guid);

        // Stays false when the guid has no cached raw JSON, so a missing entry also ends in
        // CONFIG_NOT_READY.
        boolean storeResult = false;
        if (config2 != null) {
            Object retryResult;
            try {
                // Protocols are applied first, then DNS is patched, then the local proxy settings
                // go in; the result replaces the cached entry under the same guid.
                String enhanced = DnsConfigPatcher.patchConfig(ProtocolSet.applyProtocols(config2, LocalProxySettings.protocolSettings()));
                ProbeConfig proxyConfig = LocalProxySettings.proxyConfig();
                String finalConfig = ProtocolSet.applyLocalProxy(enhanced, proxyConfig, LocalProxySettings.proxySettings());
                SubscriptionStore.getConfigCache().put(guid, finalConfig);
                retryResult = Unit.INSTANCE;
            } catch (Throwable e) {
                // Any Throwable, Errors included, is wrapped in a Failure, and that ends the start
                // with CONFIG_NOT_READY after the log line below.
                retryResult = new Failure(e);
            }

            Throwable err = retryResult instanceof Failure ? ((Failure) retryResult).exception : null;
            if (err != null) {
                // Only the exception's class name is logged, not its message.
                Log.e("ColituVpnRepo", "local proxy renewal failed: " + err.getClass().getSimpleName());
            }
            storeResult = !(retryResult instanceof Failure);
        }
        if (!storeResult) {
            Broadcasts.reportFailure("CONFIG_NOT_READY");
            return;
        }

        ConfigResult rawBundle;
        try {
            CoreConfigContext configCtx = AsyncTools.buildConfigContext(service, guid);
            if (configCtx == null) {
                rawBundle = new ConfigResult(false, guid, null, "Failed to build config context");
            } else if (configCtx.getResolvedType() == CoreResolvedType.CUSTOM) {
                rawBundle = V2rayConfigBuilder.buildCustom(configCtx);
            } else {
                V2rayConfig built;
                switch (configCtx.getResolvedType()) {
                    case POLICYGROUP:
                        built = V2rayConfigBuilder.buildPolicyGroup(configCtx);
                        break;
                    case PROXYCHAIN:
                        built = V2rayConfigBuilder.buildProxyChain(configCtx);
                        break;
                    case NORMAL:
                        built = V2rayConfigBuilder.buildNormal(configCtx);
                        break;
                    case CUSTOM:
                        throw new IllegalStateException("Unexpected CUSTOM resolved type");
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // A built V2rayConfig is turned into JSON with Gson and always marked successful.
                ConfigResult qVar = new ConfigResult(
                        true,
                        configCtx.getGuid(),
                        new Gson().toJson(built),
                        null
                );
                rawBundle = qVar;
            }
        } catch (Exception e) {
            // Any Exception from building the context or the config becomes a failed result whose
            // message falls back to the exception's class name.
            logger.logMessage(6, "com.colitulu", "Failed to get V2ray config", e);
            String reason = e.getMessage();
            if (reason == null) {
                reason = e.getClass().getSimpleName();
            }
            String errMsg = "Failed to get V2ray config: " + reason;
            rawBundle = new ConfigResult(false, guid, null, errMsg);
        }

        // A failed result ends the start by throwing; an empty or whitespace-only message becomes
        // ENGINE_FAILED.
        if (!rawBundle.getStatus()) {
            String err = rawBundle.getErrorMessage();
            if (StringsKt.isBlank(err)) err = "ENGINE_FAILED";
            throw new IllegalStateException(err.toString());
        }

        // A successful result must carry content; requireNonNull throws NullPointerException if it
        // does not.
        String content = Objects.requireNonNull(rawBundle.getContent());

        // One-line summary of the routing-relevant parts of the final config, for the log.
        Object summary;
        try {
            // Each array is joined with limit -1, so nothing is cut short and the "..." is never
            // used. A missing array prints as "null" through string concatenation. For example,
            // with no inbounds, outbounds "a,b" and no routing, the line reads "in[null] out[a,b]
            // balancers[] observatory=false dns(tag=null, servers=0) rules[]".
            JsonObject cfg = JsonParser.parseString(content).getAsJsonObject();
            JsonElement outboundsEl = cfg.get("outbounds");
            String string = (outboundsEl instanceof JsonArray)
                    ? CollectionsKt.joinToString(outboundsEl.getAsJsonArray(), ",", "", "", -1, "...", new ProfileActions((byte) 15))
                    : null;

            JsonElement inboundsEl = cfg.get("inbounds");
            String str2 = (inboundsEl instanceof JsonArray)
                    ? CollectionsKt.joinToString(inboundsEl.getAsJsonArray(), ",", "", "", -1, "...", new ProfileActions((byte) 16))
                    : null;

            JsonElement routingEl = cfg.get("routing");
            JsonObject routingObj = (routingEl instanceof JsonObject) ? routingEl.getAsJsonObject() : null;

            String str3 = null;
            if (routingObj != null) {
                JsonElement balancersEl = routingObj.get("balancers");
                str3 = (balancersEl instanceof JsonArray)
                        ? CollectionsKt.joinToString(balancersEl.getAsJsonArray(), ",", "", "", -1, "...", new ProfileActions((byte) 17))
                        : null;
            }
            String balancerTagSet = str3 == null ? "" : str3;

            String s12 = null;
            if (routingObj != null) {
                JsonElement rulesEl = routingObj.get("rules");
                s12 = (rulesEl instanceof JsonArray)
                        ? CollectionsKt.joinToString(rulesEl.getAsJsonArray(), " | ", "", "", -1, "...", new ProfileActions((byte) 18))
                        : null;
            }
            String outboundsSet = s12 == null ? "" : s12;

            JsonElement dnsEl = cfg.get("dns");
            JsonObject dnsObj = (dnsEl instanceof JsonObject) ? dnsEl.getAsJsonObject() : null;

            boolean burstPresent = cfg.has("burstObservatory");

            String dnsTag = null;
            if (dnsObj != null) {
                JsonElement tagEl = dnsObj.get("tag");
                if (tagEl != null) {
                    // getAsString throws when the tag is not a single value; the catch below then
                    // logs the routing as unreadable instead of failing the start.
                    dnsTag = tagEl.getAsString();
                }
            }

            int detourSet = 0;
            if (dnsObj != null) {
                JsonElement servers = dnsObj.get("servers");
                if (servers instanceof JsonArray) {
                    detourSet = servers.getAsJsonArray().size();
                }
            }

            summary = "in[" + str2 + "] out[" + string + "] balancers[" + balancerTagSet + "] observatory=" + burstPresent +
                    " dns(tag=" + dnsTag + ", servers=" + detourSet + ") rules[" + outboundsSet + "]";
        } catch (Throwable e) {
            summary = new Failure(e);
        }

        // A summary that could not be built only changes the log text to "unreadable" plus the
        // class name; the start goes on.
        Throwable failure = summary instanceof Failure ? ((Failure) summary).exception : null;
        String routingLine = "Colitu: core routing " +
                ((failure != null)
                        ? ("unreadable: " + failure.getClass().getSimpleName())
                        : (String) summary);

        logger.logMessage(5, "com.colitulu", routingLine, null);

        currentProfile = config;

        int vpnFd;
        // With the setting on, its default, the core gets fd 0 and vpnInterface is never read
        // here, so a null interface does not fail at this step.
        if (SubscriptionStore.settings().getBoolean("pref_use_hev_tunnel_v2", true)) {
            vpnFd = 0;
        } else {
            vpnFd = vpnInterface.getFd();
        }

        // Both side clients are stopped before any new one is chosen, so at most the one picked
        // below runs after this start.
        int sessionId = startCounter.incrementAndGet();
        CslClientRunner.stop();
        GeckoClient.stopProcess();

        GeckoStart gecko = null;
        // Gecko is only considered when ProxyConfigUtils.hasSocksOutbound accepts the content; if
        // it does and Gecko cannot be set up, the whole start is abandoned below.
        if (ProxyConfigUtils.hasSocksOutbound(content)) {
            ConfigSecret session = GeckoConfigStore.loadConfig();
            OfferStatus offerState = GeckoConfigStore.getOffer();
            OfferStatus effectiveState;
            // Offered counts only when a stored session exists too; NotOffered passes through, and
            // any other case, including Offered without a session, becomes Unavailable.
            if (session != null && offerState == OfferStatus.Offered) {
                effectiveState = OfferStatus.Offered;
            } else if (offerState == OfferStatus.NotOffered) {
                effectiveState = OfferStatus.NotOffered;
            } else {
                effectiveState = OfferStatus.Unavailable;
            }

            Credentials params = ProxyConfigs.geckoParams();
            String nativeLibraryDir = service.getApplicationInfo().nativeLibraryDir;
            boolean geckoClientExists = new File(nativeLibraryDir, "libgeckoclient.so").exists();

            String geckoSkipReason;
            // The first failing check gives the reason, in this order: not offered, settings
            // unavailable, native client missing.
            if (effectiveState == OfferStatus.NotOffered) {
                geckoSkipReason = "not offered to this account";
            } else if (effectiveState != OfferStatus.Offered) {
                geckoSkipReason = "Gecko settings unavailable";
            } else if (!geckoClientExists) {
                geckoSkipReason = "gecko-client missing";
            } else {
                geckoSkipReason = null;
            }

            if (geckoSkipReason == null) {
                Object patched;
                try {
                    if (!ProxyConfigUtils.hasSocksOutbound(content)) {
                        patched = null;
                    } else {
                        JsonObject root = JsonParser.parseString(content).getAsJsonObject();
                        // If the config has no outbounds array this is null, the loop below
                        // throws, and the Failure path leaves geckoConfig null so the start ends
                        // with GECKO_UNAVAILABLE.
                        JsonArray outbounds = root.getAsJsonArray("outbounds");

                        ArrayList outboundObjects = new ArrayList<>();
                        for (Object element : outbounds.asList()) {
                            JsonElement node = (JsonElement) element;
                            JsonObject outbound = (node instanceof JsonObject) ? node.getAsJsonObject() : null;
                            if (outbound != null) {
                                outboundObjects.add(outbound);
                            }
                        }

                        // Outbounds with a protocol that can stay next to Gecko are kept; the rest are replaced by it.
                        ArrayList keptOutbounds = new ArrayList<>();
                        for (Object o : outboundObjects) {
                            // An outbound is kept when its protocol string is listed in
                            // ProxyConfigUtils.builtinTags; every other outbound is dropped.
                            if (CollectionsKt.contains((Iterable) ProxyConfigUtils.builtinTags,
                                    ProxyConfigUtils.stringValue(((JsonObject) o).get("protocol")))) {
                                keptOutbounds.add(o);
                            }
                        }
                        ArrayList replacedOutbounds = new ArrayList<>();
                        for (Object o : outboundObjects) {
                            if (!keptOutbounds.contains((JsonObject) o)) {
                                replacedOutbounds.add(o);
                            }
                        }
                        ArrayList replacedTags = new ArrayList<>();
                        for (Object o : replacedOutbounds) {
                            // Dropped outbounds with no tag add nothing to the set, so no rule is
                            // redirected because of them.
                            String tag = ProxyConfigUtils.stringValue(((JsonObject) o).get("tag"));
                            if (tag != null) {
                                replacedTags.add(tag);
                            }
                        }
                        Set replacedTagSet = CollectionsKt.toSet(replacedTags);

                        JsonArray newOutbounds = new JsonArray();
                        // The Gecko SOCKS outbound goes first, ahead of the kept ones, so it
                        // becomes the core's default outbound, since v2ray uses the first outbound
                        // for traffic no rule sends elsewhere.
                        newOutbounds.add(ProxyConfigUtils.buildSocksOutbound(params));
                        for (Object o : keptOutbounds) {
                            newOutbounds.add((JsonElement) o);
                        }
                        root.add("outbounds", newOutbounds);

                        JsonObject routing = root.getAsJsonObject("routing");
                        if (routing == null) {
                            routing = new JsonObject();
                            root.add("routing", routing);
                        }
                        // Balancers and both observatories are removed because the outbounds they
                        // worked over may have been dropped; rules that named a balancerTag are
                        // redirected below.
                        routing.remove("balancers");
                        root.remove("observatory");
                        root.remove("burstObservatory");

                        JsonArray rulesArray = routing.getAsJsonArray("rules");
                        Collection ruleObjects;
                        if (rulesArray != null) {
                            ArrayList ruleList = new ArrayList<>();
                            ruleObjects = ruleList;
                            for (Object element : rulesArray.asList()) {
                                JsonElement node = (JsonElement) element;
                                JsonObject rule = (node instanceof JsonObject) ? node.getAsJsonObject() : null;
                                if (rule != null) {
                                    ruleList.add(rule);
                                }
                            }
                        } else {
                            ruleObjects = null;
                        }
                        // A missing rules array is treated as empty, and the routing object still
                        // gets a rules array at the end.
                        Collection ruleSource = ruleObjects == null ? CollectionsKt.emptyList() : ruleObjects;
                        ArrayList rules = new ArrayList<>(ruleSource);

                        // Rules that went to a balancer or to a replaced outbound now go through Gecko.
                        for (Object o : rules) {
                            JsonObject rule = (JsonObject) o;
                            String outboundTag = ProxyConfigUtils.stringValue(rule.get("outboundTag"));
                            // A rule keeps its target only if it has no balancerTag and names an
                            // outboundTag that was not dropped. For example, a rule to a dropped
                            // "proxy" outbound, or one with no outboundTag, is pointed at
                            // colitu-gecko, while a rule to a kept "direct" outbound stays as it
                            // is.
                            if (!rule.has("balancerTag") && outboundTag != null
                                    && !replacedTagSet.contains(outboundTag)) {
                                continue;
                            }
                            rule.remove("balancerTag");
                            rule.addProperty("outboundTag", "colitu-gecko");
                        }

                        List extraRules = CollectionsKt.createListBuilder();
                        boolean hasPrivateRule = false;
                        for (Object o : rules) {
                            if (ProxyConfigUtils.isPrivateDirect((JsonObject) o)) {
                                hasPrivateRule = true;
                                break;
                            }
                        }
                        // The private-address direct rule is added only when no rule already
                        // passes isPrivateDirect, so repeated patching does not add it twice.
                        if (!hasPrivateRule) {
                            extraRules.add(ProxyConfigUtils.directRule("ip", CollectionsKt.listOf("geoip:private"),
                                    "colitu-gecko-private"));
                        }

                        boolean hasRuDirect = false;
                        for (Object o : rules) {
                            if (Intrinsics.areEqual(ProxyConfigUtils.stringValue(((JsonObject) o).get("ruleTag")),
                                    "colitu-ru-direct")) {
                                hasRuDirect = true;
                                break;
                            }
                        }
                        // The ru-direct pair, one domain rule and one ip rule sharing one ruleTag,
                        // is added only when no rule already carries that ruleTag.
                        if (!hasRuDirect) {
                            extraRules.add(ProxyConfigUtils.directRule("domain", DirectRoutingLists.ruDomains, "colitu-ru-direct"));
                            extraRules.add(ProxyConfigUtils.directRule("ip", CollectionsKt.listOf("geoip:ru"),
                                    "colitu-ru-direct"));
                        }

                        List builtRules = CollectionsKt.build(extraRules);
                        if (!builtRules.isEmpty()) {
                            // Insert before the first ru-direct rule or catch-all Gecko rule, whichever comes first.
                            int ruDirectIndex = -1;
                            for (int idx = 0; idx < rules.size(); idx++) {
                                if (Intrinsics.areEqual(
                                        ProxyConfigUtils.stringValue(((JsonObject) rules.get(idx)).get("ruleTag")),
                                        "colitu-ru-direct")) {
                                    ruDirectIndex = idx;
                                    break;
                                }
                            }
                            int geckoIndex = -1;
                            for (int idx = 0; idx < rules.size(); idx++) {
                                JsonObject rule = (JsonObject) rules.get(idx);
                                if (Intrinsics.areEqual(ProxyConfigUtils.stringValue(rule.get("outboundTag")),
                                        "colitu-gecko")
                                        && ProxyConfigUtils.stringList(rule.get("inboundTag")).isEmpty()) {
                                    geckoIndex = idx;
                                    break;
                                }
                            }
                            Iterable candidates = CollectionsKt.listOf(new Integer[]{ruDirectIndex, geckoIndex});
                            ArrayList validIndices = new ArrayList<>();
                            for (Object o : candidates) {
                                if (((Number) o).intValue() >= 0) {
                                    validIndices.add(o);
                                }
                            }
                            // Example: an existing ru-direct rule at index 3 and a catch-all Gecko
                            // rule at 5 give min(3, 5) = 3, so the new private rule goes in at 3,
                            // ahead of both. With neither found, the new rules are appended.
                            Integer firstIndex = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) (Iterable) validIndices);
                            int insertAt;
                            if (firstIndex != null) {
                                insertAt = firstIndex;
                            } else {
                                insertAt = rules.size();
                            }
                            rules.addAll(insertAt, builtRules);
                        }

                        JsonArray newRules = new JsonArray();
                        for (Object o : rules) {
                            newRules.add((JsonElement) o);
                        }
                        routing.add("rules", newRules);
                        patched = root.toString();
                    }
                } catch (Throwable e) {
                    patched = new Failure(e);
                }
                // Any failure while patching leaves geckoConfig null, which leads to the
                // GECKO_UNAVAILABLE exit below.
                String geckoConfig = (String) (patched instanceof Failure ? null : patched);

                if (geckoConfig != null) {
                    ProxyConfig launchConfig = new ProxyConfig(params);
                    GeckoConfigStore settingsInstance = GeckoConfigStore.INSTANCE;
                    SkinFloors options = GeckoConfigStore.loadSkinFloor();
                    // Bundles the patched config with the launch settings, the stored session and
                    // the skin floors; startLoop later reads its second field as the core config.
                    gecko = new GeckoStart(geckoConfig, launchConfig, session, options, (byte) 2);
                }
            }

            // Leaving here means the core never starts; the receiver registered above and the
            // cached config renewed above remain in place.
            if (gecko == null) {
                if (geckoSkipReason == null) {
                    geckoSkipReason = "the core config could not take Gecko";
                }
                Log.w("ColituGecko", "Colitu: Gecko: cannot start (" + geckoSkipReason + ")");
                GeckoConfigStore.recordFailure(geckoSkipReason);
                Broadcasts.reportFailure("GECKO_UNAVAILABLE");
                return;
            }
        }

        Object decoded;
        try {
            // The CSL data is stored per guid, encrypted; a missing entry or any decrypt or parse
            // error leaves cslSession null.
            String rawConfig = ((MMKV) CslSettings.storage.getValue()).decodeString(guid);
            if (rawConfig == null) {
                decoded = null;
            } else {
                decoded = CslConfigDecoder.decode(
                        JsonParser.parseString(ConfigCipher.INSTANCE.decrypt(rawConfig, "colitu-csl-v1")));
            }
        } catch (Throwable e) {
            decoded = new Failure(e);
        }
        CslResult cslSession = (CslResult) (decoded instanceof Failure ? null : decoded);

        // The first matching reason wins. Gecko always rules out CSL, and a failure time in
        // CslClientRunner.retryAfter that is still ahead of the current time skips CSL for now.
        String skipReason = (gecko != null) ? "ColituGecko is the protocol"
        : !CslSettings.isEnabled() ? "setting off"
                : (cslSession == null) ? "this server does not offer it"
                : (!new File(service.getApplicationInfo().nativeLibraryDir, "libcslclient.so").exists()) ? "csl-client missing"
                : (System.currentTimeMillis() < CslClientRunner.retryAfter) ? "failed a moment ago"
                : null;

        Pair proxy = null;
        if (skipReason == null) {
            // NewAccountReference (kind 1) stands for this reference; the class stays out.
            proxy = ProxyConfigs.buildCslConfig(content, cslSession.serverSpec, ProxyConfigs::createCredentials);
        }

        // The log line is only written when CSL is turned on, and only when it will not be used on
        // this start.
        if (CslSettings.isEnabled() && proxy == null) {
            String errorMsg = "Colitu: CSL alpha: off (" +
                    ((skipReason == null) ? "the config could not take CSL" : skipReason) + ")";
            logger.logMessage(5, "com.colitulu", errorMsg, null);
        }

        // The notification is shown before the core loop starts, so it is already up if the checks
        // below fail.
        NotificationUtils.showServiceNotification(currentProfile);

        // Picks the core config in this order: the Gecko-patched one, then the CSL one, then the
        // plain content.
        coreController.startLoop(
                (gecko != null) ? ((String) gecko.second) :
                (proxy != null) ? ((String) proxy.getFirst()) : content,
                vpnFd
        );

        // If the loop did not come up, ENGINE_FAILED is reported and neither side client is
        // started.
        if (!coreController.getIsRunning()) {
            Broadcasts.reportFailure("ENGINE_FAILED");
            return;
        }

        // Side clients start only after the core reports running.
        if (gecko != null) {
            GeckoClient.start(service, gecko, new ActionDispatch((byte) 8));
        }

        if (proxy != null) {
            CslLaunchSpec launchSpec = (CslLaunchSpec) proxy.getSecond();
            // The callback gets the session id taken at the start, plus the plain content and fd,
            // so it can tell whether the stop counter has moved on since.
            CslClientRunner.start(service, launchSpec, cslSession.clientArgs,
                    new CslExitCallback(service, sessionId, content, vpnFd));
        }

        ((MMKV) mmkvLazy.getValue()).encode("colitu_connected_at", System.currentTimeMillis());
        // After the core is up, the service message and the widget are updated to the running
        // state.
        Broadcasts.sendServiceMessage(service, 31, "");
        int widgetState = WidgetProvider.widgetState;
        WidgetUpdater.updateRunningState(service, true);

        ProfileItem profile = currentProfile;

        // The probe job lives in NotificationUtils.sharedHolder and is only launched when none is
        // stored and the core is running; its tag list leaves out "direct".
        if (SubscriptionStore.settings().getBoolean("pref_speed_enabled", false)
                && (NotificationUtils.sharedHolder == null && coreController.getIsRunning())) {
            Ref.BooleanRef sampleRef = new Ref.BooleanRef();
            List<String> allOutboundTags;
            if (profile != null) {
                allOutboundTags = profile.getAllOutboundTags();
            } else {
                allOutboundTags = null;
            }
            if (allOutboundTags != null) {
                allOutboundTags.remove("direct");
            }
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            NotificationUtils.sharedHolder = CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null,
                    new NetworkProbeTask((byte) 2, sampleRef, null, allOutboundTags), 3);
        }

        // startSpeedMonitor launches only when pref_speed_enabled is off, so at most one of the
        // two monitor jobs is started for a given setting.
        startSpeedMonitor(service);

        // Checked and launched under RbLock.lock, so starts running at the same time leave at most
        // one active refresh job.
        synchronized (RbLock.lock) {
            Job rbJob = RbLock.refreshJob;
            if ((rbJob == null) || !rbJob.isActive()) {
                RbLock.refreshJob = CoroutineBuilders.launch(RbLock.scope, null, null, new ServerListRefreshCoroutine(), 3);
            }
        }

        PassportNotifier companion = PassportNotifier.INSTANCE;
        companion.ensureRunning();

        logger.logMessage(4, "com.colitulu", "StartCore-Manager: Core started successfully", null);
    }

    /**
     * Polls every 50 ms for up to 3000 ms, about 60 checks, so a core still stopping after
     * stopCore's asynchronous stop can finish. It returns false if the core is still running or no
     * service is found. It returns true whenever startCore returns without throwing, even when
     * startCore only reported a failure.
     */
    public static boolean startCoreAndReport(ParcelFileDescriptor vpnInterface, boolean showError) throws InterruptedException {
        AppLogger logger = AppLogger.LOGGER;
        long deadline = SystemClock.elapsedRealtime() + 3000L;
        while (coreController.getIsRunning() && SystemClock.elapsedRealtime() < deadline) {
            Thread.sleep(50L);
        }

        if (coreController.getIsRunning()) {
            logger.logMessage(5, "com.colitulu", "StartCore-Manager: Core already running", null);
            return false;
        }

        CoreVpnService service = getCoreService();
        if (service == null) {
            logger.logMessage(6, "com.colitulu", "StartCore-Manager: Service is null", null);
            return false;
        }

        try {
            startCore(service, vpnInterface);
            return true;
        } catch (Exception e) {
            String reason = e.getMessage();
            // A null or blank exception message is replaced by the exception's class name.
            if (reason != null) {
                if (StringsKt.isBlank(reason)) reason = null;
                if (reason == null) reason = e.getClass().getSimpleName();
            } else {
                reason = e.getClass().getSimpleName();
            }

            logger.logMessage(6, "com.colitulu", "StartCore-Manager: " + reason, e);

            // With showError on, the reason is sent to the activity and the foreground service is
            // taken down as stopCore does, but the core and the receiver are left as they are.
            if (showError) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("com.colitulu.action.activity");
                    intent.setPackage("com.colitulu");
                    intent.putExtra("key", 32);
                    intent.putExtra("content", (Serializable) reason);
                    service.sendBroadcast(intent);
                } catch (Exception e1) {
                    logger.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.activity", e1);
                }

                Service stopped = null;
                SoftReference refused = serviceRef;

                if (refused != null) {
                    ServiceHost ref = (ServiceHost) refused.get();
                    if (ref != null) stopped = (CoreVpnService) ref;
                }

                if (stopped != null) {
                    // STOP_FOREGROUND_REMOVE also removes the notification; the stored builder,
                    // probe job and manager are then dropped so the next start makes new ones.
                    stopped.stopForeground(1);
                    NotificationUtils.serviceNotificationBuilder = null;

                    Job job = NotificationUtils.sharedHolder;
                    if (job != null) {
                        job.cancel(null);
                    }
                    NotificationUtils.sharedHolder = null;
                    NotificationUtils.notificationManager = null;
                }
            }
            return false;
        }
    }

    /**
     * Returns false only when no service is found, and then after only removing the connection
     * time. In every other case it returns true. The core itself is stopped in a coroutine that is
     * not awaited, so it may still be running when this returns.
     */
    public static boolean stopCore(boolean isHold) {
        AppLogger logger = AppLogger.LOGGER;
        ((MMKV) mmkvLazy.getValue()).removeValueForKey("colitu_connected_at");

        CoreVpnService service = getCoreService();
        if (service == null) {
            return false;
        }

        // Moving the counter on marks the session id held by any live CSL exit callback as old.
        startCounter.incrementAndGet();
        CslClientRunner.stop();
        GeckoClient.stopProcess();

        if (coreController.getIsRunning()) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Launched on the IO dispatcher and not awaited; startCoreAndReport waits up to three
            // seconds for this stop to finish.
            CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new StopCoreCoroutine(2, null, (byte) 4), 3);
        }

        Job sessionJob = speedMonitorJob;
        if (sessionJob != null) sessionJob.cancel(null);
        speedMonitorJob = null;

        ArrayDeque<Long> sessionCacheRef = sessionCache;
        synchronized (sessionCacheRef) {
            sessionCacheRef.clear();
        }

        // The pending reason is consumed once. A hold always reports "hold".
        String statusStr = isHold ? "hold" : pendingStopReason;
        pendingStopReason = "";

        // Sends the stop reason with the service message, then moves the widget to the stopped
        // state.
        Broadcasts.sendServiceMessage(service, 41, statusStr);
        int widgetState = WidgetProvider.widgetState;
        WidgetUpdater.updateRunningState(service, false);

        Service targetRef = null;
        SoftReference ref2 = serviceRef;
        if (ref2 != null) {
            ServiceHost targetSvc = (ServiceHost) ref2.get();
            if (targetSvc != null) {
                targetRef = (CoreVpnService) targetSvc;
            }
        }

        // Same teardown as the showError path in startCoreAndReport: foreground notification
        // removed, probe job cancelled, notification fields cleared.
        if (targetRef != null) {
            targetRef.stopForeground(1);
            NotificationUtils.serviceNotificationBuilder = null;

            Job job = NotificationUtils.sharedHolder;
            if (job != null) {
                job.cancel(null);
            }
            NotificationUtils.sharedHolder = null;
            NotificationUtils.notificationManager = null;
        }

        boolean result;
        // On a hold the receiver is left registered and receiverRegistered stays true.
        if (isHold) {
            result = true;
        } else {
            try {
                // unregisterReceiver throws when the receiver is not registered; that is only
                // logged, and the flag is cleared in any case so the next start registers again.
                service.unregisterReceiver(coreStateReceiver);
            } catch (Exception e) {
                logger.logMessage(5, "com.colitulu", "StartCore-Manager: receiver was not registered", null);
            }
            receiverRegistered = false;
            result = true;
        }
        return result;
    }

    /**
     * Launches at most one monitor job: only when none is stored, the core is running and
     * pref_speed_enabled is off.
     */
    public static void startSpeedMonitor(CoreVpnService service) {
        if (speedMonitorJob == null && coreController.getIsRunning()) {
            if (!SubscriptionStore.settings().getBoolean("pref_speed_enabled", false)) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                speedMonitorJob = CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null,
                        new AcModelCoroutine(service, (byte) 1), 3);
            }
        }
    }

    /**
     * Adds uplink and downlink bytes for each tag in outboundProtocols; a tag missing from the
     * stats counts as 0. Example: proxy (100, 200), no warm-spare, colitu-gecko (5, 0) gives 305.
     */
    public static long getTotalTrafficBytes() {
        Map trafficMap = queryTrafficStats();
        Iterator iterator = outboundProtocols.iterator();
        long totalBytes = 0L;

        while (iterator.hasNext()) {
            Pair traffic = (Pair) trafficMap.get((String) iterator.next());
            long outboundBytes;
            long inboundBytes;
            if (traffic != null) {
                outboundBytes = ((Number) traffic.getFirst()).longValue();
                inboundBytes = ((Number) traffic.getSecond()).longValue();
            } else {
                outboundBytes = 0L;
                inboundBytes = 0L;
            }
            totalBytes = totalBytes + outboundBytes + inboundBytes;
        }
        return totalBytes;
    }

    /**
     * Returns an empty map when the query throws, returns null or returns blank text; other text
     * is parsed into tag to (uplink, downlink) byte totals, keeping the order in which tags first
     * appear.
     */
    public static Map<String, Pair<Long, Long>> queryTrafficStats() {
        String rawStats;
        Object rawResult;

        try {
            rawResult = coreController.queryAllOutboundTrafficStats();
        } catch (Throwable e) {
            rawResult = new Failure(e);
        }

        // A Failure turns into the empty string, and the blank check below then returns the empty
        // map.
        rawStats = (String) ((rawResult instanceof Failure) ? "" : rawResult);

        if (rawStats == null || StringsKt.isBlank(rawStats)) {
            return MapsKt.emptyMap();
        }

        // Entries are "tag,direction,bytes" separated by ';'.
        LinkedHashMap aggregated = new LinkedHashMap<>();

        for (String entry : (List<String>) StringsKt.split(rawStats, new char[]{';'}, false, 0)) {
            if (StringsKt.isBlank(entry)) continue;

            List parts = StringsKt.split(entry, new char[]{','}, false, 0);
            // An entry needs exactly three fields and a non-empty tag; the tag and direction are
            // not trimmed, so " uplink" would not match below.
            if (parts.size() != 3 || ((CharSequence) parts.get(0)).length() == 0) continue;

            String valStr = StringsKt.trim((CharSequence) parts.get(2)).toString();
            Long value = StringsKt.toLongOrNull(valStr);
            // Only the byte count is trimmed; a value that is not a number or is negative drops
            // the entry.
            if (value == null || value < 0L) continue;

            long trafficCount = value;

            Object existing = aggregated.get(parts.get(0));
            if (existing == null) {
                existing = new long[2];
                aggregated.put(parts.get(0), existing);
            }
            long[] arr = (long[]) existing;

            // Example: "proxy,uplink,10;proxy,downlink,20;direct,uplink,x" gives {proxy=(10, 20)}.
            // A tag whose only direction is something else still appears, as (0, 0).
            String direction = (String) parts.get(1);
            if (Intrinsics.areEqual(direction, "uplink")) {
                arr[0] += trafficCount;
            } else if (Intrinsics.areEqual(direction, "downlink")) {
                arr[1] += trafficCount;
            }
        }

        // Each two-slot array becomes a Pair in the same order, sized with mapCapacity so the map
        // need not grow.
        Map result = new LinkedHashMap<>(MapsKt.mapCapacity(aggregated.size()));
        for (Object e : aggregated.entrySet()) {
            Map.Entry entryData = (Map.Entry) e;
            Object key = entryData.getKey();
            long[] tagValue = (long[]) entryData.getValue();
            Object mappedValue = new Pair(Long.valueOf(tagValue[0]), Long.valueOf(tagValue[1]));
            result.put(key, mappedValue);
        }

        return result;
    }

    /**
     * Starts one async probe per URL on the IO dispatcher, each holding the same client and the
     * same CompletableDeferred, plus one coordinating task given the list of probes. The value
     * that completes amb is the result. The Continuation is passed to await, so the returned
     * Object is either that value or the coroutine suspension marker. A null cfg passes a null
     * client to each probe.
     */
    public static Object probeAllUrls(ProbeConfig cfg, Continuation computation) {
        CompletableDeferred amb = CompletableDeferredKt.CompletableDeferred((Job) null);
        OkHttpClient client = (cfg != null) ? createProbeClient(cfg) : null;

        ArrayList deferred = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(probeUrls, 10));
        for (String targetUrl : (Iterable<String>) probeUrls) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            deferred.add(CoroutineBuilders.async(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    null,
                    new ProbeUrlCoroutine(client, targetUrl, amb, null),
                    3
            ));
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                null,
                null,
                new CoroutineTask(deferred, amb, null, (byte) 17),
                3
        );

        Object res = amb.await(computation);
        return res;
    }

    /**
     * Returns the milliseconds from just before the request until its body has been checked, or -1
     * when the reply fails the check or anything throws. The URL's suffix picks the rule:
     * generate_204 needs 204 and an empty body, success.html needs 200 and the title in any case,
     * connecttest.txt needs 200 and an exact trimmed body. Any other URL always gives -1. For
     * example, a 200 reply to a generate_204 URL gives -1.
     */
    public static long measureProbeDelay(OkHttpClient httpClient, String targetUrl) {
        Object result;
        try {
            long reqStart = SystemClock.elapsedRealtime();
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(targetUrl);
            reqBuilder.get();
            Request request = reqBuilder.build();
            Response response = httpClient.newCall(request).execute();

            long delay;
            try {
                BufferedSource src = response.body().source();
                // Buffers up to 4096 bytes, or less if the body ends first; only that much is
                // decoded, so larger bodies are never read in full.
                src.request(4096L);

                Buffer buffered = src.getBuffer();
                long limit = Math.min(src.getBuffer().size(), 4096L);
                String body = buffered.readString(limit, StandardCharsets.UTF_8);

                int statusCode = response.code();
                boolean valid =
                        (StringsKt.endsWith(targetUrl, "/generate_204", false) && statusCode == 204 && body.length() == 0)
                                || (StringsKt.endsWith(targetUrl, "/library/test/success.html", false) && statusCode == 200 && StringsKt.contains(body, "<TITLE>Success</TITLE>", true))
                                || (StringsKt.endsWith(targetUrl, "/connecttest.txt", false) && statusCode == 200 && Intrinsics.areEqual(StringsKt.trim((CharSequence) body).toString(), "Microsoft Connect Test"));

                delay = valid ? (SystemClock.elapsedRealtime() - reqStart) : -1L;
            } catch (Throwable e) {
                // On an error the response is closed with the error attached, then rethrown, and
                // the outer catch turns it into -1.
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();

            result = delay;
        } catch (Throwable e) {
            result = new Failure(e);
        }

        Long fallback = -1L;
        return ((Number) ((result instanceof Failure) ? fallback : result)).longValue();
    }

    /**
     * Sends probes through the local HTTP proxy on the given port.
     */
    public static OkHttpClient createProbeClient(ProbeConfig proxyPort) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // OkHttp's proxy() and proxyAuthenticator() drop the route database when the value changes.
        Proxy newProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort.port));
        builder.proxy(newProxy);

        // Kind 6 answers the proxy's 407 to a CONNECT (an https probe) with the verify credentials.
        MultiTypeHandler handler = new MultiTypeHandler(proxyPort, (byte) 6);
        builder.proxyAuthenticator(handler);

        // An application interceptor built from the same config runs on every probe call.
        ProxyAuthInterceptor interceptor = new ProxyAuthInterceptor(proxyPort);
        builder.addInterceptor(interceptor);

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The 6000 ms limit covers the whole call, body read included.
        builder.callTimeout(6000L, unit);

        // With redirects off, a 3xx reply comes back as is and fails the status check in
        // measureProbeDelay; with retries off, a failed connection is not tried again.
        builder.followRedirects(false);
        builder.retryOnConnectionFailure(false);

        return builder.build();
    }

    /** The core's state under the name the Kotlin callers (ServerRepoTask) read. */
    public static boolean getIsRunning() {
        return coreController.getIsRunning();
    }

    /**
     * Gives null when serviceRef is unset or cleared; a held object that is not a CoreVpnService
     * would make this cast throw ClassCastException.
     */
    public static CoreVpnService getCoreService() {
        SoftReference ref = serviceRef;
        if (ref != null) {
            ServiceHost service = (ServiceHost) ref.get();
            if (service != null) {
                return (CoreVpnService) service;
            }
        }
        return null;
    }

    public static void startSelectedServer(Context context, String guid) {
        AppLogger logger = AppLogger.LOGGER;

        // The guid is stored before startCoreService runs its own selection and profile checks.
        SubscriptionStore.mainStorage().encode("SELECTED_SERVER", guid);

        try {
            startCoreService(context);
        } catch (Exception e) {
            // A null exception message shows as "null" in this log line, but the broadcast below
            // uses the class name instead.
            logger.logMessage(6, "com.colitulu", "StartCore-Manager: ".concat(String.valueOf(e.getMessage())), e);

            String msg = e.getMessage();
            if (msg == null) {
                msg = e.getClass().getSimpleName();
            }

            try {
                // Uses the same activity broadcast and key as the showError path of
                // startCoreAndReport; a failure to send is only logged.
                Intent intent = new Intent();
                intent.setAction("com.colitulu.action.activity");
                intent.setPackage("com.colitulu");
                intent.putExtra("key", 32);
                intent.putExtra("content", (Serializable) msg);
                context.sendBroadcast(intent);
            } catch (Exception e1) {
                logger.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.activity", e1);
            }
        }
    }
}
