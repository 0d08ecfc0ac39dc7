/*
 * Composable column content with two layouts chosen by the mode byte: 0 draws a save button, and
 * any other value draws the split-mode panel with a close button, a title, one radio row per
 * SplitMode and banners that depend on the current mode. Both layouts pass the key function and
 * the four MutableState holders into SplitModeLambda click callbacks, kept through
 * rememberedValue/updateRememberedValue so recompositions reuse them until key changes. Radio rows
 * get TaskRunner callbacks built with their SplitMode and modeState, and the banners reread
 * modeState on every run.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitModeScreen implements Function3 {
    /**
     * 0 selects the save-button layout in invoke; every other value selects the panel.
     */
    public final byte mode;
    public final Function1 key;
    public final MutableState modeState;
    public final MutableState offState;
    public final MutableState onlyState;
    public final MutableState hintState;

    public SplitModeScreen(Function1 key, MutableState modeState, MutableState offState,
                           MutableState onlyState, MutableState hintState, byte mode) {
        this.mode = mode;
        // The switch has only a default arm, so every mode value stores the same five references.
        switch (mode) {
            default:
                List languages = CityData.supportedLanguages;
                this.key = key;
                this.modeState = modeState;
                this.offState = offState;
                this.onlyState = onlyState;
                this.hintState = hintState;
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0:
                List languages = CityData.supportedLanguages;
                ColumnScopeInstance scope = (ColumnScopeInstance) scopeArg;
                Composer c = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass works as a null check, so a null scope throws before anything is
                // emitted.
                scope.getClass();
                // flags & 17 keeps bits 0 and 4, and only 16 counts as unchanged: flags 16 gives
                // false, while 0, 1 or 17 give true. When shouldExecute returns false,
                // skipToGroupEnd keeps the earlier output.
                boolean invalid = (flags & 17) != 16;
                int skipping = flags & 1;
                ComposerImpl components = (ComposerImpl) c;
                if (components.shouldExecute(skipping, invalid)) {
                    // Places a 16-unit spacer and returns the text for "split.save", which becomes
                    // the button title.
                    String title = AuthScreens.spacerThenText(IdentityModifier.INSTANCE, 16.0f, components, "split.save");
                    Function1 keyValue = this.key;
                    boolean invalid2 = components.changed(keyValue);
                    Object rememberedValue = components.rememberedValue();
                    // A new SplitModeLambda is built and stored through g0 only when f reports a
                    // change of key or L returns DefaultPlaceholder.INSTANCE. Otherwise the earlier instance is reused.
                    if (invalid2 || rememberedValue == DefaultPlaceholder.INSTANCE) {
                        SplitModeLambda splitModeLambda = new SplitModeLambda(keyValue,
                                this.modeState, this.offState, this.onlyState,
                                this.hintState, (byte) 0);
                        // Once the new lambda is stored, the next recomposition finds it through
                        // rememberedValue unless key changes.
                        components.updateRememberedValue(splitModeLambda);
                        rememberedValue = splitModeLambda;
                    }
                    // The remembered SplitModeLambda built with byte 0 becomes the button's click
                    // callback.
                    ComposeComponentsKt.AppButton(title, (Function0) rememberedValue, null, null, false, null, false, 0.0f, components, 0, 252);
                } else {
                    components.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                List list = CityData.supportedLanguages;
                ColumnScopeInstance scope2 = (ColumnScopeInstance) scopeArg;
                Composer c2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                scope2.getClass();
                // Same changed-flags test as the save branch: 16 after masking means unchanged.
                boolean invalid3 = (flags2 & 17) != 16;
                int skipping2 = flags2 & 1;
                ComposerImpl components2 = (ComposerImpl) c2;
                if (components2.shouldExecute(skipping2, invalid3)) {
                    // The outer row uses start arrangement with children centred vertically; its
                    // node gets measure policy, composition locals, key hash and modifier through
                    // ComposeUpdater before any child is emitted.
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start,
                            Alignment.CenterVertically, components2, 48);
                    int keyHash = Long.hashCode(components2.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalScope = components2.currentCompositionLocalMap();
                    ModifierChain modifierChain = Layouts.materializeModifier(components2,
                            IdentityModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    ComposerImpl composerImpl = components2;
                    composerImpl.startReusableNode();
                    // inserting is true during first composition, so a node is created from the
                    // factory; on recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, currentCompositionLocalScope);
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    Integer hash = keyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, hash);
                    Function1 resetNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, resetNode);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, setModifier, modifierChain);
                    // The close control is a 40-unit box clipped to a circle, with a 20-unit close
                    // icon inside.
                    ModifierChain clipped = DrawModifiers.clip(SizeModifiers.size(
                            IdentityModifier.INSTANCE, 40.0f), Shapes.circle);
                    Function1 onClickKey = this.key;
                    // Remembered like the save callback, but here the SplitModeLambda is built
                    // with byte 1 and drives the pressable modifier.
                    boolean keyChanged = composerImpl.changed(onClickKey);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (keyChanged || rememberedValue2 == DefaultPlaceholder.INSTANCE) {
                        SplitModeLambda splitModeLambda2 = new SplitModeLambda(onClickKey,
                                this.modeState, this.offState, this.onlyState,
                                this.hintState, (byte) 1);
                        rememberedValue2 = splitModeLambda2;
                        composerImpl.updateRememberedValue(splitModeLambda2);
                    }
                    ModifierChain modifier = ComposeComponentsKt.pressable(clipped, (Function0) rememberedValue2, 0.0f, 0.0f, composerImpl, 0, 30);
                    // The inner box node opens the same way as the row and is closed by end(true)
                    // after the icon, so the spacer and title that follow are row children.
                    MeasurePolicy boxMap = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
                    ModifierChain modifierChain2 = Layouts.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, boxMap);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, currentCompositionLocalScope2);
                    ComposeUpdater.setCompositeKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl, resetNode);
                    ComposeUpdater.set(composerImpl, setModifier, modifierChain2);
                    Layouts.Icon(IconResources.close, ColorValues.textPrimary, 20.0f, null, null, composerImpl, 384, 24);
                    composerImpl.end(true);
                    Layouts.spacer(composerImpl, SizeModifiers.height(IdentityModifier.INSTANCE, 8.0f));
                    // A weight of 1 with fill true lets the title take the row's remaining width.
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("split.title"), TextStyleDefaults.label, new WeightModifier(1.0f, true),
                            0L, null, 0, 0L, null, composerImpl, 0, 248);
                    // Ends the row node, then a 14-unit spacer follows below it.
                    Layouts.endNodeWithSpacer(composerImpl, true, IdentityModifier.INSTANCE, 14.0f, composerImpl);
                    // The loop's remembered callbacks live inside this replace group, closed by
                    // end(false) after the last entry.
                    composerImpl.startReplaceGroup(-243291128);
                    // Entries come in declaration order, so the radio rows appear in that order.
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
                                // Any other constant stops rendering: noMatch throws.
                                WhenBranch.noMatch();
                                return null;
                        }
                        String label = CityData.lookupTranslation(str);
                        // Only Off has a hint line; Bypass and Only pass null.
                        if (splitMode == SplitMode.Off) {
                            hint = CityData.lookupTranslation("split.offHint");
                        }
                        // Reference comparison with modeState's current value: if it holds Bypass,
                        // only the Bypass row is selected.
                        boolean selected = (SplitMode) this.modeState.getValue() == splitMode;
                        // The select callback is remembered per ordinal and is rebuilt only when d
                        // reports a change or L returns DefaultPlaceholder.INSTANCE.
                        boolean ordinalChanged = composerImpl.changed(splitMode.ordinal());
                        Object onSelect = composerImpl.rememberedValue();
                        if (ordinalChanged || onSelect == DefaultPlaceholder.INSTANCE) {
                            onSelect = new TaskRunner(splitMode, this.modeState, (byte) 28);
                            composerImpl.updateRememberedValue(onSelect);
                        }
                        SplitScreens.RadioRow(label, hint, selected, (Function0) onSelect, composerImpl, 0);
                        // An 8-unit width spacer follows each row.
                        Layouts.spacer(composerImpl, SizeModifiers.width(IdentityModifier.INSTANCE, 8.0f));
                    }
                    composerImpl.end(false);
                    // Both outcomes open and close a replace group with its own key, so the groups
                    // stay balanced either way. The onlyNote banner appears just for Only.
                    if ((SplitMode) this.modeState.getValue() == SplitMode.Only) {
                        composerImpl.startReplaceGroup(1048500548);
                        ComposeComponentsKt.MessageBanner(CityData.lookupTranslation("split.onlyNote"), false, null, composerImpl, 48, 4);
                        Layouts.spacerThenEnd(IdentityModifier.INSTANCE, 8.0f, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1048646620);
                        composerImpl.end(false);
                    }
                    // Every mode except Off adds the lockdown banner and a privacy caption. With
                    // Only both banners show, with Bypass only the lockdown one, and with Off
                    // neither.
                    if ((SplitMode) this.modeState.getValue() != SplitMode.Off) {
                        composerImpl.startReplaceGroup(1048715502);
                        ComposeComponentsKt.MessageBanner(CityData.lookupTranslation("split.lockdown"), false, null, composerImpl, 48, 4);
                        // The privacy caption comes after a 4-unit spacer, in caption style with
                        // 4-unit padding values.
                        ComposeComponentsKt.AppText(AuthScreens.spacerThenText(IdentityModifier.INSTANCE, 4.0f, composerImpl, "split.privacyNote"),
                                TextStyleDefaults.caption, PaddingKt.paddingEachDefault(IdentityModifier.INSTANCE, 4.0f, 4.0f, 0.0f, 0.0f, 12), 0L, null, 0, 0L, null, composerImpl, 384, 248);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1048974972);
                        composerImpl.end(false);
                    }
                } else {
                    // Skipped panel: the earlier emitted nodes stay as they are.
                    components2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
