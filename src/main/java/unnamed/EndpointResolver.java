package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Static holder for endpoint resolution: base URLs from config, the endpoint list refresh, health
 * probing and request rewriting for direct hosts and relays.
 */
public final class EndpointResolver {
    public static final EndpointResolver INSTANCE = new EndpointResolver();

    public static volatile Initializer clientFactory;
    public static volatile Callback clockSource;

    public static volatile MultiCaseFunction healthCallback;
    public static volatile MultiCaseFunction refreshCallback;

    public static final LazyHolder storeLazy;
    public static final LazyHolder configLazy;

    public static final RenderCommands defaultStore;
    public static final List baseUrls;

    public static final List knownPaths;
    public static final AtomicLong lastRefresh;
    public static final CoroutineScope scope;

    public static final ArrayList apiUrls;
    public static final ArrayList endpointUrls;

    /**
     * Any throw or failure from clockSource yields ResolverState.DEFAULT, so callers never see an
     * exception here.
     */
    public static final ResolverState currentState() {
        Object result;
        try {
            result = (ResolverState) clockSource.invoke();
        } catch (Throwable t) {
            result = new FailureResult(t);
        }

        if (result instanceof FailureResult) {
            result = ResolverState.DEFAULT;
        }

        return (ResolverState) result;
    }

    /**
     * True only when the base literal ends with a slash, since trimming trailing slashes is the
     * only difference between the two sides.
     */
    public static final boolean isCustomApiBase() {
        return !AcModelParser.equal(StringsKt.trimEnd("https://api.backend.example/api/v1", '/'), "https://api.backend.example/api/v1");
    }

    public static final ConfigStore getConfigStore() {
        return (ConfigStore) storeLazy.getValue();
    }

