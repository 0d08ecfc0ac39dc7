package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The shell's Locations tab (J12): the first commit's ServerListBuilder lays the list out; this
 * composable, which the first commit does not hold, keeps the tab's state (the search, the category
 * chip, the sort order and its menu) and hands ServerListBuilder the lists it expects: the
 * favourites and recents (the view model's, kept in its store), the servers matching the search and
 * chip in the chosen order, the recommended ones among them, the all-servers entries (the servers
 * of a city with several taken together) and the multihop routes. Picking a row selects its server
 * (ComposeCoroutine.pickServer: a recent, the local choice, then ServerChoice's sync and switch).
 *
 * The kinds of the merged lambda classes this list calls that are still out of the build (their
 * other kinds need the passport, split, pager and text-layout code) are written below under their
 * own names until their classes come in: SearchFieldContent (ComposeContentLambda kind 0),
 * SectionTitleContent (ScreenContent3 kinds 3 and 4), FavoriteRowContent and MultihopHeaderContent
 * (ComposeLambda2 kinds 3 and 2), RecentRowContent and EmptyResultContent (RenderLambda kinds 2 and 3).
 */
public final class LocationsScreen {
    private LocationsScreen() {
    }

    /** The tab's content; [onPromo] opens the plan (the promo row's click). */
    public static void LocationsTab(ComposeCoroutine model, Function0 onPromo, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startReplaceGroup(-1449317321);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            // search, category chip, sort order, sort menu open
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(""), SnapshotStateKt.mutableStateOf("all"),
                    SnapshotStateKt.mutableStateOf(SortOption.RECOMMENDED), SnapshotStateKt.mutableStateOf(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        MutableState[] s = (MutableState[]) remembered;
        Object shownAt = composer.rememberedValue();
        if (shownAt == DefaultPlaceholder.INSTANCE) {
            shownAt = System.currentTimeMillis();
            composer.updateRememberedValue(shownAt);
        }
        String query = (String) s[0].getValue();
        String filter = (String) s[1].getValue();
        SortOption sort = (SortOption) s[2].getValue();
        if ((Boolean) s[3].getValue()) {
            SortMenu(sort, s[2], s[3], composer);
        }
        List<ColituServer> matches = sort.sorted(matching(model.getServers(), query, filter), model);
        List favoriteIds = (List) model.favoriteIds.getValue();
        PointLabelList favoritesAndRecents = new PointLabelList(new ArrayList<>(model.serversWithIds(favoriteIds)),
                new ArrayList<>(model.serversWithIds((List) model.recentIds.getValue())));
        List<ColituServer> recommended = new ArrayList<>();
        for (ColituServer server : matches) {
            if (server.recommended || server.isRecommended) {
                recommended.add(server);
            }
        }
        List<ColituServer> routes = matching(model.getRoutes(), query, "all");
        // A whitelisted network's servers come first (the whitelist job); none are marked here.
        List<ColituServer> whitelist = new ArrayList<>();
        ServerListBuilder content = new ServerListBuilder(query, favoritesAndRecents, model, matches, routes, whitelist, recommended,
                new ArrayList<>(matches), entries(matches), s[0], new LinkedHashSet<>(favoriteIds), false, filter, s[1], onPromo, (Long) shownAt,
                sort, s[3]);
        LazyDslKt.LazyColumn(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 16.0F), null, null, false, null, null, null, true, content, composer, 0,
                0);
        composer.endReplaceGroup();
    }

    /**
     * The servers whose name, city, country code or id holds [query] (case and surrounding spaces
     * ignored), and, unless [category] is "all", that name the category.
     */
    static List<ColituServer> matching(List<ColituServer> servers, String query, String category) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<ColituServer> out = new ArrayList<>();
        for (ColituServer server : servers) {
            boolean inCategory = category.equals("all");
            for (Object c : server.categories) {
                inCategory |= ((String) c).equalsIgnoreCase(category);
            }
            if (inCategory && (q.isEmpty() || holds(server.displayName, q) || holds(server.city, q) || holds(server.countryCode, q) || holds(server.id, q))) {
                out.add(server);
            }
        }
        return out;
    }

    private static boolean holds(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }

    /** The all-servers entries in the servers' order: a city with several servers is one group, where its first server stands. */
    static ArrayList entries(List<ColituServer> servers) {
        Map<String, List<ColituServer>> byCity = new LinkedHashMap<>();
        for (ColituServer server : servers) {
            String city = server.city != null ? server.city : server.id;
            byCity.computeIfAbsent(server.countryCode + "|" + city, k -> new ArrayList<>()).add(server);
        }
        ArrayList out = new ArrayList();
        for (List<ColituServer> group : byCity.values()) {
            ColituServer first = group.get(0);
            out.add(group.size() == 1 ? new ServerEntry(first) : new GroupEntry(first.city, first.countryCode, group));
        }
        return out;
    }

    /** The sort menu (ComposeLambda5 kind 11's rows): every order by its name, the chosen one marked; a pick closes it. */
    static void SortMenu(SortOption current, MutableState sortState, MutableState open, ComposerImpl composer) {
        Function0 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        DialogKt.Dialog(close, null, (c, f) -> {
            for (SortOption option : SortOption.getEntries()) {
                ((ComposerImpl) c).startMovableGroup(405783273, option);
                Function0 choose = () -> {
                    sortState.setValue(option);
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                ComposeComponentsKt.Chip(CityData.lookupTranslation("locations.sort." + option.name().toLowerCase(Locale.ROOT)), option == current, choose,
                        (Composer) c, 0);
                ((ComposerImpl) c).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}

/** ComposeContentLambda kind 0 (until ComposeContentLambda compiles): the search field, with a clear button while it holds text. */
final class SearchFieldContent implements Function3 {
    private final MutableState state;

    SearchFieldContent(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composerBase, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        String query = (String) state.getValue();
        String placeholder = CityData.lookupTranslation("locations.search") + "\u2026";
        String label = CityData.lookupTranslation("locations.search");
        ComposableLambdaImpl trailing = null;
        // The clear button shows only while the field holds text.
        if (query.length() == 0) {
            composer.startReplaceGroup(1077267208);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2112961222);
            trailing = ComposableLambdaImpl.rememberComposableLambda(2070746937, new ScreenLambda(state, (byte) 2), composer);
            composer.end(false);
        }
        Object setter = composer.rememberedValue();
        if (setter == DefaultPlaceholder.INSTANCE) {
            setter = new ValueSetter(state, (byte) 17);
            composer.updateRememberedValue(setter);
        }
        ComposeComponentsKt.AppTextField(query, (kotlin.jvm.functions.Function1) setter, label, null, placeholder, false, 0, 0, null, null, null, trailing,
                true, false, 0L, null, null, 0.0F, null, composer, 0, 0, 0x7F7E8);
        return Unit.INSTANCE;
    }
}

/** ScreenContent3 kinds 3 and 4 (until ScreenContent3 compiles): the all-servers and the favourites titles. */
final class SectionTitleContent implements Function3 {
    private final byte kind;

    SectionTitleContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerComposables.TitleRow(CityData.lookupTranslation(kind == 3 ? "locations.allServers" : "quick.favorites"), null, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}

/** ComposeLambda2 kind 3 (until ComposeLambda2 compiles): a favourite's row, starred when the set holds its id. */
final class FavoriteRowContent implements Function3 {
    private final ComposeCoroutine model;
    private final ColituServer server;
    private final Set selected;

    FavoriteRowContent(ComposeCoroutine model, ColituServer server, Set selected) {
        this.model = model;
        this.server = server;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerComposables.ServerEntry(model, server, selected.contains(server.id), (Composer) composer, 8, 0);
        return Unit.INSTANCE;
    }
}

/** RenderLambda kind 2 (until RenderLambda compiles): a recent server's row. */
final class RecentRowContent implements Function3 {
    private final ComposeCoroutine model;
    private final ColituServer server;

    RecentRowContent(ComposeCoroutine model, ColituServer server) {
        this.model = model;
        this.server = server;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerComposables.ServerEntry(model, server, false, (Composer) composer, 8, 4);
        return Unit.INSTANCE;
    }
}

/**
 * RenderLambda kind 3 (until RenderLambda compiles): nothing matches. "cat.empty" for a chosen
 * category with no search, else "locations.empty".
 */
final class EmptyResultContent implements Function3 {
    private final String category;
    private final String query;

    EmptyResultContent(String category, String query) {
        this.category = category;
        this.query = query;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerComposables.SectionHeader(CityData.lookupTranslation(!category.equals("all") && query.length() == 0 ? "cat.empty" : "locations.empty"),
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * ComposeLambda2 kind 2 (until ComposeLambda2 compiles): the multihop routes' title and hint; with
 * no single server listed, the sort button sits here (ComposeLambda5 kind 10).
 */
final class MultihopHeaderContent implements Function3 {
    private final List servers;
    private final SortOption sort;
    private final MutableState sortMenuOpen;

    MultihopHeaderContent(List servers, SortOption sort, MutableState sortMenuOpen) {
        this.servers = servers;
        this.sort = sort;
        this.sortMenuOpen = sortMenuOpen;
    }

    @Override
    public Object invoke(Object scope, Object composerBase, Object changed) {
        Composer composer = (Composer) composerBase;
        ServerComposables.TitleRow(CityData.lookupTranslation("multihop.section"), servers.isEmpty() ? ListHeaderContent.sortButton(sort, sortMenuOpen) : null,
                composer, 0, 0);
        ComposeComponentsKt.AppText(CityData.lookupTranslation("multihop.sectionHint"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0,
                0xFC);
        return Unit.INSTANCE;
    }
}
