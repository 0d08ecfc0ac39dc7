/*
 * Pairs a ScrollOwner with a fresh, empty ArrayList of items; only the list's contents can change
 * after construction.
 */
package unnamed;

import java.util.ArrayList;

public final class OwnedItemList {
    public final ScrollOwner owner;
    public final ArrayList items;

    public OwnedItemList(ScrollOwner scrollOwner) {
        this.owner = scrollOwner;
        this.items = new ArrayList();
    }
}
