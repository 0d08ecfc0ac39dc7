/*
 * Compose content lambdas, chosen by kind, that each take a Composer and a change-flag int and
 * draw UI bound to one shared MutableState. Kinds 0 and 4 draw a circular pressable box with an
 * eye icon chosen by the state's Boolean, kind 2 draws a clickable box with a clear icon, kind 3
 * draws a text field bound to the state's String, kind 1 only remembers an updater, and every
 * other kind draws a diagnostics row ending in a switch. Every branch first asks shouldExecute
 * whether to compose or to skip the whole group. Callbacks are cached in the composer's slots
 * through rememberedValue and updateRememberedValue so that recompositions reuse them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda implementations
public final class ScreenLambda implements Function2 {
    
    /**
     * State shared with the callbacks each kind creates; its value must be a Boolean for kinds 0,
     * 4 and the default branch, and a String for kind 3.
     */
    public final MutableState state;
    /**
     * Picks the branch in invoke; any value other than 0 to 4 falls to the default branch, the
     * diagnostics row.
     */
    public final byte kind;
    
    public ScreenLambda(MutableState state, byte kind) {
        this.kind = kind;
        if (kind != 1) {
            // every kind but 1 reads the language list here
            List languages = CityData.supportedLanguages;
        }
        this.state = state;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        // base is the empty modifier that every chain below starts from, and empty is the slot
        // marker meaning nothing has been remembered yet.
        IdentityModifier base = IdentityModifier.INSTANCE;
        ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List languages = CityData.supportedLanguages;
                Composer p0 = (Composer) p1;
                int flags = (Integer) p2;
                // The low two bits of flags carry the change state: flags 2 gives hasFlags false
                // and flag 0, while flags 3 or 0 gives hasFlags true; the pair goes to
                // shouldExecute, and a false result skips the group.
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    // A 40-unit square clipped to a circle forms the tap target.
                    ModifierChain sizeMod = SizeModifiers.size(base, 40.0F);
                    ModifierChain mod = DrawModifiers.clip(sizeMod, Shapes.circle);
                    
                    // The callback is rebuilt when the state object changed or nothing is
                    // remembered yet, so it always captures the current state; otherwise the
                    // cached one is reused.
                    boolean changed = composer.changed(state);
                    Object result = composer.rememberedValue();
                    if (changed || result == empty) {
                        result = new StateCallback(state, (byte) 8);
                        composer.updateRememberedValue(result);
                    }
                    
                    ModifierChain pressable = ComposeComponentsKt.pressable(mod, (Function0) result, 0.0F, 0.0F, composer, 0, 30);
                    MeasurePolicy alignment = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    // The composer's long key hash is folded to an int before it is stored on the
                    // node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap scope = composer.currentCompositionLocalMap();
                    ModifierChain chain = Layouts.materializeModifier(composer, pressable);
                    Function0 applier = ComposeUiNode.Constructor;
                    // A node is created on the first composition (inserting) and reused on later
                    // ones. The setters that follow must run in the same order in both cases, and
                    // the icon becomes the node's content before end(true) closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash, deactivation check and modifier are
                    // applied to the node in this fixed order.
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, alignment);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, boxedHash);
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, chain);
                    
                    // A null or non-Boolean state value fails here; true selects the eye and false
                    // the crossed-out eye.
                    Layouts.Icon(((Boolean) state.getValue()).booleanValue() ? IconResources.eye : IconResources.eyeOff, ColorValues.textMuted, 20.0F, null, CityData.lookupTranslation("auth.show"), composer, 384, 8);
                    // Closes the box node opened by startReusableNode; every start needs this
                    // matching end, or the node tree is left unbalanced.
                    composer.end(true);
                } else {
                    // With no work to do, the whole group is skipped and the previously composed
                    // content stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike the other kinds, this one reads neither the language list nor
            // composer.changed(state).
            case 1: {
                Composer p0 = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    Object result = composer.rememberedValue();
                    // The StateUpdater of kind 11 is created once and kept for the composer's
                    // lifetime, even if state later changes.
                    if (result == empty) {
                        result = new StateUpdater(state, (byte) 11);
                        composer.updateRememberedValue(result);
                    }
                    // LEFT OUT until the button this kind draws (Interactions.actionButton, a
                    // one-callback component) is known: the first commit shows neither its body nor
                    // another call of it, and nothing in it or in the build makes kind 1:
                    // Interactions.actionButton((Callback) result, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same circular box as kind 0, but it uses clickable, a StateUpdater of kind 7 and an
            // 18-unit clear icon in the placeholder colour.
            case 2: {
                List languages = CityData.supportedLanguages;
                Composer p0 = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    ModifierChain sizeMod = SizeModifiers.size(base, 40.0F);
                    ModifierChain mod = DrawModifiers.clip(sizeMod, Shapes.circle);
                    
                    boolean changed = composer.changed(state);
                    Object result = composer.rememberedValue();
                    // As in kind 0, a changed state object forces a new callback so that it never
                    // writes to a stale state.
                    if (changed || result == empty) {
                        result = new StateUpdater(state, (byte) 7);
                        composer.updateRememberedValue(result);
                    }
                    
                    ModifierChain clickable = ClickableKt.clickable(mod, (Function0) result, 20.0F, composer, 384, 4);
                    MeasurePolicy alignment = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap scope = composer.currentCompositionLocalMap();
                    ModifierChain chain = Layouts.materializeModifier(composer, clickable);
                    Function0 applier = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, alignment);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, boxedHash);
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, chain);
                    
                    // The icon's accessibility text comes from the locations.clear translation
                    // key.
                    Layouts.Icon(IconResources.clear, ColorValues.textPlaceholder, 18.0F, null, CityData.lookupTranslation("locations.clear"), composer, 384, 8);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Text field bound to the String state; the value is read again on every composition,
            // so a null or non-String value fails the cast.
            case 3: {
                List languages = CityData.supportedLanguages;
                Composer p0 = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    // Reading the state here lets a change to its value recompose this field.
                    String value = (String) state.getValue();
                    // Both callbacks are remembered only once, with no changed(state) check, so
                    // they keep the state object captured on the first composition.
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ValueSetter(state, (byte) 24);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 onValueChange = (Function1) onChange;
                    String hint = CityData.lookupTranslation("passport.id.nickHint");
                    // The second rememberedValue call reads the next slot, so these two remember
                    // steps must keep this order on every composition.
                    Object onDone = composer.rememberedValue();
                    if (onDone == empty) {
                        onDone = new StateUpdater(state, (byte) 29);
                        composer.updateRememberedValue(onDone);
                    }
                    // onValueChange (a ValueSetter of kind 24) and onDone (a StateUpdater of kind
                    // 29) are the only callbacks supplied; the other optional slots are null,
                    // false or zero.
                    ComposeComponentsKt.AppTextField(value, onValueChange, null, null, hint, false, 0, 7, (Function0) onDone, null, null, null, false, false, 0L, null,
                            null, 0.0F, null, composer, 113246640, 0, 523880);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Identical to kind 0 except that the cached callback is a StateToggleAction of kind 0
            // instead of a StateCallback of kind 8.
            case 4: {
                List languages = CityData.supportedLanguages;
                Composer p0 = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    ModifierChain sizeMod = SizeModifiers.size(base, 40.0F);
                    ModifierChain mod = DrawModifiers.clip(sizeMod, Shapes.circle);
                    
                    boolean changed = composer.changed(state);
                    Object result = composer.rememberedValue();
                    if (changed || result == empty) {
                        // The action is rebuilt under the same rule as kind 0: when state changed
                        // or the slot is empty.
                        result = new StateToggleAction(state, (byte) 0);
                        composer.updateRememberedValue(result);
                    }
                    
                    ModifierChain pressable = ComposeComponentsKt.pressable(mod, (Function0) result, 0.0F, 0.0F, composer, 0, 30);
                    MeasurePolicy alignment = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap scope = composer.currentCompositionLocalMap();
                    ModifierChain chain = Layouts.materializeModifier(composer, pressable);
                    Function0 applier = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, alignment);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, scope);
                    Integer boxedHash = hashCode;
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, boxedHash);
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, chain);
                    
                    Layouts.Icon(((Boolean) state.getValue()).booleanValue() ? IconResources.eye : IconResources.eyeOff, ColorValues.textMuted, 20.0F, null, CityData.lookupTranslation("auth.show"), composer, 384, 8);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A row holding a weighted column of two texts, then a 10-unit spacer and a switch;
            // the five node setters are read once here and reused for both the row and the column.
            default: {
                List languages = CityData.supportedLanguages;
                Composer p0 = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasFlags = (flags & 3) != 2;
                int flag = flags & 1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(flag, hasFlags)) {
                    Alignment rowAlignment = Alignment.CenterVertically;
                    // Children are packed from the start and centred vertically.
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap scope = composer.currentCompositionLocalMap();
                    // The row carries only the empty modifier, so it adds no size, padding or
                    // click handling.
                    ModifierChain chain = Layouts.materializeModifier(composer, base);
                    Function0 applier = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    Function2 setAlignment = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, setAlignment, rowPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, setLocals, scope);
                    Integer boxedHash = hashCode;
                    Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setHash, boxedHash);
                    Function1 resetSetter = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, resetSetter);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, chain);
                    
                    // The column gets weight 1.0 with the fill flag set, so it takes the row's
                    // leftover width beside the spacer and switch.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap columnScope = composer.currentCompositionLocalMap();
                    ModifierChain columnChain = Layouts.materializeModifier(composer, weight);
                    // A second node opens while the row node is still open, which makes the column
                    // a child of the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setAlignment, columnPolicy);
                    ComposeUpdater.set(composer, setLocals, columnScope);
                    // Here one helper applies both the key hash and the deactivated-node check,
                    // instead of the separate set and reconcile calls used for the row.
                    ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, resetSetter);
                    ComposeUpdater.set(composer, setModifier, columnChain);
                    // The title comes from the support.diagnostics translation key in the label
                    // style.
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("support.diagnostics"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    // The hint string is obtained through spacerThenText with a 2-unit value and
                    // the diagnosticsHint key, then shown in the caption style.
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(base, 2.0F, composer, "support.diagnosticsHint"), TextStyleDefaults.caption, null, 0L, null, 6, 0L, null, composer,
                            196608, 220);
                    // This closes the column node, so the spacer and indicator below belong to the
                    // row, which the second end(true) closes.
                    composer.end(true);
                    // A 10-unit horizontal gap separates the text column from the switch.
                    Layouts.spacer(composer, SizeModifiers.width(base, 10.0F));
                    // The switch takes the value unboxed, so a null state value fails here; with
                    // no change handler the switch only shows the value.
                    ComposeComponentsKt.ToggleSwitch((Boolean) state.getValue(), null, composer, 48);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
