package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The week's tasks and their progress as the week's list reads them (ScreenContent5 kind 0): the
 * tasks in order, and each task's goal in the passport's week (StampRecord.goals, by the task's
 * id), null while the week holds none.
 */
public final class WeeklyProgress {
    private WeeklyProgress() {
    }

    public static ArrayList tasks() {
        return new ArrayList(Arrays.asList(WeeklyTask.values()));
    }

    public static WeeklyGoal progressFor(WeeklyTask task) {
        StampRecord record = SettingsRepository.getSettings();
        if (record == null || record.goals == null) {
            return null;
        }
        for (Object goal : (List) record.goals) {
            if (task.getId().equals(((WeeklyGoal) goal).id)) {
                return (WeeklyGoal) goal;
            }
        }
        return null;
    }
}
