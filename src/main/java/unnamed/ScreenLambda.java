package unnamed;

import java.util.List;

// Composable lambda implementations
public final class ScreenLambda implements TwoArgFunction {
    
    /**
     * Renders one of six bodies chosen by kind: 0 to 4 have their own case and every other value
     * falls to the row layout in default. All kinds share one state; its value must be a Boolean
     * for kinds 0, 4 and default, and a String for kind 3.
     */
    public final StateHolder state;
    public final byte kind;
    
    public ScreenLambda(StateHolder state, byte kind) {
        this.kind = kind;
        if (kind != 1) {
            // every kind but 1 reads the language list here
            List languages = LocaleFormatter.supportedLanguages;
        }
        this.state = state;
    }
    
    /**
     * Expects a composer and an Integer of change flags. Other argument types fail with
     * ClassCastException, and null flags fail when unboxed. Every path returns the shared unit
     * value, whether the body ran or was skipped.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        IdentityModifier base = IdentityModifier.INSTANCE;
        EmptyMarker empty = DefaultPlaceholder.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                List languages = LocaleFormatter.supportedLanguages;
                ComposeBase p0 = (ComposeBase) p1;
                int flags = (Integer) p2;
                // The body runs unless the two low flag bits are exactly 2. Flags 2 gives hasFlags
                // false, while 0, 1 and 3 give true. Bit 0 is passed on separately, so flags 3
                // yields flag 1 and hasFlags true.
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerCore composer = (ComposerCore) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    ModifierChain sizeMod = SizeModifiers.size(base, 40.0F);
                    ModifierChain mod = ShapeModifiers.withShape(sizeMod, ClipShapes.NONE);
                    
                    // changed(state) runs on every pass and before the remembered slot is read, so
                    // the composer's slot sequence is the same whether or not the callback is
                    // rebuilt. The callback is recreated when state differs from the last run or
                    // the slot still holds the empty marker.
                    boolean changed = composer.changed(state);
                    Object result = composer.rememberedValue();
                    if (changed || result == empty) {
                        result = new StateCallback(state, (byte) 8);
                        composer.updateRememberedValue(result);
                    }
                    
                    ModifierChain pressable = ComposeComponentsKt.scaleOnPress(mod, (Callback) result, 0.0F, 0.0F, composer, 0, 30);
                    AlignmentState alignment = BoxComposable.align(Alignments.VEC_ZERO, false);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half. A key of 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ThemeScope scope = composer.localScope();
                    ModifierChain chain = ComposeHelpers.materialize(composer, pressable);
                    CompositionLocalDefault applier = ComposeLocals.applier;
                    // A node is created on the first composition (inserting) and reused on later
                    // ones. The setters that follow must run in the same order in both cases, and
                    // the icon becomes the node's content before endGroup(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeLocals.setAlignment, alignment);
                    ComposeUpdater.set(composer, ComposeLocals.setLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeUpdater.set(composer, ComposeLocals.setHash, boxedHash);
                    ComposeUpdater.reset(composer, ComposeLocals.resetSetter);
                    ComposeUpdater.set(composer, ComposeLocals.setModifier, chain);
                    
                    // A null or non-Boolean state value fails here; true selects the VISIBLE path
                    // and false selects HIDDEN.
                    ComposeUtils.showIcon(((Boolean) state.getValue()).booleanValue() ? PathCircle.VISIBLE : PathCircle.HIDDEN, FrameTime.tintActive, 20.0F, null, LocaleFormatter.lookupTranslation("auth.show"), composer, 384, 8);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeBase p0 = (ComposeBase) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerCore composer = (ComposerCore) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    Object result = composer.rememberedValue();
                    // Unlike kinds 0, 2 and 4, this callback is built only when the slot holds the
                    // empty marker, and a later change of state does not replace it.
                    if (result == empty) {
                        result = new StateActions(state, (byte) 11);
                        composer.updateRememberedValue(result);
                    }
                    Interactions.actionButton((Callback) result, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List languages = LocaleFormatter.supportedLanguages;
                ComposeBase p0 = (ComposeBase) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerCore composer = (ComposerCore) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    ModifierChain sizeMod = SizeModifiers.size(base, 40.0F);
                    ModifierChain mod = ShapeModifiers.withShape(sizeMod, ClipShapes.NONE);
                    
                    boolean changed = composer.changed(state);
                    Object result = composer.rememberedValue();
                    if (changed || result == empty) {
                        result = new StateActions(state, (byte) 7);
                        composer.updateRememberedValue(result);
                    }
                    
                    // This is the same box as kind 0, except that a plain clickable replaces the
                    // press-scale effect and the icon is the clear glyph at size 18.
                    ModifierChain clickable = Interactions.clickable(mod, (Callback) result, 20.0F, composer, 384, 4);
                    AlignmentState alignment = BoxComposable.align(Alignments.VEC_ZERO, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ThemeScope scope = composer.localScope();
                    ModifierChain chain = ComposeHelpers.materialize(composer, clickable);
                    CompositionLocalDefault applier = ComposeLocals.applier;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeLocals.setAlignment, alignment);
                    ComposeUpdater.set(composer, ComposeLocals.setLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeUpdater.set(composer, ComposeLocals.setHash, boxedHash);
                    ComposeUpdater.reset(composer, ComposeLocals.resetSetter);
                    ComposeUpdater.set(composer, ComposeLocals.setModifier, chain);
                    
                    ComposeUtils.showIcon(PathCircle.CLEAR, FrameTime.tintMuted, 18.0F, null, LocaleFormatter.lookupTranslation("locations.clear"), composer, 384, 8);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List languages = LocaleFormatter.supportedLanguages;
                ComposeBase p0 = (ComposeBase) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerCore composer = (ComposerCore) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    // The state value must be a String here; it is read on each pass and becomes
                    // the field's current text.
                    String value = (String) state.getValue();
                    // The change handler and the done action sit in two consecutive remembered
                    // slots that are read in this fixed order. Swapping the reads would hand each
                    // one the other's stored object on the next run. Both are built once and kept
                    // regardless of later state changes.
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new StateUpdater(state, (byte) 24);
                        composer.updateRememberedValue(onChange);
                    }
                    OneArgFunction onValueChange = (OneArgFunction) onChange;
                    String hint = LocaleFormatter.lookupTranslation("passport.id.nickHint");
                    Object onDone = composer.rememberedValue();
                    if (onDone == empty) {
                        onDone = new StateActions(state, (byte) 29);
                        composer.updateRememberedValue(onDone);
                    }
                    ComposeComponentsKt.textInput(value, onValueChange, null, null, hint, false, 0, 7, (Callback) onDone, null, null, null, false, false, 0L, null,
                            null, 0.0F, null, composer, 113246640, 0, 523880);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                List languages = LocaleFormatter.supportedLanguages;
                ComposeBase p0 = (ComposeBase) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerCore composer = (ComposerCore) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    ModifierChain sizeMod = SizeModifiers.size(base, 40.0F);
                    ModifierChain mod = ShapeModifiers.withShape(sizeMod, ClipShapes.NONE);
                    
                    boolean changed = composer.changed(state);
                    Object result = composer.rememberedValue();
                    if (changed || result == empty) {
                        // This case matches kind 0 except that the press callback is a
                        // StateToggleAction instead of a StateCallback.
                        result = new StateToggleAction(state, (byte) 0);
                        composer.updateRememberedValue(result);
                    }
                    
                    ModifierChain pressable = ComposeComponentsKt.scaleOnPress(mod, (Callback) result, 0.0F, 0.0F, composer, 0, 30);
                    AlignmentState alignment = BoxComposable.align(Alignments.VEC_ZERO, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ThemeScope scope = composer.localScope();
                    ModifierChain chain = ComposeHelpers.materialize(composer, pressable);
                    CompositionLocalDefault applier = ComposeLocals.applier;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeLocals.setAlignment, alignment);
                    ComposeUpdater.set(composer, ComposeLocals.setLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeUpdater.set(composer, ComposeLocals.setHash, boxedHash);
                    ComposeUpdater.reset(composer, ComposeLocals.resetSetter);
                    ComposeUpdater.set(composer, ComposeLocals.setModifier, chain);
                    
                    ComposeUtils.showIcon(((Boolean) state.getValue()).booleanValue() ? PathCircle.VISIBLE : PathCircle.HIDDEN, FrameTime.tintActive, 20.0F, null, LocaleFormatter.lookupTranslation("auth.show"), composer, 384, 8);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List languages = LocaleFormatter.supportedLanguages;
                ComposeBase p0 = (ComposeBase) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerCore composer = (ComposerCore) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    // Builds a row whose first child is a column holding a heading and a caption.
                    // The column is followed by a 10-unit spacing and an indicator.
                    RowAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ThemeScope scope = composer.localScope();
                    ModifierChain chain = ComposeHelpers.materialize(composer, base);
                    CompositionLocalDefault applier = ComposeLocals.applier;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setAlignment = ComposeLocals.setAlignment;
                    ComposeUpdater.set(composer, setAlignment, rowPolicy);
                    ComposeSetter setLocals = ComposeLocals.setLocals;
                    ComposeUpdater.set(composer, setLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeSetter setHash = ComposeLocals.setHash;
                    ComposeUpdater.set(composer, setHash, boxedHash);
                    ComposeResetter resetSetter = ComposeLocals.resetSetter;
                    ComposeUpdater.reset(composer, resetSetter);
                    ComposeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composer, setModifier, chain);
                    
                    // The column is the only child of the row given a weight: 1.0, with the flag
                    // set to true.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
                    int columnHash = Long.hashCode(composer.compositeKeyHash);
                    ThemeScope columnScope = composer.localScope();
                    ModifierChain columnChain = ComposeHelpers.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setAlignment, columnPolicy);
                    ComposeUpdater.set(composer, setLocals, columnScope);
                    // The column reuses the row's applier, hash setter and reset setter.
                    SharedHelpers.setCompositeHash(columnHash, composer, setHash, composer, resetSetter);
                    ComposeUpdater.set(composer, setModifier, columnChain);
                    ComposeComponentsKt.label(LocaleFormatter.lookupTranslation("support.diagnostics"), TextStyles.HEADING, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    ComposeComponentsKt.label(SharedHelpers.spacedTranslation(base, 2.0F, composer, "support.diagnosticsHint"), TextStyles.CAPTION, null, 0L, null, 6, 0L, null, composer,
                            196608, 220);
                    // This closes the column node, so the spacer and indicator below belong to the
                    // row, which the second endGroup(true) closes.
                    composer.endGroup(true);
                    Spacers.space(composer, SizeModifiers.spacing(base, 10.0F));
                    // The value is passed as a boxed Boolean, so a null state value reaches
                    // booleanIndicator unchanged instead of failing here.
                    ComposeComponentsKt.booleanIndicator((Boolean) state.getValue(), null, composer, 48);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
