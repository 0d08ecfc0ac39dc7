package unnamed;

/**
 * The passport's weekly tasks (the week visa shows the current one's icon): a new country, a
 * share, customising the passport, ten days, setting a stamp, and pieces.
 */
public enum WeeklyTask {
    NewCountry("new_country", 1),
    Share("share", 1),
    Customize("customize", 1),
    Days10("days10", 10),
    SetStamp("set_stamp", 1),
    Pieces("pieces", 10);

    /** The goal's id in the passport's week (weekly.goals[].id) and its target while the week holds no goal for it. */
    private final String id;
    private final int target;

    WeeklyTask(String id, int target) {
        this.id = id;
        this.target = target;
    }

    public final String getId() {
        return this.id;
    }

    public final int getTarget() {
        return this.target;
    }
}
