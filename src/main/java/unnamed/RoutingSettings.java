/*
 * An immutable value holding a split-routing mode with its app set and its domain and IP lists.
 * The constructor calls getClass on each argument, so a null argument throws NullPointerException.
 * equals compares mode by identity and the three collections with their own equals. hashCode mixes
 * the same four parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class RoutingSettings {
    public final SplitMode mode;
    public final Set apps;
    public final List domains;
    public final List ips;

    public RoutingSettings(SplitMode mode, Set apps, List domains, List ips) {
        mode.getClass();
        apps.getClass();
        domains.getClass();
        ips.getClass();
        this.mode = mode;
        this.apps = apps;
        this.domains = domains;
        this.ips = ips;
    }

    public final boolean hasRules() {
        // No rules apply when mode is Off, or when apps, domains and ips are all empty. Any other
        // mode with at least one non-empty collection has rules.
        return (this.mode == SplitMode.Off || (apps.isEmpty() && this.domains.isEmpty() && this.ips.isEmpty())) ? false : true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutingSettings)) {
            return false;
        }
        RoutingSettings that = (RoutingSettings)other;
        if (this.mode != that.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apps, that.apps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domains, that.domains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ips, that.ips)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.mode.hashCode();
        result = (result * 31) + this.apps.hashCode();
        result = HashCombiner.combine(this.domains, result * 31, 31);
        return result + this.ips.hashCode();
    }

    public final java.lang.String toString() {
        return "Settings(mode=" + this.mode + ", apps=" + this.apps + ", domains=" + this.domains + ", ips=" + this.ips + ")";
    }
}
