/*
 * A one-argument callback whose select byte chooses one of three jobs on a selection host. Kind 0
 * returns a new TaskDispatcher for the host. Kind 1 clears the host's selection. Any other kind
 * computes the rectangle covering the current selection and maps it into the coordinates it is
 * given. That last path reads the host's field state, text layout and selection offsets. It
 * returns null when the field state or its coordinates are absent, and RectData.EMPTY when either
 * side is not attached.
 */
package unnamed;

public final class TextSelectionLambda implements Func1 {
    public final byte select;
   public final SelectionHost textState;

   public TextSelectionLambda(SelectionHost textNodeState, byte select) {
      this.select = select;
      this.textState = textNodeState;
   }

   @Override
   public final Object invoke(Object obj) {
      byte kind = this.select;
      SelectionHost host = this.textState;
      switch (kind) {
         case 0: {
            ScrollEvent it = (ScrollEvent) obj;
            return new TaskDispatcher(host, (byte) 7);
         }
         case 1: {
            LongMath it = (LongMath) obj;
            host.clearSelection();
            return UnitResult.INSTANCE;
         }
         default: {
            Coordinates it = (Coordinates) obj;
            FieldState handle = host.fieldState;
            RectData visible = RectData.EMPTY;
            RectData rect;
            if (handle != null) {
               // A detached field state is treated like a missing one, so the rectangle falls back
               // to RectData.EMPTY.
               if (handle.detached) {
                  handle = null;
               }
               if (handle != null) {
                  TextLayout text = host.layout;
                  // The selection is packed into one long, with the start index in the high 32
                  // bits and the end index in the low 32 bits. Each index is turned into a line
                  // number for the vertical bounds below.
                  long selected = host.getSelection().packed;
                  int rangeDefault = PackedRange.defaultValue;
                  int selLineStart = text.lineFor((int) (selected >> 32));
                  int selLineEnd = host.layout.lineFor((int) (host.getSelection().packed & 0xffffffffL));
                  FieldState startState = host.fieldState;
                  long endOffset = 0L;
                  Coordinates startCoordinates;
                  long startOffset;
                  // getOffset(true) supplies the start position and getOffset(false) the end
                  // position, each converted into local coordinates. When no coordinates are
                  // available, that offset stays 0.
                  if (startState != null && (startCoordinates = startState.getCoordinates()) != null) {
                     startOffset = startCoordinates.toLocalPosition(host.getOffset(true));
                  } else {
                     startOffset = 0L;
                  }

                  FieldState endState = host.fieldState;
                  if (endState != null) {
                     Coordinates endCoordinates = endState.getCoordinates();
                     if (endCoordinates != null) {
                        endOffset = endCoordinates.toLocalPosition(host.getOffset(false));
                     }
                  }

                  FieldState topState = host.fieldState;
                  float endY = 0.0F;
                  Coordinates topCoordinates;
                  float startY;
                  if (topState != null && (topCoordinates = topState.getCoordinates()) != null) {
                     LayoutResult layoutResult = handle.getLayoutResult();
                     float lineTop = layoutResult != null ? layoutResult.textLayout.getBoundingBox(selLineStart).top : 0.0F;
                     int zeroBits = Float.floatToRawIntBits(0.0F);
                     // Packs a position with zero in the x (high) half and the line top in the y
                     // (low) half, converts it, and keeps only the low half as the y value.
                     startY = Float.intBitsToFloat((int) (topCoordinates.toLocalPosition(Float.floatToRawIntBits(lineTop)
                             & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                  } else {
                     startY = 0.0F;
                  }

                  FieldState bottomState = host.fieldState;
                  if (bottomState != null) {
                     Coordinates bottomCoordinates = bottomState.getCoordinates();
                     if (bottomCoordinates != null) {
                        LayoutResult layoutResult = handle.getLayoutResult();
                        float lineTop = layoutResult != null ? layoutResult.textLayout.getBoundingBox(selLineEnd).top : 0.0F;
                        // Same conversion as for the start line, applied to the line holding the
                        // selection end.
                        endY = Float.intBitsToFloat((int) (bottomCoordinates.toLocalPosition((long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                     }
                  }

                  // Offsets are packed as two floats: x in the high and y in the low 32 bits
                  int startXBits = (int) (startOffset >> 32);
                  float startX = Float.intBitsToFloat(startXBits);
                  int endXBits = (int) (endOffset >> 32);
                  float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                  float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                  // The top is the higher of the two selection lines' tops, and left and right
                  // span both handle x positions.
                  float top = Math.min(startY, endY);
                  float lowest = Math.max(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                          Float.intBitsToFloat((int) (endOffset & 0xffffffffL)));
                  // The bottom reaches 25 scaled units below the lower handle. For example, a
                  // scale of 2 with handles at y 100 and 140 gives 140 + 50 = 190.
                  float bottom = ((ScaleProvider) handle.handle.provider).getScale() * 25.0F + lowest;
                  rect = new RectData(left, top, right, bottom);
               } else {
                  rect = visible;
               }
            } else {
               rect = visible;
            }

            FieldState current = host.fieldState;
            if (current != null) {
               Coordinates coord = current.getCoordinates();
               if (coord != null) {
                  // The rectangle's center is transformed into the target space, and the size is
                  // reapplied, only when both coordinate objects are attached. Otherwise EMPTY is
                  // returned.
                  if (coord.isAttached() && it.isAttached()) {
                     long center = rect.getPackedCenter();
                     visible = GeometryUtils.adjust(it.transform(GeometryUtils.toCoords(coord), center), rect.getSize());
                  }
                  return visible;
               }
            }

            return null;
         }
      }
   }
}
