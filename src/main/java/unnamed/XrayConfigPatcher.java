package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Adds a warm spare outbound and a "proxy-auto" balancer to an Xray JSON config, removes them
 * again, and picks the transport for the spare. The tags used here must match between the add and
 * strip paths, or stripping leaves parts behind.
 */
public final class XrayConfigPatcher {
    public static final List<String> protocols;
    public static final Set<String> colituVerifyTags;
    public static final cn3 mmkvLazy;
    public static final XrayConfigPatcher INSTANCE;

    static {
        INSTANCE = new XrayConfigPatcher();
        mmkvLazy = new cn3(new FactoryLambda((byte) 20));
        // Fallback order for pickSpareTransport. "hysteria2" is not listed; it is put in front
        // there unless it is the current transport.
        protocols = h62.S(new String[] { "vless-reality", "vless-xhttp", "trojan", "shadowsocks" });
        // Rules with these ruleTags are moved to the front by addSpareRules and are never
        // redirected to the balancer.
        colituVerifyTags = nb3.v0(new String[] { "colitu-verify", "colitu-verify-spare" });
    }

    /** Returns the string "tag" of a JSON object element, or null. */
    public static String getOutboundTag(fu1 element) {
        // Non-object elements and non-string tags yield null, which never matches the fixed tags
        // compared against.
        if (element instanceof ku1) {
            fu1 tag = element.f().o("tag");
            if (tag instanceof lu1) {
                return tag.i();
            }
        }

        return null;
    }

    /**
     * Returns the string "ruleTag" of a rule, or null when it is missing or not a string.
     */
    public static String getRuleTag(ku1 rule) {
        fu1 tag = rule.o("ruleTag");
        if (tag instanceof lu1) {
            return tag.i();
        }

        return null;
    }

    /**
     * Inserts the "proxy" outbound of the spare config as a "warm-spare" outbound next to the
     * main proxy and balances between them. Without a usable spare, the warm spare is stripped.
     */
    public static String withWarmSpare(String config, String spareConfig) {
        if (spareConfig != null) {
            Object result;
            // Any failure while reading the spare config counts as no spare, so the config is
            // stripped at the end.
            try {
                fu1 spareOutbounds = gc1.N(spareConfig).f().o("outbounds");
                if (spareOutbounds instanceof eu1) {
                    fu1 spareProxy = null;
                    for (Object item : spareOutbounds.e().H) {
                        if (xs1.j(getOutboundTag((fu1) item), "proxy")) {
                            spareProxy = (fu1) item;
                            break;
                        }
                    }
                    result = spareProxy != null ? spareProxy.f().a() : null;
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = new e33(e);
            }

            ku1 warmSpare = (ku1) (result instanceof e33 ? null : result);
            if (warmSpare != null) {
                // Stripping first keeps repeated calls from stacking a second warm spare, balancer
                // or set of spare rules.
                ku1 confObj = gc1.N(stripWarmSpare(config)).f();
                fu1 outbounds = confObj.o("outbounds");
                if (outbounds instanceof eu1) {
                    ArrayList list = outbounds.e().H;
                    int index = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (xs1.j(getOutboundTag((fu1) list.get(i)), "proxy")) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        // Without a "proxy" outbound the input is returned as given, not the
                        // stripped version.
                        return config;
                    }

                    warmSpare.m("tag", "warm-spare");
                    eu1 warmOutbounds = new eu1();
                    // Only the first "proxy" gets the warm spare right after it, e.g. [direct,
                    // proxy, block] becomes [direct, proxy, warm-spare, block].
                    for (int i = 0; i < list.size(); i++) {
                        fu1 item = (fu1) list.get(i);
                        if (i == index) {
                            ku1 proxy = item.f();
                            applyTcpUserTimeout(proxy);
                            warmOutbounds.j(proxy);
                            applyTcpUserTimeout(warmSpare);
                            warmOutbounds.j(warmSpare);
                        } else {
                            warmOutbounds.j(item);
                        }
                    }
                    confObj.j("outbounds", warmOutbounds);

                    fu1 routingElement = confObj.o("routing");
                    ku1 routing = routingElement instanceof ku1 ? routingElement.f() : new ku1();

                    // Keep every existing balancer except a previous "proxy-auto".
                    eu1 balancersArr = new eu1();
                    fu1 balancers = routing.o("balancers");
                    if (balancers instanceof eu1) {
                        for (Object item : balancers.e().H) {
                            fu1 balancer = (fu1) item;
                            if (balancer instanceof ku1) {
                                fu1 tag = balancer.f().o("tag");
                                if (xs1.j(tag != null ? tag.i() : null, "proxy-auto")) {
                                    continue;
                                }
                            }
                            balancersArr.j(balancer);
                        }
                    }

                    // The selector "proxy" does not cover "warm-spare", so the spare is reached
                    // only through fallbackTag.
                    ku1 autoBalancer = JsonObjects.of("tag", "proxy-auto");
                    eu1 selector = new eu1();
                    selector.l("proxy");
                    autoBalancer.j("selector", selector);
                    autoBalancer.m("fallbackTag", "warm-spare");
                    ku1 strategy = new ku1();
                    strategy.m("type", "random");
                    autoBalancer.j("strategy", strategy);
                    balancersArr.j(autoBalancer);
                    routing.j("balancers", balancersArr);
                    confObj.j("routing", routing);

                    // Probes only "proxy": one sample every 10s with a 3s timeout. Any existing
                    // burstObservatory is replaced.
                    ku1 observe = new ku1();
                    eu1 targets = new eu1();
                    targets.l("proxy");
                    observe.j("subjectSelector", targets);
                    ku1 pingConfig = new ku1();
                    pingConfig.m("destination", "https://www.gstatic.com/generate_204");
                    pingConfig.m("interval", "10s");
                    pingConfig.l("sampling", 1);
                    pingConfig.m("timeout", "3s");
                    observe.j("pingConfig", pingConfig);
                    confObj.j("burstObservatory", observe);
                    // addSpareRules checks for the warm-spare outbound, which is now present, so
                    // the rules are always rebuilt here.
                    return addSpareRules(confObj.toString());
                }

                return config;
            }
        }

        return stripWarmSpare(config);
    }

