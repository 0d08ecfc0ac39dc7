package unnamed;

import java.util.List;

/**
 * Kind 0 draws the outer panel and nests a kind 1 instance for its content. Any other kind draws
 * that content.
 */
public final class QrCodeContent implements qg1 {
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final String description;
    public final ag1 onClose;
    public final zb1 focusRequesterState;

    public QrCodeContent(String title, String subtitle, String description, ag1 onClose, zb1 focusRequesterState, byte b) {
        this.kind = b;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClose = onClose;
        this.focusRequesterState = focusRequesterState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        byte b = this.kind;
        xy3 unit = xy3.a;
        oa2 companion = oa2.a;

        switch (b) {
            case 0: {
                th1 composer = (th1) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, O may skip this pass, and R runs
                // instead of emitting anything.
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.O(changed & 1, shouldCompose)) {
                    ra2 panelModifier = jd3.j(zx3.S(companion, 24.0f), 0.0f, 640.0f, 1);
                    al2 insets = new al2(28.0f, 28.0f, 28.0f, 28.0f);
                    // The nested instance gets the same title, subtitle, description, onClose and
                    // focus state, so both levels show the same data.
                    ComposeComponentsKt.showRoundedPanel(0.0f, 1572918, 60, ws1.x(-1682822640, new QrCodeContent(this.title, this.subtitle, this.description, this.onClose, this.focusRequesterState, (byte) 1), composer),
                            composer, null, panelModifier, insets, false);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                th1 composer = (th1) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int skipFlag = changed & 1;
                if (composer.O(skipFlag, shouldCompose)) {
                    po crossAlignment = SharedConstants.crossAlignment;
                    a53 outerPolicy = z43.a(sp.b, crossAlignment, composer, 48);
                    int outerKeyHash = Long.hashCode(composer.T);
                    sr2 outerLocals = composer.l();
                    ra2 outerModifier = zx3.N(composer, companion);
                    vm0 nodeFactory = am0.b;
                    composer.a0();
                    // Each layout node is created with nodeFactory when S is set, otherwise j0 is
                    // called. The inner column repeats this sequence.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    kc setMeasurePolicy = am0.f;
                    bd1.T(composer, setMeasurePolicy, outerPolicy);
                    kc setLocals = am0.e;
                    bd1.T(composer, setLocals, outerLocals);
                    Integer outerKeyHashBoxed = outerKeyHash;
                    kc setKeyHash = am0.g;
                    bd1.T(composer, setKeyHash, outerKeyHashBoxed);
                    m6 keyHashUpdate = am0.h;
                    bd1.Q(composer, keyHashUpdate);
                    kc setModifier = am0.d;
                    bd1.T(composer, setModifier, outerModifier);
                    String link = this.title;
                    AppScreens.showQrCard(link, 220.0f, null, composer, 48);

                    dd1.i(composer, jd3.h(companion, 28.0f));
                    zw1 weight = new zw1(1.0f, true);
                    yj0 innerPolicy = wj0.a(sp.d, SharedConstants.contentAlignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.T);
                    sr2 innerLocals = composer.l();
                    ra2 innerModifier = zx3.N(composer, weight);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    bd1.T(composer, setMeasurePolicy, innerPolicy);
                    bd1.T(composer, setLocals, innerLocals);
                    // The inner node gets the same policy, locals, key hash and modifier steps as
                    // the outer one, in the same order.
                    ss.u(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    bd1.T(composer, setModifier, innerModifier);
                    ComposeComponentsKt.drawText(this.subtitle, TextStyleDefaults.subtitle, null, 0L, null, 0, 0L, null, composer, 0, 252);

                    dd1.i(composer, jd3.b(companion, 8.0f));
                    ComposeComponentsKt.drawText(this.description, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composer, 0, 252);

                    dd1.i(composer, jd3.b(companion, 12.0f));
                    ComposeComponentsKt.drawText(mj3.r0("https://", link), TextStyleDefaults.link, null, f40.f, null, 3, 0L, null, composer, 196608, 212);
                    dd1.i(composer, jd3.b(companion, 20.0f));

                    List languages = LocaleFormatter.languages;
                    // The close label is looked up by key on every composition that is not
                    // skipped.
                    String closeLabel = LocaleFormatter.translate("tv.qr.close");
                    ra2 buttonModifier = a82.q(companion, this.focusRequesterState);
                    ButtonStyle buttonStyle = ButtonStyle.Secondary;
                    ComposeComponentsKt.showButton(closeLabel, this.onClose, buttonModifier, buttonStyle, false, null, false, 48.0f, composer, 12585984, 112);
                    // These two calls close the inner and then the outer node. They must stay
                    // paired with the two a0 calls above.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
