/*
 * Renders a stored Icon onto the Canvas2 argument through the IconTarget. It always passes change
 * flags from ChangeFlags.update(49), and the second invoke argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconSetter implements BiAction {
    public final byte kind;
    public final IconTarget target;
    public final Icon icon;

    /**
     * The int parameter is not stored, and only kind is kept.
     */
    public IconSetter(IconTarget target, Icon icon, int i, byte kind) {
        this.kind = kind;
        this.target = target;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object object, Object o1) {
        final byte b = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        Icon icon = this.icon;
        IconTarget target = this.target;
        Canvas2 canvas = (Canvas2) object;
        // Both branches make the same renderIcon call, so kind does not change the outcome.
        switch (b) {
            case 0:
                target.renderIcon(icon, canvas, ChangeFlags.update(49));
                return result;
            default:
                target.renderIcon(icon, canvas, ChangeFlags.update(49));
                return result;
        }
    }
}