    public static final List<String> parseEndpoints(String raw) {
        Iterable parts = StringsKt.split$default(raw, new char[]{','}, 6);
        ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOf(parts));

        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trimEnd(StringsKt.trim(part).toString(), '/'));
        }

        ArrayList secure = new ArrayList<>();
        int size = trimmed.size();
        int index = 0;

        while (index < size) {
            Object element = trimmed.get(index);
            index++;
            String url = (String) element;
            if (Strings.startsWith$default(url, "https://", false) && url.length() > 8) {
                secure.add(element);
            }
        }

        return Collections2.toList(Collections2.distinct(secure));
    }

    /**
     * Tries each known server, then each relay, and stops at the first body that parses. Returns
     * false when no candidate yields one.
     */
    public static boolean refreshEndpoints(Function1 fetcher, ConfigStore store) {
        RequestBuilder listBuilder = new RequestBuilder();
        listBuilder.url("https://api.backend.example/downloads/endpoints.json");
        listBuilder.build();
        HttpRequest listRequest = new HttpRequest(listBuilder);

        EndpointList endpoints = store.getEndpoints();
        Iterable servers = endpoints != null ? endpoints.servers : store.fallbackServers;
        ArrayList serverRequests = new ArrayList<>();
        Iterator serverIterator = servers.iterator();
        while (serverIterator.hasNext()) {
            String server = (String) serverIterator.next();
            Object built;
            // A server string that cannot become a request is silently dropped rather than failing
            // the whole refresh.
            try {
                RequestBuilder serverBuilder = listRequest.newBuilder();
                serverBuilder.url(server);
                built = new HttpRequest(serverBuilder);
            } catch (Throwable t) {
                built = new FailureResult(t);
            }
            HttpRequest request = built instanceof FailureResult ? null : (HttpRequest) built;
            if (request != null) {
                serverRequests.add(request);
            }
        }

        EndpointList current = store.getEndpoints();
        Iterable relays;
        if (current == null || (relays = current.relays) == null) {
            relays = store.fallbackRelays;
        }
        ArrayList relayRequests = new ArrayList<>(CollectionSizes.sizeOf(relays));
        for (Relay relay : (Iterable<Relay>) relays) {
            relayRequests.add(buildRequest(listRequest, relay.key(), "/downloads/endpoints.json", true, store));
        }

        // Order matters: direct servers are tried before relays.
        ArrayList requests = Collections2.plus(serverRequests, relayRequests);
        int size = requests.size();
        int index = 0;
        while (index < size) {
            HttpRequest req = (HttpRequest) requests.get(index);
            index++;

            Object value;
            try {
                value = (String) fetcher.invoke(req);
            } catch (Throwable t) {
                value = new FailureResult(t);
            }

            // Fetch errors count as no body, and the next candidate is tried.
            if (value instanceof FailureResult) value = null;

            String body = (String) value;
            if (body == null) {
                continue;
            }

            JsonFormat json = EndpointParser.json;
            EndpointList known = store.getEndpoints();
            // The known version is passed to the parser; a null result, for whatever reason, moves
            // on to the next candidate.
            EndpointList parsed = EndpointParser.parse(body, known != null ? Long.valueOf(known.version) : null);
            if (parsed == null) {
                continue;
            }

            ((MMKV) ((LazyHolder) store.storage.storeLazy).getValue()).l("list_raw", body);

            RenderCommands storage = store.storage;
            String version = String.valueOf(parsed.version);
            ((MMKV) ((LazyHolder) storage.storeLazy).getValue()).l("list_version", version);

            // In-memory endpoints change only after the raw body and version are written to
            // storage.
            store.endpoints = parsed;
            store.loaded = true;
            return true;
        }

        return false;
    }

    // Probes each candidate host's health endpoint and remembers the first one that answers.
    public static final String pickHealthyHost(ConfigStore store, ResolverState state, boolean includeCurrent, Function1 probe) {
        String currentHost = store.currentHost();

        RequestBuilder healthBuilder = new RequestBuilder();
        healthBuilder.url("https://api.backend.example/health");
        healthBuilder.build();
        HttpRequest healthRequest = new HttpRequest(healthBuilder);

        for (String host : (List<String>) store.getHostsFor(state)) {
            // With includeCurrent false, reaching the current host ends the scan, so hosts listed
            // after it are not probed.
            if (!includeCurrent && AcModelParser.equal(host, currentHost)) {
                break;
            }

            Object healthy;
            try {
                healthy = (Boolean) probe.invoke(buildRequest(healthRequest, host, "/health", true, store));
            } catch (Throwable th) {
                healthy = new FailureResult(th);
            }

            // A probe that throws counts as unhealthy.
            if (healthy instanceof FailureResult) {
                healthy = Boolean.FALSE;
            }

            if ((Boolean) healthy) {
                String trimmedHost = StringsKt.trimEnd(host, '/');
                // Compares against the trimmed host and writes "last_good" only on change. The
                // untrimmed host is returned.
                if (!AcModelParser.equal(store.currentHost(), trimmedHost)) {
                    RenderCommands storage = store.storage;
                    ((MMKV) ((LazyHolder) storage.storeLazy).getValue()).l("last_good", trimmedHost);
                }
                return host;
            }
        }

        return null;
    }

    /**
     * True for DNS, connect, route and TLS failures, for a SocketTimeoutException whose message
     * mentions "connect", and for any message mentioning "SOCKS", all case-insensitive. Everything
     * else is false.
     */
    public static final boolean isRetryableError(IOException error) {
        String message = error.getMessage();
        return !(error instanceof UnknownHostException) && !(error instanceof ConnectException) && !(error instanceof NoRouteToHostException) && !(error instanceof SSLHandshakeException) && !(error instanceof SSLPeerUnverifiedException) ? (error instanceof SocketTimeoutException && message != null && StringsKt.contains(message, "connect", true) ? true : message != null && StringsKt.contains(message, "SOCKS", true)) : true;
    }

    /**
     * Example: ".../api/v1/servers/list" yields "/servers/list", which matches "/servers". Only
     * the first "/v1/" counts.
     */
    public static final boolean isKnownPath(String url) {
        int index = StringsKt.indexOf$default(url, "/v1/", 0, false, 6);
        if (index >= 0) {
            // Keep the slash that follows "/v1".
            String path = url.substring(index + 3);
            List paths = knownPaths;
            if (!paths.isEmpty()) {
                for (String known : (List<String>) paths) {
                    // Appending "/" makes "/configs" fail to match "/config" while "/config/x"
                    // still matches.
                    if (path.equals(known) || Strings.startsWith$default(path, known + "/", false)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * No-op without a refresh callback. At most one launch per six-hour window.
     */
    public static final void maybeRefreshEndpoints() {
        MultiCaseFunction callback = refreshCallback;
        if (callback != null) {
            long now = System.currentTimeMillis();
            AtomicLong last = lastRefresh;
            long expected = last.get();
            // Six hours between refreshes.
            long ttl = 21600000L;
            // Zero means never refreshed. If two callers race, only the one whose compareAndSet
            // succeeds launches.
            if ((expected == 0L || now - expected >= ttl) && last.compareAndSet(expected, now)) {
                BuildersKt.launch(scope, null, null, new ResolverTask(callback, null, (byte) 1), 3);
            }
        }
    }

    /**
     * Returns the first candidate that is not a relay, or the default base when every candidate is
     * a relay or the list is empty.
     */
    public static final String resolveApiBase() {
        if (isCustomApiBase()) {
            return StringsKt.trimEnd("https://api.backend.example/api/v1", '/');
        } else {
            Iterator iterator = getConfigStore().getCandidates(currentState()).iterator();

            Object element;
            String candidate;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
                candidate = (String) element;
            } while (Strings.startsWith$default(candidate, "relay:", false));

            String base = (String) element;
            if (base == null) {
                base = "https://api.backend.example/api/v1";
            }

            return base;
        }
    }

    public static final HttpRequest buildRequest(HttpRequest request, String host, String path, boolean hostOnly, ConfigStore store) {
        try {
            if (!Strings.startsWith$default(host, "relay:", false)) {
                String base = host;
                if (hostOnly) {
                    URI uri = new URI(host);
                    // URI.getPort returns -1 when no port is given, so the port is added only when
                    // one is present.
                    base = "https://" + uri.getHost() + (uri.getPort() > 0 ? StringJoin.concat(uri.getPort(), ":") : "");
                }

                String url = base.concat(path);
                RequestBuilder builder = request.newBuilder();
                builder.url(url);
                // Clears the relay tag so a request copied from a relay template is not still
                // treated as relayed.
                builder.tag(Relay.class, null);
                return new HttpRequest(builder);
            }

            String relayId = StringsKt.removePrefix("relay:", host);
            EndpointList endpoints = store.getEndpoints();
            Iterable relays;
            if (endpoints == null || (relays = endpoints.relays) == null) {
                relays = store.fallbackRelays;
            }

            Relay relay = null;
            for (Object candidate : relays) {
                if (((Relay) candidate).id.equals(relayId)) {
                    relay = (Relay) candidate;
                    break;
                }
            }

            if (relay == null) {
                // ConnectException is one of the types isRetryableError accepts.
                throw new ConnectException("unknown relay");
            }

            // hostOnly skips the relay's basePath.
            String effectivePath = !hostOnly ? relay.basePath.concat(path) : path;

            RequestBuilder builder = request.newBuilder();
            builder.url("https://api.backend.example".concat(effectivePath));
            builder.tag(Relay.class, relay);
            return new HttpRequest(builder);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Parsed once, when the class is initialised.
        baseUrls = parseEndpoints((String) ConfigSource.INSTANCE.getValue());

        configLazy = new LazyHolder(new Initializer((byte) 12));

        clockSource = new Initializer((byte) 13);

        storeLazy = new LazyHolder(new Initializer((byte) 14));

        Job job = JobFactory.create();
        MainDispatcher mainDispatcher = DispatcherRegistry.main;
        scope = ListUtils.createScope(CoroutineContexts.plus(job, HandlerDispatcher.immediate));

        lastRefresh = new AtomicLong(0L);
        knownPaths = ListUtils.listOf(new String[]{"/config", "/servers", "/client/bootstrap", "/client/recovery", "/multihop"});


        clientFactory = new Initializer((byte) 15);
        defaultStore = new RenderCommands((byte) 7, false);

        ArrayList apiCandidates = new ArrayList<>(CollectionSizes.sizeOf(baseUrls));

        Iterator apiIterator = baseUrls.iterator();

        while (apiIterator.hasNext()) {
            String base = (String) apiIterator.next();
            apiCandidates.add(base + "/capi/v1");
        }

        apiUrls = Collections2.plus(ListUtils.of("https://api.backend.example/api/v1"), apiCandidates);


        ArrayList endpointCandidates = new ArrayList<>(CollectionSizes.sizeOf(baseUrls));
        Iterator endpointIterator = baseUrls.iterator();

        while (endpointIterator.hasNext()) {
            String url = (String) endpointIterator.next() + "/downloads/endpoints.json";
            endpointCandidates.add(url);
        }
        // The default endpoints URL comes first, followed by each base with
        // "/downloads/endpoints.json" appended.
        endpointUrls = Collections2.plus(ListUtils.of("https://backend.example/downloads/endpoints.json"), endpointCandidates);

    }

}
