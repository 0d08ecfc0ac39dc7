package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Locations tab's composables that its rows and headers call (ServerRowContent, ComposeLambda4,
 * ListHeaderContent and the kinds LocationsScreen writes): section titles, the empty text, a
 * server's row (flag or star, name, city, ping and "current"; a click picks the server, the star
 * button marks it a favourite) and a city's group of servers. Only the members those callers use
 * are written.
 */
public final class ServerComposables {
    private ServerComposables() {
    }

    /** The corner radius of the tab's search field (ComposeContentLambda kind 0). */
    public static final float chipGap = 14.0F;

    /** The corner radius of the sort menu (ComposeLambda5 kind 11). */
    public static final float cornerRadius = 14.0F;

    /** A menu row's click area (ComposeLambda5 kind 11): [modifier] clipped to [radius] corners, clickable. */
    public static ModifierChain clickableItem(ModifierChain modifier, Function0 onClick, float radius, Composer composer, int changed, int defaults) {
        return ComposeComponentsKt.pressable(DrawModifiers.clip(modifier, Shapes.rounded(radius)), onClick, 0.0F, 0.0F, composer, 0, 30);
    }

    /**
     * A section title's sort button (ComposeLambda5 kind 10): the current order's name; a click
     * opens the sort menu ([onOpen] gets true).
     */
    public static void emptyState(SortOption sort, Function1 onOpen, Composer composer, int changed) {
        Function0 open = () -> {
            onOpen.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("locations.sort." + sort.name().toLowerCase(Locale.ROOT)), open, null, null, 0L,
                composer, 0, 0x1C);
    }

    /** The gap after a row's leading badge (ButtonComposables.iconSpacing in LambdaDispatcher kind 10). */
    public static final float iconSpacing = 12.0F;

