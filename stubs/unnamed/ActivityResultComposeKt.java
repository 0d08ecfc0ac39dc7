/*
 * Stand-in for androidx.activity.compose.ActivityResultRegistryKt (androidx.activity:activity-compose):
 * rememberLauncherForActivityResult registers a launcher with the activity's result registry (the
 * activity is found from LocalContext) while the call stays in the composition; the latest onResult
 * gets the result.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class ActivityResultComposeKt {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private ActivityResultComposeKt() {
    }

    public static ActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContract contract, Function1 onResult,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The stub finds the registry by unwrapping LocalContext to its activity; the library
        // reads LocalActivityResultRegistryOwner.
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new Managed(registryOf(context), contract);
            impl.updateRememberedValue(remembered);
        }
        Managed managed = (Managed) remembered;
        managed.onResult = onResult;
        return managed;
    }

    private static ActivityResultRegistry registryOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof BaseCompatActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof BaseCompatActivity)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        return ((BaseCompatActivity) context).activityResultRegistry;
    }

    /** ManagedActivityResultLauncher: registered when remembered, unregistered when forgotten. */
    static final class Managed extends ActivityResultLauncher implements RememberObserver {
        private final ActivityResultRegistry registry;
        private final ActivityResultContract contract;
        /**
         * The key comes from a counter and is not saved, unlike the library's rememberSaveable
         * key, which survives recreation.
         */
        private final String key = "ActivityResultRegistry#compose_" + NEXT_KEY.incrementAndGet();
        private ActivityResultLauncher launcher;
        Function1 onResult;

        Managed(ActivityResultRegistry registry, ActivityResultContract contract) {
            this.registry = registry;
            this.contract = contract;
        }

        @Override
        public void launch(Object input) {
            if (launcher == null) {
                // This stub registers on demand; the library throws when launching an unregistered
                // launcher.
                onRemembered();
            }
            launcher.launch(input);
        }

        @Override
        public void unregister() {
            throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
        }

        @Override
        public void onRemembered() {
            if (launcher == null) {
                launcher = registry.register(key, contract, result -> onResult.invoke(result));
            }
        }

        @Override
        public void onForgotten() {
            if (launcher != null) {
                launcher.unregister();
                launcher = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
