package unnamed;
import com.google.gson.JsonParser;

import android.content.Context;

import java.time.Instant;
import java.util.List;

/**
 * Several composable lambdas merged into one class; {@link #kind} selects the body that runs.
 */
public final class ScreenLambda2 implements TwoArgLambda {
    /**
     * Selects the body invoke runs. Kinds 0 to 12 have their own case. Any other value, including
     * one passed to an explicit-kind constructor, falls to the default case. That case casts arg1
     * to AppClient, arg2 to String, arg3 to DetailItem and arg0 to Callback.
     */
    public final byte kind;
    /**
     * The four fields hold different types for each kind. Each constructor puts its arguments in
     * the slots its case casts from. Storing an argument in another field does not fail here; it
     * fails later with a ClassCastException when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Kind 9 layout: the callback goes to arg0 and is used by the split row. settingsFlags goes to
     * arg1 and may be null, which leaves both switch rows without a checked value. The context
     * goes to arg2 and the client to arg3; the client must be non-null.
     */
    public ScreenLambda2(SettingsFlags settingsFlags, Context context, AppClient client, Callback callback) {
        this.kind = 9;
        List languages = LocaleFormatter.supportedLanguages;
        this.arg1 = settingsFlags;
        this.arg2 = context;
        this.arg3 = client;
        this.arg0 = callback;
    }

