/*
 * Draws a referral block, or forwards to ReferralCards.codeCard, as a two-argument
 * callback that receives a composer and a changed-flags integer. The kind field is fixed by the
 * constructor that ran, and it picks the branch. Kind 0 builds the layout inline, and any other
 * kind delegates with the same state, copied flag and four callbacks. The inline branch opens
 * nested layout nodes on the composer in strict start/end order: a column holding a label, the
 * link text and two rows of two button cells each. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReferralContent implements Function2 {
    /**
     * Branch selector for invoke: the six-argument constructor sets 0 and the seven-argument one
     * sets 1; invoke sends every value other than 0 to the delegating branch.
     */
    public final byte kind;
    public final ReferralInfo state;
    public final boolean copied;
    /**
     * The four callbacks are handed unchanged to the buttons in the inline branch, or to
     * ReferralCards.codeCard in the delegating branch; invoke never calls them itself.
     */
    public final Function0 onCopy;
    public final Function0 onShare;
    public final Function0 onTelegram;
    public final Function0 onWhatsapp;

    /**
     * Creates the inline-drawing variant (kind 0).
     */
    public ReferralContent(ReferralInfo state, boolean copied, Function0 onCopy, Function0 onShare, Function0 onTelegram, Function0 onWhatsapp) {
        this.kind = 0;
        List strings = CityData.supportedLanguages;
        this.state = state;
        this.copied = copied;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onTelegram = onTelegram;
        this.onWhatsapp = onWhatsapp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = kind;
        Unit nothing = Unit.INSTANCE;
        switch (selector) {
            case 0:
                {
                    List strings = CityData.supportedLanguages;
                    Composer canvas = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of the changed mask set force: any value but 2 forces, so
                    // changed = 2 gives false while 0 or 3 gives true. Bit 0 goes to shouldExecute
                    // along with force.
                    boolean force = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) canvas;
                    // When shouldExecute returns false, no node is emitted at all and
                    // skipToGroupEnd is called instead.
                    if (composer.shouldExecute(changedBit, force)) {
                        // Outer column
                        MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        // The key hash and the locals are read before startReusableNode, so they
                        // belong to the position where the node opens. Long.hashCode folds the
                        // 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        // IdentityModifier.INSTANCE is the base modifier from which every spacer
                        // height, fillMaxWidth modifier and the column's resolved modifier are
                        // derived.
                        IdentityModifier modifier = IdentityModifier.INSTANCE;
                        ModifierChain columnModifier = Layouts.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The factory here and the updater handles fetched below are read once and
                        // reused for every nested node, so all seven nodes are configured through
                        // the same handles.
                        Function0 factory = ComposeUiNode.Constructor;
                        // Every node follows one sequence: startReusableNode, then createNode
                        // while the composer is inserting or useNode otherwise, then updates of
                        // measure policy, locals, key hash and modifier, then children, then a
                        // matching end(true). A missing or extra start or end would shift
                        // every later node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composer, setLocals, columnLocals);
                        Integer columnHashValue = columnHash;
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUpdater.set(composer, setKeyHash, columnHashValue);
                        Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                        // The outer column sets and applies the key hash in two separate calls,
                        // while the nested nodes pass both handles to
                        // ComposeUpdater.setCompositeKeyHash.
                        ComposeUpdater.reconcile(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        ComposeUpdater.set(composer, setModifier, columnModifier);
                        // The column's children come in this order: the "referral.link" label, a
                        // 6-unit spacer, state.link at full width in value style, a 14-unit
                        // spacer, the first row, a 10-unit spacer and the second row.
                        ComposeComponentsKt.AppText(CityData.translate("referral.link"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 252);
                        Layouts.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                        ComposeComponentsKt.AppText(state.link, TextStyleDefaults.body, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, null, 2, 0L, null, composer, 196992, 216);
                        Layouts.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        // First row: copy and share
                        ModifierChain firstRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Both rows space their cells with a spaced Arrangement of 10.0F; the second row
                        // builds an identical stroke in the same way.
                        Arrangement firstRowSpacing = new Arrangement(10.0F, true, new AlignmentLambda((byte) 29));
                        Alignment rowAlignment = Alignment.Top;
                        MeasurePolicy firstRowPolicy = MeasurePolicy.rowMeasurePolicy(firstRowSpacing, rowAlignment, composer, 6);
                        int firstRowHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap firstRowLocals = composer.currentCompositionLocalMap();
                        ModifierChain firstRowResolved = Layouts.materializeModifier(composer, firstRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, firstRowPolicy);
                        ComposeUpdater.set(composer, setLocals, firstRowLocals);
                        ComposeUpdater.setCompositeKeyHash(firstRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUpdater.set(composer, setModifier, firstRowResolved);
                        // Each row holds two box cells, and all four use the same weight value,
                        // 1.0.
                        ModifierChain copyCellModifier = new WeightModifier(1.0F, true);
                        Alignment boxAlignment = Alignment.TopStart;
                        // Cells are box nodes aligned by Alignment.TopStart, and each one wraps
                        // exactly one button.
                        MeasurePolicy copyCellPolicy = MeasurePolicy.boxMeasurePolicy(boxAlignment, false);
                        int copyCellHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap copyCellLocals = composer.currentCompositionLocalMap();
                        ModifierChain copyCellResolved = Layouts.materializeModifier(composer, copyCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, copyCellPolicy);
                        ComposeUpdater.set(composer, setLocals, copyCellLocals);
                        ComposeUpdater.setCompositeKeyHash(copyCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUpdater.set(composer, setModifier, copyCellResolved);
                        boolean copiedNow = copied;
                        // The copied flag switches both the label key and the icon: true gives
                        // "referral.copied" with IconResources.done, and false gives "referral.copy" with
                        // IconResources.copy.
                        String copyLabel = CityData.translate(copiedNow ? "referral.copied" : "referral.copy");
                        ColituButtonKind secondary = ColituButtonKind.Secondary;
                        ImageVector copyIcon = copiedNow ? IconResources.done : IconResources.copy;
                        // The copy, Telegram and WhatsApp buttons pass ColituButtonKind.Secondary,
                        // while the share button passes null in that slot.
                        ComposeComponentsKt.AppButton(copyLabel, onCopy, null, secondary, false, copyIcon, false, 0.0F, composer, 3072, 212);
                        // Closes the copy cell, so the share cell opens next to it inside the same
                        // row.
                        composer.end(true);
                        ModifierChain shareCellModifier = new WeightModifier(1.0F, true);
                        MeasurePolicy shareCellPolicy = MeasurePolicy.boxMeasurePolicy(boxAlignment, false);
                        int shareCellHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap shareCellLocals = composer.currentCompositionLocalMap();
                        ModifierChain shareCellResolved = Layouts.materializeModifier(composer, shareCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, shareCellPolicy);
                        ComposeUpdater.set(composer, setLocals, shareCellLocals);
                        ComposeUpdater.setCompositeKeyHash(shareCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUpdater.set(composer, setModifier, shareCellResolved);
                        String shareLabel = CityData.translate("referral.share");
                        ImageVector shareIcon = IconResources.share;
                        ComposeComponentsKt.AppButton(shareLabel, onShare, null, null, false, shareIcon, false, 0.0F, composer, 0, 220);
                        composer.end(true);
                        // The first end(true) closed the share cell; this one closes the first row,
                        // so the 10-unit spacer lands back in the column.
                        composer.end(true);
                        Layouts.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                        // Second row: Telegram and WhatsApp
                        ModifierChain secondRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy secondRowPolicy = MeasurePolicy.rowMeasurePolicy(new Arrangement(10.0F, true, new AlignmentLambda((byte) 29)), rowAlignment, composer, 6);
                        int secondRowHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap secondRowLocals = composer.currentCompositionLocalMap();
                        ModifierChain secondRowResolved = Layouts.materializeModifier(composer, secondRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, secondRowPolicy);
                        ComposeUpdater.set(composer, setLocals, secondRowLocals);
                        ComposeUpdater.setCompositeKeyHash(secondRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUpdater.set(composer, setModifier, secondRowResolved);
                        ModifierChain telegramCellModifier = new WeightModifier(1.0F, true);
                        MeasurePolicy telegramCellPolicy = MeasurePolicy.boxMeasurePolicy(boxAlignment, false);
                        int telegramCellHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap telegramCellLocals = composer.currentCompositionLocalMap();
                        ModifierChain telegramCellResolved = Layouts.materializeModifier(composer, telegramCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, telegramCellPolicy);
                        ComposeUpdater.set(composer, setLocals, telegramCellLocals);
                        ComposeUpdater.setCompositeKeyHash(telegramCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUpdater.set(composer, setModifier, telegramCellResolved);
                        // The messenger buttons pass null in the icon slot, where the copy and
                        // share buttons pass an icon.
                        ComposeComponentsKt.AppButton(CityData.translate("referral.telegram"), onTelegram, null, secondary, false, null, false, 0.0F, composer, 3072, 244);
                        composer.end(true);
                        ModifierChain whatsappCellModifier = new WeightModifier(1.0F, true);
                        MeasurePolicy whatsappCellPolicy = MeasurePolicy.boxMeasurePolicy(boxAlignment, false);
                        int whatsappCellHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap whatsappCellLocals = composer.currentCompositionLocalMap();
                        ModifierChain whatsappCellResolved = Layouts.materializeModifier(composer, whatsappCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, whatsappCellPolicy);
                        ComposeUpdater.set(composer, setLocals, whatsappCellLocals);
                        ComposeUpdater.setCompositeKeyHash(whatsappCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUpdater.set(composer, setModifier, whatsappCellResolved);
                        ComposeComponentsKt.AppButton(CityData.translate("referral.whatsapp"), onWhatsapp, null, secondary, false, null, false, 0.0F, composer, 3072, 244);
                        composer.end(true);
                        // Closes the second row, and the next call closes the outer column. This
                        // balances the column and both rows, whose cells were closed earlier.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // On the skip path no node is started or ended, so the start/end pairing
                        // above does not apply.
                        composer.skipToGroupEnd();
                    }
                    return nothing;
                }
            default:
                {
                    Composer canvas = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In the delegating branch, changedArg is only null-checked: getClass on a
                    // null Integer throws NullPointerException. Its value is otherwise ignored,
                    // and RecomposeScopeImplKt.updateChangedFlags(9) supplies the flags passed on.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                    // All six stored values are forwarded in constructor order, with the composer
                    // cast to Composer.
                    ReferralCards.codeCard(state, copied, onCopy, onShare, onTelegram, onWhatsapp, canvas, flags);
                    return nothing;
                }
        }
    }

    /**
     * Creates the delegating variant (kind 1), which invoke routes to ReferralCards.codeCard.
     */
    public ReferralContent(ReferralInfo state, boolean copied, Function0 onCopy, Function0 onShare, Function0 onTelegram, Function0 onWhatsapp, int mode) {
        this.kind = 1;
        this.state = state;
        this.copied = copied;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onTelegram = onTelegram;
        this.onWhatsapp = onWhatsapp;
    }
}
