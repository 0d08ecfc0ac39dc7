/*
 * Chooses which backend base URLs and hosts API calls go to, and keeps that choice current. Base
 * lists are built once in the static initializer from ConfigSource, and the config store supplies
 * candidates per ResolverState, which currentState reads from clockSource. refreshEndpoints
 * downloads a newer endpoint list through servers and then relays and saves it to MMKV.
 * pickHealthyHost and rememberBase persist the last working host under "last_good". buildRequest
 * retargets a template request at a plain host or a "relay:" id, and maybeRefreshEndpoints
 * throttles background refreshes through a shared timestamp.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import com.google.gson.Gson;
import okhttp3.Request;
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

public final class EndpointResolver {
    public static final EndpointResolver INSTANCE = new EndpointResolver();

    public static volatile Initializer clientFactory;
    public static volatile Function0 clockSource;

    public static volatile Function1 healthCallback;
    /**
     * May be null; while refreshCallback is null, maybeRefreshEndpoints does nothing.
     */
    public static volatile Function1 refreshCallback;

    /**
     * Created on the first getConfigStore call, not when the class loads.
     */
    public static final Lazy storeLazy;
    public static final Lazy configLazy;

    public static final EndpointStorage defaultStore;
    public static final List baseUrls;

    public static final List knownPaths;
    /**
     * Time of the last launched refresh in epoch milliseconds; 0 means none has run yet.
     */
    public static final AtomicLong lastRefresh;
    /**
     * Background scope on the IO dispatcher in which maybeRefreshEndpoints launches its refresh
     * task.
     */
    public static final CoroutineScope scope;

    public static final List apiUrls;
    public static final List endpointUrls;

    /**
     * Any exception from clockSource, including a failed cast of its result, falls back to
     * ResolverState.DEFAULT, so callers always get a state.
     */
    public static final ResolverState currentState() {
        Object result;
        try {
            result = (ResolverState) clockSource.invoke();
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        if (result instanceof Result.Failure) {
            result = ResolverState.DEFAULT;
        }

        return (ResolverState) result;
    }

    /**
     * True only when stripping trailing slashes changes the configured API base string.
     */
    public static final boolean isCustomApiBase() {
        return !Intrinsics.areEqual(StringsKt.trimEnd("https://api.backend.example/api/v1", '/'), "https://api.backend.example/api/v1");
    }

    public static final ConfigStore getConfigStore() {
        return (ConfigStore) storeLazy.getValue();
    }

    public static final List<String> parseEndpoints(String raw) {
        Iterable parts = StringsKt.split(raw, new char[]{','}, false, 0);
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trimEnd(StringsKt.trim((CharSequence) part).toString(), '/'));
        }

        ArrayList secure = new ArrayList<>();
        int size = trimmed.size();
        int index = 0;

        while (index < size) {
            Object element = trimmed.get(index);
            index++;
            String url = (String) element;
            if (StringsKt.startsWith(url, "https://", false) && url.length() > 8) {
                secure.add(element);
            }
        }

        // Duplicates are dropped and the first occurrence keeps its place.
        return CollectionsKt.toList(CollectionsKt.distinct(secure));
    }

    /**
     * Tries every server and then every relay in order, and stops at the first body that parses as
     * an endpoint list. Returns false when none succeeds.
     */
    public static boolean refreshEndpoints(Function1 fetcher, ConfigStore store) {
        Request.Builder listBuilder = new Request.Builder();
        listBuilder.url("https://api.backend.example/downloads/endpoints.json");
        listBuilder.build();
        Request listRequest = listBuilder.build();

        EndpointList endpoints = store.getEndpoints();
        // A stored list takes precedence; fallbackServers are used only before any list has been
        // loaded.
        Iterable servers = endpoints != null ? endpoints.lists : store.fallbackServers;
        ArrayList serverRequests = new ArrayList<>();
        Iterator serverIterator = servers.iterator();
        while (serverIterator.hasNext()) {
            String server = (String) serverIterator.next();
            Object built;
            try {
                Request.Builder serverBuilder = listRequest.newBuilder();
                serverBuilder.url(server);
                built = serverBuilder.build();
            } catch (Throwable t) {
                built = new Result.Failure(t);
            }
            // A server string that Request.Builder rejects is skipped instead of failing the whole
            // refresh.
            Request request = built instanceof Result.Failure ? null : (Request) built;
            if (request != null) {
                serverRequests.add(request);
            }
        }

        EndpointList current = store.getEndpoints();
        Iterable relays;
        if (current == null || (relays = current.relays) == null) {
            relays = store.fallbackRelays;
        }
        ArrayList relayRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relays, 10));
        for (Relay relay : (Iterable<Relay>) relays) {
            // Relay requests keep only the path, so each one targets the relay's fixed path
            // whatever its base path is.
            relayRequests.add(buildRequest(listRequest, relay.key(), "/downloads/endpoints.json", true, store));
        }

        List requests = CollectionsKt.plus((java.util.Collection) serverRequests, (Iterable) relayRequests);
        int size = requests.size();
        int index = 0;
        while (index < size) {
            Request req = (Request) requests.get(index);
            index++;

            Object value;
            try {
                value = (String) fetcher.invoke(req);
            } catch (Throwable t) {
                value = new Result.Failure(t);
            }

            // A failed fetch and a null body are both treated as "try the next request".
            if (value instanceof Result.Failure) value = null;

            String body = (String) value;
            if (body == null) {
                continue;
            }

            Gson json = EndpointParser.json;
            EndpointList known = store.getEndpoints();
            // The known version is passed so the parser can compare versions; a null result skips
            // this body.
            EndpointList parsed = EndpointParser.parse(body, known != null ? Long.valueOf(known.version) : null);
            if (parsed == null) {
                continue;
            }

            ((MMKV) ((Lazy) store.storage.storeLazy).getValue()).encode("list_raw", body);

            // The raw body and its version are saved to MMKV before the in-memory list is replaced
            // and marked loaded.
            EndpointStorage storage = store.storage;
            String version = String.valueOf(parsed.version);
            ((MMKV) ((Lazy) storage.storeLazy).getValue()).encode("list_version", version);

            store.endpoints = parsed;
            store.loaded = true;
            return true;
        }

        return false;
    }

    // Probes each candidate host's health endpoint and remembers the first one that answers.
    public static final String pickHealthyHost(ConfigStore store, ResolverState state, boolean includeCurrent, Function1 probe) {
        // Read once before probing and used to decide which host to skip.
        String currentHost = store.currentHost();

        Request.Builder healthBuilder = new Request.Builder();
        healthBuilder.url("https://api.backend.example/health");
        healthBuilder.build();
        Request healthRequest = healthBuilder.build();

        for (String host : (List<String>) store.getHostsFor(state)) {
            // With includeCurrent false, the current host is skipped, and hosts listed after it
            // are still probed.
            if (!includeCurrent && Intrinsics.areEqual(host, currentHost)) {
                continue;
            }

            Object healthy;
            try {
                // A probe that throws counts as unhealthy, so one bad host does not stop the loop.
                healthy = (Boolean) probe.invoke(buildRequest(healthRequest, host, "/health", true, store));
            } catch (Throwable th) {
                healthy = new Result.Failure(th);
            }

            if (healthy instanceof Result.Failure) {
                healthy = Boolean.FALSE;
            }

            if ((Boolean) healthy) {
                String trimmedHost = StringsKt.trimEnd(host, '/');
                // "last_good" is written only when the winning host differs from the current one.
                // The stored value has its trailing slash removed, but the host is returned
                // untrimmed.
                if (!Intrinsics.areEqual(store.currentHost(), trimmedHost)) {
                    EndpointStorage storage = store.storage;
                    ((MMKV) ((Lazy) storage.storeLazy).getValue()).encode("last_good", trimmedHost);
                }
                return host;
            }
        }

        return null;
    }

    /**
     * True for unknown host, refused or unroutable connection and TLS handshake or peer errors. A
     * SocketTimeoutException counts only when its message mentions "connect", and any other error
     * only when its message mentions "SOCKS", both case-insensitively. For example, a "Read timed
     * out" timeout gives false.
     */
    public static final boolean isRetryableError(IOException error) {
        String message = error.getMessage();
        return !(error instanceof UnknownHostException) && !(error instanceof ConnectException) && !(error instanceof NoRouteToHostException) && !(error instanceof SSLHandshakeException) && !(error instanceof SSLPeerUnverifiedException) ? (error instanceof SocketTimeoutException && message != null && StringsKt.contains(message, "connect", true) ? true : message != null && StringsKt.contains(message, "SOCKS", true)) : true;
    }

    /**
     * Example: for ".../api/v1/servers/list" the path is "/servers/list", which matches "/servers"
     * plus a slash; "/serversX" would not match.
     */
    public static final boolean isKnownPath(String url) {
        int index = StringsKt.indexOf(url, "/v1/", 0, false);
        if (index >= 0) {
            // Keep the slash that follows "/v1".
            String path = url.substring(index + 3);
            List paths = knownPaths;
            if (!paths.isEmpty()) {
                for (String known : (List<String>) paths) {
                    if (path.equals(known) || StringsKt.startsWith(path, known + "/", false)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static final void maybeRefreshEndpoints() {
        Function1 callback = refreshCallback;
        if (callback != null) {
            long now = System.currentTimeMillis();
            AtomicLong last = lastRefresh;
            long expected = last.get();
            // Six hours between refreshes.
            long ttl = 21600000L;
            // compareAndSet lets only one caller win each six-hour window, even when several
            // threads see an expired timestamp at once.
            if ((expected == 0L || now - expected >= ttl) && last.compareAndSet(expected, now)) {
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResolverTask(callback, null, (byte) 1));
            }
        }
    }

    public static final String resolveApiBase() {
        if (isCustomApiBase()) {
            return StringsKt.trimEnd("https://api.backend.example/api/v1", '/');
        } else {
            // Takes the first candidate for the current state that is not a "relay:" id and uses
            // the fixed default base when none is left.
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
            } while (StringsKt.startsWith(candidate, "relay:", false));

            String base = (String) element;
            if (base == null) {
                base = "https://api.backend.example/api/v1";
            }

            return base;
        }
    }

    public static final Request buildRequest(Request request, String host, String path, boolean hostOnly, ConfigStore store) {
        try {
            if (!StringsKt.startsWith(host, "relay:", false)) {
                String base = host;
                if (hostOnly) {
                    URI uri = new URI(host);
                    // URI.getPort returns -1 when no port is given, so the port is added only when
                    // one is present.
                    // The host's own scheme (https for every listed base; the loopback stand-in's is http).
                    base = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
                }

                String url = base.concat(path);
                Request.Builder builder = request.newBuilder();
                builder.url(url);
                // Plain-host requests carry a null Relay tag, so a template that came from a relay
                // request loses its old relay.
                builder.tag(Relay.class, null);
                return builder.build();
            }

            // "relay:" ids are matched against the stored relay list, or against the fallback
            // relays when no list has been loaded.
            String relayId = StringsKt.removePrefix(host, "relay:");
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
                // An unknown relay id fails like a refused connection, which isRetryableError
                // treats as retryable.
                throw new ConnectException("unknown relay");
            }

            // When hostOnly is false, the relay's base path goes in front of the path; otherwise
            // the path is used as given.
            String effectivePath = !hostOnly ? relay.basePath.concat(path) : path;

            Request.Builder builder = request.newBuilder();
            builder.url("https://api.backend.example".concat(effectivePath));
            builder.tag(Relay.class, relay);
            return builder.build();
        } catch (Throwable thrown) {
            // Every throwable, including a malformed host URI, propagates unchanged without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The API bases a call tries, in order: the resolved base first, then the other hosts. */
    public static final List<String> apiBases() {
        String first = resolveApiBase();
        ArrayList<String> bases = new ArrayList<>();
        bases.add(first);
        for (String host : (List<String>) getConfigStore().getHostsFor(currentState())) {
            // Hosts that are already listed are skipped, so each base appears once and keeps its
            // first position.
            if (!bases.contains(host)) {
                bases.add(host);
            }
        }
        return bases;
    }

    /** Remembers the base that answered, so later calls start there. */
    public static final void rememberBase(String base) {
        String trimmed = StringsKt.trimEnd(base, '/');
        // Writes to defaultStore's MMKV, and only when the trimmed base differs from the current
        // host.
        if (!Intrinsics.areEqual(getConfigStore().currentHost(), trimmed)) {
            ((MMKV) defaultStore.storeLazy.getValue()).encode("last_good", trimmed);
        }
    }

    static {
        // baseUrls is parsed first because apiUrls and endpointUrls below are derived from it.
        baseUrls = parseEndpoints((String) ConfigSource.INSTANCE.getValue());

        configLazy = LazyKt.lazy(new Initializer((byte) 12));

        clockSource = new Initializer((byte) 13);

        storeLazy = LazyKt.lazy(new Initializer((byte) 14));

        // A fresh parent Job for the IO scope; nothing shown cancels it.
        Job job = JobKt.Job((Job) null);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));

        lastRefresh = new AtomicLong(0L);
        knownPaths = CollectionsKt.listOf(new String[]{"/config", "/servers", "/client/bootstrap", "/client/recovery", "/multihop"});


        clientFactory = new Initializer((byte) 15);
        defaultStore = new EndpointStorage();

        ArrayList apiCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(baseUrls, 10));

        Iterator apiIterator = baseUrls.iterator();

        while (apiIterator.hasNext()) {
            String base = (String) apiIterator.next();
            apiCandidates.add(base + "/capi/v1");
        }

        apiUrls = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf("https://api.backend.example/api/v1"), (Iterable) apiCandidates);


        ArrayList endpointCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(baseUrls, 10));
        Iterator endpointIterator = baseUrls.iterator();

        while (endpointIterator.hasNext()) {
            String url = (String) endpointIterator.next() + "/downloads/endpoints.json";
            endpointCandidates.add(url);
        }
        // The fixed endpoint-list URL comes first, followed by each parsed base plus
        // "/downloads/endpoints.json".
        endpointUrls = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf("https://backend.example/downloads/endpoints.json"), (Iterable) endpointCandidates);

    }

}
