/*
 * Stand-in for androidx.compose.ui.input.key.KeyInputElement (Compose UI; ub1 in the decompiled
 * files, its handler wrapper wb1): a modifier that hands key events to a handler. The stand-in
 * keeps the handler; no key events reach it here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyInputElement extends ModifierElement {
    public final Handler handler;

    public KeyInputElement(Handler handler) {
        super("onKeyEvent", handler);
        this.handler = handler;
    }

    /** The key handler (KeyEvent -> handled). */
    public static final class Handler {
        public final Function1 onKeyEvent;

        public Handler(Function1 onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }
    }
}
