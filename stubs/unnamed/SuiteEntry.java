/*
 * Stand-in for OkHttp's CipherSuite as the decompiled copy uses it: one entry per Java name, kept in
 * byJavaName so each name has a single instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SuiteEntry {
    public static final Map byJavaName = new LinkedHashMap();

    public final String javaName;

    public SuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
