/*
 * Stand-in for the "androidx:appcompat" saved-state provider AppCompatActivity registers
 * (androidx.appcompat:appcompat). The delegate's state here is its local night mode; this host has
 * no delegate that sets one, so the bundle it saves is empty, as the real one is in that case.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class AppCompatStateProvider implements SavedStateProvider {
    public final Activity activity;

    public AppCompatStateProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
