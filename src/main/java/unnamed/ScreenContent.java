/*
 * A no-argument Callback that keeps nine values and, when invoked, passes them in a fixed order to
 * TaskBase.g, returning xy3.a. The type byte is stored, but the constructor and invoke each switch
 * on it with identical branches, so every type behaves the same.
 */
package unnamed;

import java.util.List;

public final class ScreenContent implements Callback {
    public final byte type;
    public final ob1 primary;
    public final ls0 secondary;
    public final od2 first;
    public final od2 second;
    public final od2 third;
    public final od2 fourth;
    public final cg1 firstCallback;
    public final od2 fifth;
    public final cg1 secondCallback;

    public ScreenContent(ob1 primary, ls0 secondary, od2 first, od2 second, od2 third, od2 fourth, cg1 firstCallback, od2 fifth, cg1 secondCallback, byte type) {
        this.type = type;
        switch (type) {
            default: {
                // Reading this static field initializes LocaleFormatter if it has not been
                // initialized yet.
                List supportedLanguages = LocaleFormatter.supportedLanguages;
                this.primary = primary;
                this.secondary = secondary;
                this.first = first;
                this.second = second;
                this.third = third;
                this.fourth = fourth;
                this.firstCallback = firstCallback;
                this.fifth = fifth;
                this.secondCallback = secondCallback;
            }
        }
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        xy3 unit = xy3.a;
        // Case 0 and default run the same call; fifth and secondCallback are copied to locals
        // first in both.
        switch (kind) {
            case 0: {
                List supportedLanguages = LocaleFormatter.supportedLanguages;
                od2 fifthState = fifth;
                cg1 callback = secondCallback;
                // The arguments are positional: firstCallback sits between fourth and fifth, so
                // their order must match the parameters of TaskBase.g.
                TaskBase.g(primary, secondary, first, second, third, fourth, firstCallback, fifthState, callback);
                return unit;
            }
            default: {
                List supportedLanguages = LocaleFormatter.supportedLanguages;
                od2 fifthState = fifth;
                cg1 callback = secondCallback;
                TaskBase.g(primary, secondary, first, second, third, fourth, firstCallback, fifthState, callback);
                return unit;
            }
        }
    }
}
