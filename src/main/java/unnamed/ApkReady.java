/*
 * An immutable ApkState holding the File of a ready APK. Equality, hashing and the text form all
 * derive from that one file.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ApkReady implements ApkState {
    public final File apk;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApkReady)) {
            return false;
        } else {
            ApkReady that = (ApkReady)other;
            // Two states are equal exactly when their files are equal.
            return Intrinsics.areEqual(this.apk, that.apk);
        }
    }

    public int hashCode() {
        return this.apk.hashCode();
    }

    public String toString() {
        // The text form is Ready(apk=...) with the file's own string in place.
        return "Ready(apk=" + this.apk + ')';
    }

    public ApkReady(File apk) {
        super();
        this.apk = apk;
    }
}
