package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The passport's page as the first commit lays it out (ScreenContent2 kind 1 with
 * PassportComposeUtils' rows), with the states it takes and the sheets they open; the first commit
 * holds no composable that hosts it, PassportScreens.PassportScreen shows it under its own parts.
 * The states, in ScreenContent2's order: the sheet of the country being collected (its progress
 * row), the help section open (the help and the tiles), the chapter tab (1, 2 or 3), the stamp
 * picked in the chapter's list (-1: none) and the duel's dialog open. The first-stamp sheet's connect is
 * the view model's connect; the header's close closes the passport.
 */
public final class PassportPages {
    private PassportPages() {
    }

    public static final void Pages(ComposeCoroutine client, MutableState open, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1893105507);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(Boolean.FALSE), SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(1),
                    SnapshotStateKt.mutableStateOf(-1), SnapshotStateKt.mutableStateOf(Boolean.FALSE)};
            impl.updateRememberedValue(remembered);
        }
        MutableState[] s = (MutableState[]) remembered;
        Function0 connect = () -> {
            client.connect();
            return Unit.INSTANCE;
        };
        Function0 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        new ScreenContent2(client, s[0], connect, s[1], s[2], s[3], close, s[4]).invoke(ColumnScopeInstance.INSTANCE, impl, 0);
        HelpSection section = (HelpSection) s[1].getValue();
        if (section != null) {
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.how"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, impl, 0, 0xFC);
            ComposeComponentsKt.AppText(CityData.lookupTranslation(helpKey(section)), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, impl, 0, 0xF4);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("common.back"), () -> {
                s[1].setValue(null);
                return Unit.INSTANCE;
            }, null, null, 0L, impl, 0, 0x1C);
        }
        // The stamp picked in the chapter's list, else the country being collected.
        List countries = ((Number) s[2].getValue()).intValue() == 2 ? SettingsRepository.secondaryCountries : SettingsRepository.primaryCountries;
        int picked = ((Number) s[3].getValue()).intValue();
        DemoState sheet = null;
        if (picked >= 0 && picked < countries.size()) {
            sheet = (DemoState) countries.get(picked);
        } else if ((Boolean) s[0].getValue()) {
            StampRecord record = SettingsRepository.getSettings();
            sheet = record == null || record.runCountry == null ? null : SettingsRepository.findCountry(record.runCountry);
        }
        if (sheet != null) {
            Function0 closeSheet = () -> {
                s[3].setValue(-1);
                s[0].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            StampCard.drawStampSheet(client, sheet, closeSheet, (Function1) item -> {
                client.selectProfile((ProfileItem2) item);
                closeSheet.invoke();
                return Unit.INSTANCE;
            }, impl, 0);
        }
        // The duel's badge opens the duel's dialog (its camera-permission frame around ScreenLambda2 kind 0).
        if ((Boolean) s[4].getValue()) {
            AppScreens.showCameraPermission(new StateUpdater(s[4], (byte) 10), impl, 0);
        }
        impl.endReplaceGroup();
    }

    /** The help's line for a section the page's tiles and links open. */
    static String helpKey(HelpSection section) {
        switch (section) {
            case Next:
                return "passport.help.levels";
            case Weekly:
                return "passport.help.week";
            case Sets:
                return "passport.help.sets";
            case Badges:
                return "passport.help.badges";
            default:
                return "passport.help.stamps";
        }
    }
}
