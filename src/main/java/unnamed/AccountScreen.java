package unnamed;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shell's Account tab, as far as sign-out needs it: the sign-out row, which opens the shell's
 * confirmation (its screenState); the dialog and its SignOutLambda belong to MainScaffold.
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
}
