/*
 * Launches the background update check once, then turns the shared Updater states into at most one
 * dialog at a time. UpdatePrompts reads Updater.available first and shows UpdateDialog for an
 * offered version. Only when nothing is offered does it show UnverifiedUpdateDialog, for expired
 * pins or else an unverified manifest. UpdateDialog keeps the download's states and hands them to
 * the UpdateContent card, while installOnResume watches the lifecycle so that installUpdate can
 * run again once install permission is granted. Each dismissal clears the Updater state that
 * raised its dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update prompts: the background check and the dialogs it raises (the update card while an
 * update is offered, else the expired-pins or unverified notice). UpdatePrompts, UnverifiedUpdateDialog,
 * UpdateDialog and installUpdate are moved word for word out of Closeables (which hands on to them)
 * so that they build without the rest of that file; their short names are renamed to the stand-in's
 * (the alias map in ComposerImpl), and the missing lambda classes are written in place: y60 kind 3
 * the check (UpdateCheck.checkForUpdate), mb0 kinds 17-19 the dismissals, xn2/rh0/pn2 the restarts,
 * sh0 the card's dismissal, k40 kind 2 the install retried on resume, vn2 kind 8 the notice's content
 * (ScreenLambda2 kind 7), th0 the card (UpdateContent).
 */
public final class UpdatePrompts {
    private UpdatePrompts() {
    }

