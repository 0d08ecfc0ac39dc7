package unnamed;

import java.util.List;

/**
 * Runs one of several composable bodies, chosen by the class id given at construction. Every
 * branch returns the shared unit value.
 */
public final class ScreenContent3 implements ComposableLambda3 {
    public final byte $r8$classId;

    public ScreenContent3(byte b) {
        this.$r8$classId = b;
    }

    @Override // unnamed.ComposableLambda3
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte classId = this.$r8$classId;
        int changedFlag = 4;
        xy3 unit = xy3.a;
        boolean noneSelected = true;
        IdentityModifier companion = IdentityModifier.INSTANCE;
        switch (classId) {
            case 0: {
                qg1 content = (qg1) p1;
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                // When bits 1-2 of flags are clear, they are filled in from the composer's h check
                // on content: 4 if it is true, 2 if it is false.
                if ((flags & 6) == 0) {
                    if (!((th1) composer).h(content)) {
                        changedFlag = 2;
                    }
                    flags |= changedFlag;
                }
                // The body is skipped only when flags & 19 equals 18. For example, flags 18 skips
                // and flags 22 runs.
                boolean shouldRun = (flags & 19) != 18;
                th1 composerImpl = (th1) composer;
                if (composerImpl.O(flags & 1, shouldRun)) {
                    // Only bits 1-3 of flags (flags & 14) are passed on to content.
                    content.h(composerImpl, Integer.valueOf(flags & 14));
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 1: {
                ImageResource res = (ImageResource) p1;
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                // The same fill-in rule as case 0 applies, using the composer's f check on res: 4
                // if true, 2 if false.
                if ((flags & 6) == 0) {
                    if (!((th1) composer).f(res)) {
                        changedFlag = 2;
                    }
                    flags |= changedFlag;
                }
                boolean shouldRun = (flags & 19) != 18;
                th1 composerImpl = (th1) composer;
                if (composerImpl.O(flags & 1, shouldRun)) {
                    BoxComposable.Image(ws1.d(SizeModifiers.alignSize(SizeModifiers.fraction(ModifierFactory.align(companion, 0.0f, Alignments.CENTER, 1), 1.0f), Alignments.START), res.painter, sp.l), composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 2: {
                WeightModifierFactory weightModifierFactory = (WeightModifierFactory) p1;
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                weightModifierFactory.getClass();
                // With no content-specific flag bits, the body is skipped only when flags & 17
                // equals 16.
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                th1 composerImpl = (th1) composer;
                if (!composerImpl.O(executeFlag, shouldRun)) {
                    composerImpl.R();
                }
                return unit;
            }
            case 3: {
                List languages = LocaleFormatter.supportedLanguages;
                ((ModifierScope) p1).getClass();
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                th1 composerImpl = (th1) composer;
                if (composerImpl.O(executeFlag, shouldRun)) {
                    ComposeLambda measurePolicy = ColumnLayout.measurePolicy(sp.d, ColumnAlignments.ALPHA_NEG, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ThemeScope compositionLocalMap = composerImpl.l();
                    ModifierChain initModifier = ModifierFactory.createModifier(composerImpl, companion);
                    ApplierHolder.Companion.getClass();
                    NodeApplier nodeFactory = ComposeLocals.nodeFactory;
                    // The a0 call, the S branch and the ComposeUpdater writes must stay in this
                    // order. The node is closed by p(true) after TitleRow is emitted.
                    composerImpl.a0();
                    // S picks between k with nodeFactory and j0.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    ComposeUpdater.set(composerImpl, ComposeLocals.setModifier, measurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setLocals, compositionLocalMap);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setDensity, Integer.valueOf(keyHash));
                    ComposeUpdater.init(composerImpl, ComposeLocals.setLayoutDirection);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setModifierChain, initModifier);
                    // Cases 3 and 4 differ only in text size (14 against 18) and translation key.
                    ServerComposables.TitleRow(TextUtils2.localizedText(companion, 14.0f, composerImpl, "locations.allServers"), null, composerImpl, 0, 2);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 4: {
                List languages = LocaleFormatter.supportedLanguages;
                ((ModifierScope) p1).getClass();
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                th1 composerImpl = (th1) composer;
                if (composerImpl.O(executeFlag, shouldRun)) {
                    ComposeLambda measurePolicy = ColumnLayout.measurePolicy(sp.d, ColumnAlignments.ALPHA_NEG, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    ThemeScope compositionLocalMap = composerImpl.l();
                    ModifierChain initModifier = ModifierFactory.createModifier(composerImpl, companion);
                    ApplierHolder.Companion.getClass();
                    NodeApplier nodeFactory = ComposeLocals.nodeFactory;
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    ComposeUpdater.set(composerImpl, ComposeLocals.setModifier, measurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setLocals, compositionLocalMap);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setDensity, Integer.valueOf(keyHash));
                    ComposeUpdater.init(composerImpl, ComposeLocals.setLayoutDirection);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setModifierChain, initModifier);
                    ServerComposables.TitleRow(TextUtils2.localizedText(companion, 18.0f, composerImpl, "quick.favorites"), null, composerImpl, 0, 2);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 5: {
                List languages = LocaleFormatter.supportedLanguages;
                ((DefaultInstance) p1).getClass();
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                int executeFlag = flags & 1;
                th1 composerImpl = (th1) composer;
                if (composerImpl.O(executeFlag, shouldRun)) {
                    String noTitle = LocaleFormatter.lookupTranslation("passport.id.noTitle");
                    // noneSelected stays true only while no stored id exists.
                    if (PremiumUtils.getStoredId() != null) {
                        noneSelected = false;
                    }
                    // A remembered slot equal to the placeholder instance is empty, so the handler
                    // is created once and stored with g0.
                    Object rememberedValue = composerImpl.L();
                    ComposeStateKey emptyKey = DefaultPlaceholder.INSTANCE;
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new ClickHandler((byte) 29);
                        composerImpl.g0(rememberedValue);
                    }
                    ComposeComponentsKt.showOption(noTitle, noneSelected, (Callback) rememberedValue, composerImpl, 3072);
                    // Each branch opens a group with its own key and closes it with p(false). Keep
                    // the keys distinct so unlocked and locked rows never share a group.
                    for (LoyaltyBadge loyaltyBadge : (Iterable<LoyaltyBadge>) LoyaltyBadge.getEntries()) {
                        if (PremiumUtils.isUnlocked(loyaltyBadge)) {
                            composerImpl.X(78833753);
                            String title = loyaltyBadge.getTitle();
                            boolean selected = ObjectEquality.equal(PremiumUtils.getStoredId(), loyaltyBadge.getId());
                            // The handler is rebuilt when the badge ordinal is reported changed or
                            // the slot is still empty.
                            boolean changed = composerImpl.d(loyaltyBadge.ordinal());
                            Object clickHandler = composerImpl.L();
                            if (changed || clickHandler == emptyKey) {
                                clickHandler = new TaskAdapter(loyaltyBadge, (byte) 17);
                                composerImpl.g0(clickHandler);
                            }
                            ComposeComponentsKt.showOption(title, selected, (Callback) clickHandler, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.X(78993217);
                            // Locked badges get plain text with no click handler. Secret ones show
                            // "???" instead of their title.
                            FocusNodes.renderText(loyaltyBadge.getSecret() ? "???" : loyaltyBadge.getTitle(), composerImpl, 0);
                            composerImpl.p(false);
                        }
                    }
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            default: {
                List languages = LocaleFormatter.supportedLanguages;
                ((ModifierScope) p1).getClass();
                ComposeBase composer = (ComposeBase) p2;
                int flags = (Integer) p3;
                boolean shouldRun = (flags & 17) != 16;
                th1 composerImpl = (th1) composer;
                if (composerImpl.O(1 & flags, shouldRun)) {
                    IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
                    AppScreens.showSectionTitle(TextUtils2.localizedText(emptyModifier, 18.0f, composerImpl, "rotation.countries"), null, composerImpl, 0, 2);
                    // The hint text is padded on the left and bottom and uses the caption style.
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("rotation.countriesHint"), TextStyleDefaults.caption, ModifierFactory.padding(emptyModifier, 4.0f, 0.0f, 0.0f, 8.0f, 6), 0L, null, 0, 0L, null, composerImpl, 384, 248);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
        }
    }
}
