package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The navigation panel's key handler (kind 0, NavigationScreens.NavigationBar, on TV): when focus
 * enters the panel from the side (a left key), it goes to the active row rather than the nearest
 * one. Other keys are left to the default focus search.
 */
public final class DeferredActionCallback implements Function1 {
    public final List focusRequesters;
    public final int activeIndex;
    public final byte kind;

    public DeferredActionCallback(List focusRequesters, int activeIndex, byte kind) {
        this.focusRequesters = focusRequesters;
        this.activeIndex = activeIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (!(event instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN || key.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT
                || activeIndex < 0 || activeIndex >= focusRequesters.size()) {
            return Boolean.FALSE;
        }
        ((FocusRequester) focusRequesters.get(activeIndex)).requestFocus();
        return Boolean.TRUE;
    }
}
