/*
 * Stand-in for gomobile's go.Seq, which the VPN core's AAR (libv2ray) carries: the Go runtime is
 * given the Android context before the core is used. The stand-in keeps it.
 */
package go;

import android.content.Context;

public final class Seq {
    private static volatile Context context;

    private Seq() {
    }

    public static void setContext(Object context) {
        Seq.context = context == null ? null : (Context) context;
    }

    public static Context getContext() {
        return context;
    }
}
