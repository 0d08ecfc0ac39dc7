/*
 * Packs two unrelated callbacks into one class, and the constructor used fixes which one runs. The
 * first constructor sets kind 0: i() then draws image with colorFilter only while condition yields
 * true, and can wrap the draw in a flipped transform when mirrored is set. The second constructor
 * sets kind 1: i() then writes a connection report into the builder it is handed, with the VPN
 * flag, the current link, entry counts, the smallest value in okTimes and the network problem
 * flag. The four Object fields are shared by both modes and are cast back to whatever the chosen
 * constructor stored in them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConfigLambda implements cg1 {

    /**
     * Set to 0 by the first constructor and to 1 by the second; i() switches on it, and any value
     * other than 0 takes the report branch.
     */
    public final byte kind;

    public final Object target;

    public final boolean enabled;

    public final Object payload;

    public final Object extra;

    public ConfigLambda(ag1 condition, boolean mirrored, w8 image, xo colorFilter) {
        this.kind = 0;
        this.target = condition;
        this.enabled = mirrored;
        this.payload = image;
        this.extra = colorFilter;
    }

    public ConfigLambda(boolean vpn, ConnectionMonitor monitor, Map measured, ArrayList okTimes) {
        this.kind = 1;
        this.enabled = vpn;
        this.target = monitor;
        this.payload = measured;
        this.extra = okTimes;
    }

    /**
     * Interprets obj as the receiver for the mode that kind selects: the draw scope in mode 0, the
     * report builder in mode 1. Both paths that finish return xy3.a.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                ag1 condition = (ag1) this.target;
                boolean mirrored = this.enabled;
                w8 image = (w8) this.payload;
                xo colorFilter = (xo) this.extra;
                kw1 scope = (kw1) obj;
                scope.a();

                ix drawScope = scope.H;
                // When the condition is false nothing is drawn, and the method returns the same
                // xy3.a it returns after a draw.
                if (!((Boolean) condition.a()).booleanValue()) {
                    return xy3.a;
                }

                if (mirrored) {
                    long center = drawScope.c0();

                    gi drawContext = drawScope.L;
                    long size = drawContext.P();
                    // The mirrored draw sits between drawContext.B().m() and ss.w(...) in a
                    // finally block, so the closing call runs with the size captured before the
                    // draw even when q11.w0 throws.
                    drawContext.B().m();
                    try {
                        ((v1) drawContext.L).a0(-1.0f, 1.0f, center);
                        q11.w0(scope, image, colorFilter, 46);
                    } finally {
                        ss.w(drawContext, size);
                    }
                } else {
                    q11.w0(scope, image, colorFilter, 46);
                }
                return xy3.a;
            }
            default: {
                ConnectionMonitor monitor = (ConnectionMonitor) target;
                boolean vpn = this.enabled;
                Map map = (Map) payload;
                ArrayList list = (ArrayList) extra;
                ku1 json = (ku1) obj;

                // Keys are written in a fixed order: vpn, link, measured, ok, optional best_ms,
                // then network_problem.
                json.k("vpn", vpn);
                json.m("link", monitor.currentLink());
                // measured is the number of map entries and ok is the number of list entries, so
                // neither reports the values themselves.
                json.l("measured", map.size());
                json.l("ok", list.size());

                // best_ms is written only when okTimes has entries; an empty list leaves the key
                // out entirely.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();

                    if (!it.hasNext()) {
                        pr1.n();
                        return null;
                    }
                    // smallest measured value
                    Comparable best = (Comparable) it.next();
                    while (it.hasNext()) {
                        Comparable next = (Comparable) it.next();
                        // Replaces best only when it compares greater than the next value, so ties
                        // keep the earlier element. For okTimes [120, 85, 200], best goes from 120
                        // to 85 and then stays there, so best_ms is 85.
                        if (best.compareTo(next) > 0) {
                            best = next;
                        }
                    }
                    json.l("best_ms", (Number) best);
                }
                json.k("network_problem", monitor.networkState().networkProblem);
                return xy3.a;
            }
        }
    }

}
