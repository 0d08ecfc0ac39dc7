package unnamed;

import java.util.ArrayList;

/**
 * The passport's state. openRequested turns true when an intent asks the main activity to open the
 * passport (extra colitu_open_passport); the shell's effect keyed on it (NavigationScreens.MainScaffold,
 * which calls it authState in its build) opens the passport on the home tab and sets the flag back to
 * false. It is a Boolean state so that the shell composes again when it turns.
 */
public final class PassportStore {
    public static final MutableState openRequested = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    /**
     * The passport's country stamps in share-link order, the primary countries of
     * SettingsRepository.primaryCountries: SE is 1 and JP is 10.
     */
    public static final ArrayList countries = new ArrayList();

    static {
        String[] codes = {"SE", "FI", "DE", "NL", "GB", "PL", "LV", "FR", "US", "JP"};
        for (int i = 0; i < codes.length; i++) {
            countries.add(new DemoState(codes[i], i + 1));
        }
    }

    private PassportStore() {
    }

    /** The week the passport last synced is in (its weekly key), null before a sync. */
    public static WeekInfo currentWeek() {
        StampRecord record = SettingsRepository.getSettings();
        return record == null ? null : new WeekInfo(record.weekKey);
    }
}
