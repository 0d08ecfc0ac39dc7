package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The power button core's content for one target of its transition: the caller's content for
 * target -1 while there still is one, otherwise a white icon of 30 % of the core, the half shield
 * while busy and the power mark else. An exiting -1 can be drawn after the content became null;
 * it then shows the icon.
 */
public final class CoreContentLambda implements Function4 {
    public final Function2 content;
    public final boolean isBusy;
    public final float size;

    public CoreContentLambda(Function2 content, boolean isBusy, float size) {
        this.content = content;
        this.isBusy = isBusy;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        if (((Number) target).intValue() == -1 && content != null) {
            content.invoke(composer, 0);
        } else {
            Layouts.Icon(isBusy ? ResourceIds.shieldHalf : ResourceIds.power, ColorValue.white, size * 0.30F, null, null,
                    (Composer) composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
