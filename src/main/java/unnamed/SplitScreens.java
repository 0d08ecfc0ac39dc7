package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home's quick settings and the split-tunnelling sheet.
 *
 * The quick settings themselves are ScreenLambda2 kind 9. settingsRow and RadioRow are the rows its
 * callers call (Closeables.settingsRow, whose restart block is ScreenLambda2 kind 8, and
 * ComposeUi.showRadioRow; neither body is in the first commit). SplitSheet is the sheet around the first commit's parts:
 * SplitModeScreen's header and modes, then the apps (from the package manager) and sites, then
 * SplitModeScreen's save button; its own outer composable is not in the first commit.
 */
public final class SplitScreens {
    private SplitScreens() {
    }

    /**
     * The home's quick settings as the advanced layout shows them: the system's VPN flags, the split
     * row opening the split sheet, and the sheet while it is open.
     */
    public static void HomeQuickSettings(ComposeCoroutine client, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        Layouts.spacer(impl, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0F));
        new ScreenLambda2(SettingsFlags.read(context), context, client, () -> {
            client.splitSheetOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }).invoke(impl, 0);
        if ((Boolean) client.splitSheetOpen.getValue()) {
            impl.startReplaceGroup(-1907741510);
            SplitSheet(client, impl, 0);
            impl.end(false);
        } else {
            impl.startReplaceGroup(-1907741509);
            impl.end(false);
        }
    }

    /**
     * A settings row (Closeables.settingsRow): icon, title and, when [checked] is known, whether the
     * setting is on ("common.on"/"common.off"); the whole row runs [onClick].
     */
    public static void settingsRow(ImageVector icon, String title, Boolean checked, Function0 onClick, Composer composer, int changed) {
        String state = checked == null ? null : CityData.lookupTranslation(checked ? "common.on" : "common.off");
        // Defaults 0x74: subtitle given; trailing, accessory and the line count left to the row.
        ComposeComponentsKt.IconRow(icon, title, state, onClick, null, null, 0, composer, 0, 0x70);
    }

    /** A radio row (ComposeUi.showRadioRow): the mark, the label and an optional hint; the row selects. */
    public static void RadioRow(String label, String hint, boolean selected, Function0 onSelect, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1907741512);
        Layouts.Row(Layouts.clickable(PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 4.0F, 10.0F), true, onSelect),
                Arrangement.Start, Alignment.CenterVertically, (cObj, f) -> {
                    Composer c = (Composer) cObj;
                    Layouts.Icon(selected ? IconResources.radioOn : IconResources.radioOff, ColorValues.accent, 20.0F, null, null, c, 384, 24);
                    Layouts.spacer(c, SizeModifiers.width(IdentityModifier.INSTANCE, 12.0F));
                    Layouts.Column(new WeightModifier(1.0F, true), Arrangement.Top, Alignment.Start, (c2Obj, f2) -> {
                        Composer c2 = (Composer) c2Obj;
                        ComposeComponentsKt.AppText(label, TextStyleDefaults.label, null, 0L, null, 0, 0L, null, c2, 0, 0xFC);
                        if (hint != null) {
                            ComposeComponentsKt.AppText(hint, TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, c2, 0, 0xF4);
                        }
                        return Unit.INSTANCE;
                    }, c);
                    return Unit.INSTANCE;
                }, impl);
        impl.end(false);
    }

    /** An app the split lists offer: its package and its label. */
    public static final class SplitApp {
        public final String packageName;
        public final String label;

        SplitApp(String packageName, String label) {
            this.packageName = packageName;
            this.label = label;
        }
    }

    /** The installed apps other than this one, by label: what the package manager lists as not part of the system. */
    public static List<SplitApp> installedApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<SplitApp> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            CharSequence label = pm.getApplicationLabel(info);
            apps.add(new SplitApp(info.packageName, label == null || label.length() == 0 ? info.packageName : label.toString()));
        }
        apps.sort(Comparator.comparing((SplitApp app) -> app.label.toLowerCase(Locale.ROOT)));
        return apps;
    }

    /**
     * The split sheet: opened from the quick settings' split row while the view model's splitSheetOpen
     * holds true. It starts from the saved settings; save (SplitModeLambda kind 0) stores them through
     * the view model and closes it, the header's close (kind 1) closes it unsaved.
     */
    public static void SplitSheet(ComposeCoroutine client, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1907741511);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            RoutingSettings saved = client.splitState();
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(saved.mode), SnapshotStateKt.mutableStateOf(new LinkedHashSet<>(saved.apps)),
                    SnapshotStateKt.mutableStateOf(new ArrayList<>(saved.domains)), SnapshotStateKt.mutableStateOf(new ArrayList<>(saved.ips)),
                    SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(""), SnapshotStateKt.mutableStateOf("")};
            impl.updateRememberedValue(remembered);
        }
        MutableState[] s = (MutableState[]) remembered;
        MutableState mode = s[0], apps = s[1], domains = s[2], ips = s[3], installed = s[4], query = s[5], site = s[6];
        // The apps load once the sheet shows; until then the list reads null ("split.loading").
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) (scope, continuation) -> {
            installed.setValue(installedApps(context));
            return Unit.INSTANCE;
        }, impl, 0);
        Function1 onResult = settings -> {
            if (settings != null) {
                client.saveSplit((RoutingSettings) settings);
            }
            client.splitSheetOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        DialogKt.Dialog(() -> {
            client.splitSheetOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, (cObj, f) -> {
                    Composer c = (Composer) cObj;
            Layouts.Column(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 18.0F), Arrangement.Top, Alignment.Start, (c2Obj, f2) -> {
                        Composer c2 = (Composer) c2Obj;
                new SplitModeScreen(onResult, mode, apps, domains, ips, (byte) 1).invoke(ColumnScopeInstance.INSTANCE, c2, 0);
                AppsSection((List) installed.getValue(), apps, query, c2);
                SitesSection(domains, ips, site, c2);
                new SplitModeScreen(onResult, mode, apps, domains, ips, (byte) 0).invoke(ColumnScopeInstance.INSTANCE, c2, 0);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, impl, 0, 0);
        impl.end(false);
    }

    /** The apps: the count chosen, the search, then a row to tick for each app the search matches. */
    private static void AppsSection(List<SplitApp> installed, MutableState apps, MutableState query, Composer composer) {
        Set chosen = (Set) apps.getValue();
        ComposeComponentsKt.AppText(AuthScreens.spacerThenText(IdentityModifier.INSTANCE, 14.0F, composer, "split.apps")
                + (!((Collection) chosen).isEmpty() ? " \u00b7 " + chosen.size() : ""), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
        ComposeComponentsKt.AppTextField((String) query.getValue(), (Function1) v -> {
            query.setValue(v);
            return Unit.INSTANCE;
        }, null, null, CityData.lookupTranslation("split.search"), false, 0, 3, null, null, null, null, true, true, 0L, null,
                null, 0.0F, null, composer, 0, 0, 0x7DF6C);
        Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 10.0F));
        if (installed == null) {
            ComposeComponentsKt.AppText(CityData.lookupTranslation("split.loading"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
            return;
        }
        String search = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
        for (SplitApp app : installed) {
            if (!search.isEmpty() && !app.label.toLowerCase(Locale.ROOT).contains(search) && !app.packageName.contains(search)) {
                continue;
            }
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(app.packageName.hashCode());
            ComposeComponentsKt.CheckboxRow(chosen.contains(app.packageName), (Function1) on -> {
                Set next = new LinkedHashSet((Set) apps.getValue());
                if ((Boolean) on) {
                    next.add(app.packageName);
                } else {
                    next.remove(app.packageName);
                }
                apps.setValue(next);
                return Unit.INSTANCE;
            }, ComposableLambdaImpl.rememberComposableLambda(app.packageName.hashCode(), (Function2) (cObj, f) -> {
                    Composer c = (Composer) cObj;
                ComposeComponentsKt.AppText(app.label, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, c, 0, 0xFC);
                return Unit.INSTANCE;
            }, impl), impl, 384);
            impl.end(false);
        }
    }

    /** The sites: each site or address chosen, and a field with "add" for one more (a domain, or an IP address or range). */
    private static void SitesSection(MutableState domains, MutableState ips, MutableState site, Composer composer) {
        ComposeComponentsKt.AppText(AuthScreens.spacerThenText(IdentityModifier.INSTANCE, 18.0F, composer, "split.sites"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
        ComposeComponentsKt.AppText(CityData.lookupTranslation("split.sitesHint"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
        List entries = new ArrayList((List) domains.getValue());
        entries.addAll((List) ips.getValue());
        for (Object entry : entries) {
            ComposeComponentsKt.AppText((String) entry, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
        }
        ComposeComponentsKt.AppTextField((String) site.getValue(), (Function1) v -> {
            site.setValue(v);
            return Unit.INSTANCE;
        }, null, null, "example.com \u00b7 10.0.0.0/8", false, 5, 7, null, null, null, null, true, false, 0L, null,
                null, 0.0F, null, composer, 0, 0, 0x7FF2C);
        ComposeComponentsKt.AppButton(CityData.lookupTranslation("split.add"), () -> {
            String entry = ((String) site.getValue()).trim().toLowerCase(Locale.ROOT);
            if (!entry.isEmpty()) {
                MutableState target = entry.matches("[0-9a-f:.]+(/[0-9]{1,3})?") && (entry.contains(":") || entry.matches("[0-9./]+")) ? ips : domains;
                List next = new ArrayList((List) target.getValue());
                if (!next.contains(entry)) {
                    next.add(entry);
                }
                target.setValue(next);
                site.setValue("");
            }
            return Unit.INSTANCE;
        }, null, null, false, null, false, 0.0F, composer, 0, 0xFC);
    }
}
