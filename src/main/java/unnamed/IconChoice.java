package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TaskRunner kind 25, written under another name until TaskRunner compiles: picking an icon in the
 * passport edit shows it as chosen and stores its key as app_icon_pending_key, which the main
 * activity applies when it stops.
 */
public final class IconChoice implements Function0 {
    public final IconAlias appIcon;
    public final MutableState chosenState;

    public IconChoice(IconAlias appIcon, MutableState chosenState) {
        this.appIcon = appIcon;
        this.chosenState = chosenState;
    }

    @Override
    public Object invoke() {
        chosenState.setValue(appIcon);
        try {
            ((MMKV) AppIconManager.mmkv.getValue()).encode("app_icon_pending_key", appIcon.getKey());
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
