/*
 * Appends one of a set of fixed vector outlines to the PathBuilder passed to invoke, chosen by the
 * shape byte given at construction. Coordinates lie on a grid of about 0 to 24 units, and most
 * figures centre near x 12. Values 0 to 28 each have a case; any other value, including a negative
 * byte, draws the default outline. The input must be a PathBuilder or the cast throws
 * ClassCastException, and the builder is not reset first, so the outline adds to whatever it
 * already holds.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IconPathFactory implements Function1 {
   /**
    * Fixed per instance, so one factory always draws the same outline.
    */
   public final byte shape;

   public IconPathFactory(byte shape) {
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object input) {
      PathBuilder path;
      switch(this.shape) {
      // A corner from (13.5,4) right to (20,4) and down to (20,10.5), a diagonal from that corner
      // to (11,13), then an outline open at the top right whose corners bend with 1-unit cubics,
      // ending at (10,6.5).
      case 0:
         path = (PathBuilder)input;
         path.moveTo(13.5F, 4.0F);
         path.horizontalLineTo(20.0F);
         path.verticalLineTo(10.5F);
         path.moveTo(20.0F, 4.0F);
         path.lineTo(11.0F, 13.0F);
         path.moveTo(17.5F, 14.0F);
         path.verticalLineTo(19.0F);
         path.cubicTo(17.5F, 19.6F, 17.1F, 20.0F, 16.5F, 20.0F);
         path.horizontalLineTo(5.0F);
         path.cubicTo(4.4F, 20.0F, 4.0F, 19.6F, 4.0F, 19.0F);
         path.verticalLineTo(7.5F);
         path.cubicTo(4.0F, 6.9F, 4.4F, 6.5F, 5.0F, 6.5F);
         path.horizontalLineTo(10.0F);
         break;
      // A vertical stroke from y 20 up to 4.5, capped by a chevron whose arms meet at its top:
      // (6,10.5) to (12,4.5) to (18,10.5).
      case 1:
         path = (PathBuilder)input;
         path.moveTo(12.0F, 20.0F);
         path.verticalLineTo(4.5F);
         path.moveTo(6.0F, 10.5F);
         path.lineTo(12.0F, 4.5F);
         path.lineTo(18.0F, 10.5F);
         break;
      // The closed lower part mirrors about x 12, with ends at 3.8 and 20.2, each 8.2 units off
      // centre. It rises through (12,13.6) and has a flat bottom edge at y 21.
      case 2:
         path = (PathBuilder)input;
         PathCircle.addCircle(path, 12.0F, 7.8F, 4.3F);
         path.moveTo(3.8F, 20.2F);
         path.cubicTo(3.8F, 15.6F, 7.5F, 13.6F, 12.0F, 13.6F);
         path.cubicTo(16.5F, 13.6F, 20.2F, 15.6F, 20.2F, 20.2F);
         path.cubicTo(20.2F, 20.7F, 19.8F, 21.0F, 19.3F, 21.0F);
         path.horizontalLineTo(4.7F);
         path.cubicTo(4.2F, 21.0F, 3.8F, 20.7F, 3.8F, 20.2F);
         path.close();
         break;
      // A closed outline symmetric about x 12, with side walls at x 4.5 and 19.5 down to y 21 and
      // a notch from x 9.5 to 14.5 rising to y 15. The lines continue from wherever addRoundRect
      // leaves the current point.
      case 3:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 2.6F, 11.2F, 12.0F, 3.2F);
         path.lineTo(21.4F, 11.2F);
         path.lineTo(20.0F, 12.6F);
         path.lineTo(19.5F, 12.2F);
         path.verticalLineTo(20.0F);
         path.cubicTo(19.5F, 20.6F, 19.1F, 21.0F, 18.5F, 21.0F);
         path.horizontalLineTo(14.5F);
         path.verticalLineTo(15.0F);
         path.horizontalLineTo(9.5F);
         path.verticalLineTo(21.0F);
         path.horizontalLineTo(5.5F);
         path.cubicTo(4.9F, 21.0F, 4.5F, 20.6F, 4.5F, 20.0F);
         path.verticalLineTo(12.2F);
         path.lineTo(4.0F, 12.6F);
         path.close();
         break;
      // addRoundRect, then one line to (9,19).
      case 4:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 9.0F, 5.0F, 16.0F, 12.0F);
         path.lineTo(9.0F, 19.0F);
         break;
      // Cases 5, 18 and 25 make the same addCircle call with identical arguments, so they draw the
      // same figure.
      case 5:
         path = (PathBuilder)input;
         PathCircle.addCircle(path, 12.0F, 12.0F, 9.0F);
         break;
      case 6:
         path = (PathBuilder)input;
         // Four rounded squares, one per corner offset
         Pair[] corners = new Pair[]{new Pair(4.0F, 4.0F), new Pair(13.5F, 4.0F), new Pair(4.0F, 13.5F), new Pair(13.5F, 13.5F)};

         for (Pair corner : (List<Pair>) ListUtils.listOf(corners)) {
            float x = ((Number)corner.first).floatValue();
            float y = ((Number)corner.second).floatValue();
            // Each square spans 6.5 units from its offset with 1.5-unit arcs at the corners. For
            // offset (4,4) it runs from 4 to 10.5, leaving a 3-unit gap before the square at 13.5.
            // Each runs right, down, left, then up, and closes as its own subpath.
            path.moveTo(x + 1.5F, y);
            path.horizontalLineTo(x + 5.0F);
            path.arcTo(1.5F, 1.5F, false, true, x + 6.5F, y + 1.5F);
            path.verticalLineTo(y + 5.0F);
            path.arcTo(1.5F, 1.5F, false, true, x + 5.0F, y + 6.5F);
            path.horizontalLineTo(x + 1.5F);
            path.arcTo(1.5F, 1.5F, false, true, x, y + 5.0F);
            path.verticalLineTo(y + 1.5F);
            path.arcTo(1.5F, 1.5F, false, true, x + 1.5F, y);
            path.close();
         }
         break;
      // After addRoundRect, a closed outline with a zigzag top through (12,4.5), (16.4,11.4) and
      // (21,7.5) and a flat bottom at y 17.2 from x 19.2 to 4.8.
      case 7:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 3.0F, 7.5F, 7.6F, 11.4F);
         path.lineTo(12.0F, 4.5F);
         path.lineTo(16.4F, 11.4F);
         path.lineTo(21.0F, 7.5F);
         path.lineTo(19.2F, 17.2F);
         path.horizontalLineTo(4.8F);
         path.close();
         break;
      // A closed thin rectangle, 13.6 by 1.8 units, from (5.2,18.6) to (18.8,20.4).
      case 8:
         path = (PathBuilder)input;
         path.moveTo(5.2F, 18.6F);
         path.horizontalLineTo(18.8F);
         path.verticalLineTo(20.4F);
         path.horizontalLineTo(5.2F);
         path.close();
         break;
      case 9:
         path = (PathBuilder)input;
         // Five-pointed star: points alternate between outer and inner radius
         for (int point = 0; point < 10; point++) {
            // Vertices step 36 degrees from -90. Point 0 is at the top: cos 0 and sin -1 give (12,
            // 12.6 - 9.6) = (12, 3.0). Point 1, at -54 degrees on the inner radius, gives about
            // (12 + 2.47, 12.6 - 3.40) = (14.47, 9.20).
            double angle = Math.toRadians((double)point * 36.0D + -90.0D);
            double radius = 9.6D;
            if (point % 2 != 0) {
               radius = 4.2D;
            }

            float pointX = (float)(Math.cos(angle) * radius + 12.0D);
            float pointY = (float)(Math.sin(angle) * radius + 12.6D);
            // Only the first vertex starts the subpath; close joins point 9 back to it.
            if (point == 0) {
               path.moveTo(pointX, pointY);
            } else {
               path.lineTo(pointX, pointY);
            }
         }

         path.close();
         break;
      // A plus sign made of two 14-unit strokes crossing at (12,12).
      case 10:
         path = (PathBuilder)input;
         path.moveTo(12.0F, 5.0F);
         path.verticalLineTo(19.0F);
         path.moveTo(5.0F, 12.0F);
         path.horizontalLineTo(19.0F);
         break;
      // A closed rectangle from x 4.5 to 19.5 and y 5 to 15.5, with 1-unit rounded top corners and
      // square bottom corners. A separate, wider line at y 18.5 runs from 2.5 to 21.5.
      case 11:
         path = (PathBuilder)input;
         path.moveTo(5.5F, 5.0F);
         path.horizontalLineTo(18.5F);
         path.cubicTo(19.1F, 5.0F, 19.5F, 5.4F, 19.5F, 6.0F);
         path.verticalLineTo(15.5F);
         path.horizontalLineTo(4.5F);
         path.verticalLineTo(6.0F);
         path.cubicTo(4.5F, 5.4F, 4.9F, 5.0F, 5.5F, 5.0F);
         path.close();
         path.moveTo(2.5F, 18.5F);
         path.horizontalLineTo(21.5F);
         break;
      // A stroke from y 4 down to 15 ends in a chevron with its tip at (12,15). It sits above an
      // open tray from (5,15.5) down to y 19, across to x 19 and back up.
      case 12:
         path = (PathBuilder)input;
         path.moveTo(12.0F, 4.0F);
         path.verticalLineTo(15.0F);
         path.moveTo(7.8F, 10.8F);
         path.lineTo(12.0F, 15.0F);
         path.lineTo(16.2F, 10.8F);
         path.moveTo(5.0F, 15.5F);
         path.verticalLineTo(19.0F);
         path.horizontalLineTo(19.0F);
         path.verticalLineTo(15.5F);
         break;
      // A closed outline of cubic curves spanning x 2.5 to 21.5 and y 7.5 to 18, then a small plus
      // centred at (8,11.8) with 1.5-unit arms drawn as open subpaths.
      case 13:
         path = (PathBuilder)input;
         path.moveTo(7.5F, 7.5F);
         path.horizontalLineTo(16.5F);
         path.cubicTo(19.6F, 7.5F, 21.5F, 11.0F, 21.5F, 14.5F);
         path.cubicTo(21.5F, 16.8F, 20.2F, 18.0F, 18.8F, 18.0F);
         path.cubicTo(17.4F, 18.0F, 16.6F, 16.6F, 15.6F, 15.4F);
         path.horizontalLineTo(8.4F);
         path.cubicTo(7.4F, 16.6F, 6.6F, 18.0F, 5.2F, 18.0F);
         path.cubicTo(3.8F, 18.0F, 2.5F, 16.8F, 2.5F, 14.5F);
         path.cubicTo(2.5F, 11.0F, 4.4F, 7.5F, 7.5F, 7.5F);
         path.close();
         path.moveTo(8.0F, 10.3F);
         path.verticalLineTo(13.3F);
         path.moveTo(6.5F, 11.8F);
         path.horizontalLineTo(9.5F);
         break;
      // Two small addCircle figures offset from each other by (2,2).
      case 14:
         path = (PathBuilder)input;
         PathCircle.addCircle(path, 15.4F, 10.8F, 1.1F);
         PathCircle.addCircle(path, 17.4F, 12.8F, 1.1F);
         break;
      // addRoundRect, then one line to (19,9).
      case 15:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 5.0F, 9.0F, 12.0F, 16.0F);
         path.lineTo(19.0F, 9.0F);
         break;
      // addRoundRect, then one line to (16.2,9.2).
      case 16:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 8.0F, 12.4F, 10.9F, 15.2F);
         path.lineTo(16.2F, 9.2F);
         break;
      // After addRoundRect and a line to (8,17) come a right-pointing chevron with its tip at
      // (21,12) and a separate slash from (13.5,4.5) down to (10.5,19.5).
      case 17:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 8.0F, 7.0F, 3.0F, 12.0F);
         path.lineTo(8.0F, 17.0F);
         path.moveTo(16.0F, 7.0F);
         path.lineTo(21.0F, 12.0F);
         path.lineTo(16.0F, 17.0F);
         path.moveTo(13.5F, 4.5F);
         path.lineTo(10.5F, 19.5F);
         break;
      case 18:
         path = (PathBuilder)input;
         PathCircle.addCircle(path, 12.0F, 12.0F, 9.0F);
         break;
      // addRoundRect, then a separate diagonal stroke from (14.8,9.2) to (9.2,14.8).
      case 19:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 9.2F, 9.2F, 14.8F, 14.8F);
         path.moveTo(14.8F, 9.2F);
         path.lineTo(9.2F, 14.8F);
         break;
      // Three addCircle figures along y 12, 6.5 units apart, with the middle one at x 12.
      case 20:
         path = (PathBuilder)input;
         PathCircle.addCircle(path, 5.5F, 12.0F, 1.7F);
         PathCircle.addCircle(path, 12.0F, 12.0F, 1.7F);
         PathCircle.addCircle(path, 18.5F, 12.0F, 1.7F);
         break;
      // Two subpaths. The first is a closed outline from x 4 to 20 and y 3 to 20.5 whose left
      // corners are 2.5-unit arcs. The second is an open strip from (4,20.5) curving to (6.5,23),
      // across to x 20 and up to y 18.
      case 21:
         path = (PathBuilder)input;
         path.moveTo(4.0F, 5.5F);
         path.arcTo(2.5F, 2.5F, false, true, 6.5F, 3.0F);
         path.horizontalLineTo(20.0F);
         path.verticalLineTo(18.0F);
         path.horizontalLineTo(6.5F);
         path.arcTo(2.5F, 2.5F, false, false, 4.0F, 20.5F);
         path.close();
         path.moveTo(4.0F, 20.5F);
         path.arcTo(2.5F, 2.5F, false, false, 6.5F, 23.0F);
         path.horizontalLineTo(20.0F);
         path.verticalLineTo(18.0F);
         break;
      // After addRoundRect comes a closed zigzag: left to x 11.2, down to (10.2,22), up to
      // (19.4,10), then left to x 12.8.
      case 22:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 13.6F, 2.0F, 4.6F, 13.6F);
         path.horizontalLineTo(11.2F);
         path.lineTo(10.2F, 22.0F);
         path.lineTo(19.4F, 10.0F);
         path.horizontalLineTo(12.8F);
         path.close();
         break;
      // A closed rectangle from (3,4) to (21,16) with 1-unit rounded corners, a stem from its
      // bottom centre down to y 20, and a base stroke from x 8 to 16 at y 20.5.
      case 23:
         path = (PathBuilder)input;
         path.moveTo(4.0F, 4.0F);
         path.horizontalLineTo(20.0F);
         path.cubicTo(20.6F, 4.0F, 21.0F, 4.4F, 21.0F, 5.0F);
         path.verticalLineTo(15.0F);
         path.cubicTo(21.0F, 15.6F, 20.6F, 16.0F, 20.0F, 16.0F);
         path.horizontalLineTo(4.0F);
         path.cubicTo(3.4F, 16.0F, 3.0F, 15.6F, 3.0F, 15.0F);
         path.verticalLineTo(5.0F);
         path.cubicTo(3.0F, 4.4F, 3.4F, 4.0F, 4.0F, 4.0F);
         path.close();
         path.moveTo(12.0F, 16.0F);
         path.verticalLineTo(20.0F);
         path.moveTo(8.0F, 20.5F);
         path.horizontalLineTo(16.0F);
         break;
      // A horizontal stroke from x 4 to 19.5, with a chevron whose tip meets its end at (19.5,12).
      case 24:
         path = (PathBuilder)input;
         path.moveTo(4.0F, 12.0F);
         path.horizontalLineTo(19.5F);
         path.moveTo(13.5F, 6.0F);
         path.lineTo(19.5F, 12.0F);
         path.lineTo(13.5F, 18.0F);
         break;
      case 25:
         path = (PathBuilder)input;
         PathCircle.addCircle(path, 12.0F, 12.0F, 9.0F);
         break;
      // An open two-segment stroke from (12,7) down to (12,12), then to (15.5,14).
      case 26:
         path = (PathBuilder)input;
         path.moveTo(12.0F, 7.0F);
         path.verticalLineTo(12.0F);
         path.lineTo(15.5F, 14.0F);
         break;
      // Three left-aligned strokes starting at x 4 on y 7, 12 and 17, shortening from 16 to 11 to
      // 6 units.
      case 27:
         path = (PathBuilder)input;
         path.moveTo(4.0F, 7.0F);
         path.horizontalLineTo(20.0F);
         path.moveTo(4.0F, 12.0F);
         path.horizontalLineTo(15.0F);
         path.moveTo(4.0F, 17.0F);
         path.horizontalLineTo(10.0F);
         break;
      // addRoundRect, then an open corner from (9,7) right to (17,7) and down to (17,15).
      case 28:
         path = (PathBuilder)input;
         PathRoundRect.addRoundRect(path, 7.0F, 17.0F, 17.0F, 7.0F);
         path.moveTo(9.0F, 7.0F);
         path.horizontalLineTo(17.0F);
         path.verticalLineTo(15.0F);
         break;
      // Reached by any shape outside 0 to 28. It draws a rectangle from (5,8) to (19,19) with
      // 3-unit corner arcs, plus three short stubs: a 2.8-unit one above the top centre and a
      // 2.5-unit one beside each side.
      default:
         path = (PathBuilder)input;
         path.moveTo(8.0F, 8.0F);
         path.horizontalLineTo(16.0F);
         path.arcTo(3.0F, 3.0F, false, true, 19.0F, 11.0F);
         path.verticalLineTo(16.0F);
         path.arcTo(3.0F, 3.0F, false, true, 16.0F, 19.0F);
         path.horizontalLineTo(8.0F);
         path.arcTo(3.0F, 3.0F, false, true, 5.0F, 16.0F);
         path.verticalLineTo(11.0F);
         path.arcTo(3.0F, 3.0F, false, true, 8.0F, 8.0F);
         path.close();
         path.moveTo(12.0F, 8.0F);
         path.verticalLineTo(5.2F);
         path.moveTo(2.8F, 12.5F);
         path.verticalLineTo(15.0F);
         path.moveTo(21.2F, 12.5F);
         path.verticalLineTo(15.0F);
      }

      // The PathBuilder is changed in place; the returned Unit carries nothing.
      return Unit.INSTANCE;
   }
}
