/*
 * Implements one single-argument function whose branch is chosen by the kind byte, and every
 * branch uses the long field. Kinds 2 and 3 compare it as a timestamp against the argument. Kind 1
 * passes it to a cancel handler and resumes a continuation, and kind 4 sends a pointer event that
 * carries it. Kinds 0, 5, 6, 7 and the default draw shapes and use it as a color or filter input.
 * The drawing branches pack offsets, sizes and corner radii as two floats in one long, with the
 * first value in the high 32 bits. Each branch casts the argument to the type it needs, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DrawOperation implements UnaryFunction {
    /**
     * Values 0 to 7 have their own case, and every other value, including negatives, runs the
     * default circle drawing.
     */
    public final byte kind;

    /**
     * Used as a timestamp by kinds 1 to 4 and as the stroke color by kinds 5, 6, 7 and the
     * default, and handed to a BlendModeColorFilter2 by kind 0.
     */
    public final long time;

    public DrawOperation(long time, byte kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        long time = this.time;
        // Starts true. Kinds 2 and 3 clear it only when their window check passes, and the other
        // kinds never read it.
        boolean result = true;
        switch (this.kind) {
            case (byte) 0: {
                CachedDrawScope cacheScope = (CachedDrawScope) obj;
                // Width is the high 32 bits of the packed size, so the radius is half the width: a
                // scope 120 wide gives 60.
                float radius = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32)) / 2.0F;
                BitmapHolder holder = AcModelParser.toBitmapHolder(cacheScope, radius);
                BlendModeColorFilter2 filter = new BlendModeColorFilter2(time, 5);
                return cacheScope.draw(new AnimationStep(radius, holder, filter));
            }
            case (byte) 1: {
                CallbackHandle callbackHandle = (CallbackHandle) obj;
                UnaryFunction handler = callbackHandle.cancelHandler;
                // Nothing runs unless both the handler and the continuation are set, and either
                // being null still returns Unit.
                if (handler != null) {
                    ResultSink continuation = callbackHandle.continuation;
                    if (continuation != null) {
                        Object outcome;
                        try {
                            outcome = handler.invoke(Long.valueOf(time));
                        } catch (Throwable th) {
                            // A throwing handler does not escape, because the throwable is wrapped
                            // and delivered to the continuation like a normal result.
                            outcome = new FailureResult(th);
                        }
                        continuation.resume(outcome);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case (byte) 2:
                // True only when time is more than 900000 past the argument. Time 1000000 with
                // argument 50000 gives 950000, so true, while argument 200000 gives 800000, so
                // false.
                if (time - ((Long) obj).longValue() <= 900000L) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case (byte) 3: {
                long[] stamps = (long[]) obj;
                // Only the first element is read, so an empty array throws
                // ArrayIndexOutOfBoundsException.
                long age = time - stamps[0];
                // False only for an age in [0, 2592000000). A stamp later than time gives a
                // negative age and so true, and so does an age of exactly 2592000000.
                if (0L <= age && age < 2592000000L) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            // Sends a middle-button cursor pointer event carrying time under the content
            // description key, then returns Unit.
            case (byte) 4:
                ((AndroidEventListener) obj).onEvent(
                        SemanticKeys.ContentDescription,
                        new PointerDetails(
                                PointerType.Cursor, time, PointerButton.Middle, true));
                return UnitValue.INSTANCE;
            case (byte) 5: {
                DrawingScope scope = (DrawingScope) obj;
                // The inset is a tenth of the value SizeMath.minSide returns, taken off every
                // side. If that value is 100 on a scope 200 wide and 150 tall, the inset is 10,
                // the width 180 and the height 130.
                float inset = SizeMath.minSide(scope.getSize()) * 0.1F;
                float fullWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float doubleInset = 2.0F * inset;
                float width = fullWidth - doubleInset;
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - doubleInset;
                long backgroundColor = ArgbColors.fromArgb(4279965760L);
                // two floats packed into one long: first in the high 32 bits, second in the low 32 bits
                long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float corner = scope.toPx(4.0F);
                // The filled background and the stroked frame below share the same bounds and the
                // same 4-unit corner, so the frame outlines the background exactly. The frame
                // takes its color from time.
                DrawingScope.drawRoundRectDefault(scope, backgroundColor, topLeft, rectSize,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                        240);
                long frameTopLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                long frameSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float frameCorner = scope.toPx(4.0F);
                long frameRadius = (long) Float.floatToRawIntBits(frameCorner) << 32 | Float.floatToRawIntBits(frameCorner) & 0xffffffffL;
                float frameWidth = scope.toPx(3.0F);
                StrokeStyle frameStroke = new StrokeStyle(frameWidth, 0.0F, 0, 0, null, 30);
                DrawingScope.drawRoundRectDefault(scope, this.time, frameTopLeft, frameSize, frameRadius, frameStroke, 224);
                // The dot radius is one fortieth of the minSide value, a quarter of the inset.
                float dotRadius = SizeMath.minSide(scope.getSize()) * 0.025F;
                int index = 0;
                // dots along all four edges, ten per edge
                while (true) {
                    float step = index;
                    // Dividing by 9 spreads indices 0 to 9 from inset to inset plus width. With
                    // width 180 and inset 10, the x positions are 10, 30, up to 190, and each
                    // corner position gets a dot from two edges.
                    float x = width * step / 9.0F + inset;
                    float y = step * height / 9.0F + inset;
                    long dotColor = ColorFilterDefaults.defaultColor;
                    DrawingScope.drawCircleDefault(scope, dotColor, dotRadius,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                            null, 56);
                    DrawingScope.drawCircleDefault(scope, dotColor, dotRadius,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(inset + height) & 0xffffffffL,
                            null, 56);
                    DrawingScope.drawCircleDefault(scope, dotColor, dotRadius,
                            (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            null, 56);
                    DrawingScope.drawCircleDefault(scope, dotColor, dotRadius,
                            (long) Float.floatToRawIntBits(inset + width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            null, 56);
                    // The exit test comes after the drawing, so index 9 is drawn before the
                    // return, making forty circle calls in all.
                    if (index == 9) {
                        return UnitValue.INSTANCE;
                    }
                    index++;
                }
            }
            case (byte) 6: {
                DrawingScope scope = (DrawingScope) obj;
                // Draws a solid stroked outline with a 10-unit corner, then a thinner dashed
                // outline inset by 7 units on each side.
                float outerCorner = scope.toPx(10.0F);
                long outerRadius = (long) Float.floatToRawIntBits(outerCorner) << 32 | Float.floatToRawIntBits(outerCorner) & 0xffffffffL;
                float outerWidth = scope.toPx(3.0F);
                StrokeStyle outerStroke = new StrokeStyle(outerWidth, 0.0F, 0, 0, null, 30);
                long color = this.time;
                DrawingScope.drawRoundRectDefault(scope, color, 0L, 0L, outerRadius, outerStroke, 230);
                float insetX = scope.toPx(7.0F);
                float insetY = scope.toPx(7.0F);
                long insetXBits = Float.floatToRawIntBits(insetX);
                // Same packing as the other branches with the operands swapped: x still lands in
                // the high 32 bits and y in the low ones.
                long innerTopLeft = Float.floatToRawIntBits(insetY) & 0xffffffffL | insetXBits << 32;
                // Subtracting 14 removes the 7-unit inset from both sides, which keeps the inner
                // outline centred. If toPx(7) is 14, a width of 300 leaves an inner width of 272.
                float innerWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - scope.toPx(14.0F);
                float innerHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(14.0F);
                long innerWidthBits = Float.floatToRawIntBits(innerWidth);
                long innerSize = Float.floatToRawIntBits(innerHeight) & 0xffffffffL | innerWidthBits << 32;
                float innerCorner = scope.toPx(6.0F);
                long innerCornerBits = Float.floatToRawIntBits(innerCorner);
                long innerRadius = Float.floatToRawIntBits(innerCorner) & 0xffffffffL | innerCornerBits << 32;
                float dashedWidth = scope.toPx(1.2F);
                // Dash pattern: 6 units drawn, 4 units skipped, starting at phase 0.
                float[] intervals = {scope.toPx(6.0F), scope.toPx(4.0F)};
                DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(effect);
                DrawingScope.drawRoundRectDefault(scope, color, innerTopLeft, innerSize, innerRadius,
                        new StrokeStyle(dashedWidth, 0.0F, 0, 0, pathEffectWrapper, 14), 224);
                return UnitValue.INSTANCE;
            }
            // Draws the same background and frame as kind 5, then a thinner half-alpha outline
            // inset 6 units inside the frame instead of the edge dots.
            case (byte) 7: {
                DrawingScope scope = (DrawingScope) obj;
                float inset = SizeMath.minSide(scope.getSize()) * 0.1F;
                float fullWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float doubleInset = 2.0F * inset;
                float width = fullWidth - doubleInset;
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - doubleInset;
                long backgroundColor = ArgbColors.fromArgb(4279965760L);
                long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float corner = scope.toPx(4.0F);
                DrawingScope.drawRoundRectDefault(scope, backgroundColor, topLeft, rectSize,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                        240);
                long frameTopLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                long frameSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float frameCorner = scope.toPx(4.0F);
                long frameRadius = (long) Float.floatToRawIntBits(frameCorner) << 32 | Float.floatToRawIntBits(frameCorner) & 0xffffffffL;
                float frameWidth = scope.toPx(3.0F);
                StrokeStyle frameStroke = new StrokeStyle(frameWidth, 0.0F, 0, 0, null, 30);
                long frameColor = this.time;
                DrawingScope.drawRoundRectDefault(scope, frameColor, frameTopLeft, frameSize, frameRadius, frameStroke, 224);
                // Alpha 0.5 applied to the frame color gives the color of the fainter inner
                // stroke.
                long fadedColor = ColorFilterDefaults.withAlpha(0.5F, frameColor);
                float innerX = scope.toPx(6.0F) + inset;
                float innerY = scope.toPx(6.0F) + inset;
                long innerTopLeft = (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 0xffffffffL;
                // The 12 is the 6-unit inset taken off both sides, which matches the 6 added to
                // innerX and innerY.
                float innerWidth = width - scope.toPx(12.0F);
                float innerHeight = height - scope.toPx(12.0F);
                long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                float innerCorner = scope.toPx(3.0F);
                long innerRadius = (long) Float.floatToRawIntBits(innerCorner) << 32 | Float.floatToRawIntBits(innerCorner) & 0xffffffffL;
                float innerStrokeWidth = scope.toPx(1.0F);
                DrawingScope.drawRoundRectDefault(scope, fadedColor, innerTopLeft, innerSize, innerRadius,
                        new StrokeStyle(innerStrokeWidth, 0.0F, 0, 0, null, 30), 224);
                return UnitValue.INSTANCE;
            }
            default: {
                DrawingScope scope = (DrawingScope) obj;
                // Draws two concentric stroked circles. The outer radius is half the minSide value
                // less 2 units, and the inner is less 7 units and dashed 5 on, 3 off. With a
                // halfSide of 50 and toPx returning its input, the radii are 48 and 43.
                float halfSide = SizeMath.minSide(scope.getSize()) / 2.0F;
                float outerRadius = halfSide - scope.toPx(2.0F);
                float outerWidth = scope.toPx(2.5F);
                StrokeStyle outerStroke = new StrokeStyle(outerWidth, 0.0F, 0, 0, null, 30);
                long color = this.time;
                DrawingScope.drawCircleDefault(scope, color, outerRadius, 0L, outerStroke, 108);
                float innerRadius = halfSide - scope.toPx(7.0F);
                float innerWidth = scope.toPx(1.2F);
                float[] intervals = {scope.toPx(5.0F), scope.toPx(3.0F)};
                DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(effect);
                DrawingScope.drawCircleDefault(scope, color, innerRadius, 0L,
                        new StrokeStyle(innerWidth, 0.0F, 0, 0, pathEffectWrapper, 14), 108);
                return UnitValue.INSTANCE;
            }
        }
    }
}
