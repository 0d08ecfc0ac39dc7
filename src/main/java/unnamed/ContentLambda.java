package unnamed;

/**
 * Two-argument content lambda. The three-argument constructor makes kind 0; the four-argument one
 * makes kind 1 and ignores marker.
 */
public final class ContentLambda extends nv1 implements qg1 {
    public final byte kind;
    public final fm0 state;
    public final t6 scope;
    public final el0 host;
    public ContentLambda(t6 scope, fm0 state, el0 host) {
        super(2);
        this.kind = (byte)0;
        this.scope = scope;
        this.state = state;
        this.host = host;
    }
    @Override
    public final Object h(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        xy3 unit = xy3.a;
        el0 content = this.host;
        t6 view = this.scope;
        fm0 composition = this.state;
        switch (kind) {
            case 0: {
                im0 composer = (im0)firstArg;
                int flags = ((Number)secondArg).intValue();
                boolean shouldCompose = false;
                // The body runs unless the low flag bits equal 2; in that case composerImpl.R() is
                // called instead.
                if ((flags & 3) != 2) {
                    shouldCompose = true;
                }

                flags &= 1;
                th1 composerImpl = (th1)composer;
                if (composerImpl.O(flags, shouldCompose)) {
                    // X(866651995) is closed by the p(false) after xm0.a, so keep the two paired.
                    composerImpl.X(866651995);
                    xm0.a(view, composition.k, content, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.R();
                }
                break;
            }
            default: {
                // secondArg must still be a Number, though its value is not used here.
                im0 composer = (im0)firstArg;
                ((Number)secondArg).intValue();
                composition.a(view, content, composer, fa1.W(1));
                break;
            }
        }

        return unit;
    }

    public ContentLambda(fm0 state, t6 scope, el0 host, int marker) {
        super(2);
        this.kind = (byte)1;
        this.state = state;
        this.scope = scope;
        this.host = host;
    }
}