    /** Removes everything the warm spare added; returns the input unchanged if nothing was found. */
    public static String stripWarmSpare(String config) {
        ku1 confObj = gc1.N(config).f();
        boolean changed = false;

        fu1 inbounds = confObj.o("inbounds");
        if (inbounds instanceof eu1) {
            ArrayList list = inbounds.e().H;
            boolean found = false;
            for (Object item : list) {
                // Inbounds tagged "colitu-verify-spare" are dropped. The list is rebuilt only when
                // one exists.
                if (xs1.j(getOutboundTag((fu1) item), "colitu-verify-spare")) {
                    found = true;
                    break;
                }
            }
            if (found) {
                eu1 kept = new eu1();
                for (Object item : list) {
                    if (!xs1.j(getOutboundTag((fu1) item), "colitu-verify-spare")) {
                        kept.j((fu1) item);
                    }
                }
                confObj.j("inbounds", kept);
                changed = true;
            }
        }

        fu1 outbounds = confObj.o("outbounds");
        if (outbounds instanceof eu1) {
            ArrayList list = outbounds.e().H;
            boolean found = false;
            for (Object item : list) {
                if (xs1.j(getOutboundTag((fu1) item), "warm-spare")) {
                    found = true;
                    break;
                }
            }
            if (found) {
                eu1 kept = new eu1();
                for (Object item : list) {
                    if (!xs1.j(getOutboundTag((fu1) item), "warm-spare")) {
                        kept.j((fu1) item);
                    }
                }
                confObj.j("outbounds", kept);
                changed = true;
            }
        }

        // Removed whenever present, even if this class did not add it.
        if (confObj.H.containsKey("burstObservatory")) {
            confObj.r("burstObservatory");
            changed = true;
        }

        fu1 routingElement = confObj.o("routing");
        if (routingElement instanceof ku1) {
            ku1 routing = routingElement.f();

            fu1 balancers = routing.o("balancers");
            if (balancers instanceof eu1) {
                ArrayList list = balancers.e().H;
                ArrayList kept = new ArrayList<>();
                for (Object item : list) {
                    fu1 balancer = (fu1) item;
                    if (balancer instanceof ku1) {
                        fu1 tag = balancer.f().o("tag");
                        if (xs1.j(tag != null ? tag.i() : null, "proxy-auto")) {
                            continue;
                        }
                    }
                    kept.add(item);
                }
                if (kept.size() != list.size()) {
                    // The key is removed rather than left as an empty array when "proxy-auto" was
                    // the only balancer.
                    if (kept.isEmpty()) {
                        routing.r("balancers");
                    } else {
                        eu1 keptArr = new eu1();
                        for (Object item : kept) {
                            keptArr.j((fu1) item);
                        }
                        routing.j("balancers", keptArr);
                    }
                    changed = true;
                }
            }

            fu1 rules = routing.o("rules");
            if (rules instanceof eu1) {
                eu1 keptRules = new eu1();
                for (Object item : rules.e().H) {
                    fu1 element = (fu1) item;
                    ku1 rule = element instanceof ku1 ? element.f() : null;
                    if (rule == null) {
                        keptRules.j(element);
                        continue;
                    }
                    // Spare rules are dropped; rules sent to the balancer go back to "proxy".
                    if (!xs1.j(getRuleTag(rule), "colitu-spare") && !xs1.j(getRuleTag(rule), "colitu-spare-dns")
                            && !xs1.j(getRuleTag(rule), "colitu-verify-spare")) {
                        // Other rules that target "proxy-auto" go back to "proxy", so nothing
                        // refers to the removed balancer.
                        fu1 balancerTag = rule.o("balancerTag");
                        String balancer = balancerTag instanceof lu1 ? balancerTag.i() : null;
                        if (!xs1.j(balancer, "proxy-auto")) {
                            keptRules.j(rule);
                            continue;
                        }
                        rule.r("balancerTag");
                        rule.m("outboundTag", "proxy");
                        keptRules.j(rule);
                    }
                    // Reached for dropped and rewritten rules alike.
                    changed = true;
                }
                routing.j("rules", keptRules);
            }
        }

        // When nothing changed, the original string is returned unaltered rather than a
        // re-serialized copy.
        if (changed) {
            return confObj.toString();
        }
        return config;
    }

