package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A tap on the survey's dimmed backdrop (SurveyContent kind 0): closes the sheet as its close button does
 * (SubmitAction kind 4), sending nothing.
 */
public final class ScrimTapHandler implements Function0 {
    private final SubmitAction dismiss;

    public ScrimTapHandler(SurveyInfo info, Function0 onDone, MutableState score, MutableState reason, MutableState comment) {
        this.dismiss = new SubmitAction(info, onDone, score, reason, comment, (byte) 4);
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
