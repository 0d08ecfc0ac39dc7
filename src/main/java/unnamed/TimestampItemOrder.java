package unnamed;

import java.util.Comparator;

/**
 * Passport events oldest first (by id). This is kind 25 of the merged comparator the first commit
 * holds as FocusOrderComparator, which does not build yet (it needs the focus, profile and config
 * classes of its other kinds); SnapshotCodec points back at it once it does.
 */
public final class TimestampItemOrder implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((TimestampItem) a).id, ((TimestampItem) b).id);
    }
}
