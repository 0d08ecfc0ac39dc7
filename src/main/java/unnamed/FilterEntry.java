package unnamed;

/** An entry of a filtered list; MultiCaseFunction's kind 3 keeps those that are not an {@link ExcludedEntry}. */
public interface FilterEntry {
}
