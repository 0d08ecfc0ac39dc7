/*
 * Hosts the app's main screen. The constructor wires a lazily created view model and registers a
 * result launcher before the lifecycle starts. onCreate sets up edge-to-edge window styling,
 * settings, TV detection and intent handling, then installs the Compose content and starts a
 * collector in the lifecycle scope. Deep links and the passport extra are read in onCreate for
 * fresh launches and again in onNewIntent. onStart and onStop bracket the view model's two
 * background loops, cancelling any running copy before relaunching and clearing both handles on
 * stop, and onStop also applies a pending launcher icon change outside configuration changes.
 */
package com.belvetec.ang.colitu.ui;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvetec.ang.colitu.design.PerformanceTier;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityFlowCollector;
import unnamed.ActivityLifecycle;
import unnamed.ActivityResultLauncher;
import unnamed.ActivityResultRegistry;
import unnamed.AppCompatStateProvider;
import unnamed.AppIconManager;
import unnamed.AppLogger;
import unnamed.AppSession;
import unnamed.AtomicHolder;
import unnamed.BaseCompatActivity;
import unnamed.CityData;
import unnamed.CollectBlock;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeCoroutine;
import unnamed.ComposeHostView;
import unnamed.ContentLambda;
import unnamed.ContextListener;
import unnamed.CoroutineBuilders;
import unnamed.DeviceTier;
import unnamed.DialogWindowHelper;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeHolder;
import unnamed.IconAlias;
import unnamed.LatencyTestLoop;
import unnamed.LaunchableResult;
import unnamed.LayoutParamsDefaults;
import unnamed.LifecycleScope;
import unnamed.LifecycleStatus;
import unnamed.OnboardingGate;
import unnamed.PassportStore;
import unnamed.RegistryEntry;
import unnamed.ResourcesRef;
import unnamed.ResultContract;
import unnamed.ResultLifecycleObserver;
import unnamed.SavedStateRegistry;
import unnamed.SettingsFlow;
import unnamed.StatusBroadcastLoop;
import unnamed.SystemBarStyle;
import unnamed.UiSettings;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopes;
import unnamed.ViewTreeOwners;
import unnamed.MultiTypeHandler;
import unnamed.WindowAdjuster26;
import unnamed.WindowAdjuster28;
import unnamed.WindowAdjuster35;
import unnamed.WindowAdjusterBase;
import unnamed.WindowAdjusterLegacy;

