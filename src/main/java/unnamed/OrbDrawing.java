/*
 * Composes an animated orb made of a particle ring and a pulsing core, and adds stateless drawing
 * helpers and fixed icosahedron geometry. drawStateIndicator opens a centered box, calls drawRing
 * for the ring and drawPulse for the core inside a pressable inner box, and forwards the parts of
 * its own change bits that match their parameters. Each composable follows the same steps: it
 * opens a restart group, folds the caller's change bits and the composer's own comparisons into a
 * dirty mask, then either skips or rebuilds the remembered objects whose keys changed and emits
 * its nodes. It then closes the group and stores a lambda built from its arguments as the scope's
 * block. drawPoints2, drawFadeBar and advectOffset read no shared state, and the two static lists
 * are built once at class load.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import com.belvetec.ang.colitu.design.ParticleMode;
import com.belvetec.ang.colitu.design.ParticleSet;
import com.belvetec.ang.colitu.design.PerformanceTier;
import com.belvetec.ang.colitu.design.PowerState;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public abstract class OrbDrawing {
    /**
     * Twelve corners of a regular icosahedron, each a three-element float array of x, y and z with
     * length 1.
     */
    public static final ArrayList icosahedronVertices;
    public static final List icosahedronFaces;

    static {
        // Icosahedron corners built from the golden ratio, scaled onto the unit sphere below.
        Iterable vertices = CollectionsKt.listOf(new float[][]{new float[]{-1.0f, 1.618034f, 0.0f}, new float[]{1.0f, 1.618034f, 0.0f}, new float[]{-1.0f, -1.618034f, 0.0f}, new float[]{1.0f, -1.618034f, 0.0f}, new float[]{0.0f, -1.0f, 1.618034f}, new float[]{0.0f, 1.0f, 1.618034f}, new float[]{0.0f, -1.0f, -1.618034f}, new float[]{0.0f, 1.0f, -1.618034f}, new float[]{1.618034f, 0.0f, -1.0f}, new float[]{1.618034f, 0.0f, 1.0f}, new float[]{-1.618034f, 0.0f, -1.0f}, new float[]{-1.618034f, 0.0f, 1.0f}});
        // Every raw corner has one 0, one ±1 and one ±1.618034, so all share the length sqrt(1 +
        // 1.618034²) = sqrt(3.618034) ≈ 1.902. Dividing by it gives unit vectors; for example, (1,
        // 1.618034, 0) becomes about (0.526, 0.851, 0).
        float length = (float) Math.sqrt(3.6180341243743896d);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vertices, 10));
        for (float[] vertex : (Iterable<float[]>) vertices) {
            arrayList.add(new float[]{vertex[0] / length, vertex[1] / length, vertex[2] / length});
        }
        icosahedronVertices = arrayList;
        // Each of the 30 pairs names two corners that lie exactly 2 apart before scaling, such as
        // 0 = (-1, 1.618034, 0) and 1 = (1, 1.618034, 0). The list is therefore the solid's full
        // edge set, and every index stays below 12.
        icosahedronFaces = CollectionsKt.listOf((Object[]) new Pair[]{new Pair(0, 1), new Pair(0, 5), new Pair(0, 7), new Pair(0, 10), new Pair(0, 11), new Pair(1, 5), new Pair(1, 7), new Pair(1, 8), new Pair(1, 9), new Pair(2, 3), new Pair(2, 4), new Pair(2, 6), new Pair(2, 10), new Pair(2, 11), new Pair(3, 4), new Pair(3, 6), new Pair(3, 8), new Pair(3, 9), new Pair(4, 5), new Pair(4, 9), new Pair(4, 11), new Pair(5, 9), new Pair(5, 11), new Pair(6, 7), new Pair(6, 8), new Pair(6, 10), new Pair(7, 8), new Pair(7, 10), new Pair(8, 9), new Pair(10, 11)});
    }

    /**
     * Draws the particle ring in a box of the given size. Its slots are shapeKind 0xe, size 0x70,
     * intensity 0x380, startColor 0x1c00, endColor 0xe000 and animated 0x70000. defaults bit 8
     * falls back to ColorValues.accent for startColor, and bit 0x10 falls back to
     * ColorValues.lilac for endColor.
     */
    public static final void drawRing(ParticleMode shapeKind, float size, float intensity, long startColor, long endColor, boolean animated, ModifierChain modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Both the executing path and the skipping path must reach endRestartGroup below, which
        // pairs with this call.
        composerImpl.startRestartGroup(2037028359);
        int dirty;
        // A zero slot in changed means the caller knows nothing, so the composer compares the
        // value itself. It gives 4 when the value differs from the last composition and 2 when it
        // is the same, shifted into that parameter's three bits. Caller bits in non-zero slots are
        // kept as they are, because dirty starts from changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(shapeKind == null ? -1 : shapeKind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(intensity) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted startColor is marked unchanged (1024) without asking the composer, since
            // its default is resolved later.
            dirty |= ((defaults & 8) == 0 && composerImpl.changed(startColor)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((defaults & 0x10) == 0 && composerImpl.changed(endColor)) ? 16384 : 8192;
        }
        // ORing in 0x1b0000 sets the 0x10000 and 0x80000 bits that the skip test compares. As a
        // result, only the first five parameters decide whether the body can be skipped.
        int dirtyFlags = dirty | 0x1b0000;
        long resolvedStart;
        ModifierChain resolvedModifier;
        // The body runs unless the composer allows skipping and every compared slot reads as the
        // same. When all five parameters are unchanged, the slots give 2|16|128|1024|8192, which
        // together with the forced 0x90000 equals 599186 after masking, so the body may be
        // skipped.
        if (composerImpl.shouldExecute(dirtyFlags & 1, (0x92493 & dirtyFlags) != 599186)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and defaults are still valid, the defaults group is
            // skipped. Defaulted color slots are cleared so they never count as changed, and the
            // caller's modifier is kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyFlags &= ~0x1c00;
                }
                dirtyFlags = (defaults & 0x10) != 0 ? dirtyFlags & ~0xe000 : dirtyFlags;
                resolvedModifier = modifier;
            } else {
                // Otherwise the defaulted colors are filled in and their dirty slots cleared, and
                // the modifier becomes IdentityModifier.INSTANCE.
                if ((defaults & 8) != 0) {
                    startColor = ColorValues.accent;
                    dirtyFlags &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    endColor = ColorValues.lilac;
                    dirtyFlags &= ~0xe000;
                }
                resolvedModifier = IdentityModifier.INSTANCE;
                animated = true;
            }
            composerImpl.endDefaults();
            // The particle set is rebuilt only when the shape slot reads changed (4) or nothing is
            // remembered yet. rememberedValue calls are matched by position, so their order here
            // must stay fixed.
            boolean shapeChanged = (dirtyFlags & 0xe) == 4;
            Object rememberedField = composerImpl.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (shapeChanged || rememberedField == empty) {
                rememberedField = new ParticleSet(shapeKind, size);
                composerImpl.updateRememberedValue(rememberedField);
            }
            ParticleSet particleField = (ParticleSet) rememberedField;
            // The animation phase is created once and then kept across recompositions.
            Object rememberedPhase = composerImpl.rememberedValue();
            if (rememberedPhase == empty) {
                rememberedPhase = new MutableFloatState(0.0f);
                composerImpl.updateRememberedValue(rememberedPhase);
            }
            MutableFloatState phase = (MutableFloatState) rememberedPhase;
            Object rememberedIntensity = composerImpl.rememberedValue();
            // The displayed intensity starts at the first intensity and is never reset here. Later
            // values reach the effect through targetIntensity.
            if (rememberedIntensity == empty) {
                rememberedIntensity = new MutableFloatState(intensity);
                composerImpl.updateRememberedValue(rememberedIntensity);
            }
            MutableFloatState displayedIntensity = (MutableFloatState) rememberedIntensity;
            MutableState targetIntensity = SnapshotStateKt.rememberUpdatedState(Float.valueOf(intensity), composerImpl);
            Object rememberedPaint = composerImpl.rememberedValue();
            // One anti-aliased Paint with round caps is created once and reused across
            // recompositions.
            if (rememberedPaint == empty) {
                Paint newPaint = new Paint();
                rememberedPaint = newPaint;
                newPaint.setAntiAlias(true);
                newPaint.setStrokeCap(Paint.Cap.ROUND);
                composerImpl.updateRememberedValue(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            PerformanceTier quality = DeviceTier.current();
            Boolean animatedKey = animated;
            int animatedBits = dirtyFlags & 0x70000;
            // The frame effect lambda is rebuilt when the tier or the targetIntensity state object
            // changes. It receives the same phase and displayedIntensity objects that
            // ParticleVisualizer gets below.
            boolean effectChanged = animatedBits == 131072 | composerImpl.changed(quality.ordinal()) | composerImpl.changed(targetIntensity);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new FrameSyncContinuation(animated, quality, displayedIntensity, phase, targetIntensity, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The effect runs under the keys animated and quality, so a change to either restarts
            // it with the remembered lambda.
            EffectsKt.launchedEffect(animatedKey, quality, (Function2) rememberedEffect, composerImpl);
            // The box is fixed to size, and drawBehind adds the ring layer beneath the canvas
            // child.
            ModifierChain sizedModifier = SizeModifiers.size(resolvedModifier, size);
            boolean fieldChanged = composerImpl.changedInstance(particleField);
            int intensityBits = dirtyFlags & 0x380;
            int startColorBits = (dirtyFlags & 0x1c00) ^ 0xc00;
            boolean layerChanged = intensityBits == 256 | fieldChanged;
            boolean startChanged;
            // startColor counts as changed when its slot says changed (2048), or when its bits
            // leave the answer open and the composer's own comparison finds a new color.
            if ((startColorBits <= 2048 || !composerImpl.changed(startColor)) && (dirtyFlags & 0xc00) != 2048) {
                startChanged = false;
            } else {
                startChanged = true;
            }
            boolean layerKeysChanged = layerChanged | startChanged;
            Object rememberedLayer = composerImpl.rememberedValue();
            // The layer lambda captures intensity and startColor by value, so it is rebuilt when
            // either of them or the particle set instance changes.
            if (layerKeysChanged || rememberedLayer == empty) {
                rememberedLayer = new RingLayerLambda(particleField, intensity, startColor);
                composerImpl.updateRememberedValue(rememberedLayer);
            }
            ModifierChain layeredModifier = DrawModifiers.drawBehind(sizedModifier, (Function1) rememberedLayer);
            MeasurePolicy measurePolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            ModifierChain modifierMaterialize = Layouts.materializeModifier(composerImpl, layeredModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // Opens the layout node, creating it on first insertion and reusing it otherwise. The
            // setters below then push the measure policy, the locals, the key hash and finally the
            // modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, modifierMaterialize);
            ModifierChain fillModifier = SizeModifiers.fillMaxSize;
            // The canvas lambda depends on more keys than the layer: the tier, the particle set,
            // intensity, both colors and the Paint instance. A change in any of them rebuilds
            // ParticleVisualizer.
            boolean drawChanged = animatedBits == 131072 | intensityBits == 256 | composerImpl.changedInstance(particleField) | composerImpl.changed(quality.ordinal());
            boolean drawStartChanged;
            if ((startColorBits <= 2048 || !composerImpl.changed(startColor)) && (dirtyFlags & 0xc00) != 2048) {
                drawStartChanged = false;
            } else {
                drawStartChanged = true;
            }
            boolean drawKeysChanged = drawChanged | drawStartChanged | ((((0xe000 & dirtyFlags) ^ 0x6000) > 16384 && composerImpl.changed(endColor)) || (dirtyFlags & 0x6000) == 16384) | composerImpl.changedInstance(paint);
            Object rememberedDraw = composerImpl.rememberedValue();
            if (!drawKeysChanged && rememberedDraw != empty) {
                resolvedStart = startColor;
            } else {
                resolvedStart = startColor;
                ParticleVisualizer particleVisualizer = new ParticleVisualizer(animated, displayedIntensity, intensity, phase, particleField, quality, resolvedStart, endColor, paint);
                composerImpl.updateRememberedValue(particleVisualizer);
                rememberedDraw = particleVisualizer;
            }
            // The canvas fills the sized box and draws with the remembered ParticleVisualizer.
            DrawModifiers.canvas(6, composerImpl, (Function1) rememberedDraw, fillModifier);
            // Closes the box node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // When skipped, the arguments are kept as given so the restart lambda replays them
            // unchanged.
            composerImpl.skipToGroupEnd();
            resolvedStart = startColor;
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda receives the original changed and defaults values, together with
            // the resolved start color and modifier.
            recomposeScopeEndRestartGroup.block = new RingRecomposeLambda(shapeKind, size, intensity, resolvedStart, endColor, animated, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Draws a sized box holding the ring, with a pressable inner box holding the pulsing core.
     * Slots are orbState 0xe, clickAction 0x70, size 0x380, description 0x1c00, modifier 0xe000
     * and content 0x70000. defaults bit 8 leaves description null, and bit 0x10 uses
     * IdentityModifier.INSTANCE.
     */
    public static final void drawStateIndicator(PowerState orbState, Function0 clickAction, float size, String description, ModifierChain modifier, Function2 content, Composer composer, int changed, int defaults) {
        // getClass is called only to throw NullPointerException on a null orbState before any
        // group is opened.
        orbState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1605765864);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(orbState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(clickAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size) ? 256 : 128;
        }
        // A defaulted description is marked 0xc00 without being compared. The null it stands for
        // is assigned only if the body runs.
        int descriptionDefault = defaults & 8;
        int dirtyWithDescription;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            dirtyWithDescription = dirty | 0xc00;
            resolvedDescription = description;
        } else {
            resolvedDescription = description;
            dirtyWithDescription = dirty | (composerImpl.changed(description) ? 2048 : 1024);
        }
        int modifierDefault = defaults & 0x10;
        int dirtyAll;
        if (modifierDefault != 0) {
            dirtyAll = dirtyWithDescription | 0x6000;
        } else {
            dirtyAll = dirtyWithDescription | (composerImpl.changed(modifier) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        ModifierChain resolvedModifier;
        // When every slot reports the same value, 2|16|128|1024|8192|65536 equals 74898 after
        // masking with 0x12493, so the composer may skip. A defaulted description's 0xc00 also
        // supplies the 1024 bit.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            IdentityModifier filledShape = IdentityModifier.INSTANCE;
            resolvedModifier = modifierDefault != 0 ? filledShape : modifier;
            float intensity;
            // Ring intensity per state is 0.22 for Off, 0.62 for On and 1.0 for Busy. Any other
            // constant throws.
            switch (orbState) {
                case Off:
                    intensity = 0.22f;
                    break;
                case Busy:
                    intensity = 1.0f;
                    break;
                case On:
                    intensity = 0.62f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The core takes 46% of the box; for example, size 120 gives a 55.2 core.
            float coreSize = 0.46f * size;
            // The outer centered box is sized from IdentityModifier.INSTANCE rather than the
            // caller's modifier, which goes on the inner pressable box instead.
            ModifierChain modifierSized = SizeModifiers.size(filledShape, size);
            MeasurePolicy measurePolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            ModifierChain modifierMaterialize = Layouts.materializeModifier(composerImpl, modifierSized);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, setCompositeKeyHash, keyHash);
            Function1 initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize);
            ParticleMode shapeKind = ParticleMode.Ring;
            PowerState onState = PowerState.On;
            // Only On uses accent-to-pink, while Off and Busy get blue2-to-lilac. The changed
            // argument moves this call's size slot (0x380) down to drawRing's size slot (0x70). It
            // puts 6 in the shape slot, which is non-zero, so drawRing does not compare the shape
            // itself. The intensity slot is left at zero, so drawRing compares intensity itself.
            // defaults 96 has neither the 8 nor the 0x10 bit, so the passed colors are used.
            drawRing(shapeKind, size, intensity, orbState == onState ? ColorValues.accent : ColorValues.blue2, orbState == onState ? ColorValues.pink : ColorValues.lilac, false, null, composerImpl, ((dirtyAll >> 3) & 0x70) | 6, 96);
            // The semantics lambda is rebuilt only when the description slot reads changed (2048).
            boolean descriptionChanged = (dirtyAll & 0x1c00) == 2048;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (descriptionChanged || objRememberedValue == DefaultPlaceholder.INSTANCE) {
                objRememberedValue = new TitleLambda(resolvedDescription, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The inner box applies semantics from the description, then the caller's modifier,
            // then press handling with 0.94f and size. Its changed value keeps the click slot at
            // 0x70, marks the third slot with 0x180, and shifts this call's size slot up six bits
            // into 0xe000.
            ModifierChain modifierScaleOnPress = ComposeComponentsKt.pressable(SemanticsModifiers.semantics(filledShape, (Function1) objRememberedValue).then(resolvedModifier), clickAction, 0.94f, size, composerImpl, (dirtyAll & 0x70) | 0x180 | ((dirtyAll << 6) & 0xe000), 20);
            MeasurePolicy measurePolicy2 = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
            ModifierChain modifierMaterialize2 = Layouts.materializeModifier(composerImpl, modifierScaleOnPress);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy2);
            ComposeUpdater.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            ComposeUpdater.setCompositeKeyHash(compoundKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize2);
            // The core gets coreSize, and its changed value keeps the state slot while moving the
            // content slot from 0x70000 down nine bits to 0x380. No size bits are forwarded,
            // because coreSize differs from size and drawPulse must compare it itself.
            drawPulse(orbState, coreSize, content, composerImpl, ((dirtyAll >> 9) & 0x380) | (dirtyAll & 0xe));
            // Closes the inner pressable box and then the outer centered box, in reverse order of
            // opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda gets resolvedDescription, which is null here when the description
            // was defaulted.
            recomposeScopeEndRestartGroup.block = new ContentWrapper(orbState, clickAction, size, resolvedDescription, resolvedModifier, content, changed, defaults);
        }
    }

    /**
     * Draws the circular core: a gradient-filled circle whose drawBehind lambda receives the pulse
     * value, holding a bordered inner circle that animates between contents. Its slots are
     * orbState 0xe, size 0x70 and content 0x380.
     */
    public static final void drawPulse(PowerState orbState, float size, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2018305627);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(orbState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // When all three slots read as the same, 2|16|128 = 146 after masking with 0x93, and the
        // body may skip. A changed slot sets 4, 32 or 256 instead, bits the mask drops, so the
        // comparison fails and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isOn = orbState == PowerState.On;
            boolean isBusy = orbState == PowerState.Busy;
            PerformanceTier qualityCurrent = DeviceTier.current();
            PerformanceTier lowQuality = PerformanceTier.Low;
            InfiniteTransition.TransitionAnimationState pulse = null;
            // The pulse runs only when the tier is not Low, and pulse stays null on Low. Each
            // branch opens a replace group with its own key, so switching tiers swaps the whole
            // group instead of misreading the slots inside it.
            if (qualityCurrent != lowQuality) {
                composerImpl.startReplaceGroup(2096139237);
                // Animates from 0 to 1 with a 1600 ms tween, reversing direction on each repeat.
                pulse = InfiniteTransition.animateFloat(InfiniteTransition.rememberInfiniteTransition("core", composerImpl), 0.0f, 1.0f, AnimationSpec.repeatable(AnimationSpec.tween(1600, 6, null), RepeatMode.Reverse, 4), "pulse", composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2096301491);
                composerImpl.end(false);
            }
            ModifierChain modifierSized = SizeModifiers.size(IdentityModifier.INSTANCE, size);
            // The pulse lambda is rebuilt when the pulse state object, isOn or isBusy changes.
            boolean pulseChanged = composerImpl.changed(pulse) | composerImpl.changed(isOn) | composerImpl.changed(isBusy);
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (pulseChanged || objRememberedValue == empty) {
                objRememberedValue = new PulseColorLambda(pulse, isOn, isBusy, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ModifierChain pulsedModifier = DrawModifiers.drawBehind(modifierSized, (Function1) objRememberedValue);
            Shape circle = Shapes.circle;
            // The pulsed box is clipped to a circle, filled with a three-color linear gradient and
            // padded by 3.
            ModifierChain clippedModifier = AppScreens.withClipShape(pulsedModifier, circle);
            ColorValue[] gradientColors = new ColorValue[3];
            long firstColor = ColorValue.argbLong(4291871999L);
            gradientColors[0] = new ColorValue(firstColor);
            long secondColor = ColorValue.argbLong(4288646399L);
            gradientColors[1] = new ColorValue(secondColor);
            long thirdColor = ColorValue.argbLong(4286212590L);
            gradientColors[2] = new ColorValue(thirdColor);
            List colorList = CollectionsKt.listOf(gradientColors);
            ModifierChain filled = PaddingKt.paddingAll(DrawModifiers.backgroundBrush(clippedModifier, new Brush.LinearGradient(colorList, 0L, 9187343241974906880L, 0), 0.0f, 6), 3.0f);
            MeasurePolicy measurePolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            ModifierChain modifierMaterialize = Layouts.materializeModifier(composerImpl, filled);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, setCompositeKeyHash, keyHash);
            Function1 initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize);
            // The inner circle fills the padded area, is clipped to a circle, and is outlined 1.2
            // wide in white at 35% alpha.
            ModifierChain modifierBorder = DrawModifiers.border(AppScreens.withClipShape(SizeModifiers.fillMaxSize, circle), 1.2f, ColorValue.withAlpha(0.35f, ColorValue.white), circle);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // This drawBehind lambda and the transition lambda below capture no parameters, so
            // each is created once.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new CodedLambda((byte) 28);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ModifierChain modifierThen = DrawModifiers.drawBehind(modifierBorder, (Function1) objRememberedValue2);
            MeasurePolicy measurePolicy2 = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
            ModifierChain modifierMaterialize2 = Layouts.materializeModifier(composerImpl, modifierThen);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy2);
            ComposeUpdater.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            ComposeUpdater.setCompositeKeyHash(compoundKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize2);
            // -1 selects the custom content, otherwise the state's ordinal picks the built-in one
            Integer targetState = content != null ? -1 : orbState.ordinal();
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new CodedLambda((byte) 29);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // The content switches through AnimatedContent on targetState and is rendered by
            // CoreContentLambda with content, isBusy and size.
            AnimatedContentKt.AnimatedContent(targetState, null, (Function1) objRememberedValue3, null, "coreContent", null, ComposableLambdaImpl.rememberComposableLambda(472915781, new CoreContentLambda(content, isBusy, size), composerImpl), composerImpl, 1597824, 42);
            // Closes the inner circle and then the outer gradient box.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new PulseRecomposeLambda(orbState, size, content, changed);
        }
    }

    /**
     * Draws each non-empty bucket of particleField as points, coloring bucket i along the gradient
     * from startColor to endColor. counts, buckets, strokeWidths and alphas must each hold at
     * least count entries.
     */
    public static final void drawPoints2(DrawScope drawScope, ParticleSet particleField, int count, float[] strokeWidths, float[] alphas, long startColor, long endColor, Paint paint) {
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        for (int index = 0; index < count; index++) {
            int pointCount = particleField.getCounts()[index];
            if (pointCount != 0) {
                float position = index;
                // The span is clamped to 1, so count 1 gives fraction 0 instead of dividing by
                // zero. With count 5, bucket 2 gets 2 / 4 = 0.5, the midpoint color.
                float span = count - 1.0f;
                if (span < 1.0f) {
                    span = 1.0f;
                }
                long lerpColor = ColorValue.lerp(startColor, endColor, position / span);
                // Alpha is clamped to the range 0 to 1 before it is applied to the interpolated
                // color.
                paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(RangesKt.coerceIn(alphas[index], 0.0f, 1.0f), lerpColor)));
                paint.setStrokeWidth(drawScope.toPx(strokeWidths[index]));
                // Each point is an x, y pair, so pointCount points read pointCount * 2 floats from
                // the bucket array.
                Canvas.getNativeCanvas(canvas).drawPoints(particleField.getBuckets()[index], 0, pointCount * 2, paint);
            }
        }
    }

    /**
     * Draws a soft radial glow of the given color at center.
     */
    public static final void drawFadeBar(DrawScope drawScope, long color, long center, float radius, float alpha) {
        // Alphas at or below 0.01 draw nothing.
        if (alpha <= 0.01f) {
            return;
        }
        // The gradient stops are full alpha at the center, 35% of it at 0.45 of the radius, and
        // transparent at the edge. For example, alpha 0.8 gives 0.28 at the middle stop.
        DrawScope.drawCircle(drawScope, Brush.radialGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorValue(ColorValue.withAlpha(alpha, color))), new Pair(Float.valueOf(0.45f), new ColorValue(ColorValue.withAlpha(alpha * 0.35f, color))), new Pair(Float.valueOf(1.0f), new ColorValue(ColorValue.withAlpha(0.0f, color)))}, center, radius), radius, center, 120);
    }

    // Rotates the point by both angles, applies a perspective factor and returns the offset
    // from the packed center, packed as two float bit patterns in one long.
    public static final long advectOffset(float x, float y, float z, float cosYaw, float sinYaw, float cosPitch, float sinPitch, long center, float scale) {
        // This is the depth after the yaw rotation: x and z rotate together while y is untouched.
        float rotatedZ = z * cosYaw + -x * sinYaw;
        // Perspective is 2.7 / (depth * 0.9 + 2.7), where depth comes after the pitch rotation:
        // depth 0 gives 1, depth 1 gives 0.75 and depth -1 gives 1.5. For inputs of length at most
        // 1 the depth stays within -1 to 1, so the divisor is at least 1.8.
        float perspective = 2.7f / ((rotatedZ * cosPitch + y * sinPitch) * 0.9f + 2.7f);
        // The rotated x, scaled by perspective and scale, is added to the center x taken from the
        // high 32 bits. With no rotation, a point maps to (x, y) * perspective * scale + center.
        float offsetX = (z * sinYaw + x * cosYaw) * perspective * scale + Float.intBitsToFloat((int) (center >> 32));
        float offsetY = (y * cosPitch - rotatedZ * sinPitch) * perspective * scale + Float.intBitsToFloat((int) (center & 0xffffffffL));
        long highBits = Float.floatToRawIntBits(offsetX);
        // The low word is masked so that a negative y bit pattern does not sign-extend over x in
        // the high word.
        return (Float.floatToRawIntBits(offsetY) & 0xffffffffL) | (highBits << 32);
    }
}
