/*
 * Stand-in for okhttp3.internal.http2.Settings (OkHttp 4), whose fields the served class keeps
 * private: HTTP/2 settings by id (0 to 9), the ids set marked in a bit mask.
 */
package unnamed;

public final class BitFlagIntArray {
    public static final int INITIAL_WINDOW_SIZE = 7;

    public int set;
    public final int[] values = new int[10];

    public BitFlagIntArray put(int id, int value) {
        if (id >= 0 && id < values.length) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    /** The initial window size: 65535 when the peer did not set it. */
    public int initialWindowSize() {
        return (set & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : 65535;
    }
}
