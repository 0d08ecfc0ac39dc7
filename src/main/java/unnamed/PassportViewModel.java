/*
 * Keeps a navigator and an observable uiState flag, and setState writes each new UiState into that
 * flag. The constructor creates a CloseableTask wrapping a StateCallback for this model and
 * registers it through addCloseable.
 */
package unnamed;

public final class PassportViewModel extends NodeBase implements UiStateHolder, StateObserver {
   public AppNavigator navigator;
   public final Flag uiState;

   public PassportViewModel(AppNavigator appnavigator) {
      this.navigator = appnavigator;
      UiConstants neverEqual = UiConstants.KIND_NEVER_EQUAL;
      this.uiState = new Flag(null, neverEqual);
      StateCallback stateCaller = new StateCallback(this, (byte)5);
      FrameEvent frameEvent = FrameEvents.DEFAULT;
      CloseableTask closeTask = new CloseableTask(null, null, stateCaller);
      this.addCloseable(closeTask);
   }

   @Override
   public final void setState(UiState uistate) {
      this.uiState.setValue(uistate);
   }
}
