package unnamed;

import android.content.Context;

import com.colitulu.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One class holds several composable bodies. kind picks the body and fixes how first, second,
 * third and flag are cast, so each constructor must fill them in the order that body reads them.
 */
public final class PassportLambda2 implements qg1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Kind 0 is the passport edit screen. callback serves both the close badge and the save
     * button.
     */
    public PassportLambda2(ag1 callback, boolean flag, od2 nickState, Context context) {
        this.kind = 0;
        List languages = LocaleFormatter.supportedLanguages;
        this.first = callback;
        this.flag = flag;
        this.second = nickState;
        this.third = context;
    }

    // Each kind renders a different composable body from the captured values.
    @Override
    public final Object h(Object composerObj, Object changedObj) {
        // Kinds 2 and above 4 share the field layout of the general constructor. Any kind outside
        // 0 to 4 runs the default body.
        switch (this.kind) {
            case 0: {
                ag1 callback = (ag1) this.first;
                List languages = LocaleFormatter.supportedLanguages;
                boolean flag = this.flag;
                od2 nickState = (od2) this.second;
                Context context = (Context) this.third;
                im0 composeBase = (im0) composerObj;
                int changed = (Integer) changedObj;
                th1 composerImpl = (th1) composeBase;
                // The low bits of changed go to O. When O returns false, only R is called and
                // nothing below is emitted.
                if (!composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    composerImpl.R();
                } else {
                    oa2 modifier = oa2.a;
                    r81 fillMaxSize = jd3.c;
                    // The whole box is filled with a fixed background color before any child is
                    // placed.
                    ra2 backgroundModifier = ws1.d(fillMaxSize, i62.f(4278913570L), sp.l);
                    qo alignment = m10.M;
                    k82 boxPolicy = dq.c(alignment, false);
                    // The hash is read from T before the node starts and is stored later through
                    // setHash.
                    int boxHash = Long.hashCode(composerImpl.T);
                    sr2 boxLocals = composerImpl.l();
                    ra2 boxModifier = zx3.N(composerImpl, backgroundModifier);
                    bm0.i.getClass();
                    vm0 constructor = am0.b;
                    composerImpl.a0();
                    // S decides between building the node from constructor and calling j0. Both
                    // branches are needed.
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    // Every node below runs its setters in this order: policy, locals, hash, key,
                    // modifier.
                    kc setPolicy = am0.f;
                    bd1.T(composerImpl, setPolicy, boxPolicy);
                    kc setLocals = am0.e;
                    bd1.T(composerImpl, setLocals, boxLocals);
                    Integer boxHashValue = boxHash;
                    kc setHash = am0.g;
                    bd1.T(composerImpl, setHash, boxHashValue);
                    m6 setKey = am0.h;
                    bd1.Q(composerImpl, setKey);
                    kc setModifier = am0.d;
                    bd1.T(composerImpl, setModifier, boxModifier);
                    hq boxScope = hq.a;
                    // The background image is scaled to 0.85 of the box and drawn beneath the
                    // column that follows.
                    fa1.b(bd1.O(R.drawable.passport_bg, composerImpl, 0), null, h62.q(boxScope.b(), 0.85F), null, np0.a,
                            0.0F, null, composerImpl, 24632, 104);
                    ra2 columnModifier = ws1.t(ws1.u(ws1.z(fillMaxSize)));
                    oi arrangement = sp.d;
                    yj0 columnPolicy = wj0.a(arrangement, m10.a0, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.T);
                    sr2 columnLocals = composerImpl.l();
                    ra2 columnMaterialized = zx3.N(composerImpl, columnModifier);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    bd1.T(composerImpl, setPolicy, columnPolicy);
                    bd1.T(composerImpl, setLocals, columnLocals);
                    // ss.u takes the same hash, setHash and setKey steps that are written out in
                    // full for the outer box.
                    ss.u(columnHash, composerImpl, setHash, composerImpl, setKey);
                    bd1.T(composerImpl, setModifier, columnMaterialized);
                    // The header row holds the close badge, the title, then a 40-unit box that
                    // matches the 40-unit badge.
                    ra2 headerModifier = zx3.T(jd3.a(modifier, 1.0F), 16.0F, 8.0F);
                    po verticalAlignment = m10.Y;
                    a53 headerPolicy = z43.a(sp.b, verticalAlignment, composerImpl, 48);
                    int headerHash = Long.hashCode(composerImpl.T);
                    sr2 headerLocals = composerImpl.l();
                    ra2 headerMaterialized = zx3.N(composerImpl, headerModifier);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    bd1.T(composerImpl, setPolicy, headerPolicy);
                    bd1.T(composerImpl, setLocals, headerLocals);
                    ss.u(headerHash, composerImpl, setHash, composerImpl, setKey);
                    bd1.T(composerImpl, setModifier, headerMaterialized);
                    ComposeComponentsKt.showIconBadge(aa0.D, callback, null, 40.0F, LocaleFormatter.lookupTranslation("passport.close"), composerImpl, 3072);
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("passport.id.edit"), qf0.h, new zw1(1.0F, true), 0L,
                            new ko3(3), 0, 0L, null, composerImpl, 0, 232);
                    dq.a(jd3.f(modifier, 40.0F), composerImpl, 6);
                    composerImpl.p(true);
                    ra2 contentModifier = zx3.U(i62.J(new zw1(1.0F, true), i62.E(composerImpl), true), 20.0F, 0.0F, 2);
                    yj0 contentPolicy = wj0.a(arrangement, m10.b0, composerImpl, 48);
                    int contentHash = Long.hashCode(composerImpl.T);
                    sr2 contentLocals = composerImpl.l();
                    ra2 contentMaterialized = zx3.N(composerImpl, contentModifier);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    bd1.T(composerImpl, setPolicy, contentPolicy);
                    bd1.T(composerImpl, setLocals, contentLocals);
                    ss.u(contentHash, composerImpl, setHash, composerImpl, setKey);
                    bd1.T(composerImpl, setModifier, contentMaterialized);
                    dd1.i(composerImpl, jd3.b(modifier, 6.0F));
                    // The constructor's flag feeds this preview and also the cover row below.
                    y3.u(hn2.b(flag), jd3.b(modifier, 170.0F), composerImpl, 48);
                    dd1.i(composerImpl, jd3.b(modifier, 18.0F));
                    // nickState must hold a String, or this cast fails.
                    y3.m((String) nickState.getValue(), composerImpl, 0);
                    // Each row body gets its own integer key in ws1.x. The nick row gets
                    // nickState, so it reads the same value as the text above.
                    y3.k(ss.h(modifier, 22.0F, composerImpl, "passport.id.nick"), ws1.x(-417998886, new ScreenLambda(nickState, (byte) 3), composerImpl), composerImpl,
                            48);
                    y3.k(LocaleFormatter.lookupTranslation("passport.id.cover"), ws1.x(-1162858941, new PassportContent2((byte) 1, flag), composerImpl), composerImpl, 48);
                    y3.k(LocaleFormatter.lookupTranslation("passport.id.title"), ws1.x(-1634856350, new LambdaDispatcher((byte) 18), composerImpl), composerImpl, 48);
                    y3.k(LocaleFormatter.lookupTranslation("passport.id.favorite"), ws1.x(-2106853759, new ScreenContent5((byte) 1), composerImpl), composerImpl, 48);
                    y3.k(LocaleFormatter.lookupTranslation("passport.id.icon"), ws1.x(1716116128, new SettingsLinksContent(context, (byte) 1), composerImpl), composerImpl, 48);
                    ss.z(modifier, 24.0F, composerImpl, true);
                    WeakHashMap insetsCache = c64.v;
                    pc insets = bd1.q(composerImpl).c;
                    dx0 density = (dx0) composerImpl.j(xm0.h);
                    // The save button appears only when insets.e().d is zero. Otherwise an empty
                    // group is opened and closed.
                    if (insets.e().d == 0) {
                        // The two branches use different group keys. Each one ends with its own
                        // p(false).
                        composerImpl.X(1811574775);
                        ra2 saveModifier = zx3.T(jd3.a(modifier, 1.0F), 20.0F, 10.0F);
                        k82 savePolicy = dq.c(alignment, false);
                        int saveHash = Long.hashCode(composerImpl.T);
                        sr2 saveLocals = composerImpl.l();
                        ra2 saveMaterialized = zx3.N(composerImpl, saveModifier);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.j0();
                        }
                        bd1.T(composerImpl, setPolicy, savePolicy);
                        bd1.T(composerImpl, setLocals, saveLocals);
                        ss.u(saveHash, composerImpl, setHash, composerImpl, setKey);
                        bd1.T(composerImpl, setModifier, saveMaterialized);
                        // Save and close call the same callback.
                        ComposeComponentsKt.showButton(LocaleFormatter.lookupTranslation("passport.id.save"), callback, null, null, false, null, false, 0.0F, composerImpl, 0, 252);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1811773702);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                    composerImpl.p(true);
                }
                return xy3.a;
            }
            case 1: {
                // Moved to PlanScreens.PlanCardAction, which builds without the rest of this file.
                return PlanScreens.PlanCardAction(this.flag, (ag1) this.first, (fi0) this.second, (ag1) this.third, (im0) composerObj, (Integer) changedObj);
            }
            case 2: {
                // Kind 2 expects third to be a cp1. The default body expects a String in the same
                // place.
                String text = (String) this.second;
                cp1 item = (cp1) this.third;
                boolean enabled = this.flag;
                ag1 callback = (ag1) this.first;
                im0 composeBase3 = (im0) composerObj;
                ((Integer) changedObj).getClass();
                q42.f(text, item, enabled, callback, composeBase3, fa1.W(1));
                return xy3.a;
            }
            case 3: {
                boolean enabled = this.flag;
                Integer count = (Integer) this.first;
                k32 group = (k32) this.second;
                c50 client = (c50) this.third;
                im0 composeBase4 = (im0) composerObj;
                int changed = (Integer) changedObj;
                th1 composerImpl3 = (th1) composeBase4;
                if (!composerImpl3.O(changed & 1, (changed & 3) != 2)) {
                    composerImpl3.R();
                } else {
                    // When enabled, the count is shown together with whether every selected entry
                    // passes client.b1. Otherwise q42.j is shown instead.
                    if (enabled) {
                        composerImpl3.X(1338960062);
                        Iterable iterable = group.b;
                        // This collects the entries of group.b whose f is set, keeping iteration
                        // order.
                        ArrayList arrayList = new ArrayList();
                        for (Object entry : iterable) {
                            if (((xd0) entry).f) {
                                arrayList.add(entry);
                            }
                        }
                        // True when every selected entry is accepted by the client.
                        boolean allAccepted = true;
                        // With no selected entries, allAccepted stays true. The loop stops at the
                        // first rejection, so b1 is not called on the remaining entries.
                        if (!arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (!client.b1((xd0) it.next())) {
                                    allAccepted = false;
                                    break;
                                }
                            }
                        }
                        q42.k(count, allAccepted, composerImpl3, 0);
                    } else {
                        composerImpl3.X(1338962681);
                        q42.j(composerImpl3, 0);
                    }
                    composerImpl3.p(false);
                }
                return xy3.a;
            }
            case 4: {
                // Moved to PlanScreens.StatusRow, which builds without the rest of this file.
                return PlanScreens.StatusRow(this.flag, (String) this.first, (c50) this.second, (Instant) this.third, (im0) composerObj, (Integer) changedObj);
            }
            default: {
                String text = (String) this.second;
                String secondText = (String) this.third;
                boolean enabled = this.flag;
                ag1 callback = (ag1) this.first;
                im0 composeBase6 = (im0) composerObj;
                ((Integer) changedObj).getClass();
                fa1.i(text, secondText, enabled, callback, composeBase6, fa1.W(1));
                return xy3.a;
            }
        }
    }

    /**
     * This constructor is for kind 2 and kinds above 4. Kinds 0, 1, 3 and 4 read the fields as
     * other types and have their own constructors.
     */
    public PassportLambda2(String text, Object value, boolean flag, ag1 callback, int flags, byte kind) {
        this.kind = kind;
        this.second = text;
        this.third = value;
        this.flag = flag;
        this.first = callback;
    }

    /**
     * Kind 1: flag marks a trial, and level picks the upgrade button style.
     */
    public PassportLambda2(boolean flag, ag1 onUpgrade, fi0 level, ag1 onManage) {
        this.kind = 1;
        List languages = LocaleFormatter.supportedLanguages;
        this.flag = flag;
        this.first = onUpgrade;
        this.second = level;
        this.third = onManage;
    }

    /**
     * Kind 3: count is shown, group supplies the entries and client accepts or rejects the
     * selected ones.
     */
    public PassportLambda2(boolean flag, Integer count, k32 group, c50 client) {
        this.kind = 3;
        this.flag = flag;
        this.first = count;
        this.second = group;
        this.third = client;
    }

    /**
     * Kind 4: status builds the badge key, and expiry may be null, which selects the no-plan hint
     * when not on the free plan.
     */
    public PassportLambda2(boolean flag, String status, c50 client, Instant expiry) {
        this.kind = 4;
        List languages = LocaleFormatter.supportedLanguages;
        this.flag = flag;
        this.first = status;
        this.second = client;
        this.third = expiry;
    }
}
