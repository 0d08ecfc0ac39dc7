/*
 * Zero-argument action bound to one MutableState, whose kind selects what invoke does. Most kinds
 * write a fixed value (true, false, null, an empty string or an enum constant); others toggle a
 * Boolean, read the state, call a stored function or persist a flag before updating. Results are
 * Unit except kinds 3, 5 and 6.
 */
package unnamed;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.tencent.mmkv.MMKV;

import java.util.List;

public final class StateUpdater implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateUpdater(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(StartDestination.Shell);
                return unit;
            case 3:
                // Returns the current Boolean; a null value here throws on unboxing.
                return Boolean.valueOf(((Boolean) state.getValue()).booleanValue());
            case 4:
                Lazy lazyHolder = InviteCardPrefs.mmkvLazy;
                long currentTimeMillis = System.currentTimeMillis();
                // The in-memory timestamp is set before the MMKV write, so a failed write still
                // leaves it and the state updated for this session.
                InviteCardPrefs.inviteCardDismissedAt.setValue(currentTimeMillis);
                try {
                    ((MMKV) InviteCardPrefs.mmkvLazy.getValue()).encode("invite_card_dismissed_at", currentTimeMillis);
                } catch (Throwable ignored) {
                }
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // The state holds a factory function; its result is returned cast to ScreenModel.
                return (ScreenModel) ((Function0) state.getValue()).invoke();
            case 6:
                return new LambdaHolder((Function1) state.getValue());
            case 7:
                state.setValue("");
                return unit;
            case 8:
                // Kinds 8 and 9 both flip the stored Boolean: true becomes false and the reverse.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 9:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                MutableState booleanFlowHolder = PassportIntro.introState;
                try {
                    List list = SettingsRepository.intervals;
                    // A storage failure is swallowed, and the state is still set to false
                    // afterwards.
                    SettingsRepository.getKvStore().encode("intro_seen", true);
                } catch (Throwable ignored) {
                }
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(HelpSection.How);
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                state.setValue(HelpSection.Next);
                return unit;
            case 23:
                state.setValue(HelpSection.Weekly);
                return unit;
            case 24:
                state.setValue(HelpSection.Sets);
                return unit;
            case 25:
                state.setValue(HelpSection.Badges);
                return unit;
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(null);
                return unit;
            default:
                // Default kind: the stored string is trimmed and cut to at most 24 characters,
                // e.g. "  Ann  " becomes "Ann" and a 30-character name keeps its first 24, then
                // saved as the display name and passed to launchPost.
                MutableState nameHolder = PremiumUtils.displayName;
                String trimmed = StringsKt.take(StringsKt.trim((String) state.getValue()).toString(), 24);
                PremiumUtils.displayName.setValue(trimmed);
                PassportSync.launchPost(6, trimmed, null, null);
                return unit;
        }
    }
}
