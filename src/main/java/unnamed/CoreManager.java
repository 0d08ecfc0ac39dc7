package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.enums.CoreResolvedType;
import com.belvetec.ang.receiver.WidgetProvider;
import com.belvetec.ang.service.CoreVpnService;

import java.io.File;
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
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libv2ray.CoreController;
import libv2ray.Libv2ray;

/**
 * Static holder for the single core controller. It drives the start and stop sequence, the traffic
 * totals and the connectivity probes.
 */
public final class CoreManager {

    public static final CoreController coreController;

    static {
        // Reading a non-constant static field forces CoreRuntime's static initialization to run
        // before the native controller is created.
        AtomicBoolean runtimeReady = CoreRuntime.initialized;
        CoreCallback callback = new CoreCallback((byte) 12);
        CoreController controller;
        try {
            controller = Libv2ray.newCoreController(callback);
        } catch (Exception e) {
            ColituClient2.instance.logMessage(6, "com.colitulu", "Failed to create core controller", e);
            throw e;
        }
        coreController = controller;
    }

    public static ProfileItem currentProfile;
    public static final CoreStateReceiver coreStateReceiver = new CoreStateReceiver();
    public static volatile boolean receiverRegistered = false;
    /**
     * A soft reference can be cleared at any time, so every reader handles null.
     */
    public static SoftReference serviceRef;
    public static final LazyHolder mmkvLazy = new LazyHolder(new MmkvInitializer((byte) 24));
    /**
     * Read and reset once by stopCore.
     */
    public static volatile String pendingStopReason = "";

    public static VpnProcessFinder vpnProcessFinder;
    public static LaunchedJob speedMonitorJob;

    public static final List probeUrls = ListUtils.listOf(new String[]{
            "https://cp.cloudflare.com/generate_204",
            "https://www.gstatic.com/generate_204",
            "https://www.apple.com/library/test/success.html"
    });

    /**
     * Every startCore and stopCore increments this. startCore hands its value to CslExitCallback,
     * and the value differs from the counter once another start or stop has happened.
     */
    public static final AtomicInteger startCounter = new AtomicInteger();

    // Outbound tags whose traffic is summed into the total.
    public static final List outboundProtocols = ListUtils.listOf(new String[]{"proxy", "warm-spare", "colitu-gecko"});

    /**
     * stopCore clears this under its own monitor, so other users must lock the same object.
     */
    public static final DequeList sessionCache = new DequeList();

