/*
 * Stand-in for the cached EdgeToEdgeImpl of androidx.activity.EdgeToEdge (androidx.activity:activity).
 */
package unnamed;

public final class EdgeToEdgeHolder {
    public static EdgeToEdgeImpl instance;

    private EdgeToEdgeHolder() {
    }
}
