/*
 * Renders a composable card through a two-argument function that takes the composer and its change
 * flags. The kind 0 instance passes its texts, close callback and focus requester unchanged to a
 * nested kind 1 instance, and GlassCard composes that instance as its content. The content pass
 * emits a row and a column as layout nodes by hand, opening each with startReusableNode and
 * closing both with end, so those calls must stay balanced.
 */
package unnamed;

import java.util.List;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Kind 0 draws the outer panel and nests a kind 1 instance for its content. Any other kind draws
 * that content. On a TV, a link the app would open shows as this card: the QR of the link
 * (title), its title (subtitle) and text (description), and a close button that takes the focus.
 */
public final class QrCodeContent implements Function2 {
    /**
     * Only 0 is special; the nested instance uses 1, and any non-zero value takes the content
     * branch.
     */
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onClose;
    /**
     * Attached to the close button's modifier, so whoever holds it can move the focus onto that
     * button.
     */
    public final FocusRequester focusRequesterState;

    public QrCodeContent(String title, String subtitle, String description, Function0 onClose, FocusRequester focusRequesterState, byte b) {
        this.kind = b;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClose = onClose;
        this.focusRequesterState = focusRequesterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        IdentityModifier companion = IdentityModifier.INSTANCE;

        switch (b) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                // For example, changed = 2 gives false, so shouldExecute may let the body be
                // skipped, while changed = 0, 1 or 3 gives true.
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.shouldExecute(changed & 1, shouldCompose)) {
                    // Adds 24 of padding on every side, then caps the width at 640 with no
                    // minimum, so on wide screens the card stays narrow.
                    ModifierChain panelModifier = SizeModifiers.widthIn(PaddingKt.paddingAll(companion, 24.0f), 0.0f, 640.0f, 1);
                    PaddingValues insets = new PaddingValues(28.0f, 28.0f, 28.0f, 28.0f);
                    // The fixed key lets the composer find the same remembered lambda on each
                    // recomposition instead of treating the nested content as new.
                    ComposeComponentsKt.GlassCard(0.0f, 1572918, 60, ComposableLambdaImpl.rememberComposableLambda(-1682822640, new QrCodeContent(this.title, this.subtitle, this.description, this.onClose, this.focusRequesterState, (byte) 1), composer),
                            composer, null, panelModifier, insets, false);
                } else {
                    // Skipping leaves the group's earlier output in place instead of emitting
                    // nothing.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int skipFlag = changed & 1;
                if (composer.shouldExecute(skipFlag, shouldCompose)) {
                    Alignment crossAlignment = Alignment.CenterVertically;
                    // Children of the outer row start at the leading edge and are centred
                    // vertically, so the QR and the text column line up on their middles.
                    MeasurePolicy outerPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, crossAlignment, composer, 48);
                    // The composer's long key hash is folded to an int before it is set on the
                    // node below.
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
                    ModifierChain outerModifier = Layouts.materializeModifier(composer, companion);
                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    // Each layout node is created with nodeFactory while inserting, otherwise useNode is
                    // called. The inner column repeats this sequence.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, setMeasurePolicy, outerPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, setLocals, outerLocals);
                    Integer outerKeyHashBoxed = outerKeyHash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, outerKeyHashBoxed);
                    Function1 keyHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, keyHashUpdate);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, outerModifier);
                    String link = this.title;
                    // The QR image encodes the title field at size 220; the same value is shown
                    // again as text further down.
                    AppScreens.showQrCard(link, 220.0f, null, composer, 48);

                    Layouts.spacer(composer, SizeModifiers.width(companion, 28.0f));
                    // Weight 1 with fill true gives the column all the row width left after the QR
                    // and the 28-wide spacer.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy innerPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
                    // Built from the weight rather than the plain modifier, so the weight lands on
                    // the column node.
                    ModifierChain innerModifier = Layouts.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, innerPolicy);
                    ComposeUpdater.set(composer, setLocals, innerLocals);
                    // Sets the key hash through a single helper, where the outer node used set
                    // followed by reconcile.
                    ComposeUpdater.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    ComposeUpdater.set(composer, setModifier, innerModifier);
                    ComposeComponentsKt.AppText(this.subtitle, TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composer, 0, 252);

                    Layouts.spacer(composer, SizeModifiers.height(companion, 8.0f));
                    ComposeComponentsKt.AppText(this.description, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composer, 0, 252);

                    Layouts.spacer(composer, SizeModifiers.height(companion, 12.0f));
                    ComposeComponentsKt.AppText(StringsKt.removePrefix(link, "https://"), TextStyleDefaults.body, null, ColorValues.accent, null, 3, 0L, null, composer, 196608, 212);
                    Layouts.spacer(composer, SizeModifiers.height(companion, 20.0f));

                    List languages = CityData.supportedLanguages;
                    // The close label is looked up by translation key rather than written into the
                    // code.
                    String closeLabel = CityData.translate("tv.qr.close");
                    ModifierChain buttonModifier = FocusModifiers.focusRequester(companion, this.focusRequesterState);
                    ColituButtonKind buttonStyle = ColituButtonKind.Secondary;
                    ComposeComponentsKt.AppButton(closeLabel, this.onClose, buttonModifier, buttonStyle, false, null, false, 48.0f, composer, 12585984, 112);
                    // These two calls close the inner and then the outer node. They must stay
                    // paired with the two startReusableNode calls above.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
