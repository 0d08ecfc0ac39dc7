/*
 * Draws a referral block, or forwards to ReferralComposables.referralSection, as a two-argument
 * callback that receives a composer and a changed-flags integer. The kind field is fixed by the
 * constructor that ran, and it picks the branch. Kind 0 builds the layout inline, and any other
 * kind delegates with the same state, copied flag and four callbacks. The inline branch opens
 * nested layout nodes on the composer in strict start/end order: a column holding a label, the
 * link text and two rows of two button cells each. invoke always returns Nothing.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ReferralContent implements BiAction {
    /**
     * Branch selector for invoke: the six-argument constructor sets 0 and the seven-argument one
     * sets 1; invoke sends every value other than 0 to the delegating branch.
     */
    public final byte kind;
    public final ReferralState state;
    public final boolean copied;
    /**
     * The four callbacks are handed unchanged to the buttons in the inline branch, or to
     * referralSection in the delegating branch; invoke never calls them itself.
     */
    public final Supplier onCopy;
    public final Supplier onShare;
    public final Supplier onTelegram;
    public final Supplier onWhatsapp;

    /**
     * Creates the inline-drawing variant (kind 0).
     */
    public ReferralContent(ReferralState state, boolean copied, Supplier onCopy, Supplier onShare, Supplier onTelegram, Supplier onWhatsapp) {
        this.kind = 0;
        List strings = Strings.entries;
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
        Nothing nothing = Nothing.INSTANCE;
        switch (selector) {
            case 0:
                {
                    List strings = Strings.entries;
                    Canvas2 canvas = (Canvas2) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of the changed mask set force: any value but 2 forces, so
                    // changed = 2 gives false while 0 or 3 gives true. Bit 0 goes to shouldExecute
                    // along with force.
                    boolean force = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    Composer composer = (Composer) canvas;
                    // When shouldExecute returns false, no node is emitted at all and
                    // skipToGroupEnd is called instead.
                    if (composer.shouldExecute(changedBit, force)) {
                        // Outer column
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.Start, Region.CenterVertically, composer, 0);
                        // The key hash and the locals are read before startReusableNode, so they
                        // belong to the position where the node opens. Long.hashCode folds the
                        // 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        Density columnLocals = composer.currentLocals();
                        // Capabilities.INSTANCE is the base modifier from which every spacer
                        // height, fillMaxWidth modifier and the column's resolved modifier are
                        // derived.
                        Capabilities modifier = Capabilities.INSTANCE;
                        ResolvedValue columnModifier = Dispatcher.resolve(composer, modifier);
                        CompositionLocals.INSTANCE.getClass();
                        // The factory here and the updater handles fetched below are read once and
                        // reused for every nested node, so all seven nodes are configured through
                        // the same handles.
                        CompositionLocal factory = ComposeKeys.nodeFactory;
                        // Every node follows one sequence: startReusableNode, then createNode
                        // while the composer is inserting or useNode otherwise, then updates of
                        // measure policy, locals, key hash and modifier, then children, then a
                        // matching endNode(true). A missing or extra start or end would shift
                        // every later node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        ComposerUtils.update(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater setLocals = ComposeKeys.setLocals;
                        ComposerUtils.update(composer, setLocals, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeUpdater setKeyHash = ComposeKeys.setKeyHash;
                        ComposerUtils.update(composer, setKeyHash, columnHashValue);
                        KeyHashUpdater applyKeyHash = ComposeKeys.applyKeyHash;
                        // The outer column sets and applies the key hash in two separate calls,
                        // while the nested nodes pass both handles to
                        // ComposeHelpers.updateKeyHash.
                        ComposerUtils.apply(composer, applyKeyHash);
                        NodeUpdater setModifier = ComposeKeys.setModifier;
                        ComposerUtils.update(composer, setModifier, columnModifier);
                        // The column's children come in this order: the "referral.link" label, a
                        // 6-unit spacer, state.link at full width in value style, a 14-unit
                        // spacer, the first row, a 10-unit spacer and the second row.
                        ServiceStarter.text(Strings.get("referral.link"), Typography.labelStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                        NodeUtils.spacer(composer, ModifierSizes.height(modifier, 6.0F));
                        ServiceStarter.text(state.link, Typography.valueStyle, ModifierSizes.fillMaxWidth(modifier, 1.0F), 0L, null, 2, 0L, null, composer, 196992, 216);
                        NodeUtils.spacer(composer, ModifierSizes.height(modifier, 14.0F));
                        // First row: copy and share
                        ResolvedValue firstRowModifier = ModifierSizes.fillMaxWidth(modifier, 1.0F);
                        // Both rows space their cells with a BorderStroke of 10.0F; the second row
                        // builds an identical stroke in the same way.
                        BorderStroke firstRowSpacing = new BorderStroke(10.0F, true, new Brush((byte) 29));
                        AlignmentLine rowAlignment = Region.rowAlignment;
                        RowMeasurePolicy firstRowPolicy = PainterHelper.measurePolicy(firstRowSpacing, rowAlignment, composer, 6);
                        int firstRowHash = Long.hashCode(composer.compoundKeyHash);
                        Density firstRowLocals = composer.currentLocals();
                        ResolvedValue firstRowResolved = Dispatcher.resolve(composer, firstRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, firstRowPolicy);
                        ComposerUtils.update(composer, setLocals, firstRowLocals);
                        ComposeHelpers.updateKeyHash(firstRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUtils.update(composer, setModifier, firstRowResolved);
                        // Each row holds two box cells, and all four use the same weight value,
                        // 1.0.
                        ResolvedValue copyCellModifier = RowWeights.weight(1.0F);
                        PlacementAlignment boxAlignment = Region.boxAlignment;
                        // Cells are box nodes aligned by Region.boxAlignment, and each one wraps
                        // exactly one button.
                        BoxMeasurePolicy copyCellPolicy = BoxAlignment.measurePolicy(boxAlignment, false);
                        int copyCellHash = Long.hashCode(composer.compoundKeyHash);
                        Density copyCellLocals = composer.currentLocals();
                        ResolvedValue copyCellResolved = Dispatcher.resolve(composer, copyCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, copyCellPolicy);
                        ComposerUtils.update(composer, setLocals, copyCellLocals);
                        ComposeHelpers.updateKeyHash(copyCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUtils.update(composer, setModifier, copyCellResolved);
                        boolean copiedNow = copied;
                        // The copied flag switches both the label key and the icon: true gives
                        // "referral.copied" with Icons.done, and false gives "referral.copy" with
                        // Icons.copy.
                        String copyLabel = Strings.get(copiedNow ? "referral.copied" : "referral.copy");
                        ButtonStyle secondary = ButtonStyle.Secondary;
                        IconVector copyIcon = copiedNow ? Icons.done : Icons.copy;
                        // The copy, Telegram and WhatsApp buttons pass ButtonStyle.Secondary,
                        // while the share button passes null in that slot.
                        ServiceStarter.button(copyLabel, onCopy, null, secondary, false, copyIcon, false, 0.0F, composer, 3072, 212);
                        // Closes the copy cell, so the share cell opens next to it inside the same
                        // row.
                        composer.endNode(true);
                        ResolvedValue shareCellModifier = RowWeights.weight(1.0F);
                        BoxMeasurePolicy shareCellPolicy = BoxAlignment.measurePolicy(boxAlignment, false);
                        int shareCellHash = Long.hashCode(composer.compoundKeyHash);
                        Density shareCellLocals = composer.currentLocals();
                        ResolvedValue shareCellResolved = Dispatcher.resolve(composer, shareCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, shareCellPolicy);
                        ComposerUtils.update(composer, setLocals, shareCellLocals);
                        ComposeHelpers.updateKeyHash(shareCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUtils.update(composer, setModifier, shareCellResolved);
                        String shareLabel = Strings.get("referral.share");
                        IconVector shareIcon = Icons.share;
                        ServiceStarter.button(shareLabel, onShare, null, null, false, shareIcon, false, 0.0F, composer, 0, 220);
                        composer.endNode(true);
                        // The first endNode closed the share cell; this one closes the first row,
                        // so the 10-unit spacer lands back in the column.
                        composer.endNode(true);
                        NodeUtils.spacer(composer, ModifierSizes.height(modifier, 10.0F));
                        // Second row: Telegram and WhatsApp
                        ResolvedValue secondRowModifier = ModifierSizes.fillMaxWidth(modifier, 1.0F);
                        RowMeasurePolicy secondRowPolicy = PainterHelper.measurePolicy(new BorderStroke(10.0F, true, new Brush((byte) 29)), rowAlignment, composer, 6);
                        int secondRowHash = Long.hashCode(composer.compoundKeyHash);
                        Density secondRowLocals = composer.currentLocals();
                        ResolvedValue secondRowResolved = Dispatcher.resolve(composer, secondRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, secondRowPolicy);
                        ComposerUtils.update(composer, setLocals, secondRowLocals);
                        ComposeHelpers.updateKeyHash(secondRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUtils.update(composer, setModifier, secondRowResolved);
                        ResolvedValue telegramCellModifier = RowWeights.weight(1.0F);
                        BoxMeasurePolicy telegramCellPolicy = BoxAlignment.measurePolicy(boxAlignment, false);
                        int telegramCellHash = Long.hashCode(composer.compoundKeyHash);
                        Density telegramCellLocals = composer.currentLocals();
                        ResolvedValue telegramCellResolved = Dispatcher.resolve(composer, telegramCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, telegramCellPolicy);
                        ComposerUtils.update(composer, setLocals, telegramCellLocals);
                        ComposeHelpers.updateKeyHash(telegramCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUtils.update(composer, setModifier, telegramCellResolved);
                        // The messenger buttons pass null in the icon slot, where the copy and
                        // share buttons pass an icon.
                        ServiceStarter.button(Strings.get("referral.telegram"), onTelegram, null, secondary, false, null, false, 0.0F, composer, 3072, 244);
                        composer.endNode(true);
                        ResolvedValue whatsappCellModifier = RowWeights.weight(1.0F);
                        BoxMeasurePolicy whatsappCellPolicy = BoxAlignment.measurePolicy(boxAlignment, false);
                        int whatsappCellHash = Long.hashCode(composer.compoundKeyHash);
                        Density whatsappCellLocals = composer.currentLocals();
                        ResolvedValue whatsappCellResolved = Dispatcher.resolve(composer, whatsappCellModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, whatsappCellPolicy);
                        ComposerUtils.update(composer, setLocals, whatsappCellLocals);
                        ComposeHelpers.updateKeyHash(whatsappCellHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUtils.update(composer, setModifier, whatsappCellResolved);
                        ServiceStarter.button(Strings.get("referral.whatsapp"), onWhatsapp, null, secondary, false, null, false, 0.0F, composer, 3072, 244);
                        composer.endNode(true);
                        // Closes the second row, and the next call closes the outer column. This
                        // balances the column and both rows, whose cells were closed earlier.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        // On the skip path no node is started or ended, so the start/end pairing
                        // above does not apply.
                        composer.skipToGroupEnd();
                    }
                    return nothing;
                }
            default:
                {
                    Canvas2 canvas = (Canvas2) composerArg;
                    ((Integer) changedArg).getClass();
                    // In the delegating branch, changedArg is only null-checked: getClass on a
                    // null Integer throws NullPointerException. Its value is otherwise ignored,
                    // and BitUtils.changedFlags(9) supplies the flags passed on.
                    int flags = BitUtils.changedFlags(9);
                    // All six stored values are forwarded in constructor order, with the composer
                    // cast to Canvas2.
                    ReferralComposables.referralSection(state, copied, onCopy, onShare, onTelegram, onWhatsapp, canvas, flags);
                    return nothing;
                }
        }
    }

    /**
     * Creates the delegating variant (kind 1), which invoke routes to referralSection.
     */
    public ReferralContent(ReferralState state, boolean copied, Supplier onCopy, Supplier onShare, Supplier onTelegram, Supplier onWhatsapp, int mode) {
        this.kind = 1;
        this.state = state;
        this.copied = copied;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onTelegram = onTelegram;
        this.onWhatsapp = onWhatsapp;
    }
}
