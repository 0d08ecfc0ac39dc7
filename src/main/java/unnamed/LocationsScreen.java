package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The shell's Locations tab: the first commit's ServerListBuilder lays the list out; this
 * composable, which the first commit does not hold, keeps the tab's state (the search, the category
 * chip, the sort order and its menu) and hands ServerListBuilder the lists it expects: the
 * favourites and recents (the view model's, kept in its store), the servers matching the search and
 * chip in the chosen order, the recommended ones among them, the all-servers entries (the servers
 * of a city with several taken together) and the multihop routes. Picking a row selects its server
 * (ComposeCoroutine.pickServer: a recent, the local choice, then ServerChoice's sync and switch).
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
        // A whitelisted network's servers come first: while the probe finds the network under the
        // whitelist the choice was made for, the matching servers marked whitelistOk.
        List<ColituServer> whitelist = new ArrayList<>();
        if (model.appliedWhitelist() != null && model.isWhitelistCurrent()) {
            for (ColituServer server : matches) {
                if (server.whitelistOk) {
                    whitelist.add(server);
                }
            }
        }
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

    /**
     * Home's quick servers (moved word for word out of Closeables, which hands on to it): up to
     * three featured servers, recents first, each a chip that picks it; nothing at all without one.
     */
    public static final void QuickServers(ComposeCoroutine model, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-856431854);
        int dirty = (impl.changedInstance(model) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        RecomposeScopeImpl scope;
        Function2 update;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ServerGroups groups = ServerLists.groupsOf(model);
            // cn3 history = ServerHistory.store; (a read of the history store's static that R8 kept; nothing uses it)
            // Recent servers come before all servers, and the id set keeps the first copy of each,
            // so a recent entry wins over its duplicate.
            List merged = CollectionsKt.plus((Collection) groups.recent, (Iterable) groups.all);
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            int size = merged.size();
            int index = 0;
            while (index < size) {
                Object item = merged.get(index);
                index++;
                if (seen.add(((Server) item).id)) {
                    unique.add(item);
                }
            }
            ArrayList featured = new ArrayList<>();
            int uniqueSize = unique.size();
            int uniqueIndex = 0;
            while (uniqueIndex < uniqueSize) {
                Object item = unique.get(uniqueIndex);
                uniqueIndex++;
                if (((Server) item).featured) {
                    featured.add(item);
                }
            }
            // Only featured servers become chips. With none, nothing is drawn, not even the
            // spacer.
            List top = CollectionsKt.take(featured, 3);
            if (top.isEmpty()) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    update = (c, f) -> {
                        QuickServers(model, modifier, (Composer) c, changed | 1);
                        return Unit.INSTANCE;
                    };
                    scope.block = update;
                    return;
                }
                return;
            }
            Layouts.spacer(impl, SizeModifiers.height(IdentityModifier.INSTANCE, 10.0F));
            ModifierChain filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(new Arrangement(8.0F, true, new AlignmentLambda((byte) 29)), Alignment.Top, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, filled);
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            impl.startReplaceGroup(1682565179);
            for (Server server : (List<Server>) top) {
                // Each chip's group is keyed by server.id.
                impl.startMovableGroup(623939468, server.id);
                WeightModifier weight = new WeightModifier(1.0F, false);
                // long[] flags = VpnController.stableFlags; List defaults = Server.defaults; (reads of statics R8 kept; nothing uses them)
                QuickServerChip(model, server, weight, impl, dirty & 0xe | 8);
                impl.end(false);
            }
            impl.end(false);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = (c, f) -> {
            QuickServers(model, modifier, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
        scope.block = update;
    }

    /** One quick server (moved word for word out of Closeables): its flag and name; a click picks it, the one in use is outlined. */
    public static final void QuickServerChip(ComposeCoroutine model, Server server, WeightModifier weight, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1029333570);
        int dirty = changed | (impl.changedInstance(model) ? 4 : 2) | (impl.changed(server) ? 32 : 16) | (impl.changed(weight) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = CityData.supportedLanguages;
            Shape shape = Shapes.pill();
            String id = server.id;
            Multihop multihop = server.multihop;
            boolean current = model.isCurrent(id);
            List places = Places.all;
            String cityName = Places.name(server.cityCode, null);
            // Multihop servers always show the server name. Single-hop servers show the city when
            // it is not blank.
            String label = multihop != null ? ComposeCoroutine.serverName(server) : !StringsKt.isBlank(cityName) ? cityName : ComposeCoroutine.serverName(server);
            String description;
            // The description adds the city only when it differs from the server name, so the same
            // word is not repeated.
            if (multihop == null && !StringsKt.isBlank(cityName) && !cityName.equals(ComposeCoroutine.serverName(server))) {
                description = StringConcat.concat(ComposeCoroutine.serverName(server), ", ", cityName);
            } else {
                description = ComposeCoroutine.serverName(server);
            }
            boolean changedDesc = impl.changed(description) | impl.changed(current);
            Object semantics = impl.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (changedDesc || semantics == empty) {
                // l40: the chip's description (the stand-in keeps no selected state).
                semantics = new TextSemanticsLambda(description, (byte) 5);
                impl.updateRememberedValue(semantics);
            }
            ModifierChain described = SemanticsModifiers.semantics(weight, (Function1) semantics);
            // The select action is rebuilt when the server slot reads 32, when the model slot
            // reads 4, or when impl.changedInstance(model) is true.
            int changedDeps = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) != 4 && !impl.changedInstance(model) ? 0 : 1);
            Object select = impl.rememberedValue();
            if (changedDeps != 0 || select == empty) {
                // al1 kind 0: picks the chip's server as the list's rows do.
                select = (Function0) () -> {
                    model.pickServerById(server.id);
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(select);
            }
            ModifierChain styled = PaddingKt.paddingEach(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.widthIn(ComposeComponentsKt.pressable(described, (Function0) select, 0.0F, 0.0F, impl, 0, 30), 48.0F, 0.0F, 2), shape),
                    ColorValues.surface, Shape.RectangleShape), current ? 1.5F : 1.0F, current ? ColorValues.accent : ColorValues.outline, shape), 8.0F, 6.0F, 14.0F, 6.0F);
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, styled);
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            String flagCode;
            // Multihop chips show the exit flag. When there is no exit country, or the server is
            // single-hop, the server's own country is used.
            if (multihop == null || (flagCode = multihop.exit.countryCode) == null) {
                flagCode = server.countryCode;
            }
            ComposeComponentsKt.CountryFlag(flagCode, 24.0F, impl, 48);
            Layouts.spacer(impl, SizeModifiers.width(IdentityModifier.INSTANCE, 8.0F));
            ComposeComponentsKt.AppText(label, TextStyleDefaults.body, null, 0L, null, 2, TextUnits.sp(13.5), null, impl, 1769472, 156);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda5(model, server, weight, changed, (byte) 6);
        }
    }

    /** The sort menu, ComposeLambda5 kind 11 (every order by its name, the chosen one marked; a pick closes it), as a dialog. */
    static void SortMenu(SortOption current, MutableState sortState, MutableState open, ComposerImpl composer) {
        Function0 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function1 choose = option -> {
            sortState.setValue(option);
            return Unit.INSTANCE;
        };
        DialogKt.Dialog(close, null, new ComposeLambda5(choose, open, current, (byte) 11), composer, 0, 0);
    }
}
