/*
 * One Function1 with two modes chosen by $case. Mode 0 fills a JSON event with a protocol and
 * elapsed milliseconds measured from a stored start time. The other mode counts a duration into a
 * named histogram in MetricsData. In both modes the stored long is used: as a start timestamp in
 * mode 0 and as a duration otherwise.
 */
package unnamed;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public final class TimingRecorder implements Function1 {
    public final long elapsed;
    public final Object receiver;
    public final byte $case;

    public TimingRecorder(Object obj, long j, byte b) {
        this.$case = b;
        this.receiver = obj;
        this.elapsed = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.$case;
        long j = this.elapsed;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                KeyedItem keyedItem = (KeyedItem) obj2;
                JsonObject builder = (JsonObject) obj;
                builder.getClass();
                String str = keyedItem.protocol;
                // The protocol property is left out when the item has none.
                if (str != null) {
                    builder.addProperty("protocol", str);
                }
                // Elapsed time uses the monotonic clock. A start of 1000 read at 1250 gives ms
                // 250.
                builder.addProperty("ms", SystemClock.elapsedRealtime() - j);
                return unit;
            default:
                String str2 = (String) obj2;
                MetricsData metricsData = (MetricsData) obj;
                metricsData.getClass();
                // Only keys listed in HISTOGRAM_KEYS are recorded, and negative durations are
                // ignored.
                if (MetricsData.HISTOGRAM_KEYS.contains(str2) && j >= 0) {
                    LinkedHashMap linkedHashMap = metricsData.getHistograms();
                    int[] iArr = (int[]) linkedHashMap.get(str2);
                    // The first value for a key creates its 9-slot array: one slot per limit plus
                    // an overflow slot.
                    if (iArr == null) {
                        iArr = new int[9];
                        linkedHashMap.put(str2, iArr);
                    }
                    int[] iArr2 = iArr;
                    long[] jArr = MetricsData.BUCKET_LIMITS;
                    // values above the last of the 8 limits go to the overflow slot
                    int i = 8;
                    for (int i2 = 0; i2 < 8; i2++) {
                        // Picks the first limit the duration does not exceed, so a value equal to
                        // a limit lands in that limit's slot.
                        if (j <= jArr[i2]) {
                            i = i2;
                            break;
                        }
                    }
                    // Counts stop at 10000, so a full slot stays at 10000.
                    iArr2[i] = Math.min(iArr2[i] + 1, 10000);
                }
                return unit;
        }
    }
}
