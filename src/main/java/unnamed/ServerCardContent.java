/*
 * Lays out the home screen's server card as one full-width row: an optional country flag, a column
 * with the title and optional subtitle, then a muted chevron. The captured fields are fixed at
 * construction and read only inside the row's content lambdas.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's server card body (il1 in the decompiled file, HomeScreens.ServerCard): the
 * server's flag (none in fastest mode), its title and subtitle, and a chevron to the list.
 */
public final class ServerCardContent implements Function2 {
    public final ComposeCoroutine model;
    public final boolean fastest;
    public final Server server;
    public final String title;
    public final String subtitle;

    public ServerCardContent(ComposeCoroutine model, boolean fastest, Server server, String title, String subtitle) {
        this.model = model;
        this.fastest = fastest;
        this.server = server;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // When changed & 3 equals 2, the inputs are known unchanged and this is not a forced run,
        // so the body is skipped.
        if (impl.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            Layouts.Row(SizeModifiers.fillMaxWidth(base, 1.0F), Arrangement.Start, Alignment.CenterVertically, (c, f) -> {
                // Fastest mode, or a null server, draws no flag and no 12 dp gap, so the title
                // starts at the row's left edge.
                if (!fastest && server != null) {
                    ComposeComponentsKt.CountryFlag(server.countryCode, 28.0F, (Composer) c, 48);
                    Layouts.spacer((Composer) c, SizeModifiers.width(base, 12.0F));
                }
                // A weight of 1 with fill set to true gives the column all remaining width, which
                // pins the chevron to the right edge.
                Layouts.Column(new WeightModifier(1.0F, true), Arrangement.Top, Alignment.Start, (c2, f2) -> {
                    ComposeComponentsKt.AppText(title, TextStyleDefaults.label, null, 0L, null, 1, 0L, null, (Composer) c2, 196608, 220);
                    // An empty subtitle adds no second line, so the title is shown alone.
                    if (subtitle.length() > 0) {
                        ComposeComponentsKt.AppText(subtitle, TextStyleDefaults.caption, null, 0L, null, 1, 0L, null, (Composer) c2, 196608, 220);
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
                Layouts.Icon(AppIcons.chevron, ColorValues.textMuted, 18.0F, null, null, (Composer) c, 384, 24);
                return Unit.INSTANCE;
            }, impl);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