    /**
     * The broadcast is limited to the app's own package. A failure is logged, not thrown.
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
            ColituClient2.instance.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.service", e);
        }
    }

    /**
     * Does nothing if the core is running. Selection and config are checked before the service is
     * started, so these failures are reported without starting it.
     */
    public static void startCoreService(Context context) {
        ColituClient2 logger = ColituClient2.instance;
        if (coreController.getIsRunning()) {
            logger.logMessage(5, "com.colitulu", "StartCore-Manager: Core already running", null);
            return;
        }
        LazyHolder store = SubscriptionStore.storageHolder;

        String guid = SubscriptionStore.getSelectedServer();
        if (guid == null) {
            SwitchHelper.reportFailure("NO_PROFILE");
            return;
        }

        ProfileItem config = SubscriptionStore.decodeServerConfig(guid);
        if (config == null) {
            SwitchHelper.reportFailure("CONFIG_NOT_READY");
            return;
        }

        Intent intent = new Intent(context.getApplicationContext(), CoreVpnService.class);
        // From API 26 a background start must go through startForegroundService.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationUtils.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Runs inside the VPN service. Missing or unready config is reported through SwitchHelper and
     * returns early. A failed config build throws IllegalStateException instead, which
     * startCoreAndReport catches.
     */
    public static void startCore(CoreVpnService service, ParcelFileDescriptor vpnInterface) {
        ColituClient2 logger = ColituClient2.instance;

        IntentFilter intentFilter = new IntentFilter("com.colitulu.action.service");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");

        // The receiver is registered at most once. The flag is cleared only on the non-destroy
        // path of stopCore.
        if (!receiverRegistered) {
            ComponentHolder registry = ReceiverRegistry.holder;
            ContextCompatUtils.registerReceiver(service, coreStateReceiver, intentFilter, 4);
            receiverRegistered = true;
        }

        LazyHolder store = SubscriptionStore.storageHolder;
        // The selection is read again because it may have changed since startCoreService checked
        // it.
        String guid = SubscriptionStore.getSelectedServer();
        if (guid == null) {
            SwitchHelper.reportFailure("NO_PROFILE");
            return;
        }

        ProfileItem config = SubscriptionStore.decodeServerConfig(guid);
        if (config == null) {
            SwitchHelper.reportFailure("CONFIG_NOT_READY");
            return;
        }

        // Renew the local proxy part of the stored raw config before the core config is built.
        String config2 = SubscriptionStore.serverRawStorage().a(guid);

        // The start goes on only when a raw config exists and its renewal succeeded. A missing raw
        // config is reported the same way as a failed renewal.
        boolean storeResult = false;
        if (config2 != null) {
            Object retryResult;
            try {
                List dnsRules = DnsConfigPatcher.rules;
                Map protocols = ProtocolSet.protocols;
                LocalProxySettings settingsInstance = LocalProxySettings.INSTANCE;
                String enhanced = DnsConfigPatcher.patch(ProtocolSet.applyProtocols(config2, LocalProxySettings.protocolSettings()));
                ProbeConfig proxyConfig = LocalProxySettings.proxyConfig();
                String finalConfig = ProtocolSet.applyLocalProxy(enhanced, proxyConfig, LocalProxySettings.proxySettings());
                SubscriptionStore.serverRawStorage().b(guid, finalConfig);
                retryResult = UnitValue.INSTANCE;
            } catch (Throwable e) {
                retryResult = new FailureResult(e);
            }

            Throwable err = ResultValue.exceptionOrNull(retryResult);
            if (err != null) {
                // Only the exception class name is logged here, never its message.
                Log.e("ColituVpnRepo", "local proxy renewal failed: " + err.getClass().getSimpleName());
            }
            storeResult = !(retryResult instanceof FailureResult);
        }
        if (!storeResult) {
            SwitchHelper.reportFailure("CONFIG_NOT_READY");
            return;
        }

        ConfigResult rawBundle;
        try {
            CoreConfigContext configCtx = AsyncTools.buildConfigContext(service, guid);
            if (configCtx == null) {
                rawBundle = new ConfigResult(false, guid, null, "Failed to build config context", 4, null);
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
                        throw new UnmatchedBranchException();
                }

                ConfigResult qVar = new ConfigResult(
                        true,
                        configCtx.getGuid(),
                        JsonUtil.toJson(built),
                        null,
                        8, null
                );
                rawBundle = qVar;
            }
        } catch (Exception e) {
            logger.logMessage(6, "com.colitulu", "Failed to get V2ray config", e);
            String reason = e.getMessage();
            if (reason == null) {
                reason = e.getClass().getSimpleName();
            }
            String errMsg = "Failed to get V2ray config: " + reason;
            rawBundle = new ConfigResult(false, guid, null, errMsg, 4, null);
        }

        // A failed config aborts by throwing, not by reportFailure. A blank message becomes
        // ENGINE_FAILED.
        if (!rawBundle.getStatus()) {
            String err = rawBundle.getErrorMessage();
            if (TextFunctions.isBlank(err)) err = "ENGINE_FAILED";
            throw new IllegalStateException(err.toString());
        }

        String content = ConfigContentUtils.requireContent(rawBundle.getContent());
        ConfigJson jsonFormat = ConfigJson.INSTANCE;

        // One-line summary of the routing-relevant parts of the final config, for the log.
        Object summary;
        try {
            JsonObjectNode cfg = JsonReaderUtil.parse(content).asObject();
            JsonNode outboundsEl = cfg.get("outbounds");
            String string = (outboundsEl instanceof JsonArrayNode)
                    ? CollectionUtils.joinToString(outboundsEl.asArray(), ",", null, null, new ProfileActions((byte) 15), 30)
                    : null;

            JsonNode inboundsEl = cfg.get("inbounds");
            String str2 = (inboundsEl instanceof JsonArrayNode)
                    ? CollectionUtils.joinToString(inboundsEl.asArray(), ",", null, null, new ProfileActions((byte) 16), 30)
                    : null;

            JsonNode routingEl = cfg.get("routing");
            JsonObjectNode routingObj = (routingEl instanceof JsonObjectNode) ? routingEl.asObject() : null;

            String str3 = null;
            if (routingObj != null) {
                JsonNode balancersEl = routingObj.get("balancers");
                str3 = (balancersEl instanceof JsonArrayNode)
                        ? CollectionUtils.joinToString(balancersEl.asArray(), ",", null, null, new ProfileActions((byte) 17), 30)
                        : null;
            }
            String balancerTagSet = str3 == null ? "" : str3;

            String s12 = null;
            if (routingObj != null) {
                JsonNode rulesEl = routingObj.get("rules");
                s12 = (rulesEl instanceof JsonArrayNode)
                        ? CollectionUtils.joinToString(rulesEl.asArray(), " | ", null, null, new ProfileActions((byte) 18), 30)
                        : null;
            }
            String outboundsSet = s12 == null ? "" : s12;

            JsonNode dnsEl = cfg.get("dns");
            JsonObjectNode dnsObj = (dnsEl instanceof JsonObjectNode) ? dnsEl.asObject() : null;

            boolean burstPresent = cfg.members.containsKey("burstObservatory");

            String dnsTag = null;
            if (dnsObj != null) {
                JsonNode tagEl = dnsObj.get("tag");
                if (tagEl != null) {
                    dnsTag = tagEl.asString();
                }
            }

            int detourSet = 0;
            if (dnsObj != null) {
                JsonNode servers = dnsObj.get("servers");
                if (servers instanceof JsonArrayNode) {
                    detourSet = servers.asArray().elements.size();
                }
            }

            summary = "in[" + str2 + "] out[" + string + "] balancers[" + balancerTagSet + "] observatory=" + burstPresent +
                    " dns(tag=" + dnsTag + ", servers=" + detourSet + ") rules[" + outboundsSet + "]";
        } catch (Throwable e) {
            summary = new FailureResult(e);
        }

        Throwable failure = ResultValue.exceptionOrNull(summary);
        String routingLine = "Colitu: core routing " +
                ((failure != null)
                        ? ("unreadable: " + failure.getClass().getSimpleName())
                        : (String) summary);

        logger.logMessage(5, "com.colitulu", routingLine, null);

        // This is set before the Gecko and engine steps, so it holds the new profile even when one
        // of them returns early.
        currentProfile = config;

        LazyHolder store2 = SubscriptionStore.storageHolder;
        int vpnFd;
        // When the check on pref_use_hev_tunnel_v2 holds, 0 is passed to the engine instead of the
        // interface's descriptor.
        if (SubscriptionStore.settingsStorage().c("pref_use_hev_tunnel_v2", true)) {
            vpnFd = 0;
        } else {
            vpnFd = vpnInterface.getFd();
        }

        // The session id is taken before the previous session's helpers are stopped. A later start
        // or stop bumps the counter, so this value no longer matches the current one.
        int sessionId = startCounter.incrementAndGet();
        // Clients left over from a previous session are stopped before anything new is launched.
        CslClientRunner.stop();
        RunnerState geckoState = GeckoClientRunner.state;
        GeckoClientRunner.stop();

        TreeMap protocolTable = GeckoConfigPatcher.protocolTable;
        GeckoStart gecko = null;
        // Once this branch is entered, the start either runs through Gecko or aborts with
        // GECKO_UNAVAILABLE. It never falls back to the unpatched config.
        if (GeckoConfigPatcher.canRunGecko(content)) {
            GeckoSettings geckoSettings = GeckoSettings.INSTANCE;
            GeckoSession session = GeckoSettings.currentSession();
            GeckoOfferState offerState = GeckoSettings.offerState();
            GeckoOfferState effectiveState;
            // Offered counts only when a session exists. Offered without a session is treated as
            // Unavailable.
            if (session != null && offerState == GeckoOfferState.Offered) {
                effectiveState = GeckoOfferState.Offered;
            } else if (offerState == GeckoOfferState.NotOffered) {
                effectiveState = GeckoOfferState.NotOffered;
            } else {
                effectiveState = GeckoOfferState.Unavailable;
            }

            ProxyConfigs proxyConfigs = ProxyConfigs.INSTANCE;
            GeckoParams params = ProxyConfigs.geckoParams();
            String nativeLibraryDir = service.getApplicationInfo().nativeLibraryDir;
            boolean geckoClientExists = new File(nativeLibraryDir, "libgeckoclient.so").exists();

            String geckoSkipReason;
            if (effectiveState == GeckoOfferState.NotOffered) {
                geckoSkipReason = "not offered to this account";
            } else if (effectiveState != GeckoOfferState.Offered) {
                geckoSkipReason = "Gecko settings unavailable";
            } else if (!geckoClientExists) {
                geckoSkipReason = "gecko-client missing";
            } else {
                geckoSkipReason = null;
            }

            if (geckoSkipReason == null) {
                Object patched;
                try {
                    // This repeats the check that guarded the branch, so the patched result is
                    // null only if content no longer qualifies.
                    if (!GeckoConfigPatcher.canRunGecko(content)) {
                        patched = null;
                    } else {
                        JsonObjectNode root = JsonReaderUtil.parse(content).asObject();
                        JsonArrayNode outbounds = root.getArray("outbounds");

                        ArrayList outboundObjects = new ArrayList<>();
                        for (Object element : outbounds.elements) {
                            JsonNode node = (JsonNode) element;
                            JsonObjectNode outbound = (node instanceof JsonObjectNode) ? node.asObject() : null;
                            if (outbound != null) {
                                outboundObjects.add(outbound);
                            }
                        }

                        // Outbounds with a protocol that can stay next to Gecko are kept; the rest are replaced by it.
                        ArrayList keptOutbounds = new ArrayList<>();
                        for (Object o : outboundObjects) {
                            if (CollectionUtils.contains((Iterable) GeckoConfigPatcher.keptProtocols,
                                    GeckoConfigPatcher.stringOrNull(((JsonObjectNode) o).get("protocol")))) {
                                keptOutbounds.add(o);
                            }
                        }
                        ArrayList replacedOutbounds = new ArrayList<>();
                        for (Object o : outboundObjects) {
                            if (!keptOutbounds.contains((JsonObjectNode) o)) {
                                replacedOutbounds.add(o);
                            }
                        }
                        ArrayList replacedTags = new ArrayList<>();
                        for (Object o : replacedOutbounds) {
                            String tag = GeckoConfigPatcher.stringOrNull(((JsonObjectNode) o).get("tag"));
                            if (tag != null) {
                                replacedTags.add(tag);
                            }
                        }
                        // Only tagged outbounds can be referenced by rules. An untagged replaced
                        // outbound is dropped without affecting any rule.
                        Set replacedTagSet = CollectionUtils.toSet(replacedTags);

                        // The first outbound is the core's default for traffic that no rule
                        // matches, so putting Gecko first makes it the default route. Kept
                        // outbounds follow in their original order.
                        JsonArrayNode newOutbounds = new JsonArrayNode();
                        newOutbounds.add(GeckoConfigPatcher.buildGeckoOutbound(params));
                        for (Object o : keptOutbounds) {
                            newOutbounds.add((JsonNode) o);
                        }
                        root.add("outbounds", newOutbounds);

                        JsonObjectNode routing = root.getObject("routing");
                        if (routing == null) {
                            routing = new JsonObjectNode();
                            root.add("routing", routing);
                        }
                        // Balancers and observatories go together because every rule that used a
                        // balancer is pointed at Gecko below, and the outbounds they watched may
                        // have been dropped.
                        routing.remove("balancers");
                        root.remove("observatory");
                        root.remove("burstObservatory");

                        // A missing rules array is treated as empty, and non-object rules are
                        // dropped from the rewritten array.
                        JsonArrayNode rulesArray = routing.getArray("rules");
                        Collection ruleObjects;
                        if (rulesArray != null) {
                            ArrayList ruleList = new ArrayList<>();
                            ruleObjects = ruleList;
                            for (Object element : rulesArray.elements) {
                                JsonNode node = (JsonNode) element;
                                JsonObjectNode rule = (node instanceof JsonObjectNode) ? node.asObject() : null;
                                if (rule != null) {
                                    ruleList.add(rule);
                                }
                            }
                        } else {
                            ruleObjects = null;
                        }
                        Collection ruleSource = ruleObjects == null ? EmptyListImpl.INSTANCE : ruleObjects;
                        ArrayList rules = new ArrayList<>(ruleSource);

                        // Rules that went to a balancer or to a replaced outbound now go through Gecko.
                        for (Object o : rules) {
                            JsonObjectNode rule = (JsonObjectNode) o;
                            String outboundTag = GeckoConfigPatcher.stringOrNull(rule.get("outboundTag"));
                            // A rule is redirected to colitu-gecko when it names a balancer, has
                            // no outboundTag at all, or targets a replaced tag. The rule nodes are
                            // the ones inside root, so this edits the config in place.
                            if (!rule.members.containsKey("balancerTag") && outboundTag != null
                                    && !replacedTagSet.contains(outboundTag)) {
                                continue;
                            }
                            rule.remove("balancerTag");
                            rule.addProperty("outboundTag", "colitu-gecko");
                        }

                        ListBuilder extraRules = ListUtils.newListBuilder();
                        // A geoip:private rule with colitu-gecko-private is added only when no
                        // existing rule passes isPrivateRule.
                        boolean hasPrivateRule = false;
                        for (Object o : rules) {
                            if (GeckoConfigPatcher.isPrivateRule((JsonObjectNode) o)) {
                                hasPrivateRule = true;
                                break;
                            }
                        }
                        if (!hasPrivateRule) {
                            extraRules.add(GeckoConfigPatcher.buildRule("ip", ListUtils.listOfOne("geoip:private"),
                                    "colitu-gecko-private"));
                        }

                        // Presence is detected by ruleTag colitu-ru-direct, so a config that
                        // already carries these rules does not get them twice.
                        boolean hasRuDirect = false;
                        for (Object o : rules) {
                            if (ObjectEquality.areEqual(GeckoConfigPatcher.stringOrNull(((JsonObjectNode) o).get("ruleTag")),
                                    "colitu-ru-direct")) {
                                hasRuDirect = true;
                                break;
                            }
                        }
                        if (!hasRuDirect) {
                            extraRules.add(GeckoConfigPatcher.buildRule("domain", DirectRoutingLists.ruDomains, "colitu-ru-direct"));
                            extraRules.add(GeckoConfigPatcher.buildRule("ip", ListUtils.listOfOne("geoip:ru"),
                                    "colitu-ru-direct"));
                        }

                        ListBuilder builtRules = ListUtils.build(extraRules);
                        if (!builtRules.isEmpty()) {
                            // Insert before the first ru-direct rule or catch-all Gecko rule, whichever comes first.
                            int ruDirectIndex = -1;
                            for (int idx = 0; idx < rules.size(); idx++) {
                                if (ObjectEquality.areEqual(
                                        GeckoConfigPatcher.stringOrNull(((JsonObjectNode) rules.get(idx)).get("ruleTag")),
                                        "colitu-ru-direct")) {
                                    ruDirectIndex = idx;
                                    break;
                                }
                            }
                            int geckoIndex = -1;
                            for (int idx = 0; idx < rules.size(); idx++) {
                                JsonObjectNode rule = (JsonObjectNode) rules.get(idx);
                                if (ObjectEquality.areEqual(GeckoConfigPatcher.stringOrNull(rule.get("outboundTag")),
                                        "colitu-gecko")
                                        && GeckoConfigPatcher.stringList(rule.get("inboundTag")).isEmpty()) {
                                    geckoIndex = idx;
                                    break;
                                }
                            }
                            Iterable candidates = ListUtils.listOf(new Integer[]{ruDirectIndex, geckoIndex});
                            ArrayList validIndices = new ArrayList<>();
                            for (Object o : candidates) {
                                if (((Number) o).intValue() >= 0) {
                                    validIndices.add(o);
                                }
                            }
                            // Extra rules go before whichever anchor comes first. For example,
                            // ru-direct at index 2 and the catch-all Gecko rule at index 1 give
                            // insertAt 1. With neither anchor present they are appended at
                            // rules.size().
                            Integer firstIndex = (Integer) CollectionUtils.minOrNull(validIndices);
                            int insertAt;
                            if (firstIndex != null) {
                                insertAt = firstIndex;
                            } else {
                                insertAt = rules.size();
                            }
                            // The extra rules keep their build order: the private rule, then RU
                            // domains, then RU IPs.
                            rules.addAll(insertAt, builtRules);
                        }

                        JsonArrayNode newRules = new JsonArrayNode();
                        for (Object o : rules) {
                            newRules.add((JsonNode) o);
                        }
                        routing.add("rules", newRules);
                        patched = root.toString();
                    }
                } catch (Throwable e) {
                    patched = new FailureResult(e);
                }
                String geckoConfig = (String) (patched instanceof FailureResult ? null : patched);

                if (geckoConfig != null) {
                    GeckoLaunchConfig launchConfig = new GeckoLaunchConfig(params);
                    GeckoSettings settingsInstance = GeckoSettings.INSTANCE;
                    GeckoOptions options = GeckoSettings.options();
                    gecko = new GeckoStart(geckoConfig, launchConfig, session, options, (byte) 2);
                }
            }

            // The skip reason is recorded through markUnavailable before the failure is reported.
            if (gecko == null) {
                if (geckoSkipReason == null) {
                    geckoSkipReason = "the core config could not take Gecko";
                }
                Log.w("ColituGecko", "Colitu: Gecko: cannot start (" + geckoSkipReason + ")");
                GeckoSettings settingsInstance = GeckoSettings.INSTANCE;
                GeckoSettings.markUnavailable(geckoSkipReason);
                SwitchHelper.reportFailure("GECKO_UNAVAILABLE");
                return;
            }
        }

        Object decoded;
        try {
            String rawConfig = ((MMKV) CslSettings.storage.getValue()).decodeString(guid);
            if (rawConfig == null) {
                decoded = null;
            } else {
                ComponentHolder companion = CslResult.companion;
                decoded = CslConfigDecoder.decode(
                        JsonReaderUtil.parse(ConfigCipher.INSTANCE.decrypt(rawConfig, "colitu-csl-v1")));
            }
        } catch (Throwable e) {
            decoded = new FailureResult(e);
        }
        // A missing, undecryptable or undecodable stored entry all end up as null, which is logged
        // as "this server does not offer it".
        CslResult cslSession = (CslResult) (decoded instanceof FailureResult ? null : decoded);

        // The first matching reason wins. Gecko always excludes CSL, and retryAfter holds CSL back
        // for a while after a failed launch.
        String skipReason = (gecko != null) ? "ColituGecko is the protocol"
                : !CslSettings.isEnabled() ? "setting off"
                : (cslSession == null) ? "this server does not offer it"
                : (!new File(service.getApplicationInfo().nativeLibraryDir, "libcslclient.so").exists()) ? "csl-client missing"
                : (System.currentTimeMillis() < CslClientRunner.retryAfter) ? "failed a moment ago"
                : null;

        ValuePair proxy = null;
        if (skipReason == null) {
            ProxyConfigs proxyConfigs = ProxyConfigs.INSTANCE;
            proxy = ProxyConfigs.buildCslConfig(content, cslSession.serverSpec, new NewAccountReference());
        }

        // The off reason is logged only when the CSL setting is on. A null proxy with no skip
        // reason means buildCslConfig itself returned null.
        if (CslSettings.isEnabled() && proxy == null) {
            String errorMsg = "Colitu: CSL alpha: off (" +
                    ((skipReason == null) ? "the config could not take CSL" : skipReason) + ")";
            logger.logError(errorMsg);
        }

        NotificationUtils.showServiceNotification(currentProfile);

        // The engine config takes this precedence: Gecko-patched first, then the CSL config, then
        // the plain content.
        coreController.startLoop(
                (gecko != null) ? ((String) gecko.second) : (proxy != null) ? ((String) proxy.first) : content,
                vpnFd
        );

        // If the engine is not running after startLoop, the Gecko and CSL clients are never
        // launched.
        if (!coreController.getIsRunning()) {
            SwitchHelper.reportFailure("ENGINE_FAILED");
            return;
        }

        // Helpers start only after the engine is confirmed running.
        if (gecko != null) {
            RunnerState runnerState = GeckoClientRunner.state;
            GeckoClientRunner.start(service, gecko, new ActionDispatch((byte) 8));
        }

        if (proxy != null) {
            Process proc = CslClientRunner.process;
            CslLaunchSpec launchSpec = (CslLaunchSpec) proxy.second;
            CslClientRunner.start(service, launchSpec, cslSession.clientArgs,
                    new CslExitCallback(service, sessionId, content, vpnFd));
        }

        ((MMKV) mmkvLazy.getValue()).encode("colitu_connected_at", System.currentTimeMillis());
        Broadcasts.sendServiceMessage(service, 31, "");
        int widgetState = WidgetProvider.widgetState;
        WidgetUpdater.updateRunningState(service, true);

        ProfileItem profile = currentProfile;
        LazyHolder store5 = SubscriptionStore.storageHolder;

        // The probe job starts only when none is held in sharedHolder. "direct" is removed from
        // the tag list before it is handed to the probe task.
        if (SubscriptionStore.settingsStorage().c("pref_speed_enabled", false)
                && (NotificationUtils.sharedHolder == null && coreController.getIsRunning())) {
            ValueRef sampleRef = new ValueRef();
            List<String> allOutboundTags;
            if (profile != null) {
                allOutboundTags = profile.getAllOutboundTags();
            } else {
                allOutboundTags = null;
            }
            if (allOutboundTags != null) {
                allOutboundTags.remove("direct");
            }
            DefaultDispatcherImpl dispatcher = DispatcherProvider.defaultDispatcher;
            NotificationUtils.sharedHolder = AsyncTools.launch(ListUtils.scopeOf(IODispatcher.INSTANCE), null, null,
                    new NetworkProbeTask(allOutboundTags, sampleRef, null), 3);
        }

        startSpeedMonitor(service);

        // The lock keeps two starts from both launching a refresh. A still-active job is reused.
        synchronized (RbLock.lock) {
            JobHandle rbJob = RbLock.refreshJob;
            if ((rbJob == null) || !rbJob.isActive()) {
                RbLock.refreshJob = AsyncTools.launch(RbLock.scope, null, null, new ServerListRefreshCoroutine(2, null), 3);
            }
        }

        PassportNotifier companion = PassportNotifier.instance;
        companion.ensureRunning();

        logger.logMessage(4, "com.colitulu", "StartCore-Manager: Core started successfully", null);
    }

