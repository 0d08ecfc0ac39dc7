package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A PMF answer's row (SurveyContent kind 1, pmf body): the sheet has no send button there, so a tap on an
 * option is the answer: it is kept in the reason state and sent at once (SubmitAction kind 3).
 */
public final class PmfOption implements Function0 {
    private final String option;
    private final MutableState reason;
    private final SubmitAction send;

    public PmfOption(String option, SurveyInfo info, Function0 onDone, MutableState score, MutableState reason, MutableState comment) {
        this.option = option;
        this.reason = reason;
        this.send = new SubmitAction(info, onDone, score, reason, comment, (byte) 3);
    }

    @Override
    public Object invoke() {
        reason.setValue(option);
        send.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
