package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two rows of the Locations list (ServerListBuilder): the category chips ("all" and each category
 * the servers name, "cat." and the category; a chip sets [filterState]) and the servers section's
 * title (recommended servers first when there are any) with the sort button, which opens the
 * sort menu ([sortMenuOpen]).
 */
public final class ListHeaderContent implements Function3 {
    public final ComposeCoroutine model;
    public final MutableState filterState;
    public final String filter;
    public final boolean isCompact;
    public final List servers;
    public final SortOption sort;
    public final MutableState sortMenuOpen;

    public ListHeaderContent(ComposeCoroutine model, MutableState filterState, String filter, boolean isCompact) {
        this.model = model;
        this.filterState = filterState;
        this.filter = filter;
        this.isCompact = isCompact;
        this.servers = null;
        this.sort = null;
        this.sortMenuOpen = null;
    }

    public ListHeaderContent(List servers, boolean isCompact, SortOption sort, MutableState sortMenuOpen) {
        this.model = null;
        this.filterState = null;
        this.filter = null;
        this.isCompact = isCompact;
        this.servers = servers;
        this.sort = sort;
        this.sortMenuOpen = sortMenuOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composerBase, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        if (model == null) {
            String title = CityData.lookupTranslation(servers.isEmpty() ? "locations.allServers" : "locations.recommended");
            ServerComposables.TitleRow(title, sortButton(sort, sortMenuOpen), composer, 0, 0);
            return Unit.INSTANCE;
        }
        List<String> categories = new ArrayList<>();
        categories.add("all");
        for (ColituServer server : model.getServers()) {
            for (Object category : server.categories) {
                String name = ((String) category).toLowerCase(Locale.ROOT);
                if (!categories.contains(name)) {
                    categories.add(name);
                }
            }
        }
        Layouts.Row(PaddingKt.paddingEach(IdentityModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 4.0F), Arrangement.Start, Alignment.CenterVertically, (c, f) -> {
            for (String category : categories) {
                ((ComposerImpl) c).startMovableGroup(-1312084365, category);
                Function0 choose = () -> {
                    filterState.setValue(category);
                    return Unit.INSTANCE;
                };
                ComposeComponentsKt.Chip(CityData.lookupTranslation("cat." + category), category.equals(filter), choose, (Composer) c, 0);
                ((ComposerImpl) c).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /** The sort button of a section's title (ComposeLambda5 kind 10: the current order's name; a click opens the sort menu). */
    static Function2 sortButton(SortOption sort, MutableState sortMenuOpen) {
        return new ComposeLambda5(java.util.Collections.emptyList(), sort, sortMenuOpen, (byte) 10);
    }
}
