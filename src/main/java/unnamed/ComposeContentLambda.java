/*
 * Compose content callback with two bodies chosen by kind. Kind 0 draws a search text field bound
 * to a String state, with a trailing element shown only while the query is not empty. Any other
 * kind draws one icon style option for each IconAlias and marks the one held in the state as
 * selected. Both bodies follow the composer's rule of skipping to the group end when no new
 * composition is needed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    /**
     * Picks the body run by invoke: 0 is the search field, and any other value is the icon list.
     */
    public final byte kind;
    public final MutableState state;

    public ComposeContentLambda(MutableState state, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                break;
            default: {
                List list = CityData.supportedLanguages;
                break;
            }
        }
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List list = CityData.supportedLanguages;
                LazyDslKt.LazyItemScope modifierScope = (LazyDslKt.LazyItemScope) obj;
                Composer composeBase = (Composer) obj2;
                // The third argument is the changed/skip bit mask that the composer passes in.
                int flags = (Integer) obj3;
                modifierScope.getClass();
                ComposerImpl composer = (ComposerImpl) composeBase;
                // When this check on the flags fails, nothing is drawn here and composer.skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String query = (String) this.state.getValue();
                    String placeholder = CityData.lookupTranslation("locations.search") + "…";
                    String label = CityData.lookupTranslation("locations.search");
                    ImageVector config = IconResources.search;
                    long time = ColorValues.inputBackground;
                    float gap = ServerComposables.chipGap;
                    ComposableLambdaImpl trailingContent = null;
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // keeps the empty and non-empty layouts apart. Only the non-empty branch
                    // builds trailing content, from ScreenLambda kind 2.
                    if (((String) this.state.getValue()).length() == 0) {
                        composer.startReplaceGroup(1077267208);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2112961222);
                        trailingContent = ComposableLambdaImpl.rememberComposableLambda(2070746937, new ScreenLambda(this.state, (byte) 2), composer);
                        composer.end(false);
                    }
                    boolean stateChanged = composer.changed(this.state);
                    Object remembered = composer.rememberedValue();
                    // The change callback is rebuilt only on first composition (the placeholder)
                    // or when the state object changes. Otherwise the remembered ValueSetter is
                    // reused.
                    if (stateChanged || remembered == DefaultPlaceholder.INSTANCE) {
                        remembered = new ValueSetter(this.state, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    // The query, the remembered setter, the placeholder with its trailing "…", the
                    // search icon, the trailing content, the input background, the chip gap and
                    // the label go to AppTextField.
                    ComposeComponentsKt.AppTextField(query, (Function1) remembered, null, null, placeholder, false, 0, 0, null, null, config, trailingContent, false, false, time, null, new Dp(gap), 14.0f, label, composer, 384, 14155776, 46056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowRowScopeInstance defaultInstance = (FlowRowScopeInstance) obj;
                Composer composeBase2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                defaultInstance.getClass();
                ComposerImpl composer2 = (ComposerImpl) composeBase2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    for (IconAlias item : (Iterable<IconAlias>) IconAlias.getEntries()) {
                        // An entry is selected only when it is the exact IconAlias held in the
                        // state.
                        boolean selected = item == (IconAlias) this.state.getValue();
                        // Set keys = SnapshotCodec.keySet; (a read of a static R8 kept; nothing uses it)
                        String key = item.getKey();
                        List intervals = SettingsRepository.intervals;
                        // Whether the option is unlocked comes from the current settings for this
                        // entry's key.
                        boolean unlocked = SnapshotCodec.isUnlocked(key, SettingsRepository.getSettings());
                        boolean ordinalChanged = composer2.changed(item.ordinal());
                        Object remembered2 = composer2.rememberedValue();
                        // The click action, a TaskRunner over the entry and the state, is
                        // remembered per entry ordinal and rebuilt only when that ordinal changes
                        // or on first composition.
                        if (ordinalChanged || remembered2 == DefaultPlaceholder.INSTANCE) {
                            remembered2 = new TaskRunner(item, this.state, (byte) 25);
                            composer2.updateRememberedValue(remembered2);
                        }
                        IconPicker.IconStyleOption(item, selected, unlocked, (Function0) remembered2, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
