/*
 * Two parallel lists pairing each int array of points with a label at the same index; addEntry
 * appends to both so the indexes stay aligned.
 */
package unnamed;

import java.util.ArrayList;

public final class PointLabelList {
    public final ArrayList pointLists;
    public final ArrayList labels;

    public PointLabelList() {
        this.pointLists = new ArrayList();
        this.labels = new ArrayList();
    }

    public final void addEntry(int[] points, String label) {
        this.pointLists.add(points);
        this.labels.add(label);
    }

    /**
     * Stores the given lists directly, so the caller must keep them the same length for the
     * pairing to hold.
     */
    public PointLabelList(ArrayList pointLists, ArrayList labels) {
        this.pointLists = pointLists;
        this.labels = labels;
    }
}
