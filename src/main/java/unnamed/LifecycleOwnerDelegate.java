package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

/**
 * Supplies lifecycle, saved-state registry, view-model store and default creation extras on behalf
 * of a ComponentHost. The lifecycle registry and saved-state controller are built lazily by
 * ensureInitialized, which each of the three getters calls first; handleEvent does not, so a
 * getter must have run before it or savedStateController is still null. The extras carry the
 * Application found by unwrapping the host's context, this object under both owner keys, and the
 * host's arguments when they exist.
 */
public final class LifecycleOwnerDelegate implements ExtrasOwner, SavedStateOwner, LifecycleStoreOwner {
    public final ComponentHost host;
    public c41 lifecycleRegistry = null;
    public SavedStateController savedStateController = null;
    public final ViewModelStoreHolder viewModelStore;

    public LifecycleOwnerDelegate(ComponentHost host, ViewModelStoreHolder viewModelStore) {
        this.host = host;
        this.viewModelStore = viewModelStore;
    }

    public final void handleEvent(LifecycleEvent lifecycleEvent) {
        this.savedStateController.handleLifecycleEvent(lifecycleEvent);
    }

    @Override
    public final c41 getLifecycle() {
        ensureInitialized();
        return (c41) this.lifecycleRegistry.M;
    }

    @Override
    public final SavedStateController getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController;
    }

    @Override
    public final ViewModelStoreHolder getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    public final void ensureInitialized() {
        // savedStateController doubles as the initialized flag, so the setup runs once and later
        // calls return at once.
        if (this.savedStateController == null) {
            this.savedStateController = new SavedStateController(this, true);
            SavedStateAttacher controller = new SavedStateAttacher(this, new TaskAdapter(this, (byte) 22));
            this.lifecycleRegistry = new c41(controller, (byte) 28);
            // attach runs only after the controller and the c41 built around it exist.
            controller.attach();
            EnumEntriesFactory.installSavedStateSupport(this);
        }
    }

    @Override
    public final mc2 getDefaultViewModelCreationExtras() {
        Application application = null;
        Context context = this.host.requireContext().getApplicationContext();
        // Unwrap context wrappers until the Application is found.
        while (true) {
            // The walk stops at the first context that is not a wrapper; if no Application was
            // met, the extras simply lack the APPLICATION entry.
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof Application) {
                application = (Application) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        mc2 mutableExtras = new mc2(0);
        Map values = mutableExtras.a;
        if (application != null) {
            values.put(ExtrasKeys.APPLICATION, application);
        }
        values.put(EnumEntriesFactory.VIEW_MODEL_OWNER_KEY, this);
        values.put(EnumEntriesFactory.SAVED_STATE_OWNER_KEY, this);
        Bundle bundle = this.host.arguments;
        if (bundle != null) {
            values.put(EnumEntriesFactory.SAVED_STATE_BUNDLE_KEY, bundle);
        }
        return mutableExtras;
    }
}
