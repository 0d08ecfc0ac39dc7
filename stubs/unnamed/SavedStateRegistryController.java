/*
 * Stand-in for androidx.savedstate.SavedStateRegistryController (androidx.savedstate:savedstate).
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryController {
    public final SavedStateRegistry registry = new SavedStateRegistry();

    /**
     * Unlike androidx, restores without checking any owner lifecycle state.
     */
    public void performRestore(Bundle savedState) {
        registry.performRestore(savedState);
    }

    public void performSave(Bundle outBundle) {
        registry.performSave(outBundle);
    }
}
