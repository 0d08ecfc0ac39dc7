package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The survey sheet over the shell (RepeatExtKt.d in the other build's NavigationScreens, composed after the
 * route area beside the update prompts): while the view model holds an offered survey, SurveyContent kind 0
 * (the dimmed backdrop and the sheet) with the survey's title and its answer states, remembered per survey.
 * The sheet's send and close hand back here through the view model's closeSurvey.
 */
public final class SurveyOverlay {
    private SurveyOverlay() {
    }

    public static void SurveyOverlay(ComposeCoroutine client, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1599350475);
        SurveyInfo info = (SurveyInfo) client.survey.getValue();
        if (info != null) {
            boolean changedInfo = impl.changed(info);
            Object remembered = impl.rememberedValue();
            if (changedInfo || remembered == DefaultPlaceholder.INSTANCE) {
                // The score (Integer), the reason or PMF answer (String) and the comment (String).
                remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(null),
                        SnapshotStateKt.mutableStateOf(null)};
                impl.updateRememberedValue(remembered);
            }
            MutableState[] answer = (MutableState[]) remembered;
            Function0 onDone = () -> {
                client.closeSurvey();
                return Unit.INSTANCE;
            };
            new SurveyContent(info, onDone, answer[0], answer[1], answer[2],
                    CityData.lookupTranslation("survey." + info.kind + ".title")).invoke(impl, 0);
        }
        impl.end(false);
    }
}
