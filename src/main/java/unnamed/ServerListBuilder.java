/*
 * Fills a LazyColumn scope when invoked, adding keyed rows with content types, and returns Unit.
 * The constructor only stores lists, flags and state holders. invoke reads those, plus the
 * ComposeCoroutine model's premium flag, servers and routes, to decide which sections appear. One
 * running index numbers the watchlist, server, item and route rows in the order they are emitted.
 * Those rows share one key deduplicator, while favourites and recents use their own. Each row's
 * content is a small lambda object capturing the model and the row data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Emits server list rows into a lazy list scope in fixed order: title, search, favourites and
 * recents, chips, promo, then an empty row or watchlist, servers, items and routes.
 * (LocationsScreen.LocationsTab builds it.)
 */
public final class ServerListBuilder implements Function1 {
    /**
     * Only checked for emptiness, to decide whether the sec-all header appears.
     */
    public final ArrayList allServers;
    /**
     * Passed unchanged to every watchlist, server, item and route row.
     */
    public final long timestamp;
    public final boolean isCompact;
    public final String filter;
    public final String query;
    public final ComposeCoroutine model;
    public final List hops;
    public final List routes;
    public final List watchlist;
    public final List servers;
    public final ArrayList items;
    public final PointLabelList state;
    /**
     * Shared by the sec-first and sec-hop headers, together with onHopClick.
     */
    public final SortOption navigation;
    public final MutableState onHopClick;
    public final MutableState onFavoriteClick;
    /**
     * Handed only to favourite rows.
     */
    public final LinkedHashSet selectedIds;
    public final MutableState onChipClick;
    public final Function0 onPromoDismiss;

