/*
 * Draw callback: builds an outline from half the draw width, then draws content through
 * ClipContent with that outline, the clip flag and a filter built from packedSize.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class OffsetContent implements Function1 {
    public final long packedSize;
    public final Function0 content;
    public final boolean clipToBounds;

    public OffsetContent(long packedSize, Function0 content, boolean clipToBounds) {
        this.packedSize = packedSize;
        this.content = content;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        xr drawScope = (xr) obj;
        // Radius is half of the current width
        w8 outline = xs1.s(drawScope, Float.intBitsToFloat((int) (drawScope.H.d() >> 32)) / 2.0f);
        xo filter = new xo(this.packedSize, 5);
        return drawScope.a(new ClipContent(this.content, this.clipToBounds, outline, filter));
    }
}
