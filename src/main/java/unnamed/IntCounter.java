/*
 * Tallies how often each int is seen, using a HashMap, and reports every int tied for the highest
 * tally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IntCounter {
    public final HashMap counts = new HashMap();

    public final int[] mostCommon() {
        ArrayList arrayList = new ArrayList();
        // Starting at -1 lets the first entry always win; a higher count clears the tie list and
        // an equal one joins it. Example: counts 3→2, 7→2, 5→1 keep 3 and 7 in map iteration
        // order, and an empty map leaves the list empty.
        int i = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                arrayList.clear();
                arrayList.add((Integer) entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                arrayList.add((Integer) entry.getKey());
            }
        }
        return a82.O(arrayList);
    }

    public final void increment(int i) {
        HashMap hashMap = this.counts;
        // A key not yet present counts as 0, so its first increment stores 1.
        Integer num = (Integer) hashMap.get(Integer.valueOf(i));
        hashMap.put(Integer.valueOf(i), Integer.valueOf((num == null ? 0 : num.intValue()) + 1));
    }
}
