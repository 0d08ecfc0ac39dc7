/*
 * Captures the eight arguments of one xs1.c call so that h can replay it later with the composer
 * it receives as its first argument.
 */
package unnamed;

public final class DeferredUpdate implements qg1 {
    public final eh2 spec;
    public final boolean flag;
    public final n23 config;
    public final boolean enabled;
    public final long timeout;
    public final float ratio;
    public final ra2 mode;
    public final int priority;

    public  DeferredUpdate(eh2 spec, boolean flag, n23 config, boolean enabled, long timeout, float ratio, ra2 mode, int priority) {
        this.spec = spec;
        this.flag = flag;
        this.config = config;
        this.enabled = enabled;
        this.timeout = timeout;
        this.ratio = ratio;
        this.mode = mode;
        this.priority = priority;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        im0 composer = (im0) arg1;
        ((Integer)arg2).intValue();
        // The stored priority is ORed with 1 before fa1.W turns it into the changed-flags
        // argument; for example, priority 6 becomes 7 and priority 7 stays 7.
        int changed = fa1.W(this.priority | 1);
        xs1.c(this.spec, this.flag, this.config, this.enabled, this.timeout, this.ratio, this.mode, composer, changed);
        return xy3.a;
    }
}
