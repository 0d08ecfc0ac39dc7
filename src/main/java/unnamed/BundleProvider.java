/*
 * Turns one of three kinds of holder into an Android Bundle, with kind choosing how content is
 * read. Kind 0 copies a Controller2's map of lists, kind 1 returns a Controller's own state, and
 * any other value assembles a BundleWriter's contents. For the writer, the current state flow
 * values and the nested sources' bundles are put in first. Then all extras are turned into name
 * pairs and packed into one Bundle.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowImpl;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleProvider implements BundleSource {
    public final byte kind;
    public final Object content;

    public BundleProvider(Object obj, byte b) {
        this.kind = b;
        this.content = obj;
    }

    @Override
    public final Bundle toBundle() {
        byte kind = this.kind;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    Map map = ((Controller2) content).getValues();
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        // An existing ArrayList is reused as it is, and any other List is copied,
                        // because putParcelableArrayList accepts only an ArrayList.
                        ArrayList arrayList = value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value);
                        bundle.putParcelableArrayList(key, arrayList);
                    }
                    return bundle;
                }
            case 1:
                return ((Controller) content).getState();
            default:
                {
                    BundleWriter quickBundleBuilder = (BundleWriter) content;
                    // The loop runs over a copy of the map, so it is unaffected if put changes
                    // stateFlows. Each entry stores the flow's value at this moment.
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtil.copyOf((LinkedHashMap) quickBundleBuilder.stateFlows).entrySet()) {
                        String key = (String) entry.getKey();
                        quickBundleBuilder.put(((StateFlowImpl) entry.getValue()).getValue(), key);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) MapUtil.copyOf((LinkedHashMap) quickBundleBuilder.providers).entrySet()) {
                        String key = (String) entry2.getKey();
                        // Nested sources are converted recursively, each into its own Bundle
                        // stored under its key.
                        quickBundleBuilder.put(((BundleSource) entry2.getValue()).toBundle(), key);
                    }
                    LinkedHashMap map = (LinkedHashMap) quickBundleBuilder.extras;
                    NamePair[] pairs;
                    // Empty extras give a zero-length pair array, so toBundle receives no pairs.
                    if (map.isEmpty()) {
                        pairs = new NamePair[0];
                    } else {
                        ArrayList list = new ArrayList<>(map.size());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            list.add(new NamePair(key, value));
                        }
                        pairs = (NamePair[]) list.toArray(new NamePair[0]);
                    }
                    return PassportComposeUtils.toBundle(Arrays.copyOf(pairs, pairs.length));
                }
        }
    }
}