    /**
     * Defaults to true when the key is absent and when reading the store fails.
     */
    public static boolean isWarmSpareEnabled() {
        Object result;
        try {
            result = ((MMKV) mmkvLazy.getValue()).decodeBool("warm_spare", true);
        } catch (Throwable e) {
            result = new e33(e);
        }
        return (Boolean) (result instanceof e33 ? Boolean.TRUE : result);
    }

    /**
     * An unreadable config counts as having no warm spare.
     */
    public static boolean hasWarmSpareOutbound(String config) {
        Object result;
        try {
            fu1 outbounds = gc1.N(config).f().o("outbounds");
            boolean found = false;
            if (outbounds instanceof eu1) {
                for (Object item : outbounds.e().H) {
                    if (xs1.j(getOutboundTag((fu1) item), "warm-spare")) {
                        found = true;
                        break;
                    }
                }
            }
            result = found;
        } catch (Throwable e) {
            result = new e33(e);
        }
        return (Boolean) (result instanceof e33 ? Boolean.FALSE : result);
    }

    /**
     * Rebuilds the routing rules so that traffic meant for "proxy" goes through the "proxy-auto"
     * balancer; verify rules stay first and a catch-all spare rule is appended last.
     */
    public static String addSpareRules(String config) {
        // Without the warm spare, rules pointing at "proxy-auto" would refer to a balancer that
        // does not exist.
        if (!hasWarmSpareOutbound(config)) {
            return config;
        }

        ku1 confObj = gc1.N(config).f();
        fu1 routingElement = confObj.o("routing");
        ku1 routing = routingElement instanceof ku1 ? routingElement.f() : new ku1();

        fu1 rulesElement = routing.o("rules");
        Iterable rules = rulesElement instanceof eu1 ? fj0.Q0(rulesElement.e()) : null;
        if (rules == null) {
            rules = n51.H;
        }

        eu1 newRules = new eu1();
        // Output order: verify rules, DNS rule, remaining rules, then the catch-all spare rule.
        for (Object item : rules) {
            fu1 rule = (fu1) item;
            if (rule instanceof ku1 && colituVerifyTags.contains(getRuleTag(rule.f()))) {
                newRules.j(rule);
            }
        }

        String dnsTag = null;
        fu1 dnsElement = confObj.o("dns");
        if (dnsElement instanceof ku1) {
            ku1 dns = dnsElement.f();
            fu1 servers = dns.o("servers");
            if (servers instanceof eu1 && servers.e().H.size() > 0) {
                fu1 tag = dns.o("tag");
                dnsTag = tag instanceof lu1 ? tag.i() : null;
                // A missing or blank tag is replaced by "colitu-dns" and written back, so the
                // inboundTag of the DNS rule matches.
                if (dnsTag == null || mj3.l0(dnsTag)) {
                    dnsTag = "colitu-dns";
                    dns.m("tag", "colitu-dns");
                }
            }
        }

        // The DNS rule is added only when dns has a non-empty servers array.
        if (dnsTag != null) {
            ku1 dnsRule = JsonObjects.of("type", "field");
            eu1 inboundTags = new eu1();
            inboundTags.l(dnsTag);
            dnsRule.j("inboundTag", inboundTags);
            dnsRule.m("balancerTag", "proxy-auto");
            dnsRule.m("ruleTag", "colitu-spare-dns");
            newRules.j(dnsRule);
        }

        // Old spare rules are skipped so they are not duplicated, and verify rules were already
        // placed above.
        for (Object item : rules) {
            fu1 element = (fu1) item;
            ku1 rule = element instanceof ku1 ? element.f() : null;
            if (rule == null) {
                newRules.j(element);
            } else if (!xs1.j(getRuleTag(rule), "colitu-spare") && !xs1.j(getRuleTag(rule), "colitu-spare-dns")
                    && !colituVerifyTags.contains(getRuleTag(rule))) {
                fu1 outboundTag = rule.o("outboundTag");
                String outbound = outboundTag instanceof lu1 ? outboundTag.i() : null;
                // Only an outboundTag of exactly "proxy" is redirected; rules for other outbounds
                // stay as they are.
                if (xs1.j(outbound, "proxy")) {
                    rule.r("outboundTag");
                    rule.m("balancerTag", "proxy-auto");
                    newRules.j(rule);
                } else {
                    newRules.j(rule);
                }
            }
        }

        // Matches all remaining TCP and UDP traffic, so it must stay last or it would shadow later
        // rules.
        ku1 spareRule = JsonObjects.of("type", "field", "network", "tcp,udp");
        spareRule.m("balancerTag", "proxy-auto");
        spareRule.m("ruleTag", "colitu-spare");
        newRules.j(spareRule);
        routing.j("rules", newRules);
        confObj.j("routing", routing);
        return confObj.toString();
    }

