package unnamed;

import java.util.List;

/** Column content of the MFA screen: logo, titles, the code card, an optional hint and a back button. */
public final class MfaScreenContent implements rg1 {
    public final boolean isEmailMode;
    public final od2 recoveryState;
    public final ob1 navigator;
    public final ls0 viewModel;
    public final ag1 onVerify;
    public final ag1 onRecover;
    public final cg1 onBack;
    public final od2 onSubmit;
    public final od2 onCancel;
    public final od2 onHelp;
    public final od2 onCodeChanged;

    /**
     * recoveryState and the four od2 callbacks share one type, so swapped arguments still compile;
     * callers must follow this parameter order.
     */
    public MfaScreenContent(
            ls0 viewModel,
            ob1 navigator,
            ag1 onVerify,
            ag1 onRecover,
            cg1 onBack,
            od2 recoveryState,
            od2 onSubmit,
            od2 onCancel,
            od2 onHelp,
            od2 onCodeChanged,
            boolean isEmailMode) {
        List entries = Localization.entries;
        this.isEmailMode = isEmailMode;
        this.recoveryState = recoveryState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onVerify = onVerify;
        this.onRecover = onRecover;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onHelp = onHelp;
        this.onCodeChanged = onCodeChanged;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        List entries = Localization.entries;
        int changed = (Integer) obj3;
        // notSkippable is false only when bit 4 is set and bit 0 is clear: 16 gives false, while
        // 17 and 0 give true.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        th1 composer = (th1) obj2;
        // When composer.O returns false, no rows are emitted and only composer.R() is called.
        if (composer.O(forceFlag, notSkippable)) {
            /* Column modifier setup */
            ra2 fillModifier = jd3.c;
            boolean limitWidth = kh0.a();
            oa2 base = oa2.a;
            // When kh0.a() is false the jd3.j form bounded by 0 and 560 is not applied and base is
            // used as is.
            ra2 columnModifier = zx3.V(i62.J(ws1.t(ws1.u(ws1.z(fillModifier.d(limitWidth ? jd3.j(jd3.k(), 0.0F, 560.0F, 1) : base)))), i62.E(composer), true),
                    20.0F, 8.0F, 20.0F, 28.0F);
            yj0 columnPolicy = wj0.a(sp.d, m10.a0, composer, 0);
            int hash = Long.hashCode(composer.T);
            sr2 locals = composer.l();
            ra2 columnNodeModifier = zx3.N(composer, columnModifier);
            vm0 nodeFactory = am0.b;
            // Each row repeats this sequence: a0, then k with nodeFactory when composer.S is set
            // or j0 otherwise, then the policy, locals, hash and modifier setters in that same
            // order.
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            kc setPolicy = am0.f;
            bd1.T(composer, setPolicy, columnPolicy);
            kc setLocals = am0.e;
            bd1.T(composer, setLocals, locals);
            Integer hashValue = hash;
            kc setHash = am0.g;
            bd1.T(composer, setHash, hashValue);
            m6 applyHash = am0.h;
            bd1.Q(composer, applyHash);
            kc setModifier = am0.d;
            bd1.T(composer, setModifier, columnNodeModifier);
            ug0.A(14.0F, false, 0L, composer, 6);
            dd1.i(composer, jd3.b(base, 36.0F));
            /* First row: the centered logo */
            ra2 logoBoxModifier = jd3.a(base, 1.0F);
            qo center = m10.S;
            k82 logoPolicy = dq.c(center, false);
            int hash2 = Long.hashCode(composer.T);
            sr2 locals2 = composer.l();
            ra2 logoNodeModifier = zx3.N(composer, logoBoxModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            bd1.T(composer, setPolicy, logoPolicy);
            bd1.T(composer, setLocals, locals2);
            ss.u(hash2, composer, setHash, composer, applyHash);
            bd1.T(composer, setModifier, logoNodeModifier);
            ug0.t(aa0.h, 72.0F, true, composer, 432, 0);
            ss.y(composer, true, base, 18.0F, composer);
            /* Second row: kicker label, title and subtitle */
            ra2 kickerBoxModifier = jd3.a(base, 1.0F);
            k82 kickerPolicy = dq.c(center, false);
            int hash3 = Long.hashCode(composer.T);
            sr2 locals3 = composer.l();
            ra2 kickerNodeModifier = zx3.N(composer, kickerBoxModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            bd1.T(composer, setPolicy, kickerPolicy);
            bd1.T(composer, setLocals, locals3);
            ss.u(hash3, composer, setHash, composer, applyHash);
            bd1.T(composer, setModifier, kickerNodeModifier);
            ug0.q(Localization.text("mfa.kicker"), false, true, composer, 384, 2);
            ss.y(composer, true, base, 14.0F, composer);
            // emailMode decides three things: the title key, the body key and whether the hint row
            // is emitted.
            boolean emailMode = isEmailMode;
            ug0.a(Localization.text(emailMode ? "mfa.emailTitle" : "mfa.title"),
                    js3.a(qf0.b, 0L, td1.E(30), null, 0L, 0, td1.E(34), 16646141), jd3.a(base, 1.0F), 0L, new ko3(3), 0,
                    0L, null, composer, 384, 232);
            dd1.i(composer, jd3.b(base, 8.0F));
            od2 recovery = recoveryState;
            // The email body takes priority; mfa.subRecovery is shown only outside email mode when
            // fa1.g(recovery) is true.
            ug0.a(Localization.text(emailMode ? "mfa.emailBody" : fa1.g(recovery) ? "mfa.subRecovery" : "mfa.sub"), qf0.f,
                    zx3.U(jd3.a(base, 1.0F), 8.0F, 0.0F, 2), 0L, new ko3(3), 0, 0L, null, composer, 384, 232);
            dd1.i(composer, jd3.b(base, 22.0F));
            /* Third row: the card with the code entry */
            al2 cardPadding = new al2(18.0F, 18.0F, 18.0F, 20.0F);
            cg1 back = onBack;
            // MfaEnterCodeContent takes onSubmit before recovery, the reverse of this class's
            // constructor; both are od2, so a swap would still compile.
            ug0.p(0.0F, 1572912, 61, ws1.x(1715415874, new MfaEnterCodeContent(viewModel, navigator, onVerify, onRecover, back, onSubmit, recovery, onCancel, onHelp, onCodeChanged, emailMode), composer), composer, null,
                    null, cardPadding, false);
            // Both branches end with exactly one composer.p(false); keep that pairing when
            // changing either branch.
            if (!emailMode) {
                ss.x(composer, 916199537, base, 12.0F, composer);
                ug0.a(Localization.text("mfa.hint"), qf0.g, zx3.U(jd3.a(base, 1.0F), 12.0F, 0.0F, 2), 0L, new ko3(3), 0, 0L, null, composer,
                        384, 232);
                composer.p(false);
            } else {
                composer.X(916389815);
                composer.p(false);
            }
            dd1.i(composer, jd3.b(base, 12.0F));
            /* Final row: back button */
            ra2 backBoxModifier = jd3.a(base, 1.0F);
            k82 backPolicy = dq.c(center, false);
            int hash4 = Long.hashCode(composer.T);
            sr2 locals4 = composer.l();
            ra2 backNodeModifier = zx3.N(composer, backBoxModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            bd1.T(composer, setPolicy, backPolicy);
            bd1.T(composer, setLocals, locals4);
            ss.u(hash4, composer, setHash, composer, applyHash);
            bd1.T(composer, setModifier, backNodeModifier);
            String backLabel = Localization.text("mfa.back");
            // The click object is rebuilt only when composer.f(back) reports a change or the slot
            // still holds hm0.a, so the button keeps the same instance while onBack is unchanged.
            boolean backChanged = composer.f(back);
            Object backClick = composer.L();
            if (backChanged || backClick == hm0.a) {
                backClick = new CallbackLambda(back, (byte) 1);
                composer.g0(backClick);
            }
            ug0.m(backLabel, (ag1) backClick, null, null, 0L, composer, 0, 28);
            // These two p(true) calls end the back row and then the column; a new row belongs
            // before the first of them.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return xy3.a;
    }
}