import kotlin.Result.Failure;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ColituMainActivity extends BaseCompatActivity {
    public static final int STABILITY = 0;
    /**
     * Resolved on first getValue from the store, factory and extras producers built in the
     * constructor; getViewModel unwraps it to ComposeCoroutine.
     */
    public final ViewModelLazy viewModel;
    /**
     * Launcher bound to the key registered in the constructor; the callback and contract it uses
     * are held by the lifecycle observer attached there.
     */
    public final ActivityResultLauncher activityLauncher;

    public ColituMainActivity() {
        ((SavedStateRegistry) savedStateRegistryController.registry)
                .registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new ContextListener(this));
        // The three producers differ only by their selector byte; the lazy stores them for
        // resolving the view model when it is first read.
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ComposeCoroutine.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, (byte) 1);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 2);
        ViewModelLazy lazy = new ViewModelLazy();
        lazy.viewModelClass = viewModelClass;
        lazy.storeProducer = storeProducer;
        lazy.factoryProducer = factoryProducer;
        lazy.extrasProducer = extrasProducer;
        viewModel = lazy;

        // Registers an activity result launcher with the lifecycle, as registerForActivityResult does
        ResultContract contract = new ResultContract((byte) 4);
        MultiTypeHandler callback = new MultiTypeHandler(this, (byte) 3);
        ActivityResultRegistry registry = activityResultRegistry;
        // Each registration takes the next counter value, e.g. activity_rq#0 and then
        // activity_rq#1, so two registrations do not share a key.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        ActivityLifecycle lifecycle = lifecycleRegistry;
        // Registration must happen before STARTED; running it in the constructor keeps the state
        // below that, and a later call would throw here.
        if (lifecycle.currentState.isAtLeast(LifecycleStatus.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.currentState
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        // Reuses an existing container for the key if one is present, otherwise wraps the current
        // lifecycle, so observers accumulate on one entry.
        RegistryEntry entry = (RegistryEntry) containers.get(key);
        if (entry == null) {
            entry = new RegistryEntry(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        // The observer is attached to the lifecycle and also kept in the entry's list, then the
        // entry is stored back under the key.
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        containers.put(key, entry);
        activityLauncher = new LaunchableResult(registry, key, contract, (byte) 0);
    }

    /**
     * Accepts only VIEW intents whose data parses as an https URI on the expected host, with or
     * without www and compared case-insensitively, with at least two path segments, the first
     * being r; the second segment goes to SettingsFlow.extractCode. Example: a path of r/ABC123/x
     * passes ABC123.
     */
    public static void handleDeepLink(Intent intent) {
        String code = null;
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            String dataString = intent.getDataString();
            if (dataString != null && !StringsKt.isBlank(dataString)) {
                Object parsed;
                // A parse error becomes a Failure and then a null uri, so a malformed string just
                // yields no code.
                try {
                    parsed = Uri.parse(dataString);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                Uri uri = (Uri) (parsed instanceof Failure ? null : parsed);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    List<String> pathSegments = uri.getPathSegments();
                    if (StringsKt.equals(scheme, "https", true)) {
                        // A missing host becomes empty and fails both host comparisons.
                        String normalizedHost = (host == null ? "" : host).toLowerCase(Locale.ROOT);
                        if ((normalizedHost.equals("vpnapp.example") || normalizedHost.equals("www.vpnapp.example"))
                                && pathSegments.size() >= 2
                                && Intrinsics.areEqual(pathSegments.get(0), "r")) {
                            code = SettingsFlow.extractCode(pathSegments.get(1));
                        }
                    }
                }
            }
            // The code is saved only for signed-out users; with a signed-in session or no code,
            // the intent has no effect.
            if (code != null) {
                if (!AppSession.isSignedIn()) {
                    SettingsFlow.saveCode(code);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both bar styles are built on separate detectors with the same selector, and setUp below
        // receives true for both dark flags.
        ResourcesRef statusBarDetector = new ResourcesRef((byte) 19);
        SystemBarStyle statusBarStyle = new SystemBarStyle(statusBarDetector);
        ResourcesRef navigationBarDetector = new ResourcesRef((byte) 19);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationBarDetector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        statusBarDetector.isDark(resources);
        boolean statusBarDark = true;
        Resources resources2 = decorView.getResources();
        navigationBarDetector.isDark(resources2);
        boolean navigationBarDark = true;
        EdgeToEdgeImpl modifierFactory = EdgeToEdgeHolder.instance;
        // The window adjuster is chosen by SDK level and cached in the static
        // EdgeToEdgeHolder.instance, so later calls reuse it; e.g. SDK 33 fails the 35 check,
        // matches the 30 branch and gets DialogWindowHelper.
        if (modifierFactory == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                modifierFactory = new WindowAdjuster35();
            } else if (sdk >= 30) {
                modifierFactory = new DialogWindowHelper();
            } else if (sdk >= 29) {
                modifierFactory = new WindowAdjusterBase();
            } else if (sdk >= 28) {
                modifierFactory = new WindowAdjuster28();
            } else if (sdk >= 26) {
                modifierFactory = new WindowAdjuster26();
            } else {
                modifierFactory = new WindowAdjusterLegacy();
            }
            EdgeToEdgeHolder.instance = modifierFactory;
        }
        Window window = getWindow();
        // Window styling is set up and applied before super.onCreate runs.
        modifierFactory.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        modifierFactory.adjustWindow(window2);
        super.onCreate(savedInstanceState);
        CityData.loadSavedLanguage();
        boolean loggedIn = AppSession.isSignedIn();
        Object advancedMode;
        try {
            boolean enabled;
            // A stored ui_advanced_mode value wins; its default of true matters only if the key
            // disappears between contains and getBoolean.
            if (UiSettings.store().contains("ui_advanced_mode")) {
                enabled = UiSettings.store().getBoolean("ui_advanced_mode", true);
            } else {
                // Existing users with older settings keys get the advanced UI by default
                boolean hasLegacyKey = false;
                for (Object legacyKey : UiSettings.legacyKeys) {
                    if (UiSettings.store().contains((String) legacyKey)) {
                        hasLegacyKey = true;
                        break;
                    }
                }
                // The derived value is written back, so this branch runs only while the key is
                // absent; e.g. a signed-out user with no legacy keys gets false stored.
                enabled = loggedIn || hasLegacyKey;
                UiSettings.store().putBoolean("ui_advanced_mode", enabled);
            }
            advancedMode = enabled;
        } catch (Throwable th) {
            advancedMode = new Failure(th);
        }
        // Any storage failure falls back to the advanced mode being on.
        Boolean advancedModeValue = (Boolean) (advancedMode instanceof Failure ? Boolean.TRUE : advancedMode);
        DeviceTier.init(this);
        Object systemService = getSystemService("uimode");
        UiModeManager uiModeManager;
        if (systemService instanceof UiModeManager) {
            uiModeManager = (UiModeManager) systemService;
        } else {
            uiModeManager = null;
        }
        // Mode type 4 is television; otherwise the leanback feature decides, so a device reporting
        // either one counts as TV.
        boolean isTv = uiModeManager != null && uiModeManager.getCurrentModeType() == 4 ? true
                : getPackageManager().hasSystemFeature("android.software.leanback");
        OnboardingGate.tvMode.setValue(isTv);
        PerformanceTier tier = DeviceTier.current();
        String tierDetail = DeviceTier.detail;
        boolean tv = OnboardingGate.isTv();
        // Logged after DeviceTier.init and after the TV flag is set, so both reported values are
        // current.
        Log.i("Vpnapp", "performance tier " + tier + ": " + tierDetail + ", tv=" + tv);
        // Deep links and the passport extra are handled only on a fresh start, not when the
        // activity is recreated with saved state, so a rotation does not reapply them.
        if (savedInstanceState == null) {
            handleDeepLink(getIntent());
        }
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null && intent.getBooleanExtra("colitu_open_passport", false)) {
                PassportStore.openRequested.setValue(Boolean.TRUE);
            }
        }
        getWindow().setBackgroundDrawableResource(android.R.color.black);
        ContentLambda content = new ContentLambda(this, (byte) 2);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(225316813, true, content);
        // An existing ComposeHostView as the first child of the content frame is reused with the
        // new content; otherwise a new one is created and set as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambdaImpl);
        } else {
            composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambdaImpl);
            View decorView2 = getWindow().getDecorView();
            // Each view tree owner tag is set on the decor view only when none is already found,
            // so owners installed elsewhere are kept, and all three are set before setContentView.
            if (ViewTreeOwners.findLifecycleOwner(decorView2) == null) {
                decorView2.setTag(com.colitulu.R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(com.colitulu.R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeOwners.findSavedStateRegistryOwner(decorView2) == null) {
                decorView2.setTag(com.colitulu.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutParamsDefaults.defaultParams);
        }
        // Gets the lifecycle scope, creating and publishing it atomically on first use
        ActivityLifecycle lifecycle = lifecycleRegistry;
        // Creates the scope lazily with a SupervisorJob on the immediate main dispatcher and
        // publishes it with compareAndSet. If another thread publishes first, the inner loop exits
        // once the reference is non-null and the outer loop reads that thread's scope, dropping
        // the one built here.
        AtomicHolder scopeHolder = lifecycle.internalScopeRef;
        LifecycleScope lifecycleScope;
        outer:
        while (true) {
            lifecycleScope = (LifecycleScope) ((AtomicReference) scopeHolder.reference).get();
            if (lifecycleScope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext context = CoroutineContext.DefaultImpls.plus(job, Dispatchers.getMain().getImmediate());
            lifecycleScope = new LifecycleScope(lifecycle, context);
            AtomicReference reference = (AtomicReference) scopeHolder.reference;
            do {
                // Only the thread whose compareAndSet succeeds launches the CollectBlock, so it
                // starts once per published scope.
                if (reference.compareAndSet(null, lifecycleScope)) {
                    CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain().getImmediate(), null,
                            new CollectBlock(lifecycleScope, null, (byte) 5), 2);
                    break outer;
                }
            } while (reference.get() == null);
        }
        // Runs on every onCreate, including recreation, in the shared lifecycle scope.
        CoroutineBuilders.launch(lifecycleScope, null, null, new ActivityFlowCollector(this, null, (byte) 1), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later reads, and the new intent is always handled
        // here because no saved-state check applies.
        setIntent(intent);
        handleDeepLink(intent);
        if (intent.getBooleanExtra("colitu_open_passport", false)) {
            PassportStore.openRequested.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ComposeCoroutine viewModel = getViewModel();
        Context context = viewModel.context;
        // Sends an explicit broadcast limited to the app's own package with key 1 and empty
        // content; any exception is logged at level 6, the error level, instead of aborting
        // onStart.
        try {
            Intent intent = new Intent();
            intent.setAction("com.colitulu.action.service");
            intent.setPackage("com.colitulu");
            intent.putExtra("key", 1);
            intent.putExtra("content", (Serializable) "");
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.LOGGER.logMessage(6, "com.colitulu",
                    "Failed to send message with action: com.colitulu.action.service", e);
        }
        // Any existing jobs are cancelled before relaunching, so repeated starts do not leave
        // duplicate loops running.
        Job statusJob = viewModel.statusJob;
        if (statusJob != null) {
            statusJob.cancel(null);
        }
        Job latencyJob = viewModel.latencyJob;
        if (latencyJob != null) {
            latencyJob.cancel(null);
        }
        viewModel.latencyJob = CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                new LatencyTestLoop(viewModel, null), 3);
        viewModel.statusJob = CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                new StatusBroadcastLoop(viewModel, null, (byte) 1), 3);
    }

    @Override
    public final void onStop() {
        ComposeCoroutine viewModel = getViewModel();
        // Both loops are cancelled and their handles cleared, so the next onStart finds nothing
        // left to cancel.
        Job statusJob = viewModel.statusJob;
        if (statusJob != null) {
            statusJob.cancel(null);
        }
        viewModel.statusJob = null;
        Job latencyJob = viewModel.latencyJob;
        if (latencyJob != null) {
            latencyJob.cancel(null);
        }
        viewModel.latencyJob = null;
        // Icon changes are skipped during configuration changes such as rotation and wait for a
        // stop that is not one.
        if (!isChangingConfigurations()) {
            // Applies a pending launcher icon change once the activity is no longer visible
            Object pending;
            try {
                // A read failure is treated the same as having no pending key.
                pending = ((MMKV) AppIconManager.mmkv.getValue()).decodeString("app_icon_pending_key");
            } catch (Throwable e) {
                pending = new Failure(e);
            }
            String pendingKey = (String) (pending instanceof Failure ? null : pending);
            if (pendingKey != null) {
                // The pending key is removed before it is applied, so a failed switch is not
                // retried on the next stop; removal errors are ignored.
                try {
                    ((MMKV) AppIconManager.mmkv.getValue()).removeValueForKey("app_icon_pending_key");
                } catch (Throwable e) {
                }
                IconAlias target = null;
                // An unknown key matches no alias and leaves the icon unchanged; a key naming the
                // current alias is also a no-op.
                for (Object entry : IconAlias.getEntries()) {
                    if (Intrinsics.areEqual(((IconAlias) entry).getKey(), pendingKey)) {
                        target = (IconAlias) entry;
                        break;
                    }
                }
                if (target != null && target != AppIconManager.currentAlias(this)) {
                    try {
                        PackageManager packageManager = getPackageManager();
                        // The target is enabled before the others are disabled, so one launcher
                        // component stays enabled throughout, and DONT_KILL_APP keeps the process
                        // running. Any failure is swallowed and leaves whatever states were
                        // already set.
                        packageManager.setComponentEnabledSetting(AppIconManager.componentFor(this, target),
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        ArrayList others = new ArrayList<>();
                        for (Object entry : IconAlias.getEntries()) {
                            if ((IconAlias) entry != target) {
                                others.add(entry);
                            }
                        }
                        int size = others.size();
                        int i = 0;
                        while (i < size) {
                            Object other = others.get(i);
                            i++;
                            packageManager.setComponentEnabledSetting(
                                    AppIconManager.componentFor(this, (IconAlias) other),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        super.onStop();
    }

    /**
     * Resolves the lazy view model, creating it on the first call.
     */
    public final ComposeCoroutine getViewModel() {
        return (ComposeCoroutine) this.viewModel.getValue();
    }
}
