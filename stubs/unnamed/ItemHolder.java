/*
 * Stand-in for the prefetch task of AndroidX RecyclerView's GapWorker: the recycler it prefetches
 * for (null once cleared), whether it runs at once, its priority (the view's velocity) and its
 * sequence (the distance to the item), the fields FocusOrderComparator's kind 17 orders by.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder {
    public RecyclerView recycler;
    public boolean pinned;
    public int priority;
    public int sequence;
}
