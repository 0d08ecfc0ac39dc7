/*
 * Stand-in for a Compose UI node whose pending action runs only while no pass holds it (its
 * counter at zero).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RenderNode2 {
    public final AtomicInteger counter = new AtomicInteger();
}
