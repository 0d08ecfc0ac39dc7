package unnamed;

public final class AutoSizeDensity implements dx0 {

    // The state object used in measurement of the text
    public final bc2 state;

    // The last layout produced by measure
    public or3 lastLayout;

    /**
     * Constructor
     * @param state Initial state object
     */
    public AutoSizeDensity(bc2 state) {
        this.state = state;
    }

    public final or3 measure(long constraints, long newFontSize) {
        bc2 state = this.state;
        // Save the old style so we can set it back after we are done measuring
        var oldStyle = state.l;
        // Resolve an em size against the current font size
        var fontSize = newFontSize;
        if (os3.d(newFontSize)) {
            var oldFontSize = state.l.a.b;
            fontSize = cc2.a(oldFontSize, newFontSize);
        }
        // Update the style in our state so that the measurement is based on the
        // new size
        if (!os3.a(fontSize, state.l.a.b)) {
            // Set the updated style
            state.f(js3.a(state.l, 0L, fontSize, null, 0L, 0, 0L, 0x00FFFFFD));
        }
        long adjustedConstraints;
        // Constraints go through state.h only when state.f exceeds 1; otherwise they are used
        // unchanged.
        if (state.f > 1) {
            var l = state.n;
            adjustedConstraints = state.h(constraints, l);
        } else {
            adjustedConstraints = constraints;
        }
        var l = state.n;
        var input = state.b(adjustedConstraints, l);
        // Attempt to measure the text with a new size
        var rawl = state.n;
        var or = state.g(
                rawl,
                adjustedConstraints,
                input
        );
        // Holds the layout measured with the trial size, even though the style is restored right
        // after.
        lastLayout = or;
        // Put back the old text style
        state.f(oldStyle);
        return or;
    }

    @Override
    public final float b() {
        return this.state.k.b();
    }

    @Override
    public final float o() {
        return this.state.k.o();
    }

    /** Converts an sp or em value to pixels; em is resolved against the style's font size. */
    @Override
    public final float m0(long value) {
        if (os3.d(value)) {
            // The em branch needs an sp style size; if that size is em or unset, dm.k is called
            // and 0 is returned.
            if (os3.d(this.state.l.a.b)) {
                dm.k("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
                return 0.0f;
            }
            if (os3.a(this.state.l.a.b, os3.c)) {
                dm.k("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
                return 0.0f;
            }
            // The style size is sp at this point, so the recursive call takes the sp branch and
            // ends. E.g. a style size of 32 px and an os3.c(value) of 1.5 give 48 px.
            return m0(this.state.l.a.b) * os3.c(value);
        } else {
            float sp = O(value);
            return b() * sp;
        }
    }
}
