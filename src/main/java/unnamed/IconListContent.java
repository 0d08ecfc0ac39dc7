package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


/**
 * ComposeContentLambda kind 1 (ItemListContent kind 1 in the other build), under its own name until
 * ComposeContentLambda compiles (its kind 0 is LocationsScreen's SearchFieldContent): the icon
 * picker's options, one per IconAlias, each unlocked as SnapshotCodec.isUnlocked reads the passport,
 * the chosen one the state's. Its body is ComposeContentLambda's, renamed (UnlockableItem ->
 * IconAlias, FocusNodes.itemRow -> IconPicker.IconStyleOption, TaskRunner kind 25 as it is).
 */
public final class IconListContent implements Function3 {
    public final MutableState state;

    public IconListContent(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composeBase2 = (Composer) obj2;
        int flags2 = (Integer) obj3;
        obj.getClass();
        ComposerImpl composer2 = (ComposerImpl) composeBase2;
        if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
            for (IconAlias item : (Iterable<IconAlias>) IconAlias.getEntries()) {
                // Selection compares by identity with the current state value.
                boolean selected = item == (IconAlias) this.state.getValue();
                String key = item.getKey();
                boolean unlocked = SnapshotCodec.isUnlocked(key, SettingsRepository.getSettings());
                // The click action is rebuilt only when the item's ordinal changed or
                // nothing usable is stored.
                boolean ordinalChanged = composer2.changed(item.ordinal());
                Object remembered2 = composer2.rememberedValue();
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