    /**
     * Runs the body chosen by kind. obj is the composer and obj2 an Integer of change flags; a
     * null or non-Integer obj2 fails on its cast before anything is emitted. Every case returns
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        // EMPTY is compared by identity with rememberedValue(). A match means the slot has nothing
        // stored yet, so the object is built once and stored, and later passes reuse that same
        // object.
        DefaultPlaceholder defaultPlaceholder = ComposerDefaults.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // The local names do not follow field order: obj3 is arg0, obj6 is arg1, obj4 is arg2 and
        // obj5 is arg3. Every cast below relies on this mapping, so keep it in mind when reading
        // or moving a cast.
        Object obj3 = this.arg0;
        Object obj5 = this.arg3;
        Object obj4 = this.arg2;
        Object obj6 = this.arg1;
        switch (b) {
            case 0: {
                List list2 = LocaleFormatter.supportedLanguages;
                Callback callback = (Callback) obj3;
                StateHolder state = (StateHolder) obj6;
                StateHolder state2 = (StateHolder) obj4;
                ReadableState showState = (StateHolder) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                int intValue = (Integer) obj2;
                BoxAlignment boxTopStart = Alignments.boxTopStart;
                // Only the low two bits of the flags are tested here, and shouldRender also gets
                // bit 0. For example, flags 6 gives 6 & 3 = 2, so z is false and bit 0 is 0. Flags
                // 7 gives 3, so z is true and bit 0 is 1.
                boolean z = (intValue & 3) != 2;
                ComposerState composer = (ComposerState) composeBase;
                // When shouldRender returns false, the whole body is replaced by skipToGroupEnd.
                // Nothing inside may do work that has to happen on every call.
                if (composer.shouldRender(intValue & 1, z)) {
                    RoundedShape shape = CornerShapes.rounded(28.0F);
                    // The outer 16 padding, full width and a height range of 0 to 720 come before
                    // the clip. The rounded 28 corners therefore apply to the already capped box.
                    ModifierChain clip = AppScreens.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierFactory.padding(modifierRoot, 16.0F), 1.0F), 0.0F, 720.0F, 1), shape);
                    long cardColor = FrameTime.cardColor;
                    ShapeHolder shapeHolder = DelayKt.rectangle;
                    // Background and border both draw with the clipped shape. The 18 padding comes
                    // after the border, so content stays inside it. The scroll is innermost, so
                    // only the content scrolls and the frame stays put.
                    ModifierChain scrolled = ColorUtils2.verticalScroll(ModifierFactory.padding(BorderModifiers.border(ModifierExtras.background(clip, cardColor, shapeHolder), 1.0F, FrameTime.borderColor, shape), 18.0F), ColorUtils2.rememberScroll(composer), true);
                    HorizontalAlignment centerHorizontally = Alignments.columnCenterHorizontally;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(DelayKt.columnTop, centerHorizontally, composer, 48);
                    // The key hash folds the 64-bit compound key into an int: Long.hashCode(x) is
                    // (int)(x ^ (x >>> 32)). A key of 0x0000000100000002 therefore gives 1 ^ 2 =
                    // 3.
                    int i = Long.hashCode(composer.compoundKey);
                    LocalsMap currentLocals = composer.currentLocals();
                    ModifierChain materialized = ModifierFactory.materialize(composer, scrolled);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = ComposeLocals.constructor;
                    // The node is emitted in a fixed order. First it is started, then created when
                    // inserting or reused otherwise. Then the measure policy, locals and key hash
                    // are set, the modifier is reset, and only after that is the new modifier set.
                    // Every startNode closes with endGroup(true); plain startGroup calls close
                    // with endGroup(false).
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeLocals.setLocals;
                    ComposeUpdater.set(composer, setLocals, currentLocals);
                    Integer keyHash = i;
                    NodeSetter setKeyHash = ComposeLocals.setKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, keyHash);
                    NodeAction resetModifier = ComposeLocals.resetModifier;
                    ComposeUpdater.reset(composer, resetModifier);
                    NodeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composer, setModifier, materialized);
                    ComposeComponentsKt.text(LocaleFormatter.lookupTranslation("passport.duel.title"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    String sub = TextUtils2.spacedLookup(modifierRoot, 4.0F, composer, "passport.duel.sub");
                    TextStyleSpec body = TextStyleDefaults.body;
                    ComposeComponentsKt.text(sub, body, null, 0L, new Insets2(3), 0, 0L, null, composer, 0, 236);
                    Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 14.0F));
                    PassportState passportState = (PassportState) state.getValue();
                    // A non-null passport result replaces the whole mode picker. The result view
                    // and its "again" button exist only in this branch; the close button further
                    // down shows in both.
                    if (passportState != null) {
                        // The result branch and the picker branch use different group keys. This
                        // keeps the DuelAction remembered here apart from the picker's remembered
                        // callbacks when a result appears or is cleared.
                        composer.startGroup(-829465855);
                        AppScreens.passportResult(passportState, composer, 0);
                        String h = TextUtils2.spacedLookup(modifierRoot, 14.0F, composer, "passport.duel.again");
                        // rememberedValue() takes no key, so stored values are matched only by
                        // call order within the current group. Adding, removing or reordering a
                        // remember block, or making one conditional, shifts which stored object
                        // each later call gets back.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == defaultPlaceholder) {
                            rememberedValue = new DuelAction(state, state2, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeComponentsKt.button(h, (Callback) rememberedValue, null, ButtonStyle.Secondary, false, null, false, 0.0F, composer, 3120, 244);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-829193551);
                        // The picker offers the fixed modes 0, 1 and 2. state2 holds the selected
                        // mode as a Number, and the remembered setter built over state2 is handed
                        // to the picker as its selection callback.
                        List modes = ListUtils.listOf(new Integer[]{0, 1, 2});
                        Integer selected = ((Number) state2.getValue()).intValue();
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == defaultPlaceholder) {
                            rememberedValue2 = new ValueSetter(state2, (byte) 21);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ValueCallback onSelect = (ValueCallback) rememberedValue2;
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == defaultPlaceholder) {
                            rememberedValue3 = new FrameTime2((byte) 19);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ComposeComponentsKt.segmentedPicker(modes, selected, onSelect, (ValueCallback) rememberedValue3, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F, composer, 28038, 32);
                        Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 16.0F));
                        // state2 is read again for each test. Mode 2 shows the scanner and mode 0
                        // a loading animation with a hint. Any other mode, 1 or a value outside
                        // the list, shows the camera preview when showState is true and a camera
                        // message otherwise.
                        if (((Number) state2.getValue()).intValue() == 2) {
                            composer.startGroup(-828865106);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (rememberedValue4 == defaultPlaceholder) {
                                // This setter is built over state, the same holder whose non-null
                                // value switches the screen to the result branch.
                                rememberedValue4 = new ValueSetter(state, (byte) 22);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            AppScreens.passportScanner((ValueCallback) rememberedValue4, composer, 6);
                            composer.endGroup(false);
                        } else if (((Number) state2.getValue()).intValue() == 0) {
                            composer.startGroup(-828759706);
                            ModifierChain previewModifier = ModifierFactory.padding(ModifierExtras.background(AppScreens.clip(modifierRoot, CornerShapes.rounded(16.0F)), ColorFilterDefaults.darkBackground, shapeHolder), 12.0F);
                            AlignmentState alignmentState = BoxComposable.measurePolicy(boxTopStart, false);
                            int i2 = Long.hashCode(composer.compoundKey);
                            LocalsMap currentLocals2 = composer.currentLocals();
                            ModifierChain materialized2 = ModifierFactory.materialize(composer, previewModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, alignmentState);
                            ComposeUpdater.set(composer, setLocals, currentLocals2);
                            TextUtils2.setKeyHash(i2, composer, setKeyHash, composer, resetModifier);
                            ComposeUpdater.set(composer, setModifier, materialized2);
                            AppScreens.animation(AppScreens.loadingAnimation(), 220.0F, null, composer, 48);
                            composer.endGroup(true);
                            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 10.0F));
                            ComposeComponentsKt.text(Closeables.hintText(), body, null, FrameTime.secondaryText, new Insets2(3), 0, 0L, null, composer, 0, 228);
                            composer.endGroup(false);
                        } else if ((Boolean) showState.getValue()) {
                            composer.startGroup(-828355032);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (rememberedValue5 == defaultPlaceholder) {
                                // state5 starts false the first time this branch is composed and
                                // keeps its value while the branch stays. It selects between the
                                // passport.duel.notPassport and passport.duel.point texts below.
                                rememberedValue5 = ConstantResult.stateOf(Boolean.FALSE);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            StateHolder state5 = (StateHolder) rememberedValue5;
                            ModifierChain scannerModifier = AppScreens.clip(SizeModifiers.size(modifierRoot, 260.0F), CornerShapes.rounded(16.0F));
                            AlignmentState alignmentState2 = BoxComposable.measurePolicy(boxTopStart, false);
                            int i3 = Long.hashCode(composer.compoundKey);
                            LocalsMap currentLocals3 = composer.currentLocals();
                            ModifierChain materialized3 = ModifierFactory.materialize(composer, scannerModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, alignmentState2);
                            ComposeUpdater.set(composer, setLocals, currentLocals3);
                            TextUtils2.setKeyHash(i3, composer, setKeyHash, composer, resetModifier);
                            ComposeUpdater.set(composer, setModifier, materialized3);
                            HorizontalSpacing fillMaxSize = SizeModifiers.fillMaxSize;
                            Object rememberedValue6 = composer.rememberedValue();
                            if (rememberedValue6 == defaultPlaceholder) {
                                // FlagAction captures both state and state5. Because it is
                                // remembered without keys, it keeps the holders from the first
                                // pass in this group even if different ones arrive later.
                                rememberedValue6 = new FlagAction(state, state5, (byte) 4);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            ListUtils.cameraPreview(54, composer, (ValueCallback) rememberedValue6, fillMaxSize);
                            TextUtils2.endNodeWithSpacer(composer, true, modifierRoot, 8.0F, composer);
                            ComposeComponentsKt.text(LocaleFormatter.lookupTranslation(((Boolean) state5.getValue()).booleanValue() ? "passport.duel.notPassport" : "passport.duel.point"), body, null, 0L, new Insets2(3), 0, 0L, null, composer, 0, 236);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-827528572);
                            ComposeComponentsKt.text(LocaleFormatter.lookupTranslation("passport.duel.camera"), body, null, 0L, new Insets2(3), 0, 0L, null, composer, 0, 236);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // The close button sits outside both branches, so it shows in every state and
                    // always calls the callback from arg0 directly.
                    ComposeComponentsKt.button(TextUtils2.spacedLookup(modifierRoot, 12.0F, composer, "passport.close"), callback, null, ButtonStyle.Secondary, false, null, false, 48.0F, composer, 12585984, 116);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Moved to AccountScreen.DeviceRow, which builds without the rest of this file.
                return AccountScreen.DeviceRow((ConfigValueProvider) obj6, (ConfigItem) obj4, (Callback) obj3, (Callback) obj5, (ComposeBase) obj, (Integer) obj2);
            }
            case 2: {
                String s = (String) obj3;
                String s1 = (String) obj6;
                ComposableContent content = (ComposableContent) obj4;
                ComposableContent content2 = (ComposableContent) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only checked to be an Integer and are not forwarded. The
                // callee gets a fixed group key from ComposeUi.groupKey instead, 3457 here; the
                // other forwarding cases do the same with their own numbers.
                AuthFeature.field(s, s1, content, content2, composeBase, ComposeUi.groupKey(3457));
                return unit;
            }
            case 3: {
                ModifierChain modifier = (ModifierChain) obj3;
                StateHolder mutableState = (StateHolder) obj6;
                ComposableContent content = (ComposableContent) obj4;
                ActionDispatch actionDispatch = (ActionDispatch) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                int intValue3 = (Integer) obj2;
                boolean z = (intValue3 & 3) != 2;
                ComposerState composer3 = (ComposerState) composeBase;
                if (composer3.shouldRender(intValue3 & 1, z)) {
                    // Both actions in this body are remembered without keys. They keep the
                    // mutableState from the first pass even if a different holder is passed later.
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (rememberedValue7 == defaultPlaceholder) {
                        rememberedValue7 = new ValueSetter(mutableState, (byte) 7);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    ModifierChain observed = ModifierExtras.observeLayout(modifier, (ValueCallback) rememberedValue7);
                    AlignmentState alignmentState4 = BoxComposable.measurePolicy(Alignments.boxTopStart, true);
                    int i8 = Long.hashCode(composer3.compoundKey);
                    LocalsMap currentLocals8 = composer3.currentLocals();
                    ModifierChain materialized = ModifierFactory.materialize(composer3, observed);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = ComposeLocals.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.set(composer3, ComposeLocals.setMeasurePolicy, alignmentState4);
                    ComposeUpdater.set(composer3, ComposeLocals.setLocals, currentLocals8);
                    Integer keyHash = i8;
                    ComposeUpdater.set(composer3, ComposeLocals.setKeyHash, keyHash);
                    ComposeUpdater.reset(composer3, ComposeLocals.resetModifier);
                    ComposeUpdater.set(composer3, ComposeLocals.setModifier, materialized);
                    // content renders inside the box node before actionDispatch.content, so both
                    // are children of the same box, in that order.
                    content.render(composer3, 0);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (rememberedValue8 == defaultPlaceholder) {
                        rememberedValue8 = new StateUpdater(mutableState, (byte) 9);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    actionDispatch.content((Callback) rememberedValue8, composer3, 6);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                AppClient client = (AppClient) obj6;
                String s = (String) obj4;
                Callback callback = (Callback) obj3;
                Callback callback2 = (Callback) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                NavigationScreens.entry(client, s, callback, callback2, composeBase, ComposeUi.groupKey(9));
                return unit;
            }
            case 5: {
                ActionModeSession session = (ActionModeSession) obj6;
                Callback callback = (Callback) obj3;
                Callback callback2 = (Callback) obj4;
                ModifierChain modifier = (ModifierChain) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                PassportComposeUtils.sessionCard(session, callback, callback2, modifier, composeBase, ComposeUi.groupKey(9));
                return unit;
            }
            case 6: {
                String s = (String) obj6;
                Callback callback = (Callback) obj3;
                String s1 = (String) obj4;
                String s2 = (String) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                AppScreens.infoDialog(s, callback, s1, s2, composeBase, ComposeUi.groupKey(49));
                return unit;
            }
            case 7: {
                List list4 = LocaleFormatter.supportedLanguages;
                String str3 = (String) obj6;
                String str4 = (String) obj4;
                Callback callback5 = (Callback) obj3;
                Context context = (Context) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                int intValue4 = (Integer) obj2;
                boolean z5 = (intValue4 & 3) != 2;
                ComposerState composer4 = (ComposerState) composeBase;
                if (composer4.shouldRender(intValue4 & 1, z5)) {
                    RoundedShape shape = CornerShapes.rounded(20.0F);
                    ModifierChain cardModifier = ModifierFactory.paddingEdges(BorderModifiers.border(ModifierExtras.background(AppScreens.clip(ComposeComponentsKt.shadow(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), ColorUtils2.color(3003121664L), 20.0F, shape, 10.0F), shape), ColorUtils2.color(4279966500L), DelayKt.rectangle), 1.0F, FrameTime.borderColor, shape), 20.0F, 22.0F, 20.0F, 18.0F);
                    HorizontalAlignment centerHorizontally = Alignments.columnCenterHorizontally;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(DelayKt.columnTop, centerHorizontally, composer4, 48);
                    int i9 = Long.hashCode(composer4.compoundKey);
                    LocalsMap currentLocals9 = composer4.currentLocals();
                    ModifierChain materialized = ModifierFactory.materialize(composer4, cardModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = ComposeLocals.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(composer4, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeLocals.setLocals;
                    ComposeUpdater.set(composer4, setLocals, currentLocals9);
                    Integer keyHash = i9;
                    NodeSetter setKeyHash = ComposeLocals.setKeyHash;
                    ComposeUpdater.set(composer4, setKeyHash, keyHash);
                    NodeAction resetModifier = ComposeLocals.resetModifier;
                    ComposeUpdater.reset(composer4, resetModifier);
                    NodeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composer4, setModifier, materialized);
                    ComposeComponentsKt.icon(IconResources.update, 56.0F, true, composer4, 432, 0);
                    ComposeComponentsKt.text(TextUtils2.spacedLookup(modifierRoot, 14.0F, composer4, str3), TextStyleDefaults.headline, null, 0L, new Insets2(3), 0, 0L, null, composer4, 0, 236);
                    ComposeComponentsKt.text(TextUtils2.spacedLookup(modifierRoot, 8.0F, composer4, str4), TextStyleDefaults.bodyLarge, null, 0L, new Insets2(3), 0, 0L, null, composer4, 0, 236);
                    String h2 = TextUtils2.spacedLookup(modifierRoot, 18.0F, composer4, "update.openDownload");
                    // The non-short-circuit | makes both changed() calls run on every pass. The
                    // download action is rebuilt when either the callback instance or the context
                    // differs from the last pass.
                    boolean changed = composer4.changedInstance(callback5) | composer4.changed(context);
                    Object rememberedValue9 = composer4.rememberedValue();
                    if (changed || rememberedValue9 == defaultPlaceholder) {
                        rememberedValue9 = new UpsellAction(callback5, context);
                        composer4.updateRememberedValue(rememberedValue9);
                    }
                    ComposeComponentsKt.button(h2, (Callback) rememberedValue9, null, null, false, null, false, 0.0F, composer4, 0, 252);
                    Spacers.spacer(composer4, SizeModifiers.height(modifierRoot, 8.0F));
                    ModifierChain fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                    AlignmentState alignmentState5 = BoxComposable.measurePolicy(Alignments.boxCenter, false);
                    int i10 = Long.hashCode(composer4.compoundKey);
                    LocalsMap currentLocals10 = composer4.currentLocals();
                    ModifierChain materialized2 = ModifierFactory.materialize(composer4, fullWidth);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUpdater.set(composer4, setMeasurePolicy, alignmentState5);
                    ComposeUpdater.set(composer4, setLocals, currentLocals10);
                    TextUtils2.setKeyHash(i10, composer4, setKeyHash, composer4, resetModifier);
                    ComposeUpdater.set(composer4, setModifier, materialized2);
                    // The "later" button uses callback5 directly. The download action above
                    // captures the same callback together with the context.
                    ComposeComponentsKt.button(LocaleFormatter.lookupTranslation("update.later"), callback5, null, ButtonStyle.Secondary, false, null, false, 0.0F, composer4, 3072, 244);
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ConfigValueProvider configValueProvider2 = (ConfigValueProvider) obj6;
                String str5 = (String) obj4;
                Boolean bool = (Boolean) obj5;
                Callback callback6 = (Callback) obj3;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                Closeables.settingsRow(configValueProvider2, str5, bool, callback6, composeBase, ComposeUi.groupKey(1));
                return unit;
            }
            case 9: {
                // Moved to SplitScreens.QuickSettings, which builds without the rest of this file.
                return SplitScreens.QuickSettings((SettingsFlags) obj6, (Context) obj4, (ComposeCoroutine) obj5, (Function0) obj3, (Composer) obj, (Integer) obj2);
            }
            case 10: {
                Callback callback = (Callback) obj3;
                ModifierChain modifier = (ModifierChain) obj6;
                JsonSettings jsonSettings = (JsonSettings) obj4;
                JsonOptions jsonOptions = (JsonOptions) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                JsonParser.content(callback, modifier, jsonSettings, jsonOptions, composeBase, ComposeUi.groupKey(1));
                return unit;
            }
            case 11: {
                AppClient client = (AppClient) obj6;
                Stamp stamp = (Stamp) obj4;
                Callback callback = (Callback) obj3;
                ValueCallback valueCallback = (ValueCallback) obj5;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                StampCard.card(client, stamp, callback, valueCallback, composeBase, ComposeUi.groupKey(9));
                return unit;
            }
            case 12: {
                // Moved to PlanScreens.ManageCard, which builds without the rest of this file.
                return PlanScreens.ManageCard((Context) obj3, (TaskScope) obj4, (AppClient) obj5, (StateHolder) obj6, (ComposeBase) obj, (Integer) obj2);
            }
            default: {
                AppClient client = (AppClient) obj6;
                String s = (String) obj4;
                DetailItem detailItem = (DetailItem) obj5;
                Callback callback = (Callback) obj3;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                // Any kind without its own case lands here, so a wrong kind surfaces as a cast
                // failure on these four fields.
                DetailScreens.detail(client, s, detailItem, callback, composeBase, ComposeUi.groupKey(521));
                return unit;
            }
        }
    }

    /**
     * Kind 0 layout: the close callback goes to arg0 and the passport result holder to arg1; a
     * null value there shows the picker. The selected mode holder goes to arg2, and arg3 holds the
     * Boolean that gates the camera preview.
     */
    public ScreenLambda2(Callback callback, StateHolder state, StateHolder state2, StateHolder state3) {
        this.kind = 0;
        List languages = LocaleFormatter.supportedLanguages;
        this.arg0 = callback;
        this.arg1 = state;
        this.arg2 = state2;
        this.arg3 = state3;
    }

