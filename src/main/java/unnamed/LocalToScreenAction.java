/*
 * Function reference that takes a matrix and converts it in place from the node's local
 * coordinates to screen coordinates. It uses the coordinates stored in the node's focusState. When
 * those are missing or detached, the matrix is left unchanged.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class LocalToScreenAction extends FunctionReference implements ActionCallback {
   public final TextInputModifierNode node;

   public LocalToScreenAction(TextInputModifierNode node) {
      // Arity 1, plus the name and JVM signature of the method this reference stands for.
      super(1, AppCompatResources.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      this.node = node;
   }

   @Override
   public final Object invoke(Object arg) {
      // The values array is changed in place, and the function returns Unit rather than a new
      // matrix.
      float[] matrix = ((MatrixValues)arg).values;
      Coordinates coordinates = (Coordinates)this.node.focusState.getValue();
      Coordinates attached = coordinates;
      if (coordinates != null) {
         if (coordinates.isAttached()) {
            attached = coordinates;
         } else {
            attached = null;
         }
      }

      // Detached coordinates are treated the same as no coordinates, so transformToScreen only
      // runs on attached ones.
      if (attached != null) {
         attached.transformToScreen(matrix);
      }

      return Unit.INSTANCE;
   }
}
