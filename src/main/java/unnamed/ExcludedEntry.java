package unnamed;

/** A list entry that MultiCaseFunction's kind 3 filters out. */
public final class ExcludedEntry implements FilterEntry {
}