    /**
     * Kind 1 layout: callback goes to arg0 and runs the activate link. callback2 goes to arg3 and
     * runs the remove button. The icon goes to arg1 and the item to arg2.
     */
    public ScreenLambda2(ConfigValueProvider configValueProvider, ConfigItem configItem, Callback callback, Callback callback2) {
        this.kind = 1;
        List languages = LocaleFormatter.supportedLanguages;
        this.arg1 = configValueProvider;
        this.arg2 = configItem;
        this.arg0 = callback;
        this.arg3 = callback2;
    }

    /**
     * kind is stored as given. The client goes to arg1, value to arg2, callback to arg0 and lambda
     * to arg3. This matches the casts in kinds 4 and 11.
     */
    public ScreenLambda2(AppClient client, Object value, Callback callback, LambdaBase lambda, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = client;
        this.arg2 = value;
        this.arg0 = callback;
        this.arg3 = lambda;
    }

    /**
     * Kind 3 stores its arguments in declaration order, arg0 to arg3.
     */
    public ScreenLambda2(ModifierChain modifier, StateHolder state, ComposableContent content, ActionDispatch actionDispatch) {
        this.kind = 3;
        this.arg0 = modifier;
        this.arg1 = state;
        this.arg2 = content;
        this.arg3 = actionDispatch;
    }

