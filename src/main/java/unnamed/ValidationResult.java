/*
 * Three validation outcomes; getEntries returns an entries list built once from values() at class
 * load.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ValidationResult {
    Ok,
    InvalidInterval,
    TooFewCountries;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
