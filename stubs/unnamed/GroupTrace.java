/*
 * Stand-in for Compose runtime's composition trace of a value (the path of groups that remember
 * it, and the parent composition).
 */
package unnamed;

import java.util.List;

public final class GroupTrace {
    public final List traces;
    public final Object parentContext;

    public GroupTrace(List traces, Object parentContext) {
        this.traces = traces;
        this.parentContext = parentContext;
    }
}
