/*
 * Applies a favorite toggle, with item cast by kind. Kind 0 signals a change channel, kind 1
 * updates the theme favorite, and any other kind persists the favorite ID and publishes it. In
 * kinds 1 and 2, add=true clears the favorite and add=false selects the item's ID.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteUpdater implements Function0 {
    public final byte kind;
    public final boolean add;
    public final Object item;

    public FavoriteUpdater(byte kind, Object item, boolean add) {
        this.kind = kind;
        this.add = add;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        final Unit result = Unit.INSTANCE;
        Object item = this.item;
        boolean add = this.add;
        switch (b) {
            // LEFT OUT until FavoriteOwner, ChangeSink, ChangeChannel, IdentifiedItem and ThemeColors (kinds 0 and 1 of another build; nothing in the build makes them)
            // // Kind 0 sends the unit value only when add is true and the owner has a sink. The sink
            // // must be a ChangeChannel for the cast to succeed.
            // case 0:
            //     FavoriteOwner owner = (FavoriteOwner) item;
            //     if (add) {
            //         ChangeSink sink = owner.getChangeSink();
            //         if (sink != null) {
            //             ((ChangeChannel) sink).send(result);
            //         }
            //     }
            //     return result;
            // case 1:
            //     IdentifiedItem identified = (IdentifiedItem) item;
            //     ThemePalette palette = ThemeColors.palette;
            //     // A null argument clears the favorite. The ThemeColors.palette read only forces
            //     // the static access.
            //     ThemeColors.setFavorite(!add ? identified.getId() : null);
            //     return result;
            default:
                DemoState entry = (DemoState) item;
                List currentPalette = SettingsRepository.intervals;
                // The ID follows the same inverted rule as kind 1. A null ID removes the
                // "favorite" preference and any other ID stores it.
                String favoriteId = !add ? entry.code : null;
                // Any failure while writing preferences is swallowed, so the in-memory value below
                // is still updated even if persistence fails.
                try {
                    if (favoriteId == null) {
                        List entries = SettingsRepository.intervals;
                        SettingsRepository.getKvStore().remove("favorite");
                    } else {
                        List entries = SettingsRepository.intervals;
                        SettingsRepository.getKvStore().putString("favorite", favoriteId);
                    }
                } catch (Throwable th) {
                }
                // Published after the storage attempt, so observers see the new ID whether or not
                // it was saved.
                PremiumUtils.DEFAULT_SELECTION.setValue(favoriteId);
                return result;
        }
    }
}
