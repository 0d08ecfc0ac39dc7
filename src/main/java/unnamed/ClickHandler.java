package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The verify screen's "open mail app": opens the device's e-mail app; without one, the screen's
 * note says so.
 */
public final class ClickHandler implements Function0 {
    public final Context context;
    public final MutableState info;

    public ClickHandler(Context context, MutableState info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public Object invoke() {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            info.setValue(CityData.lookupTranslation("verify.noMailApp"));
        }
        return Unit.INSTANCE;
    }
}
