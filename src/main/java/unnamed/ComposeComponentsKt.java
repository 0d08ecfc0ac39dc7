package unnamed;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import com.belvetec.ang.colitu.design.BadgeTone;
import com.belvetec.ang.colitu.design.BrandPaths;
import com.belvetec.ang.colitu.design.ColituButtonKind;
import com.belvetec.ang.colitu.design.ColituNavItem;
import com.belvetec.ang.colitu.design.PerformanceTier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.colitulu.R;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class ComposeComponentsKt {
    /**
     * Font family built once in the static block from four cuts of the bundled sans font, one per
     * weight from Normal to Bold.
     */
    public static final FontFamily fontFamily;
    /**
     * Easing curve shared by the press scale in pressable, the highlight fade in BottomNavBar and
     * the knob slide in ToggleSwitch; changing it changes the feel of all three together.
     */
    public static final CubicBezierEasing easing;

    static {
        // Each font resource is paired with the FontWeight it should serve; a wrong pairing would
        // render text at the wrong thickness without any error.
        Font[] fonts = {Font.font(R.font.colitu_sans_regular, FontWeight.Normal),
                Font.font(R.font.colitu_sans_medium, FontWeight.Medium),
                Font.font(R.font.colitu_sans_semibold, FontWeight.SemiBold),
                Font.font(R.font.colitu_sans_bold, FontWeight.Bold)};
        fontFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
        // Both control points have a y of 1.0, so the curve climbs quickly, flattens into the
        // target and never passes beyond it.
        easing = new CubicBezierEasing(0.33F, 1.0F, 0.68F, 1.0F);
    }

    /**
     * Draws the brand mark from two paths on one canvas; the canvas is size tall and 13.185 times
     * size wide, so size 16 gives a 16 by 210.96 area.
     */
    public static final void BrandMark(float size, boolean drawn, long color, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        // The restart group key is a fixed constant and must stay paired with endRestartGroup at
        // the end of the method so the composer can find and restart this call.
        composer.startRestartGroup(1100227872);
        // Each parameter owns a three-bit slot starting at bit 1 (size at bits 1 to 3, drawn at 4
        // to 6, color at 7 to 9) and bit 0 is the force flag. OR-ing 0x1b0 writes 3 into the drawn
        // and color slots, marking them static, so only size and the force flag can make the body
        // run.
        int dirty = changed | 0x1b0;
        // The mask 0x93 keeps bit 0 and the low bit of each slot, and 146 (0x92) is the pattern
        // with every low bit set and the force bit clear. Example: changed = 2 (size unchanged)
        // gives 2 | 0x10 | 0x80 = 146, so skipping is requested; changed = 4 (size changed) gives
        // 0x94 masked to 0x90, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The drawing colour is always ColorValues.textPrimary; the parameter is overwritten
            // so the restart block replays the colour actually used.
            color = ColorValues.textPrimary;
            // Remembered slots are read back in call order, so the two paths, the semantics lambda
            // and the draw lambda must keep this order; swapping two rememberedValue calls would
            // hand one cached object to the wrong cast.
            Object cachedFirst = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (cachedFirst == empty) {
                // Building a path from its data runs once per call site; each later composition
                // gets the same Path instance back from its slot.
                cachedFirst = BrandPaths.build(BrandPaths.colitu);
                composer.updateRememberedValue(cachedFirst);
            }
            Path firstPath = (Path) cachedFirst;
            Object cachedSecond = composer.rememberedValue();
            if (cachedSecond == empty) {
                cachedSecond = BrandPaths.build(BrandPaths.vpn);
                composer.updateRememberedValue(cachedSecond);
            }
            Path secondPath = (Path) cachedSecond;
            // The canvas draws into exactly this box, height first and then the derived width.
            ModifierChain sized = SizeModifiers.width(SizeModifiers.height(IdentityModifier.INSTANCE, size), 13.185F * size);
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                // The semantics lambda captures nothing that changes, so it is created on first
                // composition and reused for the life of the slot.
                cachedSemantics = new SemanticsLambda((byte) 5);
                composer.updateRememberedValue(cachedSemantics);
            }
            ModifierChain canvasModifier = SemanticsModifiers.semantics(sized, (Function1) cachedSemantics);
            // The draw lambda captures both paths and the colour; it is rebuilt when either path
            // instance differs from last time, and the colour needs no check because it is fixed
            // to textPrimary in this branch.
            boolean pathsChanged = composer.changedInstance(firstPath) | composer.changedInstance(secondPath);
            Object cachedDraw = composer.rememberedValue();
            if (pathsChanged || cachedDraw == empty) {
                BrandMarkDraw draw = new BrandMarkDraw(firstPath, color, secondPath, (byte) 2);
                composer.updateRememberedValue(draw);
                cachedDraw = draw;
            }
            DrawModifiers.canvas(0, composer, (Function1) cachedDraw, canvasModifier);
            // drawn is forced to true after drawing and stored in the restart block with the other
            // arguments.
            drawn = true;
        } else {
            // On the skip path the previously emitted canvas and every remembered slot stay as
            // they were.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block that calls BrandMark again with these arguments and
        // the caller's original change bits, not the locally widened dirty mask.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BrandMarkRestart(size, changed, color, drawn);
        }
    }

    /**
     * Lays out a title and an optional subtitle in a column whose modifier is the given weight;
     * the subtitle is capped at maxLines while the title uses AppText's unlimited default.
     */
    public static final void TitleBlock(String title, String subtitle, WeightModifier weight, int maxLines,
            Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-781900191);
        // All four parameters are compared fresh: 4 in a slot means changed, 2 means unchanged.
        // Slots are title at bits 1 to 3, subtitle 4 to 6, weight 7 to 9 and maxLines 10 to 12.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(weight) ? 256 : 128) | (composer.changed(maxLines) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of the four slots, and 1170 (0x492) is the
        // all-unchanged, not-forced pattern; a single changed argument clears its low bit and
        // makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Column measure policy: children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its upper and
            // lower halves.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, weight);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            // Node emission goes startReusableNode, then createNode on first insertion or useNode
            // when recomposing, then the setters, and end(true) after the children closes the
            // node. The setters run in the same order on both paths so the node ends up with the
            // same policy, locals, key hash and modifier either way.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The title gets dirty & 0xe, its own slot moved unchanged into AppText's first slot,
            // and 0x30 marks the style static. Defaults 252 sets bits 2 through 7, so modifier,
            // colour, alignment, maxLines, font size and weight all take AppText's defaults.
            AppText(title, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composer, dirty & 0xe | 0x30, 252);
            // A null or empty subtitle emits neither the 2-unit spacer nor the caption. The two
            // branches use different group keys, so switching between them replaces the old
            // content instead of reusing its slots.
            if (subtitle != null && subtitle.length() != 0) {
                composer.startReplaceGroup(977500115);
                Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 2.0F));
                // dirty >> 3 & 0xe moves the subtitle slot (bits 4 to 6) into AppText's text slot,
                // and dirty << 6 & 0x70000 moves the maxLines slot (bits 10 to 12) to AppText's
                // maxLines slot (bits 16 to 18). Defaults 220 leaves bit 0x20 clear, so maxLines
                // is the one optional argument passed through.
                AppText(subtitle, TextStyleDefaults.caption, null, 0L, null, maxLines, 0L, null, composer,
                        dirty >> 3 & 0xe | 0x30 | dirty << 6 & 0x70000, 220);
                composer.end(false);
            } else {
                // The empty branch still opens and closes a group so a group exists at this
                // position in both cases.
                composer.startReplaceGroup(977615435);
                composer.end(false);
            }
            // end(true) closes the column node started with startReusableNode; each reusable node
            // in a body needs exactly one.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the four arguments and the original changed value.
            scope.block = new BottomNavRestart(title, subtitle, weight, maxLines, changed);
        }
    }

    /**
     * Adds a drawBehind layer whose GlowDraw captures colour, shape, offsetY and blurRadius, so
     * whatever it paints sits beneath the content that follows in the chain. The getClass calls
     * throw NullPointerException for a null modifier or shape before anything is built.
     */
    public static ModifierChain glowShadow(ModifierChain modifier, long color, float blurRadius, Shape shape, float offsetY) {
        modifier.getClass();
        shape.getClass();
        return DrawModifiers.drawBehind(modifier, new GlowDraw(color, shape, offsetY, blurRadius));
    }

    // Adds press/hover scaling, an optional ripple and click handling; returns the modifier unchanged without an action.
    public static final ModifierChain pressable(ModifierChain modifier, Function0 onClick, float pressedScale,
            float rippleRadius, Composer composerBase, int changed, int defaults) {
        // Throws NullPointerException on a null modifier; onClick may be null.
        modifier.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        // The replace group opened here is closed on both exits, the early return and the final
        // return, so each caller sees one balanced group.
        composer.startReplaceGroup(1891820997);
        // defaults bits pick fallbacks: 2 gives scale 0.97, 4 gives Role(0) instead of Role(4), 8
        // gives ripple radius 22, and 0x10 turns the ripple on. Example: the common value 30 (bits
        // 2, 4, 8, 16) yields 0.97, Role(0), radius 22 and a ripple; BottomNavBar's 24 keeps its
        // own 0.94 scale and gets Role(4).
        float scaleWhenPressed = (defaults & 2) != 0 ? 0.97F : pressedScale;
        int role = (defaults & 4) != 0 ? 0 : 4;
        float radius = (defaults & 8) != 0 ? 22.0F : rippleRadius;
        int withRipple = (defaults & 0x10) != 0 ? 1 : 0;
        // The group is closed before the early return, and no interaction source, state or
        // animation is remembered on this path.
        if (onClick == null) {
            composer.end(false);
            return modifier;
        }
        Object cachedSource = composer.rememberedValue();
        ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
        // One interaction source per call site, remembered for its lifetime; press state, hover
        // state, the ripple and clickable all read this same source, so they react to the same
        // touches.
        if (cachedSource == empty) {
            cachedSource = new SessionSender();
            composer.updateRememberedValue(cachedSource);
        }
        MutableInteractionSource interactions = (MutableInteractionSource) cachedSource;
        // Both states are collected from the remembered source and change whenever a press or
        // hover begins or ends.
        State pressed = InteractionSourceKt.collectIsPressedAsState(interactions, composer, 6);
        State hovered = InteractionSourceKt.collectIsHoveredAsState(interactions, composer, 6);
        // The target scale is scaleWhenPressed while pressed. While hovered, and only when
        // OnboardingGate.isTv(), it is 1.03. Otherwise it is 1.0. Pressed takes priority over
        // hovered, and the change is animated with a 130 ms tween on the shared easing.
        State scale = AnimateAsStateKt.animateFloatAsState(!((Boolean) pressed.getValue()).booleanValue()
                ? ((Boolean) hovered.getValue()).booleanValue() && OnboardingGate.isTv() ? 1.03F : 1.0F
                : scaleWhenPressed, AnimationSpec.tween(130, 2, easing), "press", composer, 3120);
        // The layer lambda holds the animated State object rather than a sampled value, so it is
        // rebuilt only when that State object itself changes, not on each animation frame.
        boolean scaleChanged = composer.changed(scale);
        Object cachedLayer = composer.rememberedValue();
        if (scaleChanged || cachedLayer == empty) {
            cachedLayer = new PressScaleRestart(scale, (byte) 1);
            composer.updateRememberedValue(cachedLayer);
        }
        ModifierChain scaled = DrawModifiers.graphicsLayer(modifier, (Function1) cachedLayer);
        ModifierChain ripple = IdentityModifier.INSTANCE;
        if (withRipple != 0) {
            // The ripple is built inside its own replace group, with a different key for the
            // no-ripple branch, so turning it on or off swaps the group instead of mismatching
            // slots.
            composer.startReplaceGroup(1268838440);
            ripple = ClickableKt.rippleEffect(ripple, interactions, radius, composer, changed >> 6 & 0x380 | 0x36, 0);
        } else {
            composer.startReplaceGroup(1268839725);
        }
        composer.end(false);
        // The scale layer comes first in the chain, so the ripple and the click area sit inside
        // the scaled layer. clickable gets the same interaction source, the chosen Role and the
        // original onClick.
        ModifierChain result = ClickableKt.clickable(scaled.then(ripple), interactions, false, new Role(role), onClick, 12);
        composer.end(false);
        return result;
    }

    // Runs a shake animation whenever the trigger changes and applies it as a layer offset.
    public static final ModifierChain shakeOnChange(int trigger, int changed, Composer composerBase, ModifierChain modifier) {
        // Throws NullPointerException on a null modifier.
        modifier.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        Object cachedOffset = composer.rememberedValue();
        ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
        // The Animatable is remembered once per call site and shared by the launched effect that
        // animates it and the layer that reads it.
        if (cachedOffset == empty) {
            cachedOffset = Animatable.newAnimatable();
            composer.updateRememberedValue(cachedOffset);
        }
        Animatable offset = (Animatable) cachedOffset;
        // The trigger's caller bits live at 0x70. Uncertain (0) makes the composer compare it;
        // different (0x20) counts as changed, since 0x20 ^ 0x30 = 0x10 is not above 32 but (0x20 &
        // 0x30) == 32 holds; unchanged (0x10) and static (0x30) skip the comparison. The constant
        // comparisons of 520 and 18.0 report no change after the first composition but still take
        // their comparison slots in this fixed order.
        boolean effectChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(trigger) || (changed & 0x30) == 32)
                | composer.changedInstance(offset) | composer.changed(520);
        Object cachedEffect = composer.rememberedValue();
        if (effectChanged || cachedEffect == empty) {
            // The effect lambda captures trigger and the Animatable; it is rebuilt when either
            // changes so the coroutine works on the current values.
            cachedEffect = new ShakeEffect(trigger, offset, null, (byte) 0);
            composer.updateRememberedValue(cachedEffect);
        }
        // Keyed on trigger: a new value restarts the effect with a fresh shake, while
        // recompositions with the same trigger leave a running effect alone.
        EffectsKt.launchedEffect(composer, (Function2) cachedEffect, Integer.valueOf(trigger));
        boolean layerChanged = composer.changedInstance(offset) | composer.changed(18.0F);
        Object cachedLayer = composer.rememberedValue();
        if (layerChanged || cachedLayer == empty) {
            // The layer lambda captures the Animatable itself rather than a sampled offset, so it
            // reads the current value each time the layer is applied.
            cachedLayer = new ShakeLayer(offset, (byte) 0);
            composer.updateRememberedValue(cachedLayer);
        }
        // The shake is applied as a graphics layer on top of the caller's modifier, and that chain
        // is the return value.
        return DrawModifiers.graphicsLayer(modifier, (Function1) cachedLayer);
    }

    /**
     * Text primitive used by most components here: starts from style, applies each override that
     * was actually given (colour, alignment, font size with a matching line height, weight), then
     * hands the merged style to BasicText.
     */
    public static final void AppText(String text, TextStyle style, ModifierChain modifier, long color, TextAlign align,
            int maxLines, long fontSize, FontWeight fontWeight, Composer composerBase, int changed, int defaults) {
        text.getClass();
        style.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(2040930696);
        int dirty;
        // When the caller already filled the text slot (bits 1 and 2 nonzero), its answer is
        // trusted; only an empty slot triggers a fresh comparison. The same pattern repeats for
        // each slot that follows.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        // defaults bits mark omitted arguments: 4 modifier, 8 colour, 0x10 alignment, 0x20
        // maxLines, 0x40 font size, 0x80 weight. An omitted argument's slot is set to 3 (static),
        // so it can never make the body run.
        int modifierDefault = defaults & 4;
        ModifierChain textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            textModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            textModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            textModifier = modifier;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        int alignDefault = defaults & 0x10;
        TextAlign textAlign;
        if (alignDefault != 0) {
            dirty |= 0x6000;
            textAlign = align;
        } else if ((changed & 0x6000) == 0) {
            textAlign = align;
            dirty |= composer.changed(align) ? 16384 : 8192;
        } else {
            textAlign = align;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        int fontSizeDefault = defaults & 0x40;
        if (fontSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(fontSize) ? 1048576 : 524288;
        }
        int weightDefault = defaults & 0x80;
        if (weightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(fontWeight) ? 8388608 : 4194304;
        }
        FontWeight weight;
        // 0x492493 keeps bit 0 and the low bit of all eight slots; 4793490 (0x492492) is the
        // all-unchanged, not-forced pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are resolved only on the running path; the skip path keeps the raw
            // arguments for the restart block.
            if (modifierDefault != 0) {
                textModifier = IdentityModifier.INSTANCE;
            }
            if (colorDefault != 0) {
                // The unspecified colour is a sentinel meaning keep the style's own colour, which
                // the merge step checks for.
                color = ColorValue.unspecified;
            }
            weight = null;
            if (alignDefault != 0) {
                textAlign = null;
            }
            if (maxLinesDefault != 0) {
                // Integer.MAX_VALUE stands for no line limit and also selects the overflow value
                // passed to BasicText.
                maxLines = Integer.MAX_VALUE;
            }
            if (fontSizeDefault != 0) {
                fontSize = TextUnits.unspecified;
            }
            // weight starts as null and takes fontWeight only when the caller supplied one; a
            // supplied null also leaves the style's weight alone.
            if (weightDefault == 0) {
                weight = fontWeight;
            }
            TextStyle merged;
            // Each override gets its own copy call, applied in the order colour, alignment, font
            // size, weight; a value equal to its unspecified sentinel, or a null alignment or
            // weight, leaves the style as it was.
            if (!ColorValue.equal(color, ColorValue.unspecified)) {
                merged = TextStyle.copy(style, color, 0L, null, 0L, 0, 0L, 16777214);
            } else {
                merged = style;
            }
            if (textAlign != null) {
                merged = TextStyle.copy(merged, 0L, 0L, null, 0L, textAlign.value, 0L, 16744447);
            }
            // A specified font size also sets the line height, and the mask keeps the unit bits of
            // the packed size so both share a unit. Example: 15.5 sp gives a 20.15 sp line height
            // and 13.5 sp gives 17.55 sp; checkUnit runs before the value is read.
            if (!TextUnits.same(fontSize, TextUnits.unspecified)) {
                TextUnits.checkUnit(fontSize);
                // Line height follows the font size at 1.3x.
                merged = TextStyle.copy(merged, 0L, fontSize, null, 0L, 0,
                        TextUnits.pack(TextUnits.valueOf(fontSize) * 1.3F, 0xff00000000L & fontSize), 16646141);
            }
            if (weight != null) {
                merged = TextStyle.copy(merged, 0L, 0L, weight, 0L, 0, 0L, 16777211);
            }
            // overflow is 1 when there is no line limit and 2 when there is one. The flags pass
            // the text slot through, move the modifier slot (bits 7 to 9) into slot 1 with >> 3,
            // and move the maxLines slot (bits 16 to 18) up to bits 19 to 21 with << 3.
            Layouts.BasicText(text, textModifier, merged, maxLines == Integer.MAX_VALUE ? 1 : 2, false, maxLines, 0, null, composer,
                    dirty & 0xe | dirty >> 3 & 0x70 | 0x380000 & dirty << 3, 936);
        } else {
            composer.skipToGroupEnd();
            // On the skip path weight keeps the raw fontWeight so the restart block repeats the
            // caller's arguments.
            weight = fontWeight;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and alignment along with the
            // original defaults mask, so a restart resolves any defaults again in the same way.
            scope.block = new TextRestart(text, style, textModifier, color, textAlign, maxLines, fontSize, weight, changed, defaults);
        }
    }

    /**
     * Builds a row on Tile: icon, title, optional subtitle, optional trailing and accessory
     * content and an optional click; the row content is a remembered composable lambda so Tile's
     * content slot can be treated as static.
     */
    public static final void IconRow(ImageVector icon, String title, String subtitle, Function0 onClick, Function2 trailing,
            Function2 accessory, int maxLines, Composer composerBase, int changed, int defaults) {
        icon.getClass();
        title.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(888763721);
        // The icon is always compared; subtitle, click, trailing, accessory and maxLines follow
        // the defaults pattern with bits 4, 8, 0x10, 0x20 and 0x40.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        int dirty2;
        String rowSubtitle;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x180;
            rowSubtitle = subtitle;
        } else {
            rowSubtitle = subtitle;
            dirty2 = dirty | (composer.changed(subtitle) ? 256 : 128);
        }
        int clickDefault = defaults & 8;
        Function0 rowClick;
        if (clickDefault != 0) {
            dirty2 |= 0xc00;
            rowClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            rowClick = onClick;
            dirty2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            rowClick = onClick;
        }
        int trailingDefault = defaults & 0x10;
        int dirty3;
        Function2 rowTrailing;
        if (trailingDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            rowTrailing = trailing;
        } else {
            rowTrailing = trailing;
            dirty3 = dirty2 | (composer.changedInstance(trailing) ? 16384 : 8192);
        }
        int accessoryDefault = defaults & 0x20;
        Function2 rowAccessory;
        if (accessoryDefault != 0) {
            dirty3 |= 0x30000;
            rowAccessory = accessory;
        } else if ((0x30000 & changed) == 0) {
            rowAccessory = accessory;
            dirty3 |= composer.changedInstance(accessory) ? 131072 : 65536;
        } else {
            rowAccessory = accessory;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty3 |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of the seven slots icon through maxLines; 599186
        // (0x92492) is the all-unchanged, not-forced pattern.
        if (composer.shouldExecute(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            // Omitted optional parts become null, and an omitted maxLines falls back to 3.
            if (subtitleDefault != 0) {
                rowSubtitle = null;
            }
            if (clickDefault != 0) {
                rowClick = null;
            }
            if (trailingDefault != 0) {
                rowTrailing = null;
            }
            if (accessoryDefault != 0) {
                rowAccessory = null;
            }
            if (maxLinesDefault != 0) {
                maxLines = 3;
            }
            PaddingValues padding = new PaddingValues(12.0F, 11.0F, 12.0F, 11.0F);
            // Tile receives radius 0 and defaults 11 (bits 1, 2 and 8), so its modifier and
            // selected state use Tile's defaults while the click is passed on. dirty3 << 3 &
            // 0xe000 moves this row's onClick slot (bits 10 to 12) into Tile's click slot (bits 13
            // to 15), and 0x30180 marks the padding and content slots static.
            Tile(0.0F, dirty3 << 3 & 0xe000 | 0x30180, 11, ComposableLambdaImpl.rememberComposableLambda(1902007807,
                    new RowContent(icon, title, rowSubtitle, maxLines, rowTrailing, rowAccessory), composer), composer, rowClick,
                    null, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved optional values and the original defaults
            // mask.
            scope.block = new IconRowRestart(icon, title, rowSubtitle, rowClick, rowTrailing, rowAccessory, maxLines, changed, defaults);
        }
    }

    /**
     * Full-screen box painted with ColorValues.background; a full-size spacer with the
     * BackgroundDraw lambda comes first, then the content is composed inside a BoxScope.
     */
    public static final void ScreenBackground(ModifierChain modifier, boolean showGlow, ComposableLambdaImpl content,
            Composer composerBase, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1906714325);
        // 6 writes the static value into the modifier slot, leaving showGlow and the force flag to
        // decide.
        int dirty = changed | 6;
        int glowDefault = defaults & 2;
        if (glowDefault != 0) {
            // With showGlow omitted both slots are static (0x36), so only the force flag can make
            // the body run.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showGlow) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (glowDefault != 0) {
                // An omitted showGlow means true.
                showGlow = true;
            }
            ModifierChain fill = SizeModifiers.fillMaxSize;
            ModifierChain background = DrawModifiers.background(fill, ColorValues.background, Shape.RectangleShape);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The draw lambda captures showGlow and is rebuilt only when its slot reads 32
            // (changed) or on first composition.
            int glowChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedDraw = composer.rememberedValue();
            if (glowChanged != 0 || cachedDraw == DefaultPlaceholder.INSTANCE) {
                cachedDraw = new BackgroundDraw((byte) 1, showGlow);
                composer.updateRememberedValue(cachedDraw);
            }
            // The glow spacer is emitted before the content, so it is drawn underneath everything
            // the content adds.
            Layouts.spacer(composer, DrawModifiers.drawWithContent(fill, (Function1) cachedDraw));
            Integer contentChanged = 54;
            // 54 (0x36) marks the scope argument and the following slot static when invoking the
            // content.
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.end(true);
            // Whenever the body runs the modifier is replaced by IdentityModifier for the restart
            // block; the body itself fills the screen with the background colour.
            modifier = IdentityModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ModifierChain screenModifier = modifier;
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowRestart(screenModifier, showGlow, content, changed, defaults, (byte) 1);
        }
    }

    /**
     * Uppercase, bold, 10.5 sp pill label whose fill and text colours come from the tone; Accent
     * uses the badge brush instead of a flat fill.
     */
    public static final void StatusBadge(String text, BadgeTone tone, ModifierChain modifier, Composer composerBase,
            int changed, int defaults) {
        text.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1405887020);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int toneDefault = defaults & 2;
        if (toneDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The tone is compared by ordinal, with -1 standing for null, so equal enum constants
            // compare equal.
            dirty |= composer.changed(tone == null ? -1 : tone.ordinal()) ? 32 : 16;
        }
        // 0x180 marks the modifier slot static; the body builds its chain from IdentityModifier.
        int dirtyAll = dirty | 0x180;
        BadgeTone badgeTone;
        ModifierChain badgeModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (toneDefault != 0) {
                // An omitted tone falls back to Accent.
                badgeTone = BadgeTone.Accent;
            } else {
                badgeTone = tone;
            }
            Shape shape = Shapes.pill();
            Pair colors;
            // The switch dereferences badgeTone, so a null tone passed without the default bit
            // throws NullPointerException here.
            switch (badgeTone) {
                case Accent:
                    {
                        long onAccent = ColorValues.onAccent;
                        ColorValue textColor = new ColorValue(onAccent);
                        // Accent carries no fill colour; the null first element later selects the
                        // badge brush instead of a flat background.
                        colors = new Pair(null, textColor);
                        break;
                    }
                case Success:
                    {
                        // Success, Warning and Danger each pair a fixed ARGB fill with the
                        // matching status colour for the text; Neutral uses the track colour with
                        // primary text.
                        long fill = ColorValue.argb(643752096);
                        ColorValue fillColor = new ColorValue(fill);
                        long success = ColorValues.success;
                        ColorValue textColor = new ColorValue(success);
                        colors = new Pair(fillColor, textColor);
                        break;
                    }
                case Warning:
                    {
                        long fill = ColorValue.argb(653640555);
                        ColorValue fillColor = new ColorValue(fill);
                        long warning = ColorValues.warning;
                        ColorValue textColor = new ColorValue(warning);
                        colors = new Pair(fillColor, textColor);
                        break;
                    }
                case Danger:
                    {
                        long fill = ColorValue.argb(654273402);
                        ColorValue fillColor = new ColorValue(fill);
                        long danger = ColorValues.danger;
                        ColorValue textColor = new ColorValue(danger);
                        colors = new Pair(fillColor, textColor);
                        break;
                    }
                case Neutral:
                    {
                        long fill = ColorValues.track;
                        ColorValue fillColor = new ColorValue(fill);
                        long primary = ColorValues.textPrimary;
                        ColorValue textColor = new ColorValue(primary);
                        colors = new Pair(fillColor, textColor);
                        break;
                    }
                default:
                    WhenBranch.noMatch();
                    return;
            }
            ColorValue fillColor = (ColorValue) colors.first;
            long textColor = ((ColorValue) colors.second).value;
            IdentityModifier base = IdentityModifier.INSTANCE;
            // Order matters: clip to the pill, paint the fill inside that clip, then apply
            // symmetric padding of 10 and 5 so the padding sits inside the painted area.
            ModifierChain badge = PaddingKt.paddingSymmetric(DrawModifiers.clip(base, shape).then(fillColor == null
                    ? DrawModifiers.backgroundBrush(base, Brushes.badge, 0.0F, 6)
                    : DrawModifiers.background(base, fillColor.value, Shape.RectangleShape)), 10.0F, 5.0F);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, badge);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // Locale.ROOT keeps the uppercase mapping independent of the device language, so a
            // Turkish or other locale cannot change how letters such as i are converted.
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            TextStyle overline = TextStyleDefaults.overline;
            long fontSize = TextUnits.sp(10.5);
            long letterSpacing = TextUnits.sp(1.2);
            // The overline style is copied with a 10.5 sp size, bold weight and 1.2 sp letter
            // spacing. Defaults 212 (bits 2, 4, 6, 7) omit modifier, alignment, font size and
            // weight while the tone's text colour and a one-line limit are passed; 196608
            // (0x30000) marks maxLines static.
            AppText(upper, TextStyle.copy(overline, 0L, fontSize, FontWeight.Bold, letterSpacing, 0, 0L, 16777081), null, textColor,
                    null, 1, 0L, null, composer, 196608, 212);
            composer.end(true);
            // After running, the modifier stored for restart is IdentityModifier, the one actually
            // used.
            badgeModifier = base;
        } else {
            composer.skipToGroupEnd();
            badgeTone = tone;
            badgeModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRestart(text, badgeTone, badgeModifier, changed, defaults);
        }
    }

    /**
     * Pill button in one of three styles with an optional leading icon or a loading spinner;
     * clicks go through pressable, and the button fades to half opacity when it has no action and
     * is not loading.
     */
    public static final void AppButton(String text, Function0 onClick, ModifierChain modifier, ColituButtonKind variant,
            boolean loading, ImageVector icon, boolean fillWidth, float height, Composer composerBase, int changed,
            int defaults) {
        Function0 action = onClick;
        Shape rectangle = Shape.RectangleShape;
        text.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1844719682);
        // Text is always compared; the other arguments follow the defaults pattern with bits 4
        // modifier, 8 variant, 0x10 loading, 0x20 icon, 0x40 fillWidth and 0x80 height.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ModifierChain buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The variant is compared by ordinal, with -1 for null.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        int dirty2;
        if (loadingDefault != 0) {
            dirty2 = dirty | 0x6000;
        } else {
            dirty2 = dirty | (composer.changed(loading) ? 16384 : 8192);
        }
        int iconDefault = defaults & 0x20;
        int dirty3;
        if (iconDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        } else {
            dirty3 = dirty2 | (composer.changed(icon) ? 131072 : 65536);
        }
        int fillDefault = defaults & 0x40;
        if (fillDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 |= composer.changed(fillWidth) ? 1048576 : 524288;
        }
        // Height is compared only when supplied; an omitted height reports unchanged here because
        // its value is derived from the variant inside the defaults block.
        if ((changed & 0xc00000) == 0) {
            int heightBits;
            if ((defaults & 0x80) == 0 && composer.changed(height)) {
                heightBits = 8388608;
            } else {
                heightBits = 4194304;
            }
            dirty3 |= heightBits;
        }
        ColituButtonKind buttonVariant;
        ImageVector buttonIcon;
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x492493) != 4793490)) {
            // startDefaults and endDefaults bracket the default resolution. When the call is a
            // forced restart (changed bit 0) and the stored defaults are still valid, that group
            // is skipped and the arguments are used as given.
            composer.startDefaults();
            ModifierChain base = IdentityModifier.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    buttonVariant = variant;
                    // 0xfe3fffff clears bits 22 to 24, the height slot, leaving its state unknown
                    // since the height actually used comes from the variant.
                    dirty3 &= 0xfe3fffff;
                    buttonIcon = icon;
                } else {
                    buttonVariant = variant;
                    buttonIcon = icon;
                }
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = base;
                }
                if (variantDefault != 0) {
                    // variant defaults to Primary, loading to false, icon to null and fillWidth to
                    // true.
                    buttonVariant = ColituButtonKind.Primary;
                } else {
                    buttonVariant = variant;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (iconDefault != 0) {
                    buttonIcon = null;
                } else {
                    buttonIcon = icon;
                }
                if (fillDefault != 0) {
                    fillWidth = true;
                }
                // An omitted height depends on the resolved variant: 56 for Primary and 52 for any
                // other.
                if ((defaults & 0x80) != 0) {
                    if (buttonVariant == ColituButtonKind.Primary) {
                        height = 56.0F;
                    } else {
                        height = 52.0F;
                    }
                    dirty3 &= 0xfe3fffff;
                }
            }
            composer.endDefaults();
            int enabled;
            // The button is enabled only when it has an action and is not loading.
            if (onClick != null && !loading) {
                enabled = 1;
            } else {
                enabled = 0;
            }
            Shape shape = Shapes.pill();
            // The table maps an ordinal to case 1, 2 or 3. Any new ColituButtonKind constant needs an
            // entry, or both switches fall to noMatch.
            int[] cases = ButtonVariantCases.table;
            long contentColor;
            switch (cases[buttonVariant.ordinal()]) {
                case 1:
                    contentColor = ColorValues.onAccent;
                    break;
                case 2:
                    contentColor = ColorValues.textPrimary;
                    break;
                case 3:
                    // Case 3 uses a fixed ARGB content colour; cases 1 and 2 use onAccent and
                    // textPrimary.
                    contentColor = ColorValue.argbLong(4294943662L);
                    break;
                default:
                    WhenBranch.noMatch();
                    return;
            }
            // Alpha is 0.5 only when disabled and not loading: a null action fades the button,
            // while a loading button stays fully opaque even though clicks are off. The change
            // animates over 160 ms.
            State alpha = AnimateAsStateKt.animateFloatAsState(enabled == 0 && !loading ? 0.5F : 1.0F, AnimationSpec.tween(160, 6, null), "btn",
                    composer, 3120);
            ModifierChain background;
            ModifierChain plain;
            switch (cases[buttonVariant.ordinal()]) {
                case 1:
                    // Case 1 adds the glow shadow only while enabled. plain keeps the bare
                    // IdentityModifier because base now carries the glow, and plain is what later
                    // receives fillMaxWidth and the icon spacer width, so neither repeats the
                    // glow.
                    if (enabled != 0) {
                        long glowColor = ColorValue.argb(1721732351);
                        plain = base;
                        base = glowShadow(plain, glowColor, 16.0F, shape, 10.0F);
                    } else {
                        plain = base;
                    }
                    background = DrawModifiers.backgroundBrush(DrawModifiers.clip(base, shape), Brushes.accent, 0.0F, 6);
                    break;
                case 2:
                    // Cases 2 and 3 paint a flat fill inside the pill clip and add a 1-unit
                    // border: surface and outline for case 2, fixed ARGB colours for case 3.
                    background = DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(base, shape), ColorValues.surface, rectangle),
                            1.0F, ColorValues.outline, shape);
                    plain = base;
                    break;
                case 3:
                    background = DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(base, shape), ColorValue.argb(587164538),
                            rectangle), 1.0F, ColorValue.argb(1442802554), shape);
                    plain = base;
                    break;
                default:
                    WhenBranch.noMatch();
                    return;
            }
            int textDirty = dirty3 & 0xe;
            // The text semantics lambda captures the text and is rebuilt when the text slot reads
            // 4 (changed) or on first composition.
            int textChanged = textDirty == 4 ? 1 : 0;
            Object cachedTag = composer.rememberedValue();
            if (textChanged != 0 || cachedTag == DefaultPlaceholder.INSTANCE) {
                cachedTag = new TextSemanticsLambda(text, (byte) 3);
                composer.updateRememberedValue(cachedTag);
            }
            // Chain order from the caller's modifier outward: text semantics, pressable with the
            // action only when enabled (defaults 30: scale 0.97, ripple radius 22), animated
            // alpha, optional full width, the height, the background chain, and symmetric padding
            // of 22 so the content sits inside the painted pill.
            ModifierChain buttonChain = PaddingKt.paddingSymmetricDefault(SizeModifiers.height(DrawModifiers.alpha(
                    pressable(SemanticsModifiers.semantics(buttonModifier, (Function1) cachedTag), enabled != 0 ? action : null, 0.0F, 0.0F,
                            composer, 0, 30),
                    ((Number) alpha.getValue()).floatValue()).then(fillWidth ? SizeModifiers.fillMaxWidth(plain, 1.0F) : plain), height)
                    .then(background), 22.0F, 0.0F, 2);
            // The row centres its children horizontally and vertically.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, buttonChain);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // Loading replaces the icon and label with an 18-unit spinner in the content colour; 6
            // marks the spinner's size static and defaults 0 means both arguments are given.
            if (loading) {
                composer.startReplaceGroup(-2025119135);
                LoadingSpinner(18.0F, contentColor, composer, 6, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2025045479);
                // An icon adds an 18-unit glyph and an 8-unit spacer before the label; the icon's
                // slot (bits 16 to 18) is moved to the first slot with >> 15.
                if (buttonIcon != null) {
                    composer.startReplaceGroup(-2025017672);
                    Layouts.Icon(buttonIcon, contentColor, 18.0F, null, null, composer, dirty3 >> 15 & 0xe | 0x180, 24);
                    Layouts.spacer(composer, SizeModifiers.width(plain, 8.0F));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2024917728);
                    composer.end(false);
                }
                // Label flags: the text slot plus 0x1b0030, marking style, maxLines and font size
                // static. Defaults 148 (bits 2, 4, 7) omit modifier, alignment and weight; the
                // label is one line at 15.5 sp, which gives a 20.15 sp line height.
                AppText(text, TextStyleDefaults.body, null, contentColor, null, 1, TextUnits.sp(15.5), null, composer,
                        textDirty | 0x1b0030, 148);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // The skip path keeps the caller's icon and variant so the restart block repeats them.
            composer.skipToGroupEnd();
            buttonIcon = icon;
            buttonVariant = variant;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier, variant, loading flag, icon, fill flag
            // and height, plus the original change and defaults bits.
            scope.block = new ButtonRestart(text, onClick, buttonModifier, buttonVariant, loading, buttonIcon, fillWidth, height,
                    changed, defaults);
        }
    }

    /**
     * Row with a 22-unit rounded checkbox and a weighted content slot; the whole row is one
     * clickable area that calls onCheckedChange through a remembered lambda.
     */
    public static final void CheckboxRow(boolean checked, Function1 onCheckedChange, ComposableLambdaImpl content,
            Composer composerBase, int changed) {
        // Throws NullPointerException on a null callback.
        onCheckedChange.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1459124100);
        // checked and onCheckedChange are always compared; the third slot, content, uses the
        // caller's bits as given in the 0x93 against 146 test.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Shape boxShape = Shapes.rounded(7.0F);
            Object cachedSource = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (cachedSource == empty) {
                cachedSource = new SessionSender();
                composer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) cachedSource;
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain ripple = ClickableKt.rippleEffect(base, interactions, 8.0F, composer, 438, 0);
            Role role = new Role(1);
            // The toggle lambda captures onCheckedChange and checked, so it is rebuilt when either
            // slot reads changed (4 for checked, 32 for the callback) or on first composition.
            int toggleChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedToggle = composer.rememberedValue();
            if (toggleChanged != 0 || cachedToggle == empty) {
                cachedToggle = new ClickRestartPair(onCheckedChange, checked, (byte) 1);
                composer.updateRememberedValue(cachedToggle);
            }
            // The 8-unit ripple and clickable share one remembered interaction source; Role(1) is
            // the role given to the row.
            ModifierChain rowModifier = ClickableKt.clickable(ripple, interactions, false, role, (Function0) cachedToggle, 12);
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions are held in locals and reused for the checkbox and content
            // nodes nested inside this row.
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setKeyHash, keyHashBoxed);
            Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            // Checkbox box: 1 unit of top padding, then a 22-unit square clipped to a 7-unit
            // rounded shape.
            ModifierChain box = DrawModifiers.clip(SizeModifiers.size(PaddingKt.paddingEachDefault(base, 0.0F, 1.0F, 0.0F, 0.0F,
                    13), 22.0F), boxShape);
            ModifierChain boxFill;
            // Checked boxes are filled with the accent brush; unchecked ones get the input
            // background and a 1-unit outline border in the same rounded shape.
            if (checked) {
                boxFill = DrawModifiers.backgroundBrush(base, Brushes.accent, 0.0F, 6);
            } else {
                boxFill = DrawModifiers.border(DrawModifiers.background(base, ColorValues.inputBackground, Shape.RectangleShape), 1.0F,
                        ColorValues.outline, boxShape);
            }
            ModifierChain boxModifier = box.then(boxFill);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ModifierChain boxMaterialized = Layouts.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, boxPolicy);
            ComposeUpdater.set(composer, setLocalMap, boxLocalMap);
            ComposeUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, boxMaterialized);
            // The 15-unit check icon appears only when checked; the two branches use different
            // group keys.
            if (checked) {
                composer.startReplaceGroup(-1433269587);
                Layouts.Icon(ResourceIds.check, ColorValues.onAccent, 15.0F, null, null, composer, 432, 24);
            } else {
                composer.startReplaceGroup(-1481627536);
            }
            composer.end(false);
            // end(true) closes the checkbox node; the 10-unit spacer and the content box follow as
            // siblings inside the row.
            composer.end(true);
            Layouts.spacer(composer, SizeModifiers.width(base, 10.0F));
            // Weight 1 with fill true makes the content box take the width left after the checkbox
            // and spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy contentPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            ModifierChain contentMaterialized = Layouts.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, contentPolicy);
            ComposeUpdater.set(composer, setLocalMap, contentLocalMap);
            ComposeUpdater.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, contentMaterialized);
            // 6 marks the content lambda's own slot static.
            content.invoke(composer, 6);
            // Closes the content box, then the row, in reverse of their start order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToastRestart(checked, onCheckedChange, content, changed, (byte) 1);
        }
    }

    /**
     * Pill chip with a label: selected chips use the selected brush and onAccent text, others use
     * the surface colour, a divider border and primary text. Both text and onClick throw
     * NullPointerException when null.
     */
    public static final void Chip(String text, boolean selected, Function0 onClick, Composer composerBase, int changed) {
        text.getClass();
        onClick.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(914240233);
        int dirtyBase = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16) | 0x180;
        int dirty = (changed & 0xc00) == 0 ? dirtyBase | (composer.changedInstance(onClick) ? 2048 : 1024) : dirtyBase;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Shape shape = Shapes.pill();
            IdentityModifier base = IdentityModifier.INSTANCE;
            // pressable wraps an empty modifier with defaults 30, then come the pill clip, the
            // fill and symmetric padding of 18 and 10; because the padding comes last it sits
            // inside the painted pill.
            ModifierChain chip = PaddingKt.paddingSymmetric(DrawModifiers.clip(pressable(base, onClick, 0.0F, 0.0F, composer,
                    dirty >> 6 & 0x70 | 6, 30), shape).then(selected ? DrawModifiers.backgroundBrush(base, Brushes.chipSelected, 0.0F, 6)
                    : DrawModifiers.border(DrawModifiers.background(base, ColorValues.surface, Shape.RectangleShape), 1.0F,
                            ColorValues.divider, shape)), 18.0F, 10.0F);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, chip);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setKeyHash, keyHashBoxed);
            Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            Alignment centerVertically = Alignment.CenterVertically;
            // An inner row holds the label, vertically centred.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ModifierChain rowMaterialized = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            ComposeUpdater.set(composer, setLocalMap, rowLocalMap);
            ComposeUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, rowMaterialized);
            long textColor = selected ? ColorValues.onAccent : ColorValues.textPrimary;
            composer.startReplaceGroup(930627491);
            composer.end(false);
            // Defaults 180 (bits 2, 4, 5, 7) omit modifier, alignment, maxLines and weight; colour
            // and a 13.5 sp size are passed, which gives a 17.55 sp line height.
            AppText(text, TextStyleDefaults.body, null, textColor, null, 0, TextUnits.sp(13.5), null, composer, dirty & 0xe | 0x180030,
                    180);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestart(text, selected, onClick, changed);
        }
    }

    /**
     * One-unit horizontal line across the full width in the divider colour.
     */
    public static final void Divider(ModifierChain modifier, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(857883546);
        // 6 marks the only slot static, so (dirty & 3) != 2 is true only when the force flag is
        // set; otherwise recomposition skips the line.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The passed modifier is replaced by IdentityModifier before use, and that value goes
            // to the restart block.
            modifier = IdentityModifier.INSTANCE;
            Layouts.Box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F),
                    ColorValues.divider, Shape.RectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerRestart(modifier, changed, (byte) 3);
        }
    }

    /**
     * Labelled text field: optional caption label, a bordered input row with optional leading
     * icon, hint, trailing content and a focus-dependent border, then an error caption. Arguments
     * spread over two change words (changed covers value through error, changed1 covers
     * leadingIcon through testTag) and defaults marks omitted ones from bit 3 up.
     */
    public static final void AppTextField(String value, Function1 onValueChange, String label, ModifierChain modifier,
            String placeholder, boolean password, int keyboardType, int imeAction, Function0 onImeAction, String error,
            ImageVector leadingIcon, Function2 trailing, boolean enabled, boolean pill, long background,
            FocusRequester focusTarget, Dp cornerRadius, float verticalPadding, String testTag, Composer composerBase,
            int changed, int changed1, int defaults) {
        // value and onValueChange throw NullPointerException when null.
        value.getClass();
        onValueChange.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1136671254);
        int dirty = (composer.changed(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirty2;
        ModifierChain fieldModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0xc00;
            fieldModifier = modifier;
        } else {
            fieldModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        int placeholderDefault = defaults & 0x10;
        String hint;
        if (placeholderDefault != 0) {
            dirty2 |= 0x6000;
            hint = placeholder;
        } else if ((changed & 0x6000) == 0) {
            hint = placeholder;
            dirty2 |= composer.changed(placeholder) ? 16384 : 8192;
        } else {
            hint = placeholder;
        }
        int passwordDefault = defaults & 0x20;
        int dirty3;
        if (passwordDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        } else {
            dirty3 = dirty2 | (composer.changed(password) ? 131072 : 65536);
        }
        int keyboardDefault = defaults & 0x40;
        if (keyboardDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 |= composer.changed(keyboardType) ? 1048576 : 524288;
        }
        int imeDefault = defaults & 0x80;
        if (imeDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.changed(imeAction) ? 8388608 : 4194304;
        }
        int imeHandlerDefault = defaults & 0x100;
        if (imeHandlerDefault != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(onImeAction) ? 67108864 : 33554432;
        }
        int errorDefault = defaults & 0x200;
        int dirtyA;
        if (errorDefault != 0) {
            dirtyA = dirty3 | 0x30000000;
        } else {
            dirtyA = dirty3 | (composer.changed(error) ? 536870912 : 268435456);
        }
        int leadingDefault = defaults & 0x400;
        int dirtyB;
        if (leadingDefault != 0) {
            // The second word restarts at slot 0: leadingIcon uses bits 1 to 3 of dirtyB, trailing
            // bits 4 to 6, and so on through testTag at bits 25 to 27.
            dirtyB = changed1 | 6;
        } else {
            dirtyB = changed1 | (composer.changed(leadingIcon) ? 4 : 2);
        }
        int trailingDefault = defaults & 0x800;
        if (trailingDefault != 0) {
            dirtyB |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.changedInstance(trailing) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x1000;
        int dirtyB2;
        if (enabledDefault != 0) {
            dirtyB2 = dirtyB | 0x180;
        } else {
            dirtyB2 = dirtyB | (composer.changed(enabled) ? 256 : 128);
        }
        int pillDefault = defaults & 0x2000;
        if (pillDefault != 0) {
            dirtyB2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyB2 |= composer.changed(pill) ? 2048 : 1024;
        }
        int backgroundDefault = defaults & 0x4000;
        int dirtyB3;
        if (backgroundDefault != 0) {
            dirtyB3 = dirtyB2 | 0x6000;
        } else {
            dirtyB3 = dirtyB2 | (composer.changed(background) ? 16384 : 8192);
        }
        int focusDefault = defaults & 0x8000;
        int dirtyB4;
        if (focusDefault != 0) {
            dirtyB4 = dirtyB3 | 0x30000;
        } else {
            dirtyB4 = dirtyB3 | (composer.changed(focusTarget) ? 131072 : 65536);
        }
        int radiusDefault = defaults & 0x10000;
        if (radiusDefault != 0) {
            dirtyB4 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirtyB4 |= composer.changed(cornerRadius) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 0x20000;
        if (paddingDefault != 0) {
            dirtyB4 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirtyB4 |= composer.changed(verticalPadding) ? 8388608 : 4194304;
        }
        int dirtyB5 = dirtyB4 | ((defaults & 0x40000) == 0 && composer.changed(testTag) ? 67108864 : 33554432);
        String tag;
        Function2 trailingContent;
        Dp radius;
        Function0 imeHandler;
        ImageVector leading;
        FocusRequester requester;
        String errorText;
        // The body runs if either word shows a change: 0x12492493 tests bit 0 and the ten slots of
        // the first word against 306783378, and 0x2492493 tests the nine slots of the second
        // against 38347922.
        if (composer.shouldExecute(dirtyA & 1, (dirtyA & 0x12492493) != 306783378 || (dirtyB5 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            IdentityModifier base = IdentityModifier.INSTANCE;
            // On a forced restart with valid stored defaults the default group is skipped and the
            // raw arguments are used; only the testTag slot is cleared when testTag was omitted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40000) != 0) {
                    dirtyB5 &= 0xf1ffffff;
                }
                imeHandler = onImeAction;
                errorText = error;
                leading = leadingIcon;
                trailingContent = trailing;
                requester = focusTarget;
                radius = cornerRadius;
                tag = testTag;
            } else {
                if (modifierDefault != 0) {
                    fieldModifier = base;
                }
                if (placeholderDefault != 0) {
                    hint = null;
                }
                if (passwordDefault != 0) {
                    password = false;
                }
                if (keyboardDefault != 0) {
                    // An omitted keyboard type becomes 1 and an omitted IME action 6; both codes
                    // go straight into KeyboardOptions.
                    keyboardType = 1;
                }
                if (imeDefault != 0) {
                    imeAction = 6;
                }
                if (imeHandlerDefault != 0) {
                    imeHandler = null;
                } else {
                    imeHandler = onImeAction;
                }
                if (errorDefault != 0) {
                    errorText = null;
                } else {
                    errorText = error;
                }
                leading = leadingDefault != 0 ? null : leadingIcon;
                if (trailingDefault != 0) {
                    trailingContent = null;
                } else {
                    trailingContent = trailing;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // pill defaults to false, background to the input background colour, and vertical
                // padding to 15 units.
                pill = pillDefault != 0 ? false : pill;
                if (backgroundDefault != 0) {
                    background = ColorValues.inputBackground;
                }
                if (focusDefault != 0) {
                    requester = null;
                } else {
                    requester = focusTarget;
                }
                if (radiusDefault != 0) {
                    radius = null;
                } else {
                    radius = cornerRadius;
                }
                if (paddingDefault != 0) {
                    verticalPadding = 15.0F;
                }
                // An omitted testTag falls back to the label, or to the hint when there is no
                // label; with neither it stays null and no tag semantics are added.
                if ((defaults & 0x40000) != 0) {
                    dirtyB5 &= 0xf1ffffff;
                    tag = label == null ? hint : label;
                } else {
                    tag = testTag;
                }
            }
            composer.endDefaults();
            Object cachedFocused = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (cachedFocused == empty) {
                // Focus state is remembered once, starts false and is written by the focus
                // listener attached to the text field.
                cachedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFocused);
            }
            MutableState focused = (MutableState) cachedFocused;
            int noError;
            // A null or empty error means no error: no danger border and no error caption.
            if (errorText != null && errorText.length() != 0) {
                noError = 0;
            } else {
                noError = 1;
            }
            Shape shape;
            // Shape priority: an explicit corner radius wins, then pill, then a 20-unit rounded
            // rectangle.
            if (radius != null) {
                shape = Shapes.rounded(radius.value);
            } else if (pill) {
                shape = Shapes.pill();
            } else {
                shape = Shapes.rounded(20.0F);
            }
            // Border colour priority: an error gives danger; otherwise focus gives white while
            // OnboardingGate.isTv() and accentLight when not; otherwise the divider colour.
            // The colour animates over 160 ms.
            State borderColor = AnimateAsStateKt.animateColorAsState(noError == 0 ? ColorValues.danger
                    : ((Boolean) focused.getValue()).booleanValue() ? OnboardingGate.isTv() ? ColorValue.white
                    : ColorValues.accentLight : ColorValues.divider, AnimationSpec.tween(160, 6, null), "field", composer, 432);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, fieldModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setKeyHash, keyHashBoxed);
            Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            // The label is a muted semibold caption with padding (4, 0, 0, 6) and semantics
            // cleared by the remembered lambda. Defaults 112 (bits 4 to 6) omit alignment,
            // maxLines and font size, and the label's slot comes down from bits 7 to 9 via >> 6.
            if (label != null) {
                composer.startReplaceGroup(-696954471);
                TextStyle caption = TextStyleDefaults.caption;
                ModifierChain labelPadding = PaddingKt.paddingEachDefault(base, 4.0F, 0.0F, 0.0F, 6.0F, 6);
                Object cachedLabelSemantics = composer.rememberedValue();
                if (cachedLabelSemantics == empty) {
                    cachedLabelSemantics = new SemanticsLambda((byte) 8);
                    composer.updateRememberedValue(cachedLabelSemantics);
                }
                AppText(label, caption, SemanticsModifiers.clearSemantics(labelPadding, (Function1) cachedLabelSemantics), ColorValues.textMuted,
                        null, 0, 0L, FontWeight.SemiBold, composer, dirtyA >> 6 & 0xe | 0xc00c30, 112);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-696699806);
                composer.end(false);
            }
            // The input row is full width, clipped, filled with background and bordered in the
            // animated colour; the border is 2 units only when focused while
            // OnboardingGate.isTv(), else 1. Start padding is 14 with a leading icon and 16
            // without, end padding 6 with trailing content and 16 without.
            ModifierChain fieldBox = PaddingKt.paddingEachDefault(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(
                    SizeModifiers.fillMaxWidth(base, 1.0F), shape), background, Shape.RectangleShape),
                    ((Boolean) focused.getValue()).booleanValue() && OnboardingGate.isTv() ? 2.0F : 1.0F,
                    ((ColorValue) borderColor.getValue()).value, shape),
                    leading != null ? 14.0F : 16.0F, 0.0F, trailingContent != null ? 6.0F : 16.0F, 0.0F, 10);
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ModifierChain rowMaterialized = Layouts.materializeModifier(composer, fieldBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            ComposeUpdater.set(composer, setLocalMap, rowLocalMap);
            ComposeUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, rowMaterialized);
            // A leading icon is drawn at 20 units in the placeholder colour with a 10-unit gap;
            // its flags come from the first slot of the second word.
            if (leading != null) {
                composer.startReplaceGroup(1504603557);
                Layouts.Icon(leading, ColorValues.textPlaceholder, 20.0F, null, null, composer, dirtyB5 & 0xe | 0x1b0, 24);
                Layouts.spacer(composer, SizeModifiers.width(base, 10.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1504719838);
                composer.end(false);
            }
            // The input box takes the remaining width and applies verticalPadding on the vertical
            // axis around the text.
            ModifierChain inputArea = PaddingKt.paddingSymmetricDefault(new WeightModifier(1.0F, true), 0.0F, verticalPadding, 1);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ModifierChain boxMaterialized = Layouts.materializeModifier(composer, inputArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, boxPolicy);
            ComposeUpdater.set(composer, setLocalMap, boxLocalMap);
            ComposeUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, boxMaterialized);
            // The hint shows only while value is empty and a hint exists; it is emitted in the
            // same box before the text field, so the field draws over it.
            if (value.length() == 0 && hint != null) {
                composer.startReplaceGroup(410024851);
                TextStyle hintStyle = TextStyle.copy(TextStyleDefaults.input, 0L, TextUnits.spOf(16), null, 0L, 0, 0L, 16777213);
                Object cachedHintSemantics = composer.rememberedValue();
                if (cachedHintSemantics == empty) {
                    cachedHintSemantics = new SemanticsLambda((byte) 9);
                    composer.updateRememberedValue(cachedHintSemantics);
                }
                // The hint uses the 16 sp input style, the placeholder colour and at most 2 lines;
                // defaults 208 omit alignment, font size and weight.
                AppText(hint, hintStyle, SemanticsModifiers.clearSemantics(base, (Function1) cachedHintSemantics), ColorValues.textPlaceholder,
                        null, 2, 0L, null, composer, dirtyA >> 12 & 0xe | 0x30c00, 208);
                composer.end(false);
            } else {
                composer.startReplaceGroup(410183416);
                composer.end(false);
            }
            TextStyle inputStyle = TextStyle.copy(TextStyleDefaults.input, 0L, TextUnits.spOf(16), null, 0L, 0, 0L, 16777213);
            SolidColor cursor = new SolidColor(ColorValues.accent);
            // Password fields mask the text with PasswordVisualTransformation; others show it
            // unchanged.
            VisualTransformation transform = password ? new PasswordVisualTransformation() : VisualTransformation.None;
            // Password fields force keyboard type 7.
            int keyboard = password ? 7 : keyboardType;
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboard, imeAction, 113);
            // The IME handler is rebuilt when the onImeAction slot reads 0x4000000 (changed), when
            // the imeAction slot reads 0x800000, or on first composition.
            int imeChanged = ((dirtyA & 0xe000000) == 67108864 ? 1 : 0) | ((dirtyA & 0x1c00000) == 8388608 ? 1 : 0);
            Object cachedIme = composer.rememberedValue();
            if (imeChanged != 0 || cachedIme == empty) {
                cachedIme = new ImeActionHandler(imeHandler, imeAction);
                composer.updateRememberedValue(cachedIme);
            }
            Function1 onIme = (Function1) cachedIme;
            // The same handler fills all six keyboard action slots, so whichever action the
            // keyboard reports ends in the same callback.
            KeyboardActions keyboardActions = new KeyboardActions(onIme, onIme, onIme, onIme, onIme, onIme);
            ModifierChain inputModifier = FocusModifiers.fieldModifier(composer, SizeModifiers.fillMaxWidth(base, 1.0F));
            ModifierChain focusModifier;
            // A focus requester is attached through a semantics lambda only when one is given; the
            // two branches use separate group keys.
            if (requester != null) {
                composer.startReplaceGroup(-1095110610);
                // The requester lambda is rebuilt when the focusTarget slot reads 131072
                // (changed).
                int requesterChanged = (dirtyB5 & 0x70000) != 131072 ? 0 : 1;
                Object cachedRequester = composer.rememberedValue();
                if (requesterChanged != 0 || cachedRequester == empty) {
                    cachedRequester = new FocusRequesterLambda(requester, (byte) 10);
                    composer.updateRememberedValue(cachedRequester);
                }
                focusModifier = SemanticsModifiers.semantics(base, (Function1) cachedRequester);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1095109294);
                composer.end(false);
                focusModifier = base;
            }
            ModifierChain withFocus = inputModifier.then(focusModifier);
            ModifierChain tagModifier;
            if (tag != null) {
                composer.startReplaceGroup(-1095106657);
                // Same slot test as in shakeOnChange: caller-uncertain means compare,
                // caller-changed means rebuild, and unchanged or static means reuse.
                int tagChanged = (dirtyB5 & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(tag)
                        || (dirtyB5 & 0x6000000) == 67108864 ? 1 : 0;
                Object cachedTag = composer.rememberedValue();
                if (tagChanged != 0 || cachedTag == empty) {
                    cachedTag = new TextSemanticsLambda(tag, (byte) 4);
                    composer.updateRememberedValue(cachedTag);
                }
                tagModifier = SemanticsModifiers.semantics(base, (Function1) cachedTag);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1095104814);
                composer.end(false);
                tagModifier = base;
            }
            ModifierChain tagged = withFocus.then(tagModifier);
            Object cachedFocusListener = composer.rememberedValue();
            if (cachedFocusListener == empty) {
                // The focus listener captures only the remembered state object, which stays the
                // same for this call site, so it is created once.
                cachedFocusListener = new FocusChangeLambda(focused, (byte) 12);
                composer.updateRememberedValue(cachedFocusListener);
            }
            // Modifier order: focus-aware field modifier at full width, optional requester
            // semantics, optional tag semantics, then the focus listener that keeps focused
            // current.
            Layouts.BasicTextField(value, onValueChange, FocusModifiers.onFocusChanged(tagged, (Function1) cachedFocusListener), enabled,
                    inputStyle, keyboardOptions, keyboardActions, true, 0, 0, transform, null, cursor, null, composer,
                    dirtyA & 0xe | 0x6000000 | dirtyA & 0x70 | dirtyB5 << 3 & 0x1c00, 24576, 46608);
            // Closes the input box; the trailing content follows as the last child of the row.
            composer.end(true);
            if (trailingContent != null) {
                composer.startReplaceGroup(-1613972564);
                // Trailing content gets its slot moved down from bits 4 to 6 of the second word.
                trailingContent.invoke(composer, dirtyB5 >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(1506465758);
            }
            composer.end(false);
            // Closes the bordered row; the error caption then belongs to the outer column.
            composer.end(true);
            if (noError == 0) {
                composer.startReplaceGroup(-694368575);
                // errorText is non-null here because noError is 0 only for a non-empty error.
                errorText.getClass();
                // Error caption in the danger colour with padding (4, 6, 0, 0); 3504 marks style,
                // modifier and colour static and defaults 240 omit the rest.
                AppText(errorText, TextStyleDefaults.caption, PaddingKt.paddingEachDefault(base, 4.0F, 6.0F, 0.0F, 0.0F, 12),
                        ColorValues.danger, null, 0, 0L, null, composer, 3504, 240);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-694244606);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            imeHandler = onImeAction;
            trailingContent = trailing;
            requester = focusTarget;
            radius = cornerRadius;
            tag = testTag;
            errorText = error;
            leading = leadingIcon;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries every resolved argument, both change words and the
            // defaults mask.
            scope.block = new BoundFunction(value, onValueChange, label, fieldModifier, hint, password, keyboardType, imeAction,
                    imeHandler, errorText, leading, trailingContent, enabled, pill, background, requester, radius, verticalPadding, tag,
                    changed, changed1, defaults);
        }
    }

    /**
     * Circular flag for a country code, loaded from the assets folder flags and shared through
     * FlagCache; a code that yields no bitmap shows a muted flag icon at 55 percent of size
     * instead.
     */
    public static final void CountryFlag(String countryCode, float size, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(358225941);
        int dirty = (composer.changed(countryCode) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Context comes from the composition local and is how the assets are reached.
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object flag = null;
            // Normalizes the code to two lowercase letters; "uk" maps to "gb".
            String code;
            // Examples: " UK " trims to "uk", becomes "gb" and loads flags/gb.png; "USA" fails the
            // two-letter pattern and shows the fallback icon; null goes straight to the fallback.
            if (countryCode != null) {
                String trimmed = StringsKt.trim(countryCode).toString();
                if (trimmed != null) {
                    code = trimmed.toLowerCase(Locale.ROOT);
                    code.getClass();
                    if (code.equals("uk")) {
                        code = "gb";
                    }
                    Pattern pattern = Pattern.compile("^[a-z]{2}$");
                    pattern.getClass();
                    if (!pattern.matcher(code).matches()) {
                        code = null;
                    }
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // The lookup reruns only when the normalized code changes, so switching from "UK" to
            // "gb" reuses the remembered result.
            boolean codeChanged = composer.changed(code);
            Object cachedFlag = composer.rememberedValue();
            if (codeChanged || cachedFlag == DefaultPlaceholder.INSTANCE) {
                if (code != null) {
                    context.getClass();
                    HashMap cache = FlagCache.cache;
                    // Flag bitmaps are loaded from assets once and shared through the cache.
                    synchronized (cache) {
                        Object cached = cache.get(code);
                        // A null entry means either never loaded or stored as null: HashMap.get
                        // returns null for both, so a code whose earlier load gave no bitmap is
                        // tried again on its next lookup.
                        if (cached == null) {
                            Object result;
                            try {
                                // Opening a missing asset throws, and the outer catch turns that
                                // throwable, or one from decoding, into a Failure result.
                                InputStream stream = context.getAssets().open("flags/" + code + ".png");
                                Bitmap bitmap;
                                try {
                                    bitmap = BitmapFactory.decodeStream(stream);
                                } catch (Throwable e) {
                                    // closeFinally closes the stream on both the failure and the
                                    // success path, and on failure the decode error stays the
                                    // primary exception.
                                    CloseableKt.closeFinally(stream, e);
                                    throw e;
                                }
                                CloseableKt.closeFinally(stream, null);
                                // decodeStream returns null for data it cannot decode; that gives
                                // a null result rather than a Failure.
                                if (bitmap != null) {
                                    result = new BitmapHolder(bitmap);
                                } else {
                                    result = null;
                                }
                            } catch (Throwable e) {
                                result = new Failure(e);
                            }
                            // A Failure is dropped, leaving flag null; any other result, holder or
                            // null, is used.
                            if (!(result instanceof Failure)) {
                                flag = result;
                            }
                            cached = (BitmapHolder) flag;
                            // The entry is written even when it is null.
                            cache.put(code, cached);
                        }
                        flag = (BitmapHolder) cached;
                    }
                }
                // The result is remembered even when null, so the fallback does not trigger a new
                // lookup on each recomposition while the code stays the same.
                composer.updateRememberedValue(flag);
                cachedFlag = flag;
            }
            BitmapHolder flagImage = (BitmapHolder) cachedFlag;
            ModifierChain sized = SizeModifiers.size(IdentityModifier.INSTANCE, size);
            Shape circle = Shapes.circle;
            // The flag sits in a size-by-size circle with a surface background and a 1-unit
            // outline border.
            ModifierChain flagModifier = DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(sized, circle), ColorValues.surface,
                    Shape.RectangleShape), 1.0F, ColorValues.outline, circle);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, flagModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            if (flagImage != null) {
                composer.startReplaceGroup(-562651183);
                // A loaded flag fills the circle with Crop scaling, clipped to the same circle.
                Layouts.Image(flagImage, null, DrawModifiers.clip(SizeModifiers.fillMaxSize, circle), ContentScale.Crop, composer,
                        27696, 224);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-562365456);
                // Fallback icon at 0.55 of size, for example 13.2 units for a 24-unit flag.
                Layouts.Icon(ResourceIds.flag, ColorValues.textMuted, size * 0.55F, null, null, composer, 48, 24);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagRestart(countryCode, size, changed);
        }
    }

    /**
     * Round button with a centred icon at 44 percent of size, pressing down to 0.92 scale, with
     * the description placed in semantics.
     */
    public static final void CircleIconButton(ImageVector icon, Function0 onClick, ModifierChain modifier, float size,
            String description, Composer composerBase, int changed) {
        icon.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1843103217);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x6180
                | (composer.changed(description) ? 131072 : 65536);
        ModifierChain buttonModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The semantics lambda is rebuilt when the description slot (bits 16 to 18) reads
            // 131072 (changed).
            int descriptionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();
            if (descriptionChanged != 0 || cachedSemantics == DefaultPlaceholder.INSTANCE) {
                cachedSemantics = new TextSemanticsLambda(description, (byte) 5);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            // While the body runs IdentityModifier takes the place of the passed modifier, and it
            // is what the restart block receives.
            buttonModifier = IdentityModifier.INSTANCE;
            // pressable with defaults 28 (bits 4, 8, 16) keeps the given 0.92 scale and turns the
            // 22-unit ripple on; the size follows pressable, then the circle clip, surface fill
            // and outline border.
            ModifierChain sized = SizeModifiers.size(pressable(SemanticsModifiers.semantics(buttonModifier, semantics), onClick, 0.92F, 0.0F,
                    composer, dirty & 0x70 | 0x180, 28), size).then(buttonModifier);
            Shape circle = Shapes.circle;
            ModifierChain circleModifier = DrawModifiers.clip(sized, circle).then(DrawModifiers.border(DrawModifiers.background(buttonModifier,
                    ColorValues.surface, Shape.RectangleShape), 1.0F, ColorValues.outline, circle));
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, circleModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // Icon size example: a 40-unit button draws a 17.6-unit icon.
            Layouts.Icon(icon, ColorValues.textPrimary, size * 0.44F, null, null, composer, dirty & 0xe, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            buttonModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeIconRestart(icon, onClick, buttonModifier, size, description, changed);
        }
    }

    /**
     * Uppercase overline label in the muted text colour.
     */
    public static final void SectionLabel(String text, ModifierChain modifier, long color, Composer composerBase, int changed) {
        text.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-567137716);
        // 0x1b0 marks the modifier and colour slots static, so only the text slot and the force
        // flag can make the body run.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x1b0;
        ModifierChain labelModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The colour is always the muted text colour; the parameter is overwritten so the
            // restart block records it.
            color = ColorValues.textMuted;
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            TextStyle overline = TextStyleDefaults.overline;
            IdentityModifier base = IdentityModifier.INSTANCE;
            // 3504 (0xdb0) marks style, modifier and colour static; defaults 240 (bits 4 to 7)
            // omit alignment, maxLines, font size and weight.
            AppText(upper, overline, base, color, null, 0, 0L, null, composer, 3504, 240);
            labelModifier = base;
        } else {
            composer.skipToGroupEnd();
            labelModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleRestart(text, labelModifier, color, changed, (byte) 1);
        }
    }

    /**
     * Text link with an optional leading icon: accent-coloured by default, 13.5 sp semibold
     * caption, pressable with a ripple.
     */
    public static final void LinkButton(String text, Function0 onClick, ModifierChain modifier, ImageVector icon, long color,
            Composer composerBase, int changed, int defaults) {
        text.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-288886995);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ModifierChain linkModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            linkModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            linkModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            linkModifier = modifier;
        }
        int iconDefault = defaults & 8;
        ImageVector linkIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            linkIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            linkIcon = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            linkIcon = icon;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 and the low bits of slots 0 to 4 against 9362 (0x2492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                linkModifier = base;
            }
            if (iconDefault != 0) {
                linkIcon = null;
            }
            if (colorDefault != 0) {
                // colour defaults to the accent, modifier to IdentityModifier and icon to null.
                color = ColorValues.accent;
            }
            // pressable receives the resolved modifier and defaults 30, then symmetric padding of
            // 4 and 6 sits inside the pressable area. The flags move the modifier slot (bits 7 to
            // 9) into slot 0 and keep onClick in slot 1.
            ModifierChain padded = PaddingKt.paddingSymmetric(pressable(linkModifier, onClick, 0.0F, 0.0F, composer,
                    dirty >> 6 & 0xe | dirty & 0x70, 30), 4.0F, 6.0F);
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            if (linkIcon != null) {
                composer.startReplaceGroup(-1989305646);
                // Shifting by 9 moves the icon slot (bits 10 to 12) to bits 1 to 3 and the colour
                // slot (bits 13 to 15) to bits 4 to 6, matching Icon's first two parameters.
                int iconDirty = dirty >> 9;
                // A 16-unit icon followed by a 6-unit gap; 0x180 marks the icon size static.
                Layouts.Icon(linkIcon, color, 16.0F, null, null, composer, iconDirty & 0x70 | (iconDirty & 0xe | 0x180), 24);
                Layouts.spacer(composer, SizeModifiers.width(base, 6.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1989214351);
                composer.end(false);
            }
            // Text flags: the text slot, 0xd80030 marking style, font size and weight static, and
            // the colour slot moved from bits 13 to 15 down to 10 to 12. Defaults 52 (bits 2, 4,
            // 5) omit modifier, alignment and maxLines.
            AppText(text, TextStyleDefaults.caption, null, color, null, 0, TextUnits.sp(13.5), FontWeight.SemiBold, composer,
                    dirty & 0xe | 0xd80030 | dirty >> 3 & 0x1c00, 52);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRowRestart(text, onClick, linkModifier, linkIcon, color, changed, defaults);
        }
    }

    /**
     * Floating pill navigation bar at most 480 units wide, with one 48-unit-tall pressable item
     * per ColituNavItem; the item at selectedIndex shows icon and label, others show an icon, and
     * items with a positive badge count get a small counter in the danger colour.
     */
    public static final void BottomNavBar(List items, int selectedIndex, Function1 onSelect, ModifierChain modifier,
            Composer composerBase, int changed) {
        Shape rectangle = Shape.RectangleShape;
        Alignment centerVertically = Alignment.CenterVertically;
        onSelect.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-391307997);
        // 0xc00 marks the modifier slot static; items, selectedIndex and onSelect are compared
        // each time.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        ModifierChain barModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Shape shape = Shapes.pill();
            // The passed modifier is replaced by IdentityModifier, which also serves as the base
            // for item widths and spacers.
            barModifier = IdentityModifier.INSTANCE;
            // Built inside out: symmetric padding of 12, width capped at 480 and then filling what
            // is available, a glow shadow, the pill clip, a fixed ARGB fill, a 1-unit outline
            // border and 5 units of inner padding.
            ModifierChain bar = PaddingKt.paddingAll(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(glowShadow(
                    SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(PaddingKt.paddingSymmetricDefault(barModifier, 12.0F, 0.0F, 2),
                            0.0F, 480.0F, 1), 1.0F),
                    ColorValue.argbLong(3003121664L), 18.0F, shape, 12.0F), shape), ColorValue.argbLong(4061402137L), rectangle), 1.0F,
                    ColorValues.outline, shape), 5.0F);
            // Items are spaced 3 units apart and centred vertically.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(new Arrangement(3.0F, true, new AlignmentLambda((byte) 29)), centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, bar);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            composer.startReplaceGroup(12318514);
            // The list is walked with an iterator and a manual index, so any List implementation
            // works.
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow past Integer.MAX_VALUE items;
                // throwIndexOverflow throws in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ColituNavItem item = (ColituNavItem) next;
                boolean selected;
                // A selectedIndex outside the list, such as -1, selects nothing and every item
                // keeps the 48-unit width.
                if (index == selectedIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                // The animation calls sit inside the loop without per-item keys, so their state
                // follows list positions; reordering items hands one position's animation state to
                // another item.
                State iconColor = AnimateAsStateKt.animateColorAsState(selected ? ColorValues.onAccent : ColorValues.textMuted,
                        AnimationSpec.tween(240, 6, null), "nav", composer, 432);
                // highlight runs from 0 to 1 over 240 ms on the shared easing and scales the glow
                // alpha by 0.4, so at highlight 0.5 the glow alpha is 0.2; the same value is
                // handed to the accent brush layer.
                State highlight = AnimateAsStateKt.animateFloatAsState(selected ? 1.0F : 0.0F, AnimationSpec.tween(240, 2, easing), "lit",
                        composer, 3120);
                // The selected item takes the remaining width, others keep a fixed width.
                ModifierChain itemSize;
                if (selected) {
                    itemSize = new WeightModifier(1.0F, true);
                } else {
                    itemSize = SizeModifiers.width(barModifier, 48.0F);
                }
                // The item semantics lambda is rebuilt when the selected flag or the item changes.
                boolean semanticsChanged = composer.changed(selected) | composer.changed(item);
                Object cachedSemantics = composer.rememberedValue();
                ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
                if (semanticsChanged || cachedSemantics == empty) {
                    cachedSemantics = new NavRestart(selected, item);
                    composer.updateRememberedValue(cachedSemantics);
                }
                ModifierChain itemSemantics = SemanticsModifiers.semantics(itemSize, (Function1) cachedSemantics);
                // The click lambda captures onSelect and the index; it is rebuilt when the
                // onSelect slot reads 256 (changed) or the index differs from this position's last
                // value.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(index);
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new ItemRestart(onSelect, index, (byte) 1);
                    composer.updateRememberedValue(cachedClick);
                }
                // pressable with defaults 24 keeps the 0.94 scale, uses Role(4) and turns the
                // ripple on; the height is fixed at 48.
                ModifierChain itemModifier = SizeModifiers.height(pressable(itemSemantics, (Function0) cachedClick, 0.94F, 0.0F,
                        composer, 384, 24), 48.0F);
                long glowColor = ColorValue.argb(1721732351);
                // Layer order: glow behind, pill clip, surface fill, then the accent brush layer
                // over the fill, which receives the current highlight value.
                ModifierChain itemBackground = DrawModifiers.backgroundBrush(DrawModifiers.background(DrawModifiers.clip(glowShadow(itemModifier,
                        ColorValue.withAlpha(((Number) highlight.getValue()).floatValue() * 0.4F, glowColor), 10.0F, shape, 6.0F), shape),
                        ColorValues.surface, rectangle), Brushes.accent, ((Number) highlight.getValue()).floatValue(), 2);
                Alignment center = Alignment.Center;
                MeasurePolicy itemPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
                ModifierChain itemMaterialized = Layouts.materializeModifier(composer, itemBackground);
                ComposeUiNode.Companion.getClass();
                Function0 itemFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                ComposeUpdater.set(composer, setPolicy, itemPolicy);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, setLocalMap, itemLocalMap);
                Integer itemKeyHashBoxed = itemKeyHash;
                Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                ComposeUpdater.set(composer, setKeyHash, itemKeyHashBoxed);
                Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.SetModifier;
                ComposeUpdater.set(composer, setModifier, itemMaterialized);
                if (selected) {
                    composer.startReplaceGroup(1315500030);
                    // The selected item holds a row: 20-unit icon, 6-unit gap and the label in the
                    // remaining width, inside symmetric padding of 10.
                    ModifierChain labelRowModifier = PaddingKt.paddingSymmetricDefault(barModifier, 10.0F, 0.0F, 2);
                    MeasurePolicy labelRowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                    int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap labelLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain labelMaterialized = Layouts.materializeModifier(composer, labelRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(itemFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setPolicy, labelRowPolicy);
                    ComposeUpdater.set(composer, setLocalMap, labelLocalMap);
                    ComposeUpdater.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUpdater.set(composer, setModifier, labelMaterialized);
                    Layouts.Icon(item.icon, ((ColorValue) iconColor.getValue()).value, 20.0F, null, null, composer, 384, 24);
                    Layouts.spacer(composer, SizeModifiers.width(barModifier, 6.0F));
                    String label = item.label;
                    WeightModifier labelWeight = new WeightModifier(1.0F, false);
                    Object cachedLabelSemantics = composer.rememberedValue();
                    if (cachedLabelSemantics == empty) {
                        cachedLabelSemantics = new SemanticsLambda((byte) 6);
                        composer.updateRememberedValue(cachedLabelSemantics);
                    }
                    ModifierChain labelModifier = SemanticsModifiers.clearSemantics(labelWeight, (Function1) cachedLabelSemantics);
                    TextStyle body = TextStyleDefaults.body;
                    long fontSize = TextUnits.spOf(13);
                    long lineHeight = TextUnits.spOf(16);
                    // Label style: 13 sp with a 16 sp line height in onAccent.
                    TextStyle labelStyle = TextStyle.copy(body, ColorValues.onAccent, fontSize, null, 0L, 0, lineHeight, 16646140);
                    long minFontSize = TextUnits.spOf(9);
                    long maxFontSize = TextUnits.spOf(13);
                    long stepSize = TextUnits.sp(0.25);
                    // One line, auto-sized between 9 and 13 sp in steps of 0.25 sp, so a long
                    // label shrinks to fit before it overflows.
                    Layouts.BasicText(label, labelModifier, labelStyle, 2, false, 1, 0, new TextAutoSize(minFontSize, maxFontSize, stepSize),
                            composer, 1794048, 392);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1316315671);
                    // Unselected items show only a 22-unit icon in the animated colour.
                    Layouts.Icon(item.icon, ((ColorValue) iconColor.getValue()).value, 22.0F, null, null, composer, 384, 24);
                    composer.end(false);
                }
                // Counts of 0 or below draw nothing; counts above 9 show "9+", so 12 becomes "9+"
                // while 3 stays "3".
                if (item.badge > 0) {
                    composer.startReplaceGroup(1316454613);
                    Alignment topEnd = Alignment.TopEnd;
                    // The badge is aligned to the top end of the item box with 3 units of inset
                    // and size 18, filled first with a fixed ARGB ring colour, then padded by 2
                    // and filled with the danger colour inside.
                    ModifierChain badgePosition = SizeModifiers.size(PaddingKt.paddingEachDefault(
                            BoxScopeInstance.INSTANCE.align(topEnd), 0.0F, 3.0F, 3.0F, 0.0F, 9), 18.0F);
                    Shape circle = Shapes.circle;
                    ModifierChain badge = DrawModifiers.background(DrawModifiers.clip(PaddingKt.paddingAll(DrawModifiers.background(
                            DrawModifiers.clip(badgePosition, circle), ColorValue.argbLong(4279111188L), rectangle), 2.0F), circle),
                            ColorValues.danger, rectangle);
                    MeasurePolicy badgePolicy = MeasurePolicy.boxMeasurePolicy(center, false);
                    int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain badgeMaterialized = Layouts.materializeModifier(composer, badge);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(itemFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setPolicy, badgePolicy);
                    ComposeUpdater.set(composer, setLocalMap, badgeLocalMap);
                    ComposeUpdater.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUpdater.set(composer, setModifier, badgeMaterialized);
                    int count = item.badge;
                    AppText(count > 9 ? "9+" : String.valueOf(count), TextStyleDefaults.caption, null, ColorValue.white, null, 0,
                            TextUnits.spOf(9), FontWeight.Bold, composer, 14158896, 52);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1317270502);
                    composer.end(false);
                }
                // Closes the item box; index advances only after every group for this item is
                // closed.
                composer.end(true);
                index = nextIndex;
            }
            // Closes the replace group around the loop, then the bar's row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            barModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BottomNavRestart(items, selectedIndex, onSelect, barModifier, changed, (byte) 3);
        }
    }

    /**
     * Full-width rounded banner tinted with the danger colour for errors or the accent otherwise:
     * a tinted icon, the message text, and optional action content under the message.
     */
    public static final void MessageBanner(String message, boolean isError, Function2 action, Composer composerBase, int changed,
            int defaults) {
        message.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-24015852);
        int dirty = (composer.changed(message) ? 4 : 2) | changed;
        int errorDefault = defaults & 2;
        // An omitted isError means true, so the banner shows as an error by default.
        if (errorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isError) ? 32 : 16;
        }
        int actionDefault = defaults & 4;
        Function2 bannerAction;
        if (actionDefault != 0) {
            dirty |= 0x180;
            bannerAction = action;
        } else if ((changed & 0x180) == 0) {
            bannerAction = action;
            dirty |= composer.changedInstance(action) ? 256 : 128;
        } else {
            bannerAction = action;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (errorDefault != 0) {
                isError = true;
            }
            bannerAction = actionDefault != 0 ? null : bannerAction;
            // The tint drives the icon colour, the fill at 10 percent alpha and the border at 35
            // percent alpha.
            long tint = isError ? ColorValues.danger : ColorValues.accent;
            Shape shape = Shapes.rounded(20.0F);
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain banner = PaddingKt.paddingEach(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(
                    SizeModifiers.fillMaxWidth(base, 1.0F), shape), ColorValue.withAlpha(0.1F, tint), Shape.RectangleShape), 1.0F,
                    ColorValue.withAlpha(0.35F, tint), shape), 14.0F, 12.0F, 14.0F, 12.0F);
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, banner);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setKeyHash, keyHashBoxed);
            Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            // Error and info use different icons, both 18 units in the tint colour.
            Layouts.Icon(isError ? ResourceIds.errorIcon : ResourceIds.infoIcon, tint, 18.0F, null, null, composer, 384, 24);
            Layouts.spacer(composer, SizeModifiers.width(base, 10.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ModifierChain columnMaterialized = Layouts.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
            ComposeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            // The message uses the input style at 14 sp; defaults 252 omit every optional AppText
            // argument, so the style's own colour is kept.
            AppText(message, TextStyle.copy(TextStyleDefaults.input, 0L, TextUnits.spOf(14), null, 0L, 0, 0L, 16777213), null, 0L, null, 0,
                    0L, null, composer, dirty & 0xe, 252);
            if (bannerAction != null) {
                // This call is paired with the end(false) after the action; an 8-unit spacer comes
                // before the action in the column.
                Layouts.spacerGroup(composer, 357740818, base, 8.0F, composer);
                // The action's slot moves down from bits 7 to 9.
                bannerAction.invoke(composer, 0xe & dirty >> 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(357823464);
                composer.end(false);
            }
            // Closes the column, then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowRestart(message, isError, bannerAction, changed, defaults, (byte) 0);
        }
    }

    /**
     * Card with a glow shadow, a 1-unit edge ring painted with the edge brush, an inner fill brush
     * and caller padding; clicks go through pressable, and highlighted cards get a different glow.
     */
    public static final void GlassCard(float radius, int changed, int defaults, ComposableLambdaImpl content, Composer composerBase,
            Function0 onClick, ModifierChain modifier, PaddingValues padding, boolean highlighted) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(261820348);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(padding) ? 32 : 16;
        }
        int radiusDefault = defaults & 4;
        if (radiusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(radius) ? 256 : 128;
        }
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0x6000;
        int clickDefault = defaults & 0x20;
        Function0 cardClick;
        if (clickDefault != 0) {
            dirty2 = 0x36000 | dirty;
            cardClick = onClick;
        } else if ((0x30000 & changed) == 0) {
            cardClick = onClick;
            dirty2 |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            cardClick = onClick;
        }
        int dirty3 = (0x180000 & changed) == 0 ? dirty2 | (composer.changedInstance(content) ? 1048576 : 524288) : dirty2;
        if (composer.shouldExecute(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                cardModifier = base;
            }
            if (radiusDefault != 0) {
                // radius defaults to 28, highlighted to false and onClick to null.
                radius = 28.0F;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            cardClick = clickDefault != 0 ? null : cardClick;
            Shape shape = Shapes.rounded(radius);
            // Built inside out: pressable (defaults 30), glow shadow, clip to radius, edge brush,
            // 1 unit of padding, clip to radius minus 1, fill brush, then the caller's padding.
            // With radius 28 the fill clip is 27, so the edge brush shows as a 1-unit ring.
            // Highlighted cards use another ARGB glow colour, blurRadius 24 instead of 12 and
            // offsetY 16 instead of 10.
            ModifierChain card = PaddingKt.paddingValues(DrawModifiers.clip(PaddingKt.paddingAll(DrawModifiers.backgroundBrush(
                    DrawModifiers.clip(glowShadow(pressable(cardModifier, cardClick, 0.0F, 0.0F, composer,
                            dirty3 & 0xe | dirty3 >> 12 & 0x70, 30),
                            ColorValue.argb(highlighted ? 1436519679 : 1711276032), highlighted ? 24.0F : 12.0F, shape,
                            highlighted ? 16.0F : 10.0F), shape), Brushes.cardEdge, 0.0F, 6),
                    1.0F), Shapes.rounded(radius - 1.0F)).then(DrawModifiers.backgroundBrush(base, Brushes.cardFill, 0.0F, 6)), padding);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, card);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The content's slot moves down from bits 19 to 21 to bits 1 to 3.
            content.invoke(composer, dirty3 >> 18 & 0xe);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(cardModifier, padding, radius, highlighted, cardClick, content, changed, defaults);
        }
    }

    /**
     * Small pill tag with accent text and an optional chevron, in a caption size or a smaller 10.5
     * sp overline.
     */
    public static final void TagPill(String text, boolean showChevron, boolean small, Composer composerBase, int changed,
            int defaults) {
        text.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1422326728);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int chevronDefault = defaults & 2;
        if (chevronDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showChevron) ? 32 : 16;
        }
        int smallDefault = defaults & 4;
        if (smallDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(small) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (chevronDefault != 0) {
                showChevron = false;
            }
            if (smallDefault != 0) {
                small = false;
            }
            Shape shape = Shapes.pill();
            IdentityModifier base = IdentityModifier.INSTANCE;
            // Fill and border are fixed ARGB colours; end padding shrinks from 14 to 12 when a
            // chevron follows the text.
            ModifierChain pill = PaddingKt.paddingEach(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(base, shape),
                    ColorValue.argb(346000639), Shape.RectangleShape), 1.0F, ColorValue.argb(1721732351), shape), 14.0F, 7.0F,
                    showChevron ? 12.0F : 14.0F, 7.0F);
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, pill);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            long color;
            if (small) {
                composer.startReplaceGroup(-207636637);
                TextStyle smallStyle = TextStyle.copy(TextStyleDefaults.overline, 0L, TextUnits.sp(10.5), null, 0L, 0, 0L, 16777213);
                color = ColorValues.accent;
                // Defaults 244 omit modifier, alignment, maxLines, font size and weight; the size
                // comes from the copied style instead.
                AppText(text, smallStyle, null, color, null, 0, 0L, null, composer, dirty & 0xe | 0xc00, 244);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-207524417);
                TextStyle caption = TextStyleDefaults.caption;
                color = ColorValues.accent;
                // Defaults 116 omit modifier, alignment, maxLines and font size, and the weight is
                // SemiBold.
                AppText(text, caption, null, color, null, 0, 0L, FontWeight.SemiBold, composer, dirty & 0xe | 0xc00c30, 116);
                composer.end(false);
            }
            if (showChevron) {
                composer.startReplaceGroup(-207393938);
                Layouts.spacer(composer, SizeModifiers.width(base, 6.0F));
                // A 13-unit chevron after a 6-unit gap, in the same accent colour as the text.
                Layouts.Icon(ResourceIds.chevron, color, 13.0F, null, null, composer, 432, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-207270930);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(text, showChevron, small, changed, defaults);
        }
    }

    /**
     * Six-unit pill track in the track colour with an accent fill whose width is the progress
     * fraction of the track.
     */
    public static final void ProgressBar(float progress, ModifierChain modifier, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-2093275538);
        // 0x30 marks the modifier slot static; only progress and the force flag decide.
        int dirty = (composer.changed(progress) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier is replaced by IdentityModifier before use and passed on to the restart
            // block.
            modifier = IdentityModifier.INSTANCE;
            ModifierChain trackShape = DrawModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 6.0F),
                    Shapes.pill());
            long trackColor = ColorValues.track;
            Shape rectangle = Shape.RectangleShape;
            ModifierChain track = DrawModifiers.background(trackShape, trackColor, rectangle);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, track);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // progress is clamped to 0..1 first: 0.35 fills 35 percent, 1.4 fills the whole track
            // and -0.2 fills nothing. The fill takes full height and its own pill clip.
            Layouts.Box(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.fillMaxWidth(modifier,
                    RangesKt.coerceIn(progress, 0.0F, 1.0F)).then(SizeModifiers.fillMaxHeight), Shapes.pill()), ColorValues.accent,
                    rectangle), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagRestart(progress, modifier, changed);
        }
    }

    /**
     * Eight-unit dot in the given colour, optionally driven by an infinite 0 to 1 animation that
     * runs 1100 ms each way in reverse mode.
     */
    public static final void StatusDot(long color, boolean pulsing, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-684846593);
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(pulsing) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // pulse stays null when not animating, and the draw lambda then receives null.
            InfiniteTransition.TransitionAnimationState pulse = null;
            // The pulse animation is skipped on low quality devices.
            if (pulsing && DeviceTier.current() != PerformanceTier.Low) {
                // Separate group keys for the animating and static branches, so toggling pulsing
                // replaces the infinite transition instead of reusing its slots.
                composer.startReplaceGroup(-1169902398);
                pulse = InfiniteTransition.animateFloat(InfiniteTransition.rememberInfiniteTransition("pulse", composer), 0.0F, 1.0F,
                        AnimationSpec.repeatable(AnimationSpec.tween(1100, 6, null), RepeatMode.Reverse, 4), "dot", composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1169741105);
                composer.end(false);
            }
            ModifierChain dot = SizeModifiers.size(IdentityModifier.INSTANCE, 8.0F);
            // The draw lambda is rebuilt when the pulse state object changes, including between
            // null and non-null, or when the colour slot reads 4 (changed).
            boolean drawChanged = composer.changed(pulse) | (dirty & 0xe) == 4;
            Object cachedDraw = composer.rememberedValue();
            if (drawChanged || cachedDraw == DefaultPlaceholder.INSTANCE) {
                cachedDraw = new PulseRestart(pulse, color);
                composer.updateRememberedValue(cachedDraw);
            }
            Layouts.Box(DrawModifiers.drawBehind(dot, (Function1) cachedDraw), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PulseDotRestart(changed, color, pulsing);
        }
    }

    /**
     * Circular icon holder: size defaults to 40 and selected to false; selected uses the accent
     * brush with an onAccent icon, otherwise a surface fill, divider border and accent icon.
     */
    public static final void IconCircle(ImageVector icon, float size, boolean selected, Composer composerBase, int changed,
            int defaults) {
        icon.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1238339241);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (sizeDefault != 0) {
                size = 40.0F;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain sized = SizeModifiers.size(base, size);
            Shape circle = Shapes.circle;
            ModifierChain circleModifier = DrawModifiers.clip(sized, circle).then(selected
                    ? DrawModifiers.backgroundBrush(base, Brushes.accent, 0.0F, 6)
                    : DrawModifiers.border(DrawModifiers.background(base, ColorValues.surface, Shape.RectangleShape), 1.0F,
                            ColorValues.divider, circle));
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, circleModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // Icon at 46 percent of size, 18.4 units at the default 40.
            Layouts.Icon(icon, selected ? ColorValues.onAccent : ColorValues.accent, size * 0.46F, null, null, composer, dirty & 0xe, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonRestart(icon, size, selected, changed, defaults);
        }
    }

    /**
     * Segmented control: a pill track holding TabsContent, which receives the options, the
     * selected index, the shape and both callbacks inside BoxWithConstraints.
     */
    public static final void SegmentedTabs(List options, Object selected, Function1 onSelect, Function1 labelOf,
            ModifierChain modifier, float height, Composer composerBase, int changed, int defaults) {
        options.getClass();
        onSelect.getClass();
        labelOf.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1601571306);
        // options uses the caller's bits when given; selected is always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(options) ? 4 : 2) | changed : changed)
                | (composer.changed(selected) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int modifierDefault = defaults & 0x10;
        ModifierChain tabsModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            tabsModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            tabsModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            tabsModifier = modifier;
        }
        int heightDefault = defaults & 0x20;
        if (heightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(height) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                tabsModifier = IdentityModifier.INSTANCE;
            }
            if (heightDefault != 0) {
                height = 40.0F;
            }
            // indexOf uses equals and returns the first match; a selected value not in options
            // falls back to index 0.
            int indexOf = options.indexOf(selected);
            int selectedIndex = indexOf < 0 ? 0 : indexOf;
            Shape shape = Shapes.pill();
            // Track: full width at the given height (default 40), clipped to a pill, card colour
            // fill, 1-unit divider border, then 3 units of padding around the tabs; 3072 marks the
            // content static since it is a remembered lambda.
            Layouts.BoxWithConstraints(PaddingKt.paddingAll(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(tabsModifier, 1.0F), height), shape), ColorValues.card,
                    Shape.RectangleShape), 1.0F, ColorValues.divider, shape), 3.0F), null,
                    ComposableLambdaImpl.rememberComposableLambda(1877025644, new TabsContent(options, selectedIndex, shape, selected, onSelect, labelOf),
                            composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentWrapper(options, selected, onSelect, labelOf, tabsModifier, height, changed, defaults);
        }
    }

    /**
     * Rotating arc spinner: size defaults to 22 and colour to the accent.
     */
    public static final void LoadingSpinner(float size, long color, Composer composerBase, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(779973838);
        int sizeDefault = defaults & 1;
        int dirty;
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(size) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        int dirty2;
        if (colorDefault != 0) {
            dirty2 = dirty | 0x30;
        } else {
            dirty2 = dirty | (composer.changed(color) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            if (sizeDefault != 0) {
                size = 22.0F;
            }
            if (colorDefault != 0) {
                color = ColorValues.accent;
            }
            InfiniteTransition transition = InfiniteTransition.rememberInfiniteTransition("spin", composer);
            // angle goes from 0 to 360 over 900 ms with linear easing; sweep goes from 40 to 250
            // over 1100 ms in reverse mode.
            InfiniteTransition.TransitionAnimationState angle = InfiniteTransition.animateFloat(transition, 0.0F, 360.0F,
                    AnimationSpec.repeatable(AnimationSpec.tween(900, 2, CubicBezierEasing.LinearEasing), null, 6), "a", composer);
            InfiniteTransition.TransitionAnimationState sweep = InfiniteTransition.animateFloat(transition, 40.0F, 250.0F,
                    AnimationSpec.repeatable(AnimationSpec.tween(1100, 6, null), RepeatMode.Reverse, 4), "s", composer);
            // angle is read here, during composition, so each new angle value recomposes this call
            // to update the rotation.
            ModifierChain rotated = DrawModifiers.rotate(SizeModifiers.size(IdentityModifier.INSTANCE, size),
                    ((Number) angle.state.getValue()).floatValue());
            boolean colorChanged = (dirty2 & 0x70) == 32;
            // The canvas lambda captures the colour and the sweep state; it is rebuilt when the
            // sweep state object changes or the colour slot reads 32 (changed).
            boolean drawChanged = composer.changed(sweep) | colorChanged;
            Object cachedDraw = composer.rememberedValue();
            if (drawChanged || cachedDraw == DefaultPlaceholder.INSTANCE) {
                cachedDraw = new PulseRestart(color, sweep);
                composer.updateRememberedValue(cachedDraw);
            }
            DrawModifiers.canvas(0, composer, (Function1) cachedDraw, rotated);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerRestart(size, color, changed, defaults);
        }
    }

    /**
     * 51 by 31 pill switch whose 27-unit white knob slides from x = 2 to x = 22 over 200 ms; 22 +
     * 27 = 49 leaves a 2-unit margin on the right, matching the left one.
     */
    public static final void ToggleSwitch(boolean checked, Function1 onCheckedChange, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1567607169);
        int dirtyBase = (composer.changed(checked) ? 4 : 2) | changed;
        int dirty = (changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onCheckedChange) ? 32 : 16) : dirtyBase;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State knobOffset = AnimateAsStateKt.animateDpAsState(checked ? 22.0F : 2.0F, AnimationSpec.tween(200, 2, easing), "knob", composer, 432);
            // The track colour animates between accentLight and a fixed ARGB colour over 200 ms.
            State trackColor = AnimateAsStateKt.animateColorAsState(checked ? ColorValues.accentLight : ColorValue.argb(872415231),
                    AnimationSpec.tween(200, 6, null), "track", composer, 432);
            ModifierChain clickModifier = IdentityModifier.INSTANCE;
            ModifierChain trackShape = DrawModifiers.clip(SizeModifiers.dimensions(clickModifier, 51.0F, 31.0F), Shapes.pill());
            long trackValue = ((ColorValue) trackColor.getValue()).value;
            Shape rectangle = Shape.RectangleShape;
            ModifierChain track = DrawModifiers.background(trackShape, trackValue, rectangle);
            // Without a callback the switch is drawn but not clickable.
            if (onCheckedChange != null) {
                composer.startReplaceGroup(-1405265370);
                Object cachedSource = composer.rememberedValue();
                ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
                if (cachedSource == empty) {
                    cachedSource = new SessionSender();
                    composer.updateRememberedValue(cachedSource);
                }
                MutableInteractionSource interactions = (MutableInteractionSource) cachedSource;
                // The ripple and clickable share one remembered interaction source, and the role
                // is Role(2).
                ModifierChain ripple = ClickableKt.rippleEffect(clickModifier, interactions, 0.0F, composer, 54, 2);
                Role role = new Role(2);
                // The toggle lambda is rebuilt when the callback slot reads 32 or the checked slot
                // reads 4 (changed), or on first composition.
                int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object cachedToggle = composer.rememberedValue();
                if (toggleChanged != 0 || cachedToggle == empty) {
                    cachedToggle = new ClickRestartPair(onCheckedChange, checked, (byte) 0);
                    composer.updateRememberedValue(cachedToggle);
                }
                clickModifier = ClickableKt.clickable(ripple, interactions, false, role, (Function0) cachedToggle, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1063054567);
                composer.end(false);
            }
            ModifierChain switchModifier = track.then(clickModifier);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, switchModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The knob sits at y = 2, and 2 + 27 = 29 leaves 2 units below it inside the 31-unit
            // track.
            ModifierChain knob = SizeModifiers.size(DrawModifiers.offset(((Dp) knobOffset.getValue()).value, 2.0F), 27.0F);
            long shadowColor = ColorValue.argb(1073741824);
            Shape circle = Shapes.circle;
            // glowShadow with blurRadius 3 and offsetY 2 goes behind the knob, then a circle clip
            // and a white fill.
            Layouts.Box(DrawModifiers.background(DrawModifiers.clip(glowShadow(knob, shadowColor, 3.0F, circle, 2.0F), circle),
                    ColorValue.white, rectangle), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRestart(checked, onCheckedChange, changed, (byte) 2);
        }
    }

    /**
     * Tile row with icon, title, optional subtitle and optional trailing content, whose
     * LabelContent receives checked and the callback; when onCheckedChange is given, tapping the
     * row also calls it.
     */
    public static final void SwitchRow(ImageVector icon, String title, String subtitle, boolean checked,
            Function1 onCheckedChange, Function2 trailing, int maxLines, Composer composerBase, int changed, int defaults) {
        icon.getClass();
        title.getClass();
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1113859415);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 0x20;
        Function2 rowTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            rowTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            rowTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            rowTrailing = trailing;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // rowClick stays null without a callback, so Tile gets no click action.
            Function0 rowClick = null;
            if (trailingDefault != 0) {
                rowTrailing = null;
            }
            if (maxLinesDefault != 0) {
                maxLines = 3;
            }
            // The two branches use different group keys, and both are closed by the end(false)
            // after the branch.
            if (onCheckedChange == null) {
                composer.startReplaceGroup(-68208062);
            } else {
                composer.startReplaceGroup(-68208061);
                // The row click lambda is rebuilt when the callback changes or the checked slot
                // reads 2048 (changed).
                boolean toggleChanged = composer.changed(onCheckedChange) | (dirty & 0x1c00) == 2048;
                Object cachedToggle = composer.rememberedValue();
                if (toggleChanged || cachedToggle == DefaultPlaceholder.INSTANCE) {
                    cachedToggle = new ClickRestartPair(onCheckedChange, checked, (byte) 2);
                    composer.updateRememberedValue(cachedToggle);
                }
                rowClick = (Function0) cachedToggle;
            }
            composer.end(false);
            PaddingValues padding = new PaddingValues(12.0F, 11.0F, 12.0F, 11.0F);
            // Tile gets 196992 (0x30180), marking padding and content static while its click slot
            // stays uncertain so Tile compares it; defaults 11 omit Tile's modifier and selected
            // state.
            Tile(0.0F, 196992, 11, ComposableLambdaImpl.rememberComposableLambda(-1418486689,
                    new LabelContent(icon, title, subtitle, maxLines, rowTrailing, checked, onCheckedChange), composer), composer,
                    rowClick, null, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRowRestart(icon, title, subtitle, checked, onCheckedChange, rowTrailing, maxLines, changed, defaults);
        }
    }

    /**
     * Rounded tile that animates its fill and border colours over 180 ms when selected, with an
     * optional click through pressable and caller padding around the content.
     */
    public static final void Tile(float radius, int changed, int defaults, ComposableLambdaImpl content, Composer composerBase,
            Function0 onClick, ModifierChain modifier, PaddingValues padding, boolean selected) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-981333871);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain tileModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            tileModifier = modifier;
        } else if ((changed & 6) == 0) {
            tileModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            tileModifier = modifier;
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        int dirty2 = dirty | 0xc00;
        int clickDefault = defaults & 0x10;
        Function0 tileClick;
        if (clickDefault != 0) {
            dirty2 = dirty | 0x6c00;
            tileClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            tileClick = onClick;
            dirty2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            tileClick = onClick;
        }
        int dirty3 = (0x30000 & changed) == 0 ? dirty2 | (composer.changedInstance(content) ? 131072 : 65536) : dirty2;
        if (composer.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            tileModifier = modifierDefault != 0 ? IdentityModifier.INSTANCE : tileModifier;
            if (selectedDefault != 0) {
                selected = false;
            }
            tileClick = clickDefault != 0 ? null : tileClick;
            // The shape uses a 20-unit corner radius.
            Shape shape = Shapes.rounded(20.0F);
            State fillColor = AnimateAsStateKt.animateColorAsState(selected ? ColorValue.argb(530550015) : ColorValues.card,
                    AnimationSpec.tween(180, 6, null), "tile", composer, 432);
            State edgeColor = AnimateAsStateKt.animateColorAsState(selected ? ColorValue.argb(1721732351) : ColorValues.divider,
                    AnimationSpec.tween(180, 6, null), "edge", composer, 432);
            // Order: pressable (defaults 30) outermost, the rounded clip, the animated fill, a
            // 1-unit animated border, then the caller's padding inside.
            ModifierChain tile = PaddingKt.paddingValues(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(
                    pressable(tileModifier, tileClick, 0.0F, 0.0F, composer, dirty3 & 0xe | dirty3 >> 9 & 0x70, 30), shape),
                    ((ColorValue) fillColor.getValue()).value, Shape.RectangleShape), 1.0F,
                    ((ColorValue) edgeColor.getValue()).value, shape), padding);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, tile);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashBoxed);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The content's slot moves down from bits 16 to 18 to bits 1 to 3.
            content.invoke(composer, dirty3 >> 15 & 0xe);
            composer.end(true);
            // radius is set to 20 so the restart block records the radius the shape used.
            radius = 20.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(tileModifier, selected, padding, radius, tileClick, content, changed, defaults);
        }
    }

    /**
     * Animated toast: AnimatedContent keyed on message swaps content using a transition spec from
     * a remembered lambda, and ToastContent, which captures success, renders each message.
     */
    public static final void Toast(String message, boolean success, ModifierChain modifier, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-504017829);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(success) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cachedTransition = composer.rememberedValue();
            if (cachedTransition == DefaultPlaceholder.INSTANCE) {
                cachedTransition = new SemanticsLambda((byte) 7);
                composer.updateRememberedValue(cachedTransition);
            }
            // The flags pass the message slot, move the modifier slot from bits 7 to 9 down to 4
            // to 6, and mark the remaining arguments static.
            AnimatedContentKt.AnimatedContent(message, modifier, (Function1) cachedTransition, null, "toast", null,
                    ComposableLambdaImpl.rememberComposableLambda(-1338672143, new ToastContent((byte) 0, success), composer), composer,
                    dirty & 0xe | 0x186180 | dirty >> 3 & 0x70, 40);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToastRestart(message, success, modifier, changed, (byte) 0);
        }
    }
}