    /**
     * Picks the transport for the spare connection together with the reason for the choice
     * ("proven", "other-family", "same-transport" or "hinted-fallback"), or null if none fits.
     */
    public static dm2 pickSpareTransport(String current, ArrayList candidates, Set failed, boolean forceSwitch,
                                         Set hinted, LinkedHashSet proven) {
        if (hinted.isEmpty()) {
            ArrayList eligible = new ArrayList<>();
            for (Object item : candidates) {
                String name = (String) item;
                // Eligible means known, not failed and not excluded. Candidate order is kept.
                if (KnownTransports.names.contains(name) && !failed.contains(name)
                        && !ExcludedTransports.names.contains(name)) {
                    eligible.add(item);
                }
            }

            // forceSwitch skips the proven shortcut and the same-transport result.
            if (!forceSwitch) {
                ArrayList provenEligible = new ArrayList<>();
                for (Object item : eligible) {
                    if (proven.contains((String) item)) {
                        provenEligible.add(item);
                    }
                }
                if (!provenEligible.isEmpty()) {
                    List sorted = fj0.M0(provenEligible, new RankComparator(new TransportRankLambda((byte) 13), (byte) 6));
                    String pick = null;
                    // On hysteria2, the best ranked proven transport that is neither hysteria2 nor
                    // shadowsocks is preferred.
                    if (xs1.j(current, "hysteria2")) {
                        for (Object item : sorted) {
                            String name = (String) item;
                            if (!xs1.j(name, "hysteria2") && !xs1.j(name, "shadowsocks")) {
                                pick = name;
                                break;
                            }
                        }
                    }
                    if (pick == null) {
                        // Otherwise the current transport is kept if it is proven, else the top
                        // ranked proven one is used.
                        if (current != null && provenEligible.contains(current)) {
                            pick = current;
                        } else {
                            pick = (String) fj0.v0(sorted);
                        }
                    }
                    return new dm2(pick, "proven");
                }
            }

            Iterable order = protocols;
            // For current "trojan" the order is [hysteria2, vless-reality, vless-xhttp,
            // shadowsocks] before ranking.
            if (!xs1.j(current, "hysteria2")) {
                List first = h62.R("hysteria2");
                ArrayList rest = new ArrayList<>();
                for (Object item : protocols) {
                    if (!xs1.j((String) item, current)) {
                        rest.add(item);
                    }
                }
                order = fj0.G0(first, rest);
            }

            String pick = null;
            for (Object item : fj0.M0(order, new ProvenAwareComparator(new TransportRankLambda((byte) 14), proven, (byte) 3))) {
                if (eligible.contains((String) item)) {
                    pick = (String) item;
                    break;
                }
            }
            if (pick != null) {
                String reason = !proven.contains(pick) ? "other-family" : "proven";
                return new dm2(pick, reason);
            }
            // Reached when nothing in the order is eligible, e.g. current is hysteria2 or not in
            // protocols.
            if (!forceSwitch && current != null && eligible.contains(current)) {
                return new dm2(current, "same-transport");
            }
            return null;
        }

        // Try with the hinted transports excluded first, then without them.
        LinkedHashSet widened = nb3.u0(failed, hinted);
        dm2 pick = pickSpareTransport(current, candidates, widened, forceSwitch, r51.H, proven);
        if (pick != null) {
            return pick;
        }
        dm2 fallback = pickSpareTransport(current, candidates, failed, forceSwitch, r51.H, proven);
        if (fallback != null) {
            // Keeps the transport found but relabels the reason.
            return new dm2(fallback.H, "hinted-fallback");
        }
        return null;
    }

