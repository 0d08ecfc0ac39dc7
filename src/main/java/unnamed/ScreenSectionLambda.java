/*
 * Kind 0 builds a row with a navigation bar, a content slot from an el0, and a toast fed from the
 * account state. Kind 1 sets up a vx1 and gk3 pair, with a shared scheduler when an item is
 * present. Kind 2 renders a labelled field through FocusNodes.h. Kind 3 renders the split-sites
 * section, with a title, a hint, a text field and an add button. Every other kind returns a
 * modifier. Each cached object is read with composer.L() and rebuilt only when that result is the
 * placeholder or a composer.f, g or h check returns true; the new value goes to composer.g0.
 */
package unnamed;

import android.view.View;

import com.colitulu.R;

import java.util.List;

/**
 * A three-argument composable callback whose behavior is picked by kind. state1 to state4 hold
 * kind-specific values that each branch casts back. (The first commit held this class as
 * ContentLambda.2.java, a second class under the name ContentLambda; it has its own name now.)
 */
public final class ScreenSectionLambda implements ComposableLambda3 {
    /**
     * Set to 1, 2 or 3 by the typed constructors and to any byte by the general one; kind 0 and
     * the default branch are reachable only through the general constructor.
     */
    public final byte kind;
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;

    /**
     * The argument order is state3, state1, state2, state4. Kind 3 reads the value of state3 as
     * the field text and the value of state1 as the string passed after the callback to
     * showTextField.
     */
    public ScreenSectionLambda(od2 state3, od2 state1, od2 state2, od2 state4) {
        this.kind = 3;
        // Reading this static field initializes CityData if it has not been initialized yet.
        List supportedLanguages = CityData.supportedLanguages;
        this.state3 = state3;
        this.state1 = state1;
        this.state2 = state2;
        this.state4 = state4;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        int flags = 2;
        xy3 unit = xy3.a;
        // Stays null unless kind 1 finds or creates a scheduler on the view tag.
        iv2 prefetchScheduler = null;
        boolean yes = true;
        // A composer.L() result identical to this object makes a branch build a new value and hand
        // it to composer.g0.
        ComposeStateKey placeholder = DefaultPlaceholder.INSTANCE;
        Object value4 = state4;
        Object value3 = state3;
        Object value2 = state2;
        Object value1 = state1;
        switch (kind) {
            case 0: {
                List list = (List) value1;
                AccountState client = (AccountState) value2;
                od2 screenState = (od2) value3;
                el0 lambda = (el0) value4;
                AlignmentModifierFactory factory = (AlignmentModifierFactory) a;
                ComposeBase base = (ComposeBase) b;
                int state = (Integer) c;
                factory.getClass();
                // shouldRun is false only when bit 16 is set and bit 1 is clear: state 16 gives 16
                // & 17 = 16, so false; 17 gives 17, and 0 gives 0, both true.
                boolean shouldRun = (state & 17) != 16;
                int key = state & 1;
                th1 composer = (th1) base;
                // When composer.O refuses, composer.R() is the only call made and nothing is laid
                // out.
                if (composer.O(key, shouldRun)) {
                    r81 sizeMod = SizeModifiers.c;
                    // The row's measured layout, built from sp.b and Alignments.SCALE_NEG, is the
                    // first value pushed into the node below.
                    MeasuredLayout measured = RowLayout.a(sp.b, Alignments.SCALE_NEG, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    ThemeScope themeScope = composer.l();
                    ModifierChain ra = zx3.N(composer, sizeMod);
                    ApplierHolder.i.getClass();
                    CompositionLocalDefault applier = ComposeLocals.b;
                    // composer.S picks between composer.k(applier) and composer.j0(); the inner
                    // box below makes the same choice.
                    composer.a0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.j0();
                    }
                    // Five values are set in a fixed order: layout, theme scope, hash,
                    // ComposeLocals.h and modifier. The inner box repeats this order, with
                    // PathRoundRect.u covering the hash and h steps.
                    ComposeUpdater.T(composer, ComposeLocals.f, measured);
                    ComposeUpdater.T(composer, ComposeLocals.e, themeScope);
                    Integer integer = hashCode;
                    ComposeUpdater.T(composer, ComposeLocals.g, integer);
                    ComposeUpdater.Q(composer, ComposeLocals.h);
                    ComposeUpdater.T(composer, ComposeLocals.d, ra);
                    // The ordinal of the ScreenRoute held in screenState is passed to
                    // NavigationBar as its second argument.
                    int ordinal = ( (ScreenRoute) screenState.getValue() ).ordinal();
                    hi0 session = client.F0();
                    String name;
                    if (session != null) {
                        name = session.c;
                    } else {
                        name = null;
                    }
                    // A missing session, or a session whose c is null, becomes the empty string,
                    // so NavigationBar never gets null text.
                    String email = name == null ? "" : name;
                    boolean changed = composer.f(screenState);
                    Object cached = composer.L();
                    // The i2 callback (byte 10) around screenState is rebuilt only when
                    // composer.f(screenState) is true or the slot holds the placeholder.
                    if (changed || cached == placeholder) {
                        cached = new i2(screenState, (byte) 10);
                        composer.g0(cached);
                    }
                    NavigationScreens.NavigationBar(list, ordinal, email, (cg1) cached, composer, 0);
                    ModifierChain ra1 = new zw1(1.0F, true).d(SizeModifiers.b);
                    AlignmentState alignment = BoxComposable.c(Alignments.M, false);
                    int hashCode1 = Long.hashCode(composer.T);
                    ThemeScope sr1 = composer.l();
                    ModifierChain ra3 = zx3.N(composer, ra1);
                    composer.a0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.j0();
                    }
                    ComposeUpdater.T(composer, ComposeLocals.f, alignment);
                    ComposeUpdater.T(composer, ComposeLocals.e, sr1);
                    PathRoundRect.u(hashCode1, composer, ComposeLocals.g, composer, ComposeLocals.h);
                    ComposeUpdater.T(composer, ComposeLocals.d, ra3);
                    // The slot content receives the same sizeMod as the row, and 54 as its flags.
                    lambda.e(sizeMod, composer, 54);
                    // client.C0() is called twice; a null result gives null text and false for the
                    // toast.
                    dh0 dh = client.C0();
                    String s1 = dh != null ? dh.a : null;
                    dh0 dh1 = client.C0();
                    boolean z2 = dh1 != null && dh1.b;
                    qo qo1 = Alignments.V;
                    // The toast modifier chains hq.a.a(Alignments.V), SizeModifiers.j with 0 and
                    // 560, SizeModifiers.a with 1.0 and zx3.W with 24 as its fourth float.
                    ComposeComponentsKt.showToast(
                            s1,
                            z2,
                            zx3.W(
                                    SizeModifiers.a(
                                            SizeModifiers.j(hq.a.a(qo1), 0.0F, 560.0F, 1),
                                            1.0F
                                    ),
                                    0.0F, 0.0F, 0.0F, 24.0F, 7
                            ),
                            composer,
                            0
                    );
                    // One p(true) for each of the two composer.a0() calls above, the inner box
                    // first and then the row.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                jy1 item = (jy1) value1;
                ModifierChain modifier = (ModifierChain) value2;
                xx1 xx = (xx1) value4;
                od2 screenState = (od2) value3;
                q53 q = (q53) a;
                ComposeBase base = (ComposeBase) b;
                ((Integer) c).getClass();
                th1 composer = (th1) base;
                // The vx1 is built once from q and an h20 (byte 5) over screenState; since only
                // the placeholder is checked, a later, different q does not rebuild it.
                Object cached = composer.L();
                if (cached == placeholder) {
                    cached = new vx1(q, new h20(screenState, (byte) 5));
                    composer.g0(cached);
                }
                vx1 vx = (vx1) cached;
                // The gk3 wraps a c41 over that same vx1 and is also built only once.
                Object cached2 = composer.L();
                if (cached2 == placeholder) {
                    cached2 = new gk3(new c41(vx));
                    composer.g0(cached2);
                }
                gk3 gk = (gk3) cached2;
                jy1 item2;
                // Only a non-null item resolves a scheduler and registers a keyed callback; a null
                // item records a single X and p(false) pair.
                if (item != null) {
                    composer.X(1743490539);
                    composer.X(887527095);
                    iv2 a2 = kv2.a;
                    // kv2.a takes precedence when it is non-null, and the view is not consulted.
                    if (a2 != null) {
                        composer.X(1345554384);
                    } else {
                        composer.X(1345603457);
                        View view = (View) composer.j(ThemeKeys.f);
                        boolean f = composer.f(view);
                        Object cached3 = composer.L();
                        if (f || cached3 == placeholder) {
                            // The scheduler is stored as a tag on the view from ThemeKeys.f, so
                            // later passes that take this path for the same view reuse the stored
                            // object instead of creating another qa.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof iv2) {
                                prefetchScheduler = (iv2) tag;
                            }
                            if (prefetchScheduler == null) {
                                prefetchScheduler = new qa(view);
                                view.setTag(R.id.compose_prefetch_scheduler, prefetchScheduler);
                            }
                            cached3 = prefetchScheduler;
                            composer.g0(cached3);
                        }
                        a2 = (iv2) cached3;
                    }
                    composer.p(false);
                    composer.p(false);
                    Object[] os = new Object[]{item, vx, gk, a2};
                    // The non-short-circuit | makes all four checks run on every pass, not just
                    // until the first true one.
                    boolean z1 = composer.f(item) | composer.h(vx) | composer.h(gk) | composer.h(a2);
                    Object cached4 = composer.L();
                    if (!z1 && cached4 != placeholder) {
                        item2 = item;
                    } else {
                        // The k40 (byte 5) captures all four keys; AppScreens.rememberAllKeys
                        // receives it together with the same key array.
                        k40 k = new k40(item2 = item, vx, gk, a2, (byte) 5);
                        composer.g0(k);
                        cached4 = k;
                    }
                    AppScreens.rememberAllKeys(os, (cg1) cached4, composer);
                    composer.p(false);
                } else {
                    item2 = item;
                    composer.X(1744076749);
                    composer.p(false);
                }
                int ky = ky1.a;
                // A non-null item adds an aw3 modifier; if d returns null, the old modifier is
                // kept.
                if (item2 != null) {
                    ModifierChain ra1 = modifier.d(new aw3(item2));
                    if (ra1 != null) {
                        modifier = ra1;
                    }
                }
                boolean z1 = composer.f(vx) | composer.f(xx);
                Object cached5 = composer.L();
                // The pn2 (byte 11) is rebuilt when vx or xx is reported by composer.f, or the
                // slot holds the placeholder.
                if (z1 || cached5 == placeholder) {
                    cached5 = new pn2(vx, xx, (byte) 11);
                    composer.g0(cached5);
                }
                zx3.h(gk, modifier, (qg1) cached5, composer, 8);
                return unit;
            }
            case 2: {
                qg1 qg = (qg1) value1;
                vp0 vp = (vp0) value2;
                ComposableLambda3 rg = (ComposableLambda3) value3;
                Callback ag = (Callback) value4;
                up0 up = (up0) a;
                ComposeBase base = (ComposeBase) b;
                int state = (Integer) c;
                // When neither bit 2 nor bit 4 is set, one is filled in from composer.f(up): 4
                // when true, 2 when false.
                if ((state & 6) == 0) {
                    state |= ((th1) base).f(up) ? 4 : 2;
                }
                // The run is skipped only when bits 16 and 2 are set and bit 1 is clear. State 18
                // gives 18 & 19 = 18, so it is skipped. If bit 4 was just added above, bit 2 is
                // clear and the branch runs.
                boolean shouldRun = (state & 19) == 18 ? false : yes;
                int key = state & 1;
                th1 composer = (th1) base;
                if (composer.O(key, shouldRun)) {
                    String s = (String) qg.h(composer, 0);
                    // A blank label leads to a wq1.c call with this message.
                    if (mj3.l0(s)) {
                        wq1.c("Label must not be blank");
                    }
                    vp.getClass();
                    // state << 9 & 7168 moves bits 2, 4 and 8 of state to 1024, 2048 and 4096; for
                    // example, state 4 becomes 2048.
                    FocusNodes.h.b(s, Boolean.TRUE, up, rg, ag, composer, state << 9 & 7168);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                List supportedLanguages = CityData.supportedLanguages;
                od2 screenState = (od2) value3;
                od2 other = (od2) value1;
                od2 third = (od2) value2;
                od2 fourth = (od2) value4;
                ModifierScope fx = (ModifierScope) a;
                ComposeBase base = (ComposeBase) b;
                int state = (Integer) c;
                fx.getClass();
                // Same run test as kind 0: skipped only when bit 16 is set and bit 1 is clear.
                boolean shouldRun = (state & 17) != 16;
                int key = state & 1;
                th1 composer = (th1) base;
                if (composer.O(key, shouldRun)) {
                    IdentityModifier identity = IdentityModifier.INSTANCE;
                    // The title uses the translation key split.sites at 18.0F, and the hint below
                    // uses split.sitesHint.
                    AppScreens.showSectionTitle(PathRoundRect.h(identity, 18.0F, composer, "split.sites"), null, composer, 0, 2);
                    ComposeComponentsKt.drawText(
                            CityData.lookupTranslation("split.sitesHint"),
                            TextStyleDefaults.g,
                            zx3.W(identity, 4.0F, 0.0F, 0.0F, 8.0F, 6),
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            composer,
                            384,
                            248
                    );
                    VerticalArrangement po1 = Alignments.SCALE_NEG;
                    // Unlike kind 0, this row passes 0x30 as its last argument to RowLayout.a.
                    MeasuredLayout measured = RowLayout.a(sp.b, po1, composer, 0x30);
                    int hashCode = Long.hashCode(composer.T);
                    ThemeScope sr = composer.l();
                    ModifierChain ra = zx3.N(composer, identity);
                    ApplierHolder.i.getClass();
                    CompositionLocalDefault applier = ComposeLocals.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.j0();
                    }
                    ComposeUpdater.T(composer, ComposeLocals.f, measured);
                    ComposeUpdater.T(composer, ComposeLocals.e, sr);
                    Integer integer = hashCode;
                    ComposeUpdater.T(composer, ComposeLocals.g, integer);
                    ComposeUpdater.Q(composer, ComposeLocals.h);
                    ComposeUpdater.T(composer, ComposeLocals.d, ra);
                    String value = (String) screenState.getValue();
                    Object cached = composer.L();
                    // The ck (byte 8) over screenState and other is built once and never rebuilt,
                    // since only the placeholder is checked.
                    if (cached == placeholder) {
                        cached = new ck(screenState, other, (byte) 8);
                        composer.g0(cached);
                    }
                    cg1 cg = (cg1) cached;
                    // A new zw1 is created on every pass; it is not cached.
                    zw1 zw = new zw1(1.0F, true);
                    Object cached2 = composer.L();
                    // The text field callback and the button callback are both ea2 objects over
                    // the same four states, with bytes 2 and 3. Each is built only on the first
                    // pass, so each keeps the state objects it captured then.
                    if (cached2 == placeholder) {
                        ea2 ea = new ea2(screenState, third, fourth, other, (byte) 2);
                        composer.g0(ea);
                        cached2 = ea;
                    }
                    ComposeComponentsKt.showTextField(value, cg, null, zw, "example.com · 10.0.0.0/8", false, 5, 7, (Callback) cached2, (String) other.getValue(), null, null, false, false, 0L, null, null, 0.0F, null, composer, 114844080, 0, 523296);
                    dd1.i(composer, SizeModifiers.h(identity, 8.0F));
                    String s = CityData.lookupTranslation("split.add");
                    Object cached3 = composer.L();
                    if (cached3 == placeholder) {
                        ea2 ea = new ea2(screenState, third, fourth, other, (byte) 3);
                        composer.g0(ea);
                        cached3 = ea;
                    }
                    ComposeComponentsKt.showButton(s, (Callback) cached3, null, null, false, null, false, 52.0F, composer, 14155824, 60);
                    // PathRoundRect.y ends the section with another 8.0F spacing on identity.
                    PathRoundRect.y(composer, true, identity, 8.0F, composer);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                StringBox mf = (StringBox) value1;
                xz1 xz = (xz1) value2;
                yq3 yq = (yq3) value3;
                // yq.b is treated as a packed selection and is later tested by bs3.c and wrapped
                // in bs3.
                long selection = yq.b;
                ch2 ch = (ch2) value4;
                ModifierChain ra = (ModifierChain) a;
                ComposeBase base = (ComposeBase) b;
                ((Integer) c).getClass();
                th1 composer = (th1) base;
                // Paired with the final composer.p(false) before returning.
                composer.X(-84507373);
                boolean booleanValue = (Boolean) composer.j(ColorSchemeKey.x);
                boolean changed = composer.g(booleanValue);
                Object cached = composer.L();
                // The at0 is rebuilt whenever composer.g reports the boolean read from
                // ColorSchemeKey.x, or the slot holds the placeholder.
                if (changed || cached == placeholder) {
                    cached = new at0(booleanValue);
                    composer.g0(cached);
                }
                at0 at = (at0) cached;
                boolean visible;
                // When mf.a equals 16, visible is false and the plain modifier path is taken.
                if (mf.a == 16L) {
                    visible = false;
                } else {
                    visible = yes;
                }
                ModifierChain ra1;
                // All four tests must pass, and && stops at the first false one, so xz.b() and
                // bs3.c run only when the earlier tests are true.
                if ((Boolean) ((pz1) (s44) composer.j(ColorSchemeKey.u)).a.getValue() && xz.b() && bs3.c(selection) && visible) {
                    composer.X(-707487962);
                    AnnotatedText a2 = yq.a;
                    bs3 bs = new bs3(selection);
                    boolean h = composer.h(at);
                    Object cached2 = composer.L();
                    if (h || cached2 == placeholder) {
                        cached2 = new RaceBlockCoroutine(at, null, (byte) 12);
                        composer.g0(cached2);
                    }
                    // AppScreens.launchedEffectPair is keyed on the text yq.a and the selection,
                    // with a RaceBlockCoroutine (byte 12) built around at.
                    AppScreens.launchedEffectPair(a2, bs, (qg1) cached2, composer);
                    // The g4 (byte 5) captures five values and is rebuilt when any of the five
                    // checks is true; | makes every check run.
                    boolean changed2 = composer.h(at) | composer.h(ch) | composer.f(yq) | composer.h(xz) | composer.f(mf);
                    Object cached3 = composer.L();
                    if (changed2 || cached3 == placeholder) {
                        g4 g1 = new g4(at, ch, yq, xz, mf, (byte) 5);
                        composer.g0(g1);
                        cached3 = g1;
                    }
                    ra1 = TextRangeUtils.J(ra, (cg1) cached3);
                    composer.p(false);
                } else {
                    composer.X(-705473241);
                    composer.p(false);
                    // Without the conditions above, the identity modifier is returned so the
                    // caller's chain is left as it is.
                    ra1 = IdentityModifier.INSTANCE;
                }
                composer.p(false);
                // Unlike the other kinds, which return xy3.a, this branch returns a ModifierChain.
                return ra1;
            }
        }
    }

    /**
     * Sets kind 1 with arguments in the order state1, state2, state4, state3: the item, the
     * modifier, the xx1 and the screen state.
     */
    public ScreenSectionLambda(jy1 state1, ModifierChain state2, xx1 state4, od2 state3) {
        this.kind = 1;
        this.state1 = state1;
        this.state2 = state2;
        this.state4 = state4;
        this.state3 = state3;
    }

    /**
     * Sets kind 2 with the label source, the vp0, the inner composable and the callback, in field
     * order.
     */
    public ScreenSectionLambda(qg1 state1, vp0 state2, ComposableLambda3 state3, Callback state4) {
        this.kind = 2;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
    }

    /**
     * The only way to create kind 0 or a default-branch instance; the values must match the casts
     * made by the branch that kind selects, or invoke throws ClassCastException.
     */
    public ScreenSectionLambda(Object state1, Object state2, Object state3, Object state4, byte kind) {
        this.kind = kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
    }
}
