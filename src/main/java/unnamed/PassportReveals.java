package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The reveal the passport shows for the event on screen (PassportSync's head event): the first
 * commit holds the reveals' bodies (PassportLambda kind 0 the companion, PassportContent kind 0 a
 * chapter opened and kind 1 a week task done, PassportStampPage a stamp unlocked or levelled up),
 * not the composable that picks one, so it is here. One progress value runs each reveal from 0 to 1
 * as it comes in; its button closes the event (PassportSync.dismissEvent), as the card's OK does.
 */
public final class PassportReveals {
    private PassportReveals() {
    }

    public static final void Reveal(TimestampItem item, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-2035112390);
        impl.startMovableGroup(-2035112390, item);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            impl.updateRememberedValue(remembered);
        }
        MutableState shown = (MutableState) remembered;
        EffectsKt.LaunchedEffect(item, (Function2) (scope, continuation) -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, impl, 0);
        float progress = (Float) AnimateAsStateKt.animateFloatAsState((Boolean) shown.getValue() ? 1.0F : 0.0F, null, "reveal", impl, 0).getValue();
        Function0 onDone = () -> {
            PassportSync.dismissEvent(item);
            return Unit.INSTANCE;
        };
        SnapshotEvent event = item.event;
        if (event instanceof SnapshotEvent.CompanionEvent) {
            new PassportLambda(progress, onDone).invoke(impl, 0);
        } else if (event instanceof SnapshotEvent.ChapterOpenedEvent) {
            new PassportContent(progress, (SnapshotEvent.ChapterOpenedEvent) event, onDone).invoke(impl, 0);
        } else if (event instanceof SnapshotEvent.WeeklyDoneEvent) {
            for (WeeklyTask task : WeeklyTask.values()) {
                if (task.getId().equals(((SnapshotEvent.WeeklyDoneEvent) event).goalId)) {
                    new PassportContent(progress, onDone, task).invoke(impl, 0);
                }
            }
        } else if (event instanceof SnapshotEvent.StampUnlockedEvent || event instanceof SnapshotEvent.LevelUpEvent) {
            boolean levelUp = event instanceof SnapshotEvent.LevelUpEvent;
            String country = levelUp ? ((SnapshotEvent.LevelUpEvent) event).country : ((SnapshotEvent.StampUnlockedEvent) event).country;
            DemoState stamp = SettingsRepository.findCountry(country);
            if (stamp != null) {
                StampProgress now = SettingsRepository.getCityProgress(country);
                MembershipTier level = levelUp ? ((SnapshotEvent.LevelUpEvent) event).level : now.getCity();
                long color = level == null ? ColorValues.accent : StampCard.levelColor(level);
                String name = CityData.nameOf(country);
                // Unlocked: the blank stamp turns to the first face, spinning; levelled up: the
                // stamp flips to its new level.
                String title = levelUp ? CityData.formatTemplate("passport.r.levelUnlocked", new Pair("level", StampCard.levelName(level)))
                        : CityData.formatTemplate("passport.r.unlocked", new Pair("country", name));
                StampProgress before = new StampProgress(0L, country, 0);
                Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
                new PassportStampPage(progress, color, !levelUp, stamp, before, now, title, levelUp ? StampCard.levelName(level) : name, name, context, false, onDone).invoke(impl, 0);
            }
        }
        impl.endMovableGroup();
        impl.endReplaceGroup();
    }
}