    /** Sets a 10 s TCP user timeout on non-hysteria outbounds that don't have one yet. */
    public static void applyTcpUserTimeout(ku1 outbound) {
        fu1 protocolElement = outbound.o("protocol");
        String protocol = protocolElement instanceof lu1 ? protocolElement.i() : null;
        // Only the exact protocol "hysteria" is skipped.
        if (!xs1.j(protocol, "hysteria")) {
            fu1 streamElement = outbound.o("streamSettings");
            ku1 streamSettings;
            if (streamElement instanceof ku1) {
                streamSettings = streamElement.f();
            } else {
                streamSettings = new ku1();
                // Missing streamSettings and sockopt objects are created in the outbound itself.
                outbound.j("streamSettings", streamSettings);
            }

            fu1 sockoptElement = streamSettings.o("sockopt");
            ku1 sockopt;
            if (sockoptElement instanceof ku1) {
                sockopt = sockoptElement.f();
            } else {
                sockopt = new ku1();
                streamSettings.j("sockopt", sockopt);
            }

            // An existing value is kept, whatever it is.
            if (!sockopt.H.containsKey("tcpUserTimeout")) {
                // The value is in milliseconds: 10000 ms is 10 s.
                sockopt.l("tcpUserTimeout", 10000);
            }
        }
    }
}
