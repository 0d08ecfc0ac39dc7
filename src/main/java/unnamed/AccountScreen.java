package unnamed;

import com.belvetec.ang.colitu.data.ColituDevice;
import com.belvetec.ang.colitu.design.BadgeTone;
import com.belvetec.ang.colitu.design.ColituButtonKind;
import com.belvetec.ang.colitu.l10n.ColituLoc;

import java.time.Instant;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The shell's Account tab: the account's devices (this one first; each can be removed, this one's
 * removal signs out) and the sign-out row, which opens the shell's confirmation (its screenState);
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

    /** The device list: loaded again whenever a removal bumps the reload count. */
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
        for (Object item : (List) devices.getValue()) {
            ColituDevice device = (ColituDevice) item;
            composer.startReplaceGroup(device.getId().hashCode());
            ComposeComponentsKt.AppText(device.getName(), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
            if (device.getCurrent()) {
                ComposeComponentsKt.StatusBadge(CityData.translate("account.thisDevice"), BadgeTone.Accent, null, composer, 0, 4);
            }
            String lastSeen = device.getLastActiveAt();
            Instant seenAt = null;
            try {
                seenAt = lastSeen == null ? null : Instant.parse(lastSeen);
            } catch (RuntimeException ignored) {
                // An unreadable time shows no last-seen line.
            }
            if (seenAt != null) {
                ComposeComponentsKt.AppText(CityData.formatTemplate("account.lastSeen", new Pair("date", ColituLoc.INSTANCE.date(seenAt))),
                        TextStyleDefaults.caption, null, 0L, null, 1, 0L, null, composer, 0, 0xDC);
            }
            Function0 remove = () -> {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountDeviceRemove(client, device, reloads));
                return Unit.INSTANCE;
            };
            // Defaults 0x1C: the link's own modifier, icon and colour.
            ComposeComponentsKt.LinkButton(CityData.translate("account.remove"), remove, null, null, 0L, composer, 0, 0x1C);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
