package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A churn reason's row (SurveyContent kind 1, kind 2 here): picks that reason; send then has its action. */
public final class ReasonClick implements Function0 {
    private final String option;
    private final MutableState reason;
    private final byte kind;

    public ReasonClick(String option, MutableState reason, byte kind) {
        this.option = option;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        reason.setValue(option);
        return Unit.INSTANCE;
    }
}
