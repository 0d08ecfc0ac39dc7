/*
 * Draws a stamp-card decoration into a DrawScope each time it is invoked. When animated is set, it
 * fills the grid cells not yet stamped and strokes jigsaw-style edges between them. When
 * progressState is non-null, it adds a rotated ring, a counter-rotated oval and a gradient glow
 * placed by the Offset held in colorState; for the Diamond tier it also adds six twinkling
 * crosses. All sizes are fractions of the canvas size. Points and sizes are packed as two floats
 * in one long, with x or width in the high 32 bits and y or height in the low 32.
 */
package unnamed;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Path;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProgressIndicatorDrawer implements Function1 {
   public final boolean animated;
   public final int count;
   public final MutableState progressState;
   public final MutableState colorState;
   public final float value;
   public final MembershipTier tier;

   public ProgressIndicatorDrawer(boolean animated, int count, MutableState progressState, MutableState colorState, float value, MembershipTier tier) {
      this.animated = animated;
      this.count = count;
      this.progressState = progressState;
      this.colorState = colorState;
      this.value = value;
      this.tier = tier;
   }

   @Override
   public final Object invoke(Object arg) {
      // value scales the opacity of the ring, oval and glow colors; the grid and crosses do not
      // read it.
      float alpha = this.value;
      DrawScope scope = (DrawScope) arg;
      DrawScope canvas = scope;
      scope.getDrawContext();
      if (this.animated) {
         // grid of 4 rows by 3 columns; cells not yet stamped are filled
         float margin = DrawScope.minDimension(canvas.getSize()) * 0.06F;
         // Width is the high 32 bits of the packed size and height the low 32. The same decoding
         // recurs throughout.
         float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
         float inset = margin * 2.0F;
         float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - inset;
         // For a 300 by 400 canvas, margin is 18 and inset is 36. cellWidth is (300 - 36) / 3 = 88
         // and cellHeight is (400 - 36) / 4 = 91, so the grid fills the canvas minus the margin on
         // every side.
         float cellWidth = (width - inset) / 3.0F;
         float cellHeight = height / 4.0F;
         // The first count entries of StampCard.stampOrder are the stamped cells. A count past the
         // end of the list takes the whole list, and a negative count makes take throw
         // IllegalArgumentException.
         Set stamped = CollectionsKt.toSet(CollectionsKt.take(StampCard.stampOrder, this.count));
         for (int cell = 0; cell < 12; cell++) {
            if (!stamped.contains(cell)) {
               long cellColor = ColorValue.argbLong(3338994703L);
               // Cells are numbered row by row. With the sizes above, cell 7 is column 1, row 2,
               // at left 88 + 18 = 106 and top 2 * 91 + 18 = 200.
               float left = cell % 3 * cellWidth + margin;
               float top = cell / 3 * cellHeight + margin;
               long leftBits = Float.floatToRawIntBits(left);
               scope.drawRect(cellColor, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32,
                     (long) Float.floatToRawIntBits(cellWidth) << 32 | Float.floatToRawIntBits(cellHeight) & 0xffffffffL);
            }
         }

         // puzzle-piece outlines between the cells
         unnamed.Path outline = unnamed.Path.create();
         Path path = outline.path;
         // Bump size scales with the smaller cell side, so 88 by 91 cells give a notch of 13.2.
         float notch = Math.min(cellWidth, cellHeight) * 0.15F;
         // Only the two inner vertical lines here and the three inner horizontal lines below are
         // drawn, so the outer border gets no edge.
         for (int column = 1; column < 3; column++) {
            float x = column * cellWidth + margin;
            for (int row = 0; row < 4; row++) {
               float top = row * cellHeight + margin;
               float middle = cellHeight / 2.0F + top;
               // The bump side alternates like a checkerboard. Column 1, row 0 gives -1, so that
               // bump bulges left, and the next row's bump bulges right.
               float direction = (column + row) % 2 == 0 ? 1.0F : -1.0F;
               outline.moveTo(x, top);
               outline.lineTo(x, middle - notch);
               // Each edge runs straight to one notch above the midpoint, then curves out with
               // control points 2.4 notch to the side and 1.9 notch above and below the midpoint.
               // It comes back one notch below the midpoint and runs on to the cell's bottom.
               float controlX = direction * notch * 2.4F + x;
               float controlOffset = notch * 1.9F;
               // The curve is added through the platform Path held in outline.path, while the
               // straight segments go through outline.
               path.cubicTo(controlX, middle - controlOffset, controlX, middle + controlOffset, x, middle + notch);
               outline.lineTo(x, top + cellHeight);
            }
         }

         for (int row = 1; row < 4; row++) {
            float y = row * cellHeight + margin;
            for (int column = 0; column < 3; column++) {
               float left = column * cellWidth + margin;
               float middle = cellWidth / 2.0F + left;
               // Horizontal edges use the opposite sign for the same parity, so column 0, row 1
               // bulges downward toward larger y.
               float direction = (column + row) % 2 == 0 ? -1.0F : 1.0F;
               outline.moveTo(left, y);
               outline.lineTo(middle - notch, y);
               float controlOffset = notch * 1.9F;
               float controlY = direction * notch * 2.4F + y;
               path.cubicTo(middle - controlOffset, controlY, controlOffset + middle, controlY, middle + notch, y);
               outline.lineTo(left + cellWidth, y);
            }
         }

         // All edges are stroked in one drawPath call, with a stroke width of 1.3 converted by
         // toPx.
         DrawScope.drawPath(scope, outline, ColorValue.argbLong(1728053247), new Stroke(scope.toPx(1.3F), 0.0F, 0, 0, null, 30), 20);
      }

      MutableState progress = this.progressState;
      if (progress != null) {
         // progressState supplies the rotation in degrees. colorState holds an Offset that places
         // the glow below.
         float rotation = ((Number) progress.getValue()).floatValue();
         long center = ((Offset) this.colorState.getValue()).packedValue;
         boolean diamond = this.tier == MembershipTier.Diamond;
         Float low = 0.62F;
         Float high = 0.74F;
         Stroke stroke = new Stroke(scope.toPx(1.4F), 0.0F, 0, 0, null, 30);

         long pivot = canvas.getCenter();
         DrawContext context = canvas.getDrawContext();
         long savedSize = context.getSize();
         // The canvas is saved before rotating about the center and restored in finally, so the
         // rotation and size do not carry into later drawing even when drawing throws.
         context.getCanvas().save();
         long highlight;
         try {
            context.transform.rotate(rotation, pivot);
            highlight = ColorValue.white;
            long ringColor = ColorValue.withAlpha(0.26F * alpha, highlight);
            float ringLeft = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.06F;
            float ringTop = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) * 0.33F;
            long ringOrigin = (long) Float.floatToRawIntBits(ringLeft) << 32 | Float.floatToRawIntBits(ringTop) & 0xffffffffL;
            float ringWidth = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.88F;
            float ringHeight = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) * 0.34F;
            // Both ovals are centered on the canvas. This one spans 6% + 88% + 6% across and 33% +
            // 34% + 33% down; the next spans 16% + 68% + 16% and 38% + 24% + 38%. Rotating about
            // the center therefore spins them in place.
            DrawScope.drawOval(scope, ringColor, ringOrigin,
                  (long) Float.floatToRawIntBits(ringWidth) << 32 | Float.floatToRawIntBits(ringHeight) & 0xffffffffL, stroke);
         } finally {
            DrawContext.restoreDrawContext(context, savedSize);
         }

         // The second oval turns the other way at 0.6 of the speed, offset by 60 degrees; a
         // rotation of 100 gives -60 + 60 = 0.
         float counterRotation = -rotation * 0.6F + 60.0F;
         long counterPivot = canvas.getCenter();
         DrawContext counterContext = canvas.getDrawContext();
         long counterSize = counterContext.getSize();
         counterContext.getCanvas().save();
         try {
            counterContext.transform.rotate(counterRotation, counterPivot);
            long arcColor = ColorValue.withAlpha(alpha * 0.22F, ColorValue.argbLong(4291081725L));
            float arcLeft = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.16F;
            float arcTop = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) * 0.38F;
            long arcLeftBits = Float.floatToRawIntBits(arcLeft);
            long arcOrigin = Float.floatToRawIntBits(arcTop) & 0xffffffffL | arcLeftBits << 32;
            float arcWidth = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.68F;
            float arcHeight = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) * 0.24F;
            DrawScope.drawOval(scope, arcColor, arcOrigin,
                  (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL, stroke);
         } catch (Throwable e) {
            DrawContext.restoreDrawContext(counterContext, counterSize);
            throw e;
         }
         counterContext.getCanvas().restore();
         counterContext.setSize(counterSize);

         float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
         // Offset components are scaled by 0.7 around the middle: an x of 0 puts the glow at half
         // the width, and an x of 0.5 puts it at 0.85 of the width.
         float glowX = (Float.intBitsToFloat((int) (center >> 32)) * 0.7F + 0.5F) * width;
         float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
         float glowY = (Float.intBitsToFloat((int) (center & 0xffffffffL)) * 0.7F + 0.5F) * height;
         float glowRadius = DrawScope.minDimension(canvas.getSize()) * 0.5F;
         long clear = ColorValue.transparent;
         ColorValue clearColor = new ColorValue(clear);
         long glowColor = ColorValue.withAlpha(alpha * 0.34F, highlight);
         List colors = CollectionsKt.listOf(new ColorValue[]{clearColor, new ColorValue(glowColor), new ColorValue(clear)});
         // The gradient runs along the diagonal of the square of side 2 * glowRadius around the
         // glow point. It is transparent at both ends and takes the glow color in the middle.
         long glowStart = (long) Float.floatToRawIntBits(glowX - glowRadius) << 32 | Float.floatToRawIntBits(glowY - glowRadius) & 0xffffffffL;
         long glowEnd = (long) Float.floatToRawIntBits(glowX + glowRadius) << 32 | Float.floatToRawIntBits(glowY + glowRadius) & 0xffffffffL;
         scope.drawRect(new Brush.LinearGradient(colors, glowStart, glowEnd, 0), 1.0F);

         if (diamond) {
            // twinkling crosses at fixed relative positions
            Pair[] points = new Pair[6];
            // low and high are shared coordinates: 0.74 is the x of the second point and the y of
            // the fourth, and 0.62 is the y of the third and the x of the sixth.
            points[0] = new Pair(0.22F, 0.28F);
            points[1] = new Pair(high, 0.2F);
            points[2] = new Pair(0.82F, low);
            points[3] = new Pair(0.3F, high);
            points[4] = new Pair(0.55F, 0.45F);
            points[5] = new Pair(low, 0.84F);
            Iterable positions = CollectionsKt.listOf(points);
            float angle = (float) Math.toRadians(rotation);
            Iterator iterator = positions.iterator();
            int index = 0;
            while (true) {
               int current = index;
               if (!iterator.hasNext()) {
                  break;
               }

               Object next = iterator.next();
               index = current + 1;
               if (current < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               Pair point = (Pair) next;
               float relativeX = ((Number) point.first).floatValue();
               float relativeY = ((Number) point.second).floatValue();
               // Each cross pulses with sin(index * 1.7 + 4 * angle), mapped to 0..1 and then
               // squared, so the crosses peak out of step and the peaks are sharpened. At rotation
               // 0 the first cross has wave 0.5 and strength 0.25.
               float wave = ((float) Math.sin(current * 1.7F + angle * 4.0F) + 1.0F) / 2.0F;
               float strength = wave * wave;
               float sparkleX = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * relativeX;
               float sparkleY = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) * relativeY;
               long position = (long) Float.floatToRawIntBits(sparkleX) << 32 | Float.floatToRawIntBits(sparkleY) & 0xffffffffL;
               // Arm length and opacity both follow strength. A strength of 0.25 gives arms a
               // quarter of 6 before toPx, drawn in white at 25% opacity.
               float arm = scope.toPx(6.0F) * strength;
               long sparkleColor = ColorValue.white;
               long horizontalColor = ColorValue.withAlpha(strength, sparkleColor);
               int xBits = (int) (position >> 32);
               int yBits = (int) (position & 0xffffffffL);
               float left = Float.intBitsToFloat(xBits) - arm;
               float right = Float.intBitsToFloat(xBits) + arm;
               float y = Float.intBitsToFloat(yBits);
               // Each cross is a horizontal and a vertical line of length 2 * arm through the
               // point, both 1.2 wide after toPx.
               DrawScope.drawLine(scope, horizontalColor,
                     Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(left) << 32,
                     Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(right) << 32,
                     scope.toPx(1.2F), 240);
               long verticalColor = ColorValue.withAlpha(strength, sparkleColor);
               float x = Float.intBitsToFloat(xBits);
               float top = Float.intBitsToFloat(yBits) - arm;
               float bottom = Float.intBitsToFloat(yBits) + arm;
               DrawScope.drawLine(scope, verticalColor,
                     Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32,
                     (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                     scope.toPx(1.2F), 240);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
