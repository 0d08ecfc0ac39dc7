package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The passport's duel (ScreenLambda2 kind 0 is its dialog's content: my QR, the camera scan and the
 * friends ranking, and a friend's passport beside mine once read; AppScreens holds those parts):
 * the pieces the first commit names but does not show.
 */
public final class PassportDuel {
    private PassportDuel() {
    }

    /** The friend's passport as its duel link carried it: the levels, one digit a country in link order. */
    static DuelPassport duelOf(TimestampItemBack friend) {
        LinkedHashMap levels = new LinkedHashMap();
        int index = 0;
        for (Object country : PassportStore.countries) {
            char digit = index < friend.levels.length() ? friend.levels.charAt(index) : '0';
            levels.put(((DemoState) country).code, Character.isDigit(digit) ? digit - '0' : 0);
            index++;
        }
        return new DuelPassport(friend.name, friend.collectorId, friend.badgeId, levels);
    }

    /** The hint under my QR (Closeables.hintText in the first commit, whose body it does not show). */
    public static String hintText() {
        return CityData.lookupTranslation("passport.duel.mineHint");
    }

    /**
     * The duel's camera preview (ListUtils.cameraPreview, CameraX; there is no camera here): while it
     * is composed, a scanned text goes to onResult, as the analyzer's decoded QR would. The start
     * command's `scan TEXT` step hands the text on through LinkCodes.scanner.
     */
    public static void cameraPreview(int changed, Composer composer, Function1 onResult, ModifierChain modifier) {
        EffectsKt.DisposableEffect(onResult, (Function1) scope -> {
            LinkCodes.setScanner(text -> {
                onResult.invoke(text);
                return Unit.INSTANCE;
            });
            return (DisposableEffectResult) () -> LinkCodes.setScanner(null);
        }, composer, 0);
        Layouts.Box(modifier, composer, 0);
    }
}