    /**
     * Kind 12 layout: the context goes to arg0, the busy state holder to arg1, the scope to arg2
     * and the client to arg3. The scope and client are the values whose change rebuilds the
     * refresh action.
     */
    public ScreenLambda2(Context context, TaskScope scope, AppClient client, StateHolder state) {
        this.kind = 12;
        List languages = LocaleFormatter.supportedLanguages;
        this.arg0 = context;
        this.arg2 = scope;
        this.arg3 = client;
        this.arg1 = state;
    }

    /**
     * kind is stored as given. The first value goes to arg1, callback to arg0, then value2 and
     * value3 to arg2 and arg3. This matches the casts in kinds 5 and 6.
     */
    public ScreenLambda2(Object value, Callback callback, Object value2, Object value3, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = value;
        this.arg0 = callback;
        this.arg2 = value2;
        this.arg3 = value3;
    }

    /**
     * kind is stored as given, with arguments in order arg0 to arg3. This matches the casts in
     * kinds 2 and 10.
     */
    public ScreenLambda2(Object value, Object value2, Object value3, Object value4, int flags, byte kind) {
        this.kind = kind;
        this.arg0 = value;
        this.arg1 = value2;
        this.arg2 = value3;
        this.arg3 = value4;
    }

    /**
     * kind is stored as given. The value goes to arg1, text to arg2, value2 to arg3 and callback
     * to arg0. This matches the casts in kind 8 and in the default case.
     */
    public ScreenLambda2(Object value, String text, Object value2, Callback callback, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = value;
        this.arg2 = text;
        this.arg3 = value2;
        this.arg0 = callback;
    }

    /**
     * title and message are translation keys, not display text: the kind 7 body passes them to
     * spacedLookup exactly like the literal keys used elsewhere. The callback serves both the
     * "later" button and the download action.
     */
    public ScreenLambda2(String title, String message, Callback callback, Context context) {
        this.kind = 7;
        List languages = LocaleFormatter.supportedLanguages;
        this.arg1 = title;
        this.arg2 = message;
        this.arg0 = callback;
        this.arg3 = context;
    }
}
