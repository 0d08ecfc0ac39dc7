package unnamed;

import java.util.List;
import java.util.Set;

/**
 * kind 0 draws the search field bound to state. Any other kind draws one row per UnlockableItem
 * entry.
 */
public final class ComposeContentLambda implements ComposableLambda3 {
    public final byte kind;
    public final od2 state;

    public ComposeContentLambda(od2 state, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                break;
            default: {
                List list = LocaleFormatter.supportedLanguages;
                break;
            }
        }
        this.state = state;
    }

    @Override // unnamed.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List list = LocaleFormatter.supportedLanguages;
                ModifierScope modifierScope = (ModifierScope) obj;
                ComposeBase composeBase = (ComposeBase) obj2;
                int flags = (Integer) obj3;
                modifierScope.getClass();
                th1 composer = (th1) composeBase;
                // When this check on the flags fails, nothing is drawn here and composer.R is
                // called instead.
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    String query = (String) this.state.getValue();
                    String placeholder = LocaleFormatter.lookupTranslation("locations.search") + "…";
                    String label = LocaleFormatter.lookupTranslation("locations.search");
                    Config config = PathCircle.defaultConfig;
                    long time = FrameTime.defaultValue;
                    float gap = ServerComposables.chipGap;
                    el0 trailingContent = null;
                    // Trailing content is built only for a non-empty query. Otherwise it stays
                    // null.
                    if (((String) this.state.getValue()).length() == 0) {
                        composer.X(1077267208);
                        composer.p(false);
                    } else {
                        composer.X(2112961222);
                        trailingContent = EnumEntriesFactory.rememberLambda(2070746937, new ScreenLambda(this.state, (byte) 2), composer);
                        composer.p(false);
                    }
                    boolean stateChanged = composer.f(this.state);
                    Object remembered = composer.L();
                    // The setter is rebuilt when state changed or the slot holds
                    // DefaultPlaceholder.INSTANCE. Otherwise the stored instance is reused.
                    if (stateChanged || remembered == DefaultPlaceholder.INSTANCE) {
                        remembered = new ValueSetter(this.state, (byte) 17);
                        composer.g0(remembered);
                    }
                    ComposeComponentsKt.showTextField(query, (cg1) remembered, null, null, placeholder, false, 0, 0, null, null, config, trailingContent, false, false, time, null, new SizeValue(gap), 14.0f, label, composer, 384, 14155776, 46056);
                } else {
                    composer.R();
                }
                return xy3.a;
            }
            default: {
                DefaultInstance defaultInstance = (DefaultInstance) obj;
                ComposeBase composeBase2 = (ComposeBase) obj2;
                int flags2 = (Integer) obj3;
                defaultInstance.getClass();
                th1 composer2 = (th1) composeBase2;
                if (composer2.O(flags2 & 1, (flags2 & 17) != 16)) {
                    for (UnlockableItem item : (Iterable<UnlockableItem>) UnlockableItem.getEntries()) {
                        // Selection compares by identity with the current state value.
                        boolean selected = item == (UnlockableItem) this.state.getValue();
                        Set keys = SnapshotCodec.keySet;
                        String key = item.getKey();
                        List intervals = SettingsRepository.intervals;
                        boolean unlocked = SnapshotCodec.isUnlocked(key, SettingsRepository.getCurrentState());
                        // The click action is rebuilt only when the item's ordinal changed or
                        // nothing usable is stored.
                        boolean ordinalChanged = composer2.d(item.ordinal());
                        Object remembered2 = composer2.L();
                        if (ordinalChanged || remembered2 == DefaultPlaceholder.INSTANCE) {
                            remembered2 = new TaskRunner(item, this.state, (byte) 25);
                            composer2.g0(remembered2);
                        }
                        FocusNodes.itemRow(item, selected, unlocked, (ClickAction) remembered2, composer2, 0);
                    }
                } else {
                    composer2.R();
                }
                return xy3.a;
            }
        }
    }
}
