package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The stamp reveal's "story" button (PassportStampPage; the first commit does not show this
 * class): the stamp's share image goes out through the share sheet (StampCard.shareStamp, with
 * the reveal's proto flag), then the stamp is added as the reveal's other button adds it.
 */
public final class StoryShareAction implements Function0 {
    public final Context context;
    public final DemoState stamp;
    public final boolean proto;
    public final Function0 onAdd;

    public StoryShareAction(Context context, DemoState stamp, boolean proto, Function0 onAdd) {
        this.context = context;
        this.stamp = stamp;
        this.proto = proto;
        this.onAdd = onAdd;
    }

    @Override
    public Object invoke() {
        StampCard.shareStamp(context, stamp, proto);
        if (onAdd != null) {
            onAdd.invoke();
        }
        return Unit.INSTANCE;
    }
}
