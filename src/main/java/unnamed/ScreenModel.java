package unnamed;

/**
 * The model of the screen-model dialog (the error dialog NavigationScreens shows from the view
 * model). The dialog's composable (ComposeUi.showScreenModel) is not in the build yet, so no member
 * of the model is read anywhere; StateUpdater kind 5 only hands one on.
 */
public class ScreenModel {
}
