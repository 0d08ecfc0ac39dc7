/*
 * Draws the sheet's column only while its transition state currently reads true, so nothing shows
 * before the sheet reaches its shown state. The column runs top to bottom: name, an optional level
 * label, a 140-unit stamp image with its number, an optional line naming the active server, one
 * link per listed server, then share and close links. Taps leave through three routes: onSelect
 * with the tapped server, StampCard.shareStamp with the context and stamp, and onClose.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of a country's stamp sheet (StampCard.drawStampSheet): the country's name, its level,
 * the stamp and its number, the server of that country the connection uses, the country's servers
 * (a tap hands the server to onSelect), the share of the stamp image and close.
 */
public final class StampSheetContent implements Function2 {
    public final Function0 onClose;
    public final MutableTransitionState sheetState;
    public final Shape sheetShape;
    public final DemoState stamp;
    public final StampProgress progress;
    /**
     * May be null, in which case no level label is drawn.
     */
    public final MembershipTier level;
    /**
     * May be null; when set, its name is shown in accent under the stamp number.
     */
    public final ProfileItem2 active;
    /**
     * Each element is cast to ProfileItem2 when drawn, so the list must hold only those.
     */
    public final ArrayList items;
    public final String countryName;
    public final Context context;
    public final ComposeCoroutine client;
    public final Function1 onSelect;

    public StampSheetContent(Function0 onClose, MutableTransitionState sheetState, Shape sheetShape, DemoState stamp, StampProgress progress,
            MembershipTier level, ProfileItem2 active, ArrayList items, String countryName, Context context, ComposeCoroutine client, Function1 onSelect) {
        this.onClose = onClose;
        this.sheetState = sheetState;
        this.sheetShape = sheetShape;
        this.stamp = stamp;
        this.progress = progress;
        this.level = level;
        this.active = active;
        this.items = items;
        this.countryName = countryName;
        this.context = context;
        this.client = client;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Both a false and a null current state return before anything is drawn.
        if (!Boolean.TRUE.equals(this.sheetState.getCurrentState())) {
            return Unit.INSTANCE;
        }
        // Order matters: clipping before the background makes the surface fill take the sheet's
        // shape, and padding after it keeps the 20-unit inset inside the coloured area.
        ModifierChain sheet = PaddingKt.paddingAll(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), this.sheetShape),
                ColorValues.surface, Shape.RectangleShape), 20.0F);
        Layouts.Column(sheet, Arrangement.Top, Alignment.CenterHorizontally, (c, f) -> {
            Composer inner = (Composer) c;
            ComposeComponentsKt.AppText(this.countryName, TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            if (this.level != null) {
                StampCard.drawLevelLabel(this.level, inner, 0);
            }
            StampCard.drawStampImage(this.stamp, this.progress, SizeModifiers.size(IdentityModifier.INSTANCE, 140.0F), 140.0F, true, true, inner, 0, 0);
            ComposeComponentsKt.AppText(StampCard.formatStampNo(this.stamp), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, inner, 0, 0xF4);
            if (this.active != null) {
                ComposeComponentsKt.AppText(this.active.name, TextStyleDefaults.label, null, ColorValues.accent, null, 0, 0L, null, inner, 0, 0xF4);
            }
            for (Object entry : this.items) {
                ProfileItem2 item = (ProfileItem2) entry;
                // Each button's lambda captures its own item, so a tap passes exactly that server
                // to onSelect.
                ComposeComponentsKt.LinkButton(item.name, () -> {
                    this.onSelect.invoke(item);
                    return Unit.INSTANCE;
                }, null, null, 0L, inner, 0, 0x1C);
            }
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.share"), () -> {
                StampCard.shareStamp(this.context, this.stamp, false);
                return Unit.INSTANCE;
            }, null, null, 0L, inner, 0, 0x1C);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.close"), this.onClose, null, null, 0L, inner, 0, 0x1C);
            return Unit.INSTANCE;
        }, impl);
        return Unit.INSTANCE;
    }
}