    /**
     * Bit 2 of defaults picks the built-in title key and bit 4 the built-in body key. For example,
     * defaults 6 uses "update.unverifiedTitle" and "update.unverified", while defaults 0 shows the
     * keys as passed.
     */
    public static final void UnverifiedUpdateDialog(Function0 onDismiss, String titleKey, String bodyKey, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-65786622);
        // A defaulted title never reaches impl.changed. Setting its whole 0x30 slot lets the skip
        // test treat it as settled.
        int titleDefault = defaults & 2;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (impl.changed(titleKey) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int bodyDefault = defaults & 4;
        if (bodyDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(bodyKey) ? 256 : 128;
        }
        String title;
        String body;
        // The body is skipped only when bit 0 is clear and the masked flags equal 146, meaning no
        // recompose is forced and the caller reports the parameters unchanged. onDismiss is never
        // compared here, so its bits come only from the caller.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (titleDefault != 0) {
                title = "update.unverifiedTitle";
            } else {
                title = titleKey;
            }
            if (bodyDefault != 0) {
                body = "update.unverified";
            } else {
                body = bodyKey;
            }
            Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
            String shownTitle = title;
            String shownBody = body;
            DialogKt.Dialog(onDismiss, Boolean.TRUE, ComposableLambdaImpl.rememberComposableLambda(-1189294389,
                    new ScreenLambda2(shownTitle, shownBody, onDismiss, context), impl), impl, 438, 0);
        } else {
            // Keeping the caller's keys on skip lets the restart block call again with the same
            // arguments and defaults, which reapplies the built-in keys.
            impl.skipToGroupEnd();
            title = titleKey;
            body = bodyKey;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            String restartTitle = title;
            String restartBody = body;
            scope.block = (c, f) -> {
                // OR-ing 1 into changed forces the next run to execute instead of skipping.
                UnverifiedUpdateDialog(onDismiss, restartTitle, restartBody, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Remembered slots are read by position: coroutine scope, download state, progress,
     * install-blocked flag, pending file, then the lifecycle observer. Adding, removing or
     * reordering one would hand each later slot another slot's value.
     */
    public static final void UpdateDialog(UpdateInfo update, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(680344741);
        // Only update is compared. onDismiss counts as unchanged unless the caller's flags say
        // otherwise.
        int dirty = (impl.changed(update) ? 4 : 2) | changed;
        boolean dismissible = true;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
            Object remembered = impl.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // The scope is built once from the composer's coroutine context and kept across
                // recompositions, so every launch from the card uses the same scope.
                remembered = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(impl.applyCoroutineContext);
                impl.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            Object downloadHolder = impl.rememberedValue();
            if (downloadHolder == empty) {
                // The download starts idle and progress at 0. UpdateContent moves these states,
                // and installUpdate sets DownloadFailed.
                downloadHolder = SnapshotStateKt.mutableStateOf(DownloadIdle.INSTANCE);
                impl.updateRememberedValue(downloadHolder);
            }
            MutableState download = (MutableState) downloadHolder;
            Object progressHolder = impl.rememberedValue();
            if (progressHolder == empty) {
                progressHolder = new MutableFloatState(0.0F);
                impl.updateRememberedValue(progressHolder);
            }
            MutableFloatState progress = (MutableFloatState) progressHolder;
            Object blockedHolder = impl.rememberedValue();
            if (blockedHolder == empty) {
                blockedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(blockedHolder);
            }
            MutableState installBlocked = (MutableState) blockedHolder;
            Object fileHolder = impl.rememberedValue();
            if (fileHolder == empty) {
                fileHolder = SnapshotStateKt.mutableStateOf(null);
                impl.updateRememberedValue(fileHolder);
            }
            MutableState pendingFile = (MutableState) fileHolder;
            ActivityLifecycle lifecycle = ((LifecycleOwner) impl.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
            // The observer is rebuilt only when the context or lifecycle instance changes. Because
            // DisposableEffect is keyed on the lifecycle, a new lifecycle removes the old observer
            // before adding the new one.
            boolean changedDeps = impl.changedInstance(context) | impl.changedInstance(lifecycle);
            Object observer = impl.rememberedValue();
            if (changedDeps || observer == empty) {
                observer = installOnResume(lifecycle, context, download, installBlocked);
                impl.updateRememberedValue(observer);
            }
            EffectsKt.DisposableEffect(lifecycle, (Function1) observer, impl, 0);
            // A forced update can never be dismissed. An optional one cannot be dismissed while
            // its state is Downloading and can be again once that state ends.
            if (update.force || (ApkState) download.getValue() instanceof Downloading) {
                dismissible = false;
            }
            // The dismiss lambda is rebuilt whenever dismissible flips, so it always checks the
            // current value. A dismiss request made while not dismissible does nothing.
            boolean changedFlag = impl.changed(dismissible);
            Object dismiss = impl.rememberedValue();
            if (changedFlag || dismiss == empty) {
                boolean canDismiss = dismissible;
                dismiss = (Function0) () -> {
                    if (canDismiss) {
                        onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(dismiss);
            }
            // The card receives the unguarded onDismiss along with the dismissible flag, so any
            // check on its own dismiss paths rests on that flag.
            DialogKt.Dialog((Function0) dismiss, dismissible, ComposableLambdaImpl.rememberComposableLambda(-461906308, new UpdateContent(update, coroutineScope, context, dismissible, download, progress, installBlocked, pendingFile, onDismiss), impl), impl,
                    384, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                UpdateDialog(update, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * k40 kind 2: while the card shows, coming back to the app (from the install-permission screen)
     * installs a downloaded package whose install was blocked, once the permission is there.
     */
    static Function1 installOnResume(ActivityLifecycle lifecycle, Context context, MutableState download, MutableState installBlocked) {
        // This is the DisposableEffect body: it adds the observer now and removes it when the
        // effect is disposed. An install runs only on ON_RESUME, with the blocked flag set, an
        // ApkReady state and permission now granted. For example, returning from settings after
        // granting permission installs the ready file.
        return scope -> {
            LifecycleEventObserver observer = (source, event) -> {
                Object state = download.getValue();
                if (event == LifecycleEvent.ON_RESUME && (Boolean) installBlocked.getValue() && state instanceof ApkReady
                        && Updater.canInstall(context)) {
                    installUpdate(context, installBlocked, download, ((ApkReady) state).apk);
                }
            };
            lifecycle.addObserver(observer);
            return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        };
    }

    public static final void installUpdate(Context context, MutableState permissionNeeded, MutableState state, File apk) {
        // With permission, the blocked flag is cleared first. Any throwable from Updater.install
        // is caught and turned into DownloadFailed, and on success the download state stays as it
        // was.
        if (Updater.canInstall(context)) {
            permissionNeeded.setValue(Boolean.FALSE);
            Object outcome;
            try {
                Updater.install(context, apk);
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            if (outcome instanceof Failure) {
                state.setValue(DownloadFailed.INSTANCE);
            }
        } else {
            // Without permission, the flag records the blocked install for installOnResume. The
            // settings screen opens only on API 26 and up; below that, only the flag is set.
            permissionNeeded.setValue(Boolean.TRUE);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
            }
        }
    }

    public static final void UpdatePrompts(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2074319828);
        // The body is skipped when changed is 0.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            MutableState available = Updater.available;
            Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
            boolean changedContext = impl.changedInstance(context);
            Object check = impl.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            // The check lambda is rebuilt when the context changes, but the effect is keyed on
            // Unit. The check therefore runs once per entry into composition and does not rerun on
            // recomposition.
            if (changedContext || check == empty) {
                check = (kotlin.jvm.functions.Function2) (s, cont) -> UpdateCheckKt.checkForUpdate(context, (Continuation) cont);
                impl.updateRememberedValue(check);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function2) check, impl, 0);
            MutableState pending = Updater.available;
            UpdateInfo update = (UpdateInfo) pending.getValue();
            if (update == null) {
                // Each branch opens a replace group with its own key, so the slot table stays
                // aligned whether or not a dialog is shown.
                impl.startReplaceGroup(72961120);
                impl.end(false);
            } else {
                impl.startReplaceGroup(72961121);
                // Keying on versionName gives a newly offered version fresh remembered state
                // instead of the previous version's download progress.
                impl.startMovableGroup(-615568220, update.versionName);
                Object dismiss = impl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = (Function0) () -> {
                        Updater.available.setValue(null);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(dismiss);
                }
                UpdateDialog(update, (Function0) dismiss, impl, 48);
                impl.end(false);
                impl.end(false);
            }
            // Notices appear only when no update is offered, and the pins notice comes first. For
            // example, with both flags true the pins notice shows, and dismissing it clears
            // pinsExpired so the unverified notice shows on the next composition.
            if ((UpdateInfo) pending.getValue() == null && (Boolean) Updater.pinsExpired.getValue()) {
                impl.startReplaceGroup(73208284);
                Object dismiss = impl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = (Function0) () -> {
                        Updater.pinsExpired.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(dismiss);
                }
                UnverifiedUpdateDialog((Function0) dismiss, "update.pinsExpiredTitle", "update.pinsExpired", impl, 438, 0);
                impl.end(false);
            } else if ((UpdateInfo) pending.getValue() == null && (Boolean) Updater.unverified.getValue()) {
                impl.startReplaceGroup(73487346);
                Object dismiss = impl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = (Function0) () -> {
                        Updater.unverified.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    impl.updateRememberedValue(dismiss);
                }
                // Null keys with defaults 6 make the dialog use its built-in title and body keys.
                UnverifiedUpdateDialog((Function0) dismiss, null, null, impl, 6, 6);
                impl.end(false);
            } else {
                impl.startReplaceGroup(73575758);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent5((byte) 10);
        }
    }
}
