/*
 * Wraps another b83 and passes scroll calls e, b and d straight to it. The two scroll-direction
 * checks, a for forward and c for backward, are answered from two rx0 values instead. Both values
 * come from xe3.b applied to an fq3 that wraps the same hq3, and they are read through getValue on
 * each call.
 */
package unnamed;

public final class DelegatingScrollableState implements b83 {
    public final rx0 canScrollBackwardLazy;
    public final rx0 canScrollForwardLazy;
    public final b83 delegate;

    public DelegatingScrollableState(b83 delegate, hq3 canScrollForward) {
        this.delegate = delegate;
        // Both fq3 share the one hq3 and differ only by the byte tag. Tag 0 feeds c (backward) and
        // tag 1 feeds a (forward), so swapping the tags swaps the two answers.
        fq3 ofScrollData = new fq3(canScrollForward, (byte) 0);
        fq3 ofScrollData2 = new fq3(canScrollForward, (byte) 1);
        this.canScrollBackwardLazy = xe3.b(ofScrollData);
        this.canScrollForwardLazy = xe3.b(ofScrollData2);
    }

    @Override
    public final float e(float delta) {
        return this.delegate.e(delta);
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.canScrollForwardLazy.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.canScrollBackwardLazy.getValue()).booleanValue();
    }

    @Override
    public final Object d(ud2 scrollPriority, qg1 block, dq0 continuation) {
        return this.delegate.d(scrollPriority, block, continuation);
    }
}