    /**
     * A row's leading badge (Widgets.image in LambdaDispatcher kind 10): [icon] tinted [tint] in a
     * 36 dp circle, on a faint fill of the tint when [filled].
     */
    public static void IconBadge(ImageVector icon, long tint, boolean filled, Composer composer, int changed, int defaults) {
        ModifierChain circle = DrawModifiers.clip(SizeModifiers.size(IdentityModifier.INSTANCE, 36.0F), Shapes.circle);
        Layouts.Box(filled ? DrawModifiers.background(circle, ColorValues.surface, Shapes.circle) : circle, Alignment.Center, (Function2) (c, f) -> {
            Layouts.Icon(icon, tint, 20.0F, null, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A line of the whitelist info sheet (ScreenContent4 kind 1): its icon beside its text. */
    public static void StyledLabel(ImageVector icon, String text, Composer composer, int changed) {
        ModifierChain modifier = IdentityModifier.INSTANCE;
        Layouts.Row(modifier, Arrangement.Start, Alignment.Top, (Function2) (c, f) -> {
            Layouts.Icon(icon, ColorValues.accent, 18.0F, null, null, (Composer) c, 0, 0);
            Layouts.spacer((Composer) c, SizeModifiers.width(modifier, 12.0F));
            ComposeComponentsKt.AppText(text, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, (Composer) c, 0, 252);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The whitelist info sheet: ScreenContent4 kind 0 (the sheet over a full-size backdrop; it and
     * the OK button close it through [onDismiss]); kind 2 is its restart block, as the holder's order
     * (content, then restart) has it for the passport's renderSheet (kinds 4 and 5).
     */
    public static void WhitelistHint(Function0 onDismiss, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1599350474);
        new ScreenContent4(onDismiss, (byte) 0).invoke(composer, 0);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent4(onDismiss, changed, (byte) 2);
        }
    }

    /** A section's title with an optional trailing part (a sort button) on its right. */
    public static final void TitleRow(String title, Function2 trailing, Composer composerBase, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(-1542094127);
        Layouts.Row(PaddingKt.paddingEach(IdentityModifier.INSTANCE, 4.0F, 12.0F, 4.0F, 6.0F), Arrangement.SpaceBetween, Alignment.CenterVertically,
                (c, f) -> {
                    ComposeComponentsKt.AppText(title, TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, (Composer) c, 0, 0xFC);
                    if (trailing != null) {
                        trailing.invoke(c, 0);
                    }
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /** A plain text line in the list (nothing found, nothing loaded). */
    public static final void SectionHeader(String text, Composer composer, int changed) {
        ComposeComponentsKt.AppText(text, TextStyleDefaults.caption, PaddingKt.paddingAll(IdentityModifier.INSTANCE, 12.0F), 0L, null, 0, 0L, null,
                composer, 0, 0xF8);
    }

    /** A favourite's or a recent server's row; [favorite] shows it starred whatever the stored favourites say. */
    public static final void ServerEntry(ComposeCoroutine model, ColituServer server, boolean favorite, Composer composer, int changed, int defaults) {
        row(model, server, favorite, composer);
    }

    /** A server's row in the servers and all-servers sections. */
    public static final void ServerCell(ComposeCoroutine model, ColituServer server, boolean favorite, ModifierChain modifier, boolean compact,
            Composer composer, int changed, int defaults) {
        row(model, server, favorite, composer);
    }

    /** The servers of one city: the city's name, then a row each (ComposeLambda5 kind 12 is its restart block). */
    public static final void CityGroupSection(ComposeCoroutine model, GroupEntry group, ModifierChain modifier, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1310433521);
        ComposeComponentsKt.AppText(group.name, TextStyleDefaults.label, PaddingKt.paddingEach(IdentityModifier.INSTANCE, 4.0F, 8.0F, 4.0F, 4.0F), 0L,
                null, 0, 0L, null, composer, 0, 0xF8);
        for (ColituServer server : group.servers) {
            composer.startMovableGroup(1310433522, server.id);
            row(model, server, false, composer);
            composer.endMovableGroup();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda5(model, group, modifier, changed, (byte) 12);
        }
    }

    /**
     * The rows' entrance, staggered by their position and started when the list was shown
     * ([shownAt]): the stand-in draws nothing, so the modifier is the plain one.
     */
    public static final ModifierChain showBriefly(int index, long shownAt, Composer composer) {
        return IdentityModifier.INSTANCE;
    }

    private static void row(ComposeCoroutine model, ColituServer server, boolean favorite, Composer composerBase) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(server.id.hashCode());
        boolean starred = favorite || model.isFavorite(server.id);
        StringBuilder subtitle = new StringBuilder(server.city != null ? CityNameLocalizer.localizeCity(server.city, null) : server.countryCode != null ? server.countryCode : "");
        Integer ping = model.pingOf(server.id);
        if (ping != null) {
            subtitle.append(" \u00b7 ").append(ping).append(" ms");
        }
        if (!server.isAvailable) {
            subtitle.append(" \u00b7 ").append(CityData.lookupTranslation("locations.unavailable"));
        }
        if (model.isCurrent(server.id)) {
            subtitle.append(" \u00b7 ").append(CityData.lookupTranslation("locations.current"));
        }
        String code = server.countryCode != null ? server.countryCode.toLowerCase(Locale.ROOT) : "none";
        ImageVector icon = starred ? IconResources.featured : new ImageVector("flag_" + code);
        Function0 pick = () -> {
            model.pickServer(server);
            return Unit.INSTANCE;
        };
        Function0 star = () -> {
            model.toggleFavorite(server);
            return Unit.INSTANCE;
        };
        String starLabel = CityData.lookupTranslation(starred ? "locations.unfavorite" : "locations.favorite") + " " + server.displayName;
        Function2 trailing = (c, f) -> {
            ComposeComponentsKt.CircleIconButton(IconResources.featured, star, null, 36.0F, starLabel, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ComposeComponentsKt.IconRow(icon, server.displayName, subtitle.toString(), pick, trailing, null, 2, composer, 0, 0x20);
        composer.endReplaceGroup();
    }
}
