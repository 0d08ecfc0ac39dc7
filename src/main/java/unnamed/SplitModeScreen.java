package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves two screens: mode 0 draws the save button and every other mode draws the
 * split-mode panel.
 */
public final class SplitModeScreen implements ComposableLambda3 {
    public final byte mode;
    public final cg1 key;
    public final od2 modeState;
    public final od2 offState;
    public final od2 onlyState;
    public final od2 hintState;

    public SplitModeScreen(cg1 key, od2 modeState, od2 offState,
                           od2 onlyState, od2 hintState, byte mode) {
        this.mode = mode;
        // The switch has only a default, so every mode stores the same fields.
        switch (mode) {
            default:
                List languages = LocaleFormatter.supportedLanguages;
                this.key = key;
                this.modeState = modeState;
                this.offState = offState;
                this.onlyState = onlyState;
                this.hintState = hintState;
                return;
        }
    }

    @Override
    public final Object renderContent(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0:
                List languages = LocaleFormatter.supportedLanguages;
                ModifierScope scope = (ModifierScope) scopeArg;
                ComposeBase c = (ComposeBase) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                // This is false only when bit 16 is set and bit 1 is clear: flags 16 gives false,
                // while 17 and 0 give true.
                boolean invalid = (flags & 17) != 16;
                int skipping = flags & 1;
                th1 components = (th1) c;
                if (components.O(skipping, invalid)) {
                    String title = PathRoundRect.localizedText(IdentityModifier.INSTANCE, 16.0f, components, "split.save");
                    cg1 keyValue = this.key;
                    boolean invalid2 = components.f(keyValue);
                    Object rememberedValue = components.L();
                    // A new SplitModeLambda is built and stored through g0 only when f reports a
                    // change of key or L returns hm0.a. Otherwise the earlier instance is reused.
                    if (invalid2 || rememberedValue == hm0.a) {
                        SplitModeLambda splitModeLambda = new SplitModeLambda(keyValue,
                                this.modeState, this.offState, this.onlyState,
                                this.hintState, (byte) 0);
                        components.g0(splitModeLambda);
                        rememberedValue = splitModeLambda;
                    }
                    ComposeComponentsKt.showButton(title, (Callback) rememberedValue, null, null, false, null, false, 0.0f, components, 0, 252);
                } else {
                    components.R();
                }
                return xy3.a;
            default:
                List list = LocaleFormatter.supportedLanguages;
                ModifierScope scope2 = (ModifierScope) scopeArg;
                ComposeBase c2 = (ComposeBase) composerArg;
                int flags2 = (Integer) flagsArg;
                scope2.getClass();
                boolean invalid3 = (flags2 & 17) != 16;
                int skipping2 = flags2 & 1;
                th1 components2 = (th1) c2;
                if (components2.O(skipping2, invalid3)) {
                    MeasuredLayout rowPolicy = RowLayout.measurePolicy(sp.b,
                            AlignmentPresets.SCALE_ZERO, components2, 48);
                    // Long.hashCode XORs the high and low 32 bits, so 0x1_0000_0002 gives 3.
                    int keyHash = Long.hashCode(components2.T);
                    ThemeScope currentCompositionLocalScope = components2.l();
                    ModifierChain modifierChain = ModifierFactory.materialize(components2,
                            IdentityModifier.INSTANCE);
                    ApplierHolder.INSTANCE.getClass();
                    CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
                    th1 composerImpl = components2;
                    composerImpl.a0();
                    // The node is set up in a fixed order: first k or j0, then the measure policy,
                    // locals, key hash, reset and modifier. The box below repeats the same order.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    ComposeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setLocals, currentCompositionLocalScope);
                    ComposeSetter setKeyHash = ComposeLocals.setKeyHash;
                    Integer hash = keyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, hash);
                    ComposeReset resetNode = ComposeLocals.resetNode;
                    ComposeUpdater.reset(composerImpl, resetNode);
                    ComposeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composerImpl, setModifier, modifierChain);
                    ModifierChain clipped = ShapeClipping.clipTo(SizeModifiers.size(
                            IdentityModifier.INSTANCE, 40.0f), RoundedShapes.circle);
                    cg1 onClickKey = this.key;
                    boolean keyChanged = composerImpl.f(onClickKey);
                    Object rememberedValue2 = composerImpl.L();
                    if (keyChanged || rememberedValue2 == hm0.a) {
                        SplitModeLambda splitModeLambda2 = new SplitModeLambda(onClickKey,
                                this.modeState, this.offState, this.onlyState,
                                this.hintState, (byte) 1);
                        rememberedValue2 = splitModeLambda2;
                        composerImpl.g0(splitModeLambda2);
                    }
                    ModifierChain modifier = ComposeComponentsKt.scaleOnPress(clipped, (Callback) rememberedValue2, 0.0f, 0.0f, composerImpl, 0, 30);
                    AlignmentState boxMap = BoxComposable.boxMeasure(AlignmentPresets.VEC_ZERO, false);
                    int keyHash2 = Long.hashCode(composerImpl.T);
                    ThemeScope currentCompositionLocalScope2 = composerImpl.l();
                    ModifierChain modifierChain2 = ModifierFactory.materialize(composerImpl, modifier);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, boxMap);
                    ComposeUpdater.set(composerImpl, ComposeLocals.setLocals, currentCompositionLocalScope2);
                    // Uses the same key setter and reset as the row above, in one call.
                    PathRoundRect.updateCompositeKey(keyHash2, composerImpl, setKeyHash, composerImpl, resetNode);
                    ComposeUpdater.set(composerImpl, setModifier, modifierChain2);
                    EnumEntriesFactory.showIcon(PathCircle.icon, FrameTime.tint, 20.0f, null, null, composerImpl, 384, 24);
                    composerImpl.p(true);
                    dd1.i(composerImpl, SizeModifiers.height(IdentityModifier.INSTANCE, 8.0f));
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("split.title"), TextStyleDefaults.title, new zw1(1.0f, true),
                            0L, null, 0, 0L, null, composerImpl, 0, 248);
                    PathRoundRect.verticalSpacer(composerImpl, true, IdentityModifier.INSTANCE, 14.0f, composerImpl);
                    // The loop is bracketed by X with this constant and by p(false) after it.
                    composerImpl.X(-243291128);
                    // Rows appear in the declaration order of SplitMode.
                    Iterator<SplitMode> entries = ((Iterable<SplitMode>) SplitMode.getEntries()).iterator();
                    while (entries.hasNext()) {
                        SplitMode splitMode = (SplitMode) entries.next();
                        String hint = null;
                        String str;
                        switch (splitMode) {
                            case Off:
                                str = "split.off";
                                break;
                            case Bypass:
                                str = "split.bypass";
                                break;
                            case Only:
                                str = "split.only";
                                break;
                            default:
                                // Any other constant stops rendering and returns null instead of
                                // xy3.a.
                                Diagnostics.reportUnexpected();
                                return null;
                        }
                        String label = LocaleFormatter.lookupTranslation(str);
                        // Only Off gets a hint line; the other rows pass null.
                        if (splitMode == SplitMode.Off) {
                            hint = LocaleFormatter.lookupTranslation("split.offHint");
                        }
                        boolean selected = (SplitMode) this.modeState.getValue() == splitMode;
                        // The select callback is remembered per ordinal and is rebuilt only when d
                        // reports a change or L returns hm0.a.
                        boolean ordinalChanged = composerImpl.d(splitMode.ordinal());
                        Object onSelect = composerImpl.L();
                        if (ordinalChanged || onSelect == hm0.a) {
                            onSelect = new TaskRunner(splitMode, this.modeState, (byte) 28);
                            composerImpl.g0(onSelect);
                        }
                        ComposeUi.showRadioRow(label, hint, selected, (Callback) onSelect, composerImpl, 0);
                        // An 8-wide spacer follows every row, including the last.
                        dd1.i(composerImpl, SizeModifiers.width(IdentityModifier.INSTANCE, 8.0f));
                    }
                    composerImpl.p(false);
                    // The note is shown only for Only.
                    if ((SplitMode) this.modeState.getValue() == SplitMode.Only) {
                        // Each branch opens with X and its own constant. Keep these constants
                        // distinct between branches.
                        composerImpl.X(1048500548);
                        ComposeComponentsKt.showListItem(LocaleFormatter.lookupTranslation("split.onlyNote"), false, null, composerImpl, 48, 4);
                        PathRoundRect.spaced(IdentityModifier.INSTANCE, 8.0f, composerImpl, false);
                    } else {
                        composerImpl.X(1048646620);
                        composerImpl.p(false);
                    }
                    // Any mode but Off shows the lockdown item and the privacy note, so Only shows
                    // both of these as well as the note above.
                    if ((SplitMode) this.modeState.getValue() != SplitMode.Off) {
                        composerImpl.X(1048715502);
                        ComposeComponentsKt.showListItem(LocaleFormatter.lookupTranslation("split.lockdown"), false, null, composerImpl, 48, 4);
                        ComposeComponentsKt.drawText(PathRoundRect.localizedText(IdentityModifier.INSTANCE, 4.0f, composerImpl, "split.privacyNote"),
                                TextStyleDefaults.caption, ModifierFactory.paddingFrom(IdentityModifier.INSTANCE, 4.0f, 4.0f, 0.0f, 0.0f, 12), 0L, null, 0, 0L, null, composerImpl, 384, 248);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1048974972);
                        composerImpl.p(false);
                    }
                } else {
                    components2.R();
                }
                return xy3.a;
        }
    }
}