    /**
     * Waits up to 3000 ms, polling every 50 ms, for a previous core to stop. Returns false if it
     * is still running, the service is gone, or startCore throws. Early returns inside startCore
     * that go through reportFailure still yield true.
     */
    public static boolean startCoreAndReport(ParcelFileDescriptor vpnInterface, boolean showError) throws InterruptedException {
        ColituClient2 logger = ColituClient2.instance;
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
            if (reason != null) {
                if (TextFunctions.isBlank(reason)) reason = null;
                if (reason == null) reason = e.getClass().getSimpleName();
            } else {
                reason = e.getClass().getSimpleName();
            }

            logger.logMessage(6, "com.colitulu", "StartCore-Manager: " + reason, e);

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

                // On error, only the foreground notification and the probe job are dropped. The
                // service itself is not stopped here.
                Service stopped = null;
                SoftReference refused = serviceRef;

                if (refused != null) {
                    VpnServiceHandle ref = (VpnServiceHandle) refused.get();
                    if (ref != null) stopped = (CoreVpnService) ref;
                }

                if (stopped != null) {
                    // 1 is STOP_FOREGROUND_REMOVE, so the notification is removed as well.
                    stopped.stopForeground(1);
                    NotificationUtils.serviceNotificationBuilder = null;

                    JobHandle job = NotificationUtils.sharedHolder;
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
     * Returns false only when no service is held. The counter is bumped first so a pending CSL
     * exit callback sees a stale session id. The helper clients are stopped before the core.
     */
    public static boolean stopCore(boolean isServiceDestroy) {
        ColituClient2 logger = ColituClient2.instance;
        ((MMKV) mmkvLazy.getValue()).removeValueForKey("colitu_connected_at");

        CoreVpnService service = getCoreService();
        if (service == null) {
            return false;
        }

        startCounter.incrementAndGet();
        CslClientRunner.stop();
        RunnerState geckoState = GeckoClientRunner.state;
        GeckoClientRunner.stop();

        // The core is stopped on an IO coroutine, so it may still report running for a short
        // while. The wait in startCoreAndReport allows for this.
        if (coreController.getIsRunning()) {
            DefaultDispatcherImpl dispatcher = DispatcherProvider.defaultDispatcher;
            AsyncTools.launch(ListUtils.scopeOf(IODispatcher.INSTANCE), null, null, new StopCoreCoroutine(2, null, (byte) 4), 3);
        }

        JobHandle sessionJob = speedMonitorJob;
        if (sessionJob != null) sessionJob.cancel(null);
        speedMonitorJob = null;

        DequeList sessionCacheRef = sessionCache;
        synchronized (sessionCacheRef) {
            sessionCacheRef.clear();
        }

        // The pending reason is consumed once. A destroy always reports "hold".
        String statusStr = isServiceDestroy ? "hold" : pendingStopReason;
        pendingStopReason = "";

        Broadcasts.sendServiceMessage(service, 41, statusStr);
        int widgetState = WidgetProvider.widgetState;
        WidgetUpdater.updateRunningState(service, false);

        Service targetRef = null;
        SoftReference ref2 = serviceRef;
        if (ref2 != null) {
            VpnServiceHandle targetSvc = (VpnServiceHandle) ref2.get();
            if (targetSvc != null) {
                targetRef = (CoreVpnService) targetSvc;
            }
        }

        if (targetRef != null) {
            targetRef.stopForeground(1);
            NotificationUtils.serviceNotificationBuilder = null;

            JobHandle job = NotificationUtils.sharedHolder;
            if (job != null) {
                job.cancel(null);
            }
            NotificationUtils.sharedHolder = null;
            NotificationUtils.notificationManager = null;
        }

        boolean result;
        // On service destroy the receiver is left registered and receiverRegistered stays true.
        if (isServiceDestroy) {
            result = true;
        } else {
            try {
                service.unregisterReceiver(coreStateReceiver);
            } catch (Exception e) {
                logger.logMessage(5, "com.colitulu", "StartCore-Manager: receiver was not registered", null);
            }
            receiverRegistered = false;
            result = true;
        }
        return result;
    }

    public static void startSpeedMonitor(CoreVpnService service) {
        if (speedMonitorJob == null && coreController.getIsRunning()) {
            LazyHolder store = SubscriptionStore.storageHolder;
            // This runs only when the pref_speed_enabled check fails, the opposite of the probe
            // task's condition in startCore. So at most one of the two is started for a session.
            if (!SubscriptionStore.settingsStorage().c("pref_speed_enabled", false)) {
                DefaultDispatcherImpl dispatcher = DispatcherProvider.defaultDispatcher;
                speedMonitorJob = AsyncTools.launch(ListUtils.scopeOf(IODispatcher.INSTANCE), null, null,
                        new AcModelCoroutine(service, null, (byte) 1), 3);
            }
        }
    }

    /**
     * Sums uplink and downlink over the three tags, and a tag with no entry counts as 0. For
     * example, proxy (100, 200) with the others absent gives 300.
     */
    public static long getTotalTrafficBytes() {
        Map trafficMap = queryTrafficStats();
        Iterator iterator = outboundProtocols.iterator();
        long totalBytes = 0L;

        while (iterator.hasNext()) {
            ValuePair traffic = (ValuePair) trafficMap.get((String) iterator.next());
            long outboundBytes;
            long inboundBytes;
            if (traffic != null) {
                outboundBytes = ((Number) traffic.first).longValue();
                inboundBytes = ((Number) traffic.second).longValue();
            } else {
                outboundBytes = 0L;
                inboundBytes = 0L;
            }
            totalBytes = totalBytes + outboundBytes + inboundBytes;
        }
        return totalBytes;
    }

    /**
     * A failed or blank query returns an empty map. Entries without exactly three parts, with an
     * empty tag, or with a non-numeric or negative count are skipped. Other directions still
     * create the tag with zeros.
     */
    public static Map queryTrafficStats() {
        String rawStats;
        Object rawResult;

        try {
            rawResult = coreController.queryAllOutboundTrafficStats();
        } catch (Throwable e) {
            rawResult = new FailureResult(e);
        }

        rawStats = (String) ((rawResult instanceof FailureResult) ? "" : rawResult);

        if (rawStats == null || TextFunctions.isBlank(rawStats)) {
            return EmptyMapImpl.INSTANCE;
        }

        // Entries are "tag,direction,bytes" separated by ';'.
        LinkedHashMap aggregated = new LinkedHashMap<>();

        for (String entry : (List<String>) TextFunctions.split(rawStats, new char[]{';'}, 6)) {
            if (TextFunctions.isBlank(entry)) continue;

            List parts = TextFunctions.split(entry, new char[]{','}, 6);
            if (parts.size() != 3 || ((CharSequence) parts.get(0)).length() == 0) continue;

            String valStr = TextFunctions.trim((String) parts.get(2)).toString();
            Long value = Strings.toLongOrNull(valStr);
            if (value == null || value < 0L) continue;

            // Counts for the same tag accumulate.
            // "proxy,uplink,10;proxy,downlink,5;proxy,uplink,3" gives proxy (13, 5).
            long trafficCount = value;

            Object existing = aggregated.get(parts.get(0));
            if (existing == null) {
                existing = new long[2];
                aggregated.put(parts.get(0), existing);
            }
            long[] arr = (long[]) existing;

            String direction = (String) parts.get(1);
            if (ObjectEquality.areEqual(direction, "uplink")) {
                arr[0] += trafficCount;
            } else if (ObjectEquality.areEqual(direction, "downlink")) {
                arr[1] += trafficCount;
            }
        }

        Map result = new LinkedHashMap<>(MapUtils.mapCapacity(aggregated.size()));
        for (Object e : aggregated.entrySet()) {
            Map.Entry entryData = (Map.Entry) e;
            Object key = entryData.getKey();
            long[] tagValue = (long[]) entryData.getValue();
            Object mappedValue = new ValuePair(Long.valueOf(tagValue[0]), Long.valueOf(tagValue[1]));
            result.put(key, mappedValue);
        }

        return result;
    }

    /**
     * Every probe URL runs in parallel on IO and shares amb. CoroutineTask receives all the
     * deferreds, and the caller gets whatever amb.await returns.
     */
    public static Object probeAllUrls(ProbeConfig cfg, NetworkProbeTask computation) {
        DeferredResult amb = DeferredFactory.create();
        HttpClient client = (cfg != null) ? createProbeClient(cfg) : null;

        ArrayList deferred = new ArrayList<>(IterableUtils.collectionSize(probeUrls));
        for (String targetUrl : (Iterable<String>) probeUrls) {
            DefaultDispatcherImpl dispatcher = DispatcherProvider.defaultDispatcher;
            deferred.add(AsyncTools.async(
                    ListUtils.scopeOf(IODispatcher.INSTANCE),
                    null,
                    new ProbeUrlCoroutine(client, targetUrl, amb, null),
                    3
            ));
        }

        DefaultDispatcherImpl dispatcher = DispatcherProvider.defaultDispatcher;
        AsyncTools.launch(
                ListUtils.scopeOf(IODispatcher.INSTANCE),
                null,
                null,
                new CoroutineTask(deferred, amb, null, (byte) 17),
                3
        );

        Object res = amb.await(computation);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return res;
    }

    /**
     * Returns the elapsed milliseconds, including reading up to 4096 body bytes. Returns -1 when
     * the response does not match the URL's expected answer, and also on any error.
     */
    public static long measureProbeDelay(HttpClient httpClient, String targetUrl) {
        Object result;
        try {
            long reqStart = SystemClock.elapsedRealtime();
            RequestBuilder reqBuilder = new RequestBuilder();
            reqBuilder.url(targetUrl);
            reqBuilder.get();
            HttpRequest request = new HttpRequest(reqBuilder);
            ResponseHolder response = new CallHandle(httpClient, request).execute();

            long delay;
            try {
                ByteSource src = response.body.source();
                src.request(4096L);

                ResponseBuffer buffered = src.getSource();
                long limit = Math.min(src.getSource().size, 4096L);
                String body = buffered.readString(limit, DefaultCharsets.UTF_8);

                int statusCode = response.code;
                // The expected answers are: generate_204 needs 204 with an empty body,
                // success.html needs 200 containing the Success title (case-insensitive), and
                // connecttest.txt needs 200 with the exact trimmed text.
                boolean valid =
                        (Strings.endsWith(targetUrl, "/generate_204", false) && statusCode == 204 && body.length() == 0)
                                || (Strings.endsWith(targetUrl, "/library/test/success.html", false) && statusCode == 200 && TextFunctions.contains(body, "<TITLE>Success</TITLE>", true))
                                || (Strings.endsWith(targetUrl, "/connecttest.txt", false) && statusCode == 200 && ObjectEquality.areEqual(TextFunctions.trim(body).toString(), "Microsoft Connect Test"));

                delay = valid ? (SystemClock.elapsedRealtime() - reqStart) : -1L;
            } catch (Throwable e) {
                // The response is closed before rethrowing, and the outer catch turns the error
                // into -1.
                Closeables.closeFinally(response, e);
                throw e;
            }
            response.close();

            result = delay;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }

        Long fallback = -1L;
        return ((Number) ((result instanceof FailureResult) ? fallback : result)).longValue();
    }

    /**
     * Sends probes through the local HTTP proxy on the given port. Changing the proxy or the
     * authenticator resets routeDatabase.
     */
    public static HttpClient createProbeClient(ProbeConfig proxyPort) {
        ClientBuilder builder = new ClientBuilder();

        Proxy newProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort.port));
        if (!newProxy.equals(builder.proxy)) {
            builder.routeDatabase = null;
        }
        builder.proxy = newProxy;

        MultiTypeHandler handler = new MultiTypeHandler(proxyPort, (byte) 6);
        if (handler != builder.proxyAuthenticator) {
            builder.routeDatabase = null;
        }
        builder.proxyAuthenticator = handler;

        ProxyAuthInterceptor interceptor = new ProxyAuthInterceptor(proxyPort);
        builder.interceptors.add(interceptor);

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The 6000 ms limit covers the whole call, not just the connect.
        builder.callTimeoutMillis = Timeouts.checkDuration(6000L, unit);

        // Without redirects a 3xx fails validation instead of being followed. Without retries each
        // failure counts once.
        builder.followRedirects = false;
        builder.retryOnConnectionFailure = false;

        return new HttpClient(builder);
    }

    /**
     * Returns null when no service was stored or the soft reference was cleared.
     */
    public static CoreVpnService getCoreService() {
        SoftReference ref = serviceRef;
        if (ref != null) {
            VpnServiceHandle service = (VpnServiceHandle) ref.get();
            if (service != null) {
                return (CoreVpnService) service;
            }
        }
        return null;
    }

    /**
     * The selection is stored first because startCoreService reads it back. Failures go to the
     * activity as key 32 with the message or class name.
     */
    public static void startSelectedServer(Context context, String guid) {
        ColituClient2 logger = ColituClient2.instance;

        LazyHolder store = SubscriptionStore.storageHolder;
        SubscriptionStore.mainStorage().l("SELECTED_SERVER", guid);

        try {
            startCoreService(context);
        } catch (Exception e) {
            logger.logMessage(6, "com.colitulu", StringConcat.concat("StartCore-Manager: ", e.getMessage()), e);

            String msg = e.getMessage();
            if (msg == null) {
                msg = e.getClass().getSimpleName();
            }

            try {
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
