package unnamed;

/** The passport's current week as the week visa shows it (PassportStore.currentWeek): its key, e.g. 2026-W51. */
public final class WeekInfo {
    public final String label;

    public WeekInfo(String label) {
        this.label = label;
    }
}
