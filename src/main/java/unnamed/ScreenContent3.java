/*
 * Bodies of three-argument composable lambdas, chosen by the $r8$classId byte; p2 is the composer
 * and p3 the changed flags. Kind 0 runs a content lambda passed in p1. Kinds 3 and 4 emit a column
 * node holding a translated TitleRow heading. Kind 5 emits a no-title chip, then one chip or
 * locked option per LoyaltyBadge. The default kind emits a heading and a caption hint. Kinds 0 and
 * 2 to 5 and the default feed shouldRun and bit 0 to shouldExecute and call skipToGroupEnd when it
 * returns false; every kind returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent3 implements Function3 {
    public final byte $r8$classId;

    public ScreenContent3(byte b) {
        this.$r8$classId = b;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte classId = this.$r8$classId;
        // Changed bits for kind 0: 4 when the content instance differs, lowered to 2 when it does
        // not.
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        // Read only by kind 5, which clears it when a stored id exists.
        boolean noneSelected = true;
        IdentityModifier companion = IdentityModifier.INSTANCE;
        switch (classId) {
            case 0: {
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // Bits 1 and 2 both clear means the caller did not report whether content changed,
                // so the composer is asked and its answer is folded in. Example: flags 16 become
                // 20 with a new content instance and 18 with the same one.
                if ((flags & 6) == 0) {
                    if (!((ComposerImpl) composer).changedInstance(content)) {
                        changedFlag = 2;
                    }
                    flags |= changedFlag;
                }
                // Mask 19 keeps bits 0, 1 and 4, and shouldRun is false only for the pattern 18.
                // Example: 18 gives false, while 19 and 20 give true.
                boolean shouldRun = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldRun)) {
                    // Only bits 1 to 3 (mask 14) are forwarded to content, so 20 becomes 4 and bit
                    // 0 and the higher bits are dropped.
                    content.invoke(composerImpl, Integer.valueOf(flags & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // LEFT OUT until ImageResource (the crossfade target whose colour this box shows) and the box's modifiers (ModifierFactory.align, SizeModifiers.alignSize/fraction, BoxComposable.Image: names only this block uses); the first commit shows none of them nor any call site of this kind, and nothing in the build builds it
//                 ImageResource res = (ImageResource) p1;
//                 Composer composer = (Composer) p2;
//                 int flags = (Integer) p3;
//                 // The same fill-in rule as case 0 applies, using the composer's f check on res: 4
//                 // if true, 2 if false.
//                 if ((flags & 6) == 0) {
//                     if (!((th1) composer).f(res)) {
//                         changedFlag = 2;
//                     }
//                     flags |= changedFlag;
//                 }
//                 boolean shouldRun = (flags & 19) != 18;
//                 ComposerImpl composerImpl = (ComposerImpl) composer;
//                 if (composerImpl.shouldExecute(flags & 1, shouldRun)) {
//                     BoxComposable.Image(ws1.d(SizeModifiers.alignSize(SizeModifiers.fraction(ModifierFactory.align(companion, 0.0f, Alignments.CENTER, 1), 1.0f), Alignments.START), res.painter, sp.l), composerImpl, 0);
//                 } else {
//                     composerImpl.skipToGroupEnd();
//                 }
                return unit;
            }
            case 2: {
                Object weightModifierFactory = p1; // a RowScope (WeightModifierFactory, still out of the build)
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // getClass throws NullPointerException for a null scope before any composer call.
                weightModifierFactory.getClass();
                // Mask 17 keeps bits 0 and 4, so shouldRun is false only when the masked value is
                // 16. Example: 16 or 48 give false and 17 gives true.
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(executeFlag, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List languages = CityData.supportedLanguages;
                ((LazyDslKt.LazyItemScope) p1).getClass();
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(executeFlag, shouldRun)) {
                    // Everything the column node needs is gathered before startReusableNode: a
                    // top-start column policy, the composite key hash, the current composition
                    // locals and a modifier materialized from the empty IdentityModifier.
                    MeasurePolicy measurePolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
                    // Long.hashCode folds the 64-bit compoundKeyHash into the int that is later
                    // written with SetCompositeKeyHash.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain initModifier = Layouts.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    // The startReusableNode call, the inserting branch and the ComposeUpdater writes must stay in
                    // this order. The node is closed by end(true) after TitleRow is emitted.
                    composerImpl.startReusableNode();
                    // inserting picks between createNode with nodeFactory and useNode.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, compositionLocalMap);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(keyHash));
                    ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, initModifier);
                    // The node's only child is a TitleRow whose heading comes from spacerThenText
                    // with 14.0f and the key "locations.allServers".
                    ServerComposables.TitleRow(AuthScreens.spacerThenText(companion, 14.0f, composerImpl, "locations.allServers"), null, composerImpl, 0, 2);
                    // end(true) closes the node opened by startReusableNode, so on this path the
                    // two must stay paired.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same column node and call order as kind 3; only the 18.0f spacer value and the
            // "quick.favorites" key differ.
            case 4: {
                List languages = CityData.supportedLanguages;
                ((LazyDslKt.LazyItemScope) p1).getClass();
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(executeFlag, shouldRun)) {
                    MeasurePolicy measurePolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain initModifier = Layouts.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, compositionLocalMap);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(keyHash));
                    ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, initModifier);
                    ServerComposables.TitleRow(AuthScreens.spacerThenText(companion, 18.0f, composerImpl, "quick.favorites"), null, composerImpl, 0, 2);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                List languages = CityData.supportedLanguages;
                ((FlowRowScopeInstance) p1).getClass();
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(executeFlag, shouldRun)) {
                    // Label of the leading chip, looked up under "passport.id.noTitle".
                    String noTitle = CityData.lookupTranslation("passport.id.noTitle");
                    // The no-title chip is shown as selected only while USER_ID holds null.
                    if (PremiumUtils.getStoredId() != null) {
                        noneSelected = false;
                    }
                    // A remembered slot equal to the placeholder instance is empty, so the handler
                    // is created once and stored with updateRememberedValue.
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object emptyKey = DefaultPlaceholder.INSTANCE;
                    if (rememberedValue == emptyKey) {
                        // ClickHandler kind 29 (a holder the first commit does not show) takes the title off.
                        rememberedValue = (Function0) PassportScreens::clearTitle;
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered handler is passed, so the chip gets the same function
                    // instance on every recomposition.
                    ComposeComponentsKt.Chip(noTitle, noneSelected, (Function0) rememberedValue, composerImpl, 3072);
                    // Each branch opens a group with its own key and closes it with end(false). Keep
                    // the keys distinct so unlocked and locked rows never share a group.
                    for (LoyaltyBadge loyaltyBadge : (Iterable<LoyaltyBadge>) LoyaltyBadge.getEntries()) {
                        // With no settings every badge takes the locked branch, because isUnlocked
                        // then returns false.
                        if (PremiumUtils.isUnlocked(loyaltyBadge)) {
                            composerImpl.startReplaceGroup(78833753);
                            String title = loyaltyBadge.getTitle();
                            // Selected when the stored id equals this badge's id; a null stored id
                            // matches no badge whose id is non-null.
                            boolean selected = Intrinsics.areEqual(PremiumUtils.getStoredId(), loyaltyBadge.getId());
                            // changed stores the ordinal in the slot and reports whether it
                            // differs from the last composition, so the handler is rebuilt when a
                            // different badge reaches this position.
                            boolean changed = composerImpl.changed(loyaltyBadge.ordinal());
                            Object clickHandler = composerImpl.rememberedValue();
                            if (changed || clickHandler == emptyKey) {
                                // TaskAdapter kind 17 (that holder is still out) is PassportScreens.selectTitle.
                                clickHandler = (Function0) () -> PassportScreens.selectTitle(loyaltyBadge);
                                composerImpl.updateRememberedValue(clickHandler);
                            }
                            ComposeComponentsKt.Chip(title, selected, (Function0) clickHandler, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(78993217);
                            // Locked secret badges show "???" in place of their title; other
                            // locked badges still show the title.
                            PassportScreens.LockedOption(loyaltyBadge.getSecret() ? "???" : loyaltyBadge.getTitle(), composerImpl, 0);
                            composerImpl.end(false);
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List languages = CityData.supportedLanguages;
                ((LazyDslKt.LazyItemScope) p1).getClass();
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // Same mask-17 test as kinds 2 to 5: only a masked value of 16 gives false.
                boolean shouldRun = (flags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(1 & flags, shouldRun)) {
                    IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
                    // The heading uses the "rotation.countries" key with an 18.0f spacer value, as
                    // in kind 4.
                    ServerComposables.TitleRow(AuthScreens.spacerThenText(emptyModifier, 18.0f, composerImpl, "rotation.countries"), null, composerImpl, 0, 2);
                    // The hint under the heading is looked up under "rotation.countriesHint" and
                    // drawn in the caption style, with padding arguments 4, 0, 0 and 8.
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("rotation.countriesHint"), TextStyleDefaults.caption, PaddingKt.paddingEachDefault(emptyModifier, 4.0f, 0.0f, 0.0f, 8.0f, 6), 0L, null, 0, 0L, null, composerImpl, 384, 248);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
