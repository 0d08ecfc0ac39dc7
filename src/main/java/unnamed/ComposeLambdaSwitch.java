/*
 * Runs one of two composable modifier builders, picked by lambdaIndex, and both take the modifier
 * and composer from e's first two arguments. Each branch opens a group with a fixed key, keeps
 * objects in composer slots so recompositions reuse them, and closes with p(false). Index 0
 * attaches a cached bb through p74.I, while any other index wires an hq3 state through sv0 and gq3
 * into u73.a.
 */
package unnamed;

public final class ComposeLambdaSwitch implements rg1 {
    public final byte lambdaIndex;
    public final Object param1;
    public final boolean param2;

    public ComposeLambdaSwitch(byte i, Object obj, boolean z) {
        this.lambdaIndex = i;
        this.param1 = obj;
        this.param2 = z;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        byte index = this.lambdaIndex;
        mk empty = hm0.a;
        boolean enabled = this.param2;
        Object captured = this.param1;
        switch (index) {
            case 0: {
                ag1 onClick = (ag1) captured;
                ra2 modifier = (ra2) obj;
                th1 composer = (th1) obj2;
                composer.X(-196777734);
                long localValue = ((ds3) composer.j(es3.a)).a;
                // The non-short-circuit | makes all three calls run on every pass, whatever the
                // first one returns.
                boolean changed = composer.e(localValue) | composer.f(onClick) | composer.g(enabled);
                Object cached = composer.L();
                if (changed || cached == empty) {
                    cached = new bb(localValue, onClick, enabled);
                    composer.g0(cached);
                }
                ra2 result = p74.I(modifier, (cg1) cached);
                composer.p(false);
                return result;
            }
            default: {
                hq3 state = (hq3) captured;
                qm2 orientation = state.f;
                ra2 modifier = (ra2) obj;
                th1 composer = (th1) obj2;
                composer.X(-2137546592);
                // Reverse unless the layout is right-to-left with a horizontal orientation
                boolean isRtl = composer.j(xm0.n) == tv1.Rtl;
                // E.g. vertical gives true in either direction and horizontal left-to-right gives
                // true; only horizontal right-to-left gives false.
                boolean reverse = (vj2) orientation.getValue() == vj2.Vertical || !isRtl;
                boolean stateChanged = composer.f(state);
                Object deltaHandler = composer.L();
                if (stateChanged || deltaHandler == empty) {
                    deltaHandler = new bz2(state, (byte) 12);
                    composer.g0(deltaHandler);
                }
                od2 latestHandler = pc1.b0((cg1) deltaHandler, composer);
                Object scrollable = composer.L();
                // This slot is filled once and is not rebuilt when state changes; the sv0 reaches
                // the newest handler through latestHandler.
                if (scrollable == empty) {
                    i2 onDelta = new i2(latestHandler, (byte) 27);
                    sv0 scrollableState = new sv0(onDelta);
                    composer.g0(scrollableState);
                    scrollable = scrollableState;
                }
                b83 scrollableState = (b83) scrollable;
                boolean pairChanged = composer.f(scrollableState) | composer.f(state);
                Object dragState = composer.L();
                if (pairChanged || dragState == empty) {
                    dragState = new gq3(scrollableState, state);
                    composer.g0(dragState);
                }
                // The enabled flag is false when param2 is false or when state.b.h() returns
                // exactly 0.0F.
                ra2 result = u73.a((gq3) dragState, (vj2) orientation.getValue(), enabled && state.b.h() != 0.0F, reverse);
                composer.p(false);
                return result;
            }
        }
    }
}
