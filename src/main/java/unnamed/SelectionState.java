/*
 * Three selection levels, with getEntries returning the constants as a list built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionState {
	Plain,
	Recommended,
	Selected;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
