/*
 * Value holder for a server id, a same-server flag, an offered list and a stalled set, with
 * equals, hashCode and toString over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SpareOption {
    public final String serverId;
    public final boolean sameServer;
    public final ArrayList offered;
    public final LinkedHashSet stalled;

    public SpareOption(String str, boolean z, ArrayList arrayList, LinkedHashSet linkedHashSet) {
        this.serverId = str;
        this.sameServer = z;
        this.offered = arrayList;
        this.stalled = linkedHashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpareOption) {
                SpareOption spareOption = (SpareOption) obj;
                // serverId must not be null, because equals and hashCode call its methods; offered
                // is compared as a list, so order matters, and stalled as a set, so order does
                // not.
                if (this.serverId.equals(spareOption.serverId) && this.sameServer == spareOption.sameServer && this.offered.equals(spareOption.offered) && this.stalled.equals(spareOption.stalled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds serverId and sameServer through HashCombiner, then mixes in offered and stalled;
        // because both this and equals use all four fields, equal objects get equal hashes.
        int iC = HashCombiner.combineBoolean(this.serverId.hashCode() * 31, 31, this.sameServer);
        return this.stalled.hashCode() + ((this.offered.hashCode() + iC) * 31);
    }

    @Override
    public final String toString() {
        return "SpareOption(serverId=" + this.serverId + ", sameServer=" + this.sameServer + ", offered=" + this.offered + ", stalled=" + this.stalled + ')';
    }
}
