package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.screens.AccountUpdateLaunchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account tab's settings slots below the devices: the language choice (ScreenContent5 kind 2,
 * its tabs set CityData's language), the update check (the first commit names no key for its label:
 * "update.check") and the site links (SettingsLinksContent kind 0). Until the tab's first-commit body
 * compiles, AccountScreen places them.
 */
public final class AccountSettings {
    private AccountSettings() {
    }

    public static void AccountSettingsSlots(ComposeCoroutine client, Composer scope) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startReplaceGroup(-1130428673);
        // Reading the language makes the screen compose again, in the new language, once a tab is chosen.
        SnapshotFlowKt.collectAsState(CityData.currentLanguage, composer).getValue();
        ((Function2) ComposableLambdaImpl.rememberComposableLambda(-1130428674, new ScreenContent5((byte) 2), composer)).invoke(composer, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        CoroutineScope coroutineScope = EffectsKt.rememberCoroutineScope(composer);
        boolean changed = composer.changed(context) | composer.changed(client);
        Object check = composer.rememberedValue();
        if (changed || check == DefaultPlaceholder.INSTANCE) {
            check = (Function0) () -> {
                AccountUpdateLaunchKt.launchUpdateCheck(coroutineScope, context, client);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(check);
        }
        ComposeComponentsKt.LinkButton(CityData.translate("update.check"), (Function0) check, null, null, 0L, composer, 0, 0x1C);
        ((Function2) ComposableLambdaImpl.rememberComposableLambda(-1130428675, new SettingsLinksContent(context, (byte) 0), composer)).invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
