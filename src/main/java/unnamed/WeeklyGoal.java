package unnamed;

/**
 * One goal of the passport's week as the server sends it (weekly.goals): its id, the target count
 * (at least 1), the progress so far (at least 0) and whether it is done.
 */
public final class WeeklyGoal {
    public final String id;
    public final int target;
    public final int progress;
    public final boolean done;

    public WeeklyGoal(String id, int target, int progress, boolean done) {
        this.id = id;
        this.target = target;
        this.progress = progress;
        this.done = done;
    }

    @Override
    public String toString() {
        // Part of the key SettingsRepository compares to see whether the week changed.
        return "WeeklyGoal(" + id + ", " + target + ", " + progress + ", " + done + ")";
    }
}
