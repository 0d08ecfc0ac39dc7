/*
 * Holds an immutable camera capture session description: outputs, three further lists, options,
 * session type, input configuration and flags. getAllItems flattens the outputs into one read-only
 * list. createDefault builds an instance with empty lists and default options.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureSessionConfig {
    /**
     * Built with Arrays.asList, so the list is fixed-size and cannot grow or shrink.
     */
    public static final List SUPPORTED_SESSION_TYPES = Arrays.asList(1, 5, 3);
    /**
     * Stored as passed, not wrapped. Later changes to the caller's list show here, and getAllItems
     * casts each element to ll.
     */
    public final ArrayList outputs;
    public final List outputConfigs;
    public final List sessionParams;
    public final List sessionParamsList;
    public final ya3 sessionType;
    public final nx sessionOptions;
    public final InputConfiguration inputConfiguration;
    public final ll sessionFlags;

    public CaptureSessionConfig(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, nx g, ya3 f, InputConfiguration h, ll b) {
        this.outputs = arrayList;
        // Unmodifiable views: callers cannot mutate through these fields, but changes to the
        // original lists still show through.
        this.outputConfigs = Collections.unmodifiableList(arrayList2);
        this.sessionParams = Collections.unmodifiableList(arrayList3);
        this.sessionParamsList = Collections.unmodifiableList(arrayList4);
        this.sessionType = f;
        this.sessionOptions = g;
        this.inputConfiguration = h;
        this.sessionFlags = b;
    }

    /**
     * For each output, adds its a field and then every entry of its b list, keeping the order. Two
     * outputs with one and two b entries give five items.
     */
    public final List getAllItems() {
        ArrayList arrayList = new ArrayList();
        ArrayList outputs = this.outputs;
        int size = outputs.size();
        int index = 0;
        while (index < size) {
            Object item = outputs.get(index);
            index++;
            ll output = (ll) item;
            arrayList.add(output.a);
            for (mw0 surface : (List<mw0>) output.b) {
                arrayList.add(surface);
            }
        }
        // The flattened list is a fresh copy behind an unmodifiable view, so it does not follow
        // later changes to outputs.
        return Collections.unmodifiableList(arrayList);
    }

    public static CaptureSessionConfig createDefault() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(0);
        ArrayList arrayList3 = new ArrayList(0);
        ArrayList arrayList4 = new ArrayList(0);
        HashSet hashSet = new HashSet();
        cd2 options = cd2.g();
        ArrayList arrayList5 = new ArrayList();
        mn3 parameters = qd2.a();
        Object defaultValue = nx.h;
        ArrayList arrayList6 = new ArrayList(hashSet);
        tj2 config = tj2.e(options);
        ArrayList arrayList7 = new ArrayList(arrayList5);
        mn3 emptyParameters = mn3.b;
        // Copies every key and value of parameters.a into a new ArrayMap, so the result does not
        // share that map.
        ArrayMap map = new ArrayMap();
        ArrayMap arrayMap = parameters.a;
        for (String str : (Set<String>) arrayMap.keySet()) {
            map.put(str, arrayMap.get(str));
        }
        mn3 copiedParameters = new mn3(map);
        nx sessionOptions = new nx(arrayList6, config, -1, arrayList7, false, copiedParameters, null);
        // sessionType, inputConfiguration and sessionFlags are null in the default, so readers
        // must handle null.
        return new CaptureSessionConfig(arrayList, arrayList2, arrayList3, arrayList4, sessionOptions, null, null, null);
    }
}
