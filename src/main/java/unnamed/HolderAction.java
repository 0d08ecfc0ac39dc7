package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1, the referral screen's retry: loads /referral again through the view model. */
public final class HolderAction implements Function0 {
    public final ComposeCoroutine viewModel;
    public final byte kind;

    public HolderAction(ComposeCoroutine viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.reloadReferral();
        return Unit.INSTANCE;
    }
}
