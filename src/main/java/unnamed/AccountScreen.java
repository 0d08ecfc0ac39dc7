package unnamed;

import com.belvetec.ang.colitu.data.ColituDevice;
import com.belvetec.ang.colitu.design.BadgeTone;
import com.belvetec.ang.colitu.design.ColituButtonKind;
import com.belvetec.ang.colitu.l10n.ColituLoc;

import java.time.Instant;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The shell's Account tab: the account's devices (this one first; each can be removed, this one's
 * removal signs out; a paused one can be activated) and the sign-out row, which opens the shell's confirmation (its screenState);
 * the dialog and its SignOutLambda belong to MainScaffold.
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    /** The tab's content; [signOutConfirm] is the shell's state that shows the sign-out confirmation. */
    public static void AccountTab(ComposeCoroutine client, MutableState signOutConfirm, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startReplaceGroup(-1130428671);
        Layouts.Column(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 16.0F), Arrangement.Top, Alignment.Start, (c, f) -> {
            ComposerImpl inner = (ComposerImpl) c;
            AccountDevices(client, inner);
            AccountSettings.AccountSettingsSlots(client, inner);
            boolean stateChanged = inner.changed(signOutConfirm);
            Object openConfirm = inner.rememberedValue();
            if (stateChanged || openConfirm == DefaultPlaceholder.INSTANCE) {
                openConfirm = (Function0) () -> {
                    signOutConfirm.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                inner.updateRememberedValue(openConfirm);
            }
            // Defaults 0xF4: the button's own modifier, loading, icon, width and height.
            ComposeComponentsKt.AppButton(CityData.translate("account.signOut"), (Function0) openConfirm, null,
                    ColituButtonKind.Danger, false, null, false, 0.0F, inner, 0, 0xF4);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * The device list, this device first: loaded again whenever a removal or an activation bumps the
     * reload count. Each row is the first commit's (ScreenLambda2 kind 1): a paused device's "activate"
     * (AccountActivation) and the remove button (AccountDeviceRemove).
     */
    static void AccountDevices(ComposeCoroutine client, ComposerImpl composer) {
        composer.startReplaceGroup(-1130428672);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(Collections.emptyList()), SnapshotStateKt.mutableStateOf(0)};
            composer.updateRememberedValue(remembered);
        }
        MutableState devices = ((MutableState[]) remembered)[0];
        MutableState reloads = ((MutableState[]) remembered)[1];
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
        EffectsKt.LaunchedEffect(reloads.getValue(), new AccountDevicesLoad(devices), composer, 0);
        for (Object each : (List) devices.getValue()) {
            ConfigItem item = (ConfigItem) each;
            composer.startReplaceGroup(item.id.hashCode());
            Function0 activate = () -> {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountActivator(item, client, reloads, null));
                return Unit.INSTANCE;
            };
            Function0 remove = () -> {
                ColituDevice device = new ColituDevice(item.id, item.name, item.currentDevice, item.lastSeen, item.platform);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountDeviceRemove(client, device, reloads));
                return Unit.INSTANCE;
            };
            new ScreenLambda2(IconResources.devices, item, activate, remove).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
