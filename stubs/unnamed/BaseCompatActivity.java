/*
 * Stand-in for androidx.activity.ComponentActivity as AppCompatActivity extends it
 * (androidx.activity:activity, androidx.appcompat:appcompat), on top of the platform Activity: it
 * reports lifecycle events from the Activity callbacks, restores and saves the saved-state registry,
 * routes activity results through the result registry, keeps the view-model store across
 * configuration changes and clears it when the activity is finally destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ties the platform Activity callbacks to a lifecycle registry, a saved-state registry, an
 * activity-result registry and a view-model store that survives configuration changes.
 */
public class BaseCompatActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private static final String ACTIVITY_RESULT_TAG = "android:support:activity-result";

    public final ActivityLifecycle lifecycleRegistry = new ActivityLifecycle(this);
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
            // A synchronous result is dispatched here at once, where ComponentActivity posts it to
            // the main thread. Every other launch goes through startActivityForResult, with no
            // separate path for permission requests or IntentSender requests as the real registry
            // has.
            Object synchronous = contract.getSynchronousResult(BaseCompatActivity.this, input);
            if (synchronous != null) {
                dispatchResult(requestCode, synchronous);
                return;
            }
            Intent intent = contract.createIntent(BaseCompatActivity.this, input);
            startActivityForResult(intent, requestCode, null);
        }
    };
    private final CopyOnWriteArraySet<OnContextAvailableListener> contextListeners = new CopyOnWriteArraySet<>();
    private Context availableContext;
    private ViewModelStoreHolder viewModelStore;

    public BaseCompatActivity() {
        savedStateRegistryController.registry.registerSavedStateProvider(ACTIVITY_RESULT_TAG, () -> {
            Bundle outState = new Bundle();
            activityResultRegistry.onSaveInstanceState(outState);
            return outState;
        });
        addOnContextAvailableListener(context -> {
            Bundle saved = savedStateRegistryController.registry.consumeRestoredStateForKey(ACTIVITY_RESULT_TAG);
            if (saved != null) {
                activityResultRegistry.onRestoreInstanceState(saved);
            }
        });
        // The view-model store outlives a configuration change and is cleared on a real destroy.
        lifecycleRegistry.addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY && !isChangingConfigurations()) {
                getViewModelStore().clear();
            }
        });
    }

    @Override
    public ActivityLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistryController.registry;
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (availableContext != null) {
            listener.onContextAvailable(availableContext);
        }
        contextListeners.add(listener);
    }

    @Override
    public ViewModelStoreHolder getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            if (retained instanceof ViewModelStoreHolder) {
                viewModelStore = (ViewModelStoreHolder) retained;
            } else {
                viewModelStore = new ViewModelStoreHolder();
            }
        }
        return viewModelStore;
    }

    /** Builds a model through its (Application) constructor, or else its no-argument one. */
    public ViewModelFactoryBase getDefaultViewModelProviderFactory() {
        // A new factory on each call that knows only the (Application) and no-argument
        // constructors, where ComponentActivity hands out a cached SavedStateViewModelFactory that
        // can also pass a SavedStateHandle.
        return new ViewModelFactoryBase() {
            @Override
            public ViewModelBase createViewModelWithExtras(Class modelClass, CreationExtras extras) {
                Application application = (Application) extras.get(CreationExtras.APPLICATION_KEY);
                try {
                    if (application != null) {
                        try {
                            Constructor constructor = modelClass.getConstructor(Application.class);
                            return (ViewModelBase) constructor.newInstance(application);
                        } catch (NoSuchMethodException ignored) {
                            // Falls back to the no-argument constructor below.
                        }
                    }
                    return (ViewModelBase) modelClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        if (getApplication() != null) {
            extras.set(CreationExtras.APPLICATION_KEY, getApplication());
        }
        extras.set(CreationExtras.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(CreationExtras.VIEW_MODEL_STORE_OWNER_KEY, this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.set(CreationExtras.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.performRestore(savedInstanceState);
        availableContext = this;
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        availableContext = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving state stops the lifecycle at CREATED, as a stop would.
        if (lifecycleRegistry.currentState.isAtLeast(LifecycleStatus.STARTED)) {
            lifecycleRegistry.setCurrentState(LifecycleStatus.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateRegistryController.performSave(outState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Only the view-model store is retained, with no custom non-configuration instance
        // alongside it as ComponentActivity keeps.
        ViewModelStoreHolder store = viewModelStore;
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            if (retained instanceof ViewModelStoreHolder) {
                store = (ViewModelStoreHolder) retained;
            }
        }
        return store;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