    /**
     * Positional lists map as follows: list to hops, list2 to routes, list3 to watchlist, list4 to
     * servers, the first ArrayList to allServers and the second to items. Swapping two same-typed
     * arguments still compiles but feeds the wrong sections.
     */
    public ServerListBuilder(String str, PointLabelList pointLabelList, ComposeCoroutine serverClient, List list, List list2, List list3, List list4, ArrayList arrayList, ArrayList arrayList2, MutableState mutableState, LinkedHashSet linkedHashSet, boolean z, String str2, MutableState mutableState2, Function0 callback, long j, SortOption navigationState, MutableState mutableState3) {
        List emptyList = CityData.supportedLanguages;
        this.query = str;
        this.state = pointLabelList;
        this.model = serverClient;
        this.hops = list;
        this.routes = list2;
        this.watchlist = list3;
        this.servers = list4;
        this.allServers = arrayList;
        this.items = arrayList2;
        this.onFavoriteClick = mutableState;
        this.selectedIds = linkedHashSet;
        this.isCompact = z;
        this.filter = str2;
        this.onChipClick = mutableState2;
        this.onPromoDismiss = callback;
        this.timestamp = j;
        this.navigation = navigationState;
        this.onHopClick = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyDslKt.LazyListScope LazyColumn = (LazyDslKt.LazyListScope) obj;
        PointLabelList pointLabelList = this.state;
        // Favourites come from pointLists and recents from labels of the shared PointLabelList.
        ArrayList list = pointLabelList.pointLists;
        List emptyList = CityData.supportedLanguages;
        ComposeCoroutine serverClient = this.model;
        ServerListContent serverListContent = new ServerListContent(serverClient, (byte) 0);
        // Title and search rows are always emitted first, whatever the query or data. The search
        // row receives onFavoriteClick.
        LazyColumn.item("title", "title", new ComposableLambdaImpl(750217388, true, serverListContent));
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(this.onFavoriteClick, (byte) 0);
        LazyColumn.item("search", "search", new ComposableLambdaImpl(2035715989, true, composeContentLambda));
        String str = this.query;
        // favourites and recents are only listed while no search query is entered
        if (str.length() == 0) {
            // This deduplicator is local to favourites and recents. Their fav- and rec- prefixes
            // can never equal the wl-, s-, g- or r- keys of the later block, which uses its own
            // instance.
            KeyDeduplicator keyDeduplicator = new KeyDeduplicator((byte) 18);
            ArrayList list2 = pointLabelList.labels;
            if (!list.isEmpty()) {
                ScreenContent3 screenContent3 = new ScreenContent3((byte) 4);
                LazyColumn.item("sec-fav", "section", new ComposableLambdaImpl(1670168310, true, screenContent3));
                for (Object obj2 : list) {
                    ColituServer profileItem2 = (ColituServer) obj2;
                    String o = keyDeduplicator.dedupe("fav-" + profileItem2.id);
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(serverClient, profileItem2, this.selectedIds, (byte) 3);
                    LazyColumn.item(o, "server", new ComposableLambdaImpl(489752652, true, composeLambda2));
                }
            }
            if (!list2.isEmpty()) {
                HeaderContent headerContent = new HeaderContent(pointLabelList);
                LazyColumn.item("sec-recent", "section", new ComposableLambdaImpl(-955078305, true, headerContent));
                for (Object obj3 : list2) {
                    ColituServer profileItem22 = (ColituServer) obj3;
                    String o2 = keyDeduplicator.dedupe("rec-" + profileItem22.id);
                    RenderLambda renderLambda = new RenderLambda(serverClient, profileItem22, (byte) 2);
                    LazyColumn.item(o2, "server", new ComposableLambdaImpl(-1463159499, true, renderLambda));
                }
            }
        }
        // The chips row is always present and receives onChipClick, filter and isCompact.
        ListHeaderContent listHeaderContent = new ListHeaderContent(serverClient, this.onChipClick, this.filter, this.isCompact);
        LazyColumn.item("chips", "chips", new ComposableLambdaImpl(-1312084364, true, listHeaderContent));
        // The promo row is added only when the model is not premium, and it receives
        // onPromoDismiss.
        if (!serverClient.isPremium()) {
            HeaderContent headerContent2 = new HeaderContent(this.onPromoDismiss);
            LazyColumn.item("promo", "promo", new ComposableLambdaImpl(2116003482, true, headerContent2));
        }
        // This empty row depends on the model's full data. It appears only when the model has
        // neither servers nor routes, and then no further rows are emitted.
        if (serverClient.getServers().isEmpty() && serverClient.getRoutes().isEmpty()) {
            ServerListContent serverListContent2 = new ServerListContent(serverClient, (byte) 1);
            LazyColumn.item("empty", "empty", new ComposableLambdaImpl(-495873612, true, serverListContent2));
        } else {
            List list3 = this.hops;
            // When data exists but hops and routes are both empty, the filter-and-query empty row
            // is added and invoke returns at once, so watchlist rows are skipped in this case too.
            if (list3.isEmpty()) {
                List list4 = this.routes;
                if (list4.isEmpty()) {
                    RenderLambda renderLambda2 = new RenderLambda(this.filter, str);
                    LazyColumn.item("empty", "empty", new ComposableLambdaImpl(-1427952597, true, renderLambda2));
                    return Unit.INSTANCE;
                }
            }
            // Shared by watchlist, server, item and route rows. LazyColumn keys must be unique,
            // and the s- prefix is used both for servers and for ServerEntry items, so one id can
            // reach dedupe twice.
            KeyDeduplicator keyDeduplicator2 = new KeyDeduplicator((byte) 18);
            // Running row index for every row type below. Example: 2 watchlist rows take 0 and 1,
            // 3 server rows take 2 to 4, and the first item then gets 5.
            int i5 = 0;
            for (Object obj4 : this.watchlist) {
                ColituServer profileItem23 = (ColituServer) obj4;
                String o3 = keyDeduplicator2.dedupe("wl-" + profileItem23.id);
                ServerRowContent serverRowContent = new ServerRowContent(serverClient, profileItem23, i5, this.timestamp, (byte) 0);
                LazyColumn.item(o3, "server", new ComposableLambdaImpl(308613473, true, serverRowContent));
                i5++;
            }
            if (!list3.isEmpty()) {
                List list5 = this.servers;
                // The first section header is built from servers, not hops; hops only decide
                // whether this whole section exists.
                ListHeaderContent listHeaderContent2 = new ListHeaderContent(list5, this.isCompact, this.navigation, this.onHopClick);
                LazyColumn.item("sec-first", "section", new ComposableLambdaImpl(90404496, true, listHeaderContent2));
                Iterator it = list5.iterator();
                while (it.hasNext()) {
                    ColituServer profileItem24 = (ColituServer) it.next();
                    int i7 = i5 + 1;
                    String o4 = keyDeduplicator2.dedupe("s-" + profileItem24.id);
                    ServerRowContent serverRowContent2 = new ServerRowContent(serverClient, profileItem24, i5, this.timestamp, (byte) 1);
                    LazyColumn.item(o4, "server", new ComposableLambdaImpl(-1090011162, true, serverRowContent2));
                    i5 = i7;
                }
                // The sec-all header needs both servers and allServers to be non-empty, but the
                // items loop below runs either way.
                if (!list5.isEmpty() && !this.allServers.isEmpty()) {
                    List emptyList2 = CityData.supportedLanguages;
                    ScreenContent3 screenContent32 = new ScreenContent3((byte) 3);
                    LazyColumn.item("sec-all", "section", new ComposableLambdaImpl(487110229, true, screenContent32));
                }
                for (Object obj5 : this.items) {
                    ListEntry listEntry = (ListEntry) obj5;
                    int i8 = i5 + 1;
                    // ServerEntry rows use content type server and are keyed by server id.
                    // GroupEntry rows use content type group and are keyed by group name.
                    if (listEntry instanceof ServerEntry) {
                        ServerEntry serverEntry = (ServerEntry) listEntry;
                        String o5 = keyDeduplicator2.dedupe("s-" + serverEntry.server.id);
                        ComposeLambda4 composeLambda4 = new ComposeLambda4(serverClient, serverEntry, i5, this.timestamp, (byte) 0);
                        LazyColumn.item(o5, "server", new ComposableLambdaImpl(-1697287717, true, composeLambda4));
                    } else if (listEntry instanceof GroupEntry) {
                        GroupEntry groupEntry = (GroupEntry) listEntry;
                        String o6 = keyDeduplicator2.dedupe("g-".concat(groupEntry.name));
                        ComposeLambda4 composeLambda42 = new ComposeLambda4(serverClient, groupEntry, i5, this.timestamp, (byte) 1);
                        LazyColumn.item(o6, "group", new ComposableLambdaImpl(-774055470, true, composeLambda42));
                    } else {
                        // Only the two ListEntry subtypes are handled. Any other entry goes to
                        // WhenBranch.noMatch, and invoke stops there, keeping the rows added so
                        // far.
                        WhenBranch.noMatch();
                        return null;
                    }
                    i5 = i8;
                }
            }
            // Routes are emitted whenever non-empty, even when hops is empty, and they continue
            // the running index. Their header receives hops, navigation and onHopClick.
            if (!this.routes.isEmpty()) {
                ComposeLambda2 composeLambda22 = new ComposeLambda2(this.hops, this.navigation, this.onHopClick);
                LazyColumn.item("sec-hop", "section", new ComposableLambdaImpl(1760125177, true, composeLambda22));
                Iterator it2 = this.routes.iterator();
                while (it2.hasNext()) {
                    ColituServer profileItem25 = (ColituServer) it2.next();
                    int i9 = i5 + 1;
                    String o7 = keyDeduplicator2.dedupe("r-" + profileItem25.id);
                    ServerRowContent serverRowContent3 = new ServerRowContent(serverClient, profileItem25, i5, this.timestamp, (byte) 2);
                    // Route rows carry content type route rather than server.
                    LazyColumn.item(o7, "route", new ComposableLambdaImpl(1252043983, true, serverRowContent3));
                    i5 = i9;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
