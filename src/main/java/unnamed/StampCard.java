/*
 * Builds the passport stamp interface and a shareable stamp image. Composable functions draw a
 * level label pill, a stamp button, an animated stamp image and a stamp sheet dialog, reading each
 * country's progress from SettingsRepository. shareStamp paints a 1080 by 1920 bitmap on a Canvas,
 * writes it as a PNG into the cache directory and hands it to a share chooser. Stamp art is looked
 * up level-specific first (stampResId) and per country second (countryStampResId), and colour
 * matrices from buildColorMatrix and levelMatrix tint generic art in both the animated image and
 * the shared bitmap. Each composable computes change bits, either runs or skips its body, and then
 * registers a restart block that captures its own arguments.
 */
package unnamed;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result.Failure;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.colitulu.R;

import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The passport's stamp parts: the stamp card and sheet, and the share image (shareStamp with the
 * levels' colours, art, names and the text drawing it uses).
 */
public abstract class StampCard {
    /**
     * Each value from 0 to 11 appears exactly once, so the list is an ordering of twelve
     * positions.
     */
    public static final List stampOrder = CollectionsKt.listOf(new Integer[]{4, 0, 11, 6, 2, 9, 7, 1, 10, 3, 8, 5});
    /**
     * Assigned by the static block at the end of the class, which runs after the field
     * initializers above. It is a 4 by 5 row-major colour matrix with ones only on the diagonal,
     * so a filter built from it leaves colours unchanged. drawStampImage uses it as a target and
     * compares against it, and levelMatrix returns it for no level and for Diamond.
     */
    public static final float[] identityMatrix;
    /**
     * Starting point of the stamp animation in drawStampImage. For a white pixel (255,255,255),
     * each row's weighted sum is 255 because 0.3, 0.59 and 0.11 add up to 1. Red and green
     * therefore become 0.5*255 = 127.5, and blue becomes 0.59*255 + 6 = 156.45.
     */
    public static final float[] greyscaleMatrix = buildColorMatrix(0.5f, 0.5f, 0.59f, 0.0f, 0.0f, 6.0f);
    /**
     * Built the same way as the greyscale matrix. A white pixel gives red 1.3*255 + 46 = 377.5,
     * which the colour filter clamps to 255.
     */
    public static final float[] sepiaMatrix = buildColorMatrix(1.3f, 1.06f, 0.55f, 46.0f, 28.0f, 0.0f);

    public static final void drawLevelLabel(MembershipTier level, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(409845033);
        // The change bits for level sit in bits 1-2: 4 when its ordinal differs from the last
        // composition and 2 when it is the same. The ordinal is compared rather than the object
        // itself.
        int dirty = (composerImpl.changed(level.ordinal()) ? 4 : 2) | changed;
        // The body may be skipped only when bit 0 is clear and level's pair reads as unchanged,
        // which makes the masked value exactly 2.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long lc = levelColor(level);
            Shape shape = Shapes.circle;
            // Modifier order matters here. clip comes first so the background, at 16% alpha of the
            // level colour, is cut to the circle shape. A border of width 1 at 55% alpha is then
            // drawn on the same shape, and the symmetric padding of 10 and 4 insets the text
            // inside it.
            ModifierChain modifierPadding = PaddingKt.paddingSymmetric(
                    DrawModifiers.border(
                            DrawModifiers.background(DrawModifiers.clip(IdentityModifier.INSTANCE, shape), ColorValue.withAlpha(0.16f, lc),
                                    Shape.RectangleShape),
                            1.0f, ColorValue.withAlpha(0.55f, lc), shape),
                    10.0f, 4.0f);
            MeasurePolicy measurePolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifierPadding);
            Function0 constructor = ComposeUiNode.Constructor;
            // Emit the layout node: create it on first composition, reuse it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Configures the node emitted just above (measure policy, composition locals, key hash
            // and modifier) before its child text is emitted into it.
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHashValue);
            ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized);
            // Locale.ROOT keeps upper-casing independent of the device language, so
            // locale-specific case rules such as Turkish dotted i do not change the label.
            String upperCase = levelName(level).toUpperCase(Locale.ROOT);
            TextStyle defaultStyle = TextStyle.Default;
            long fontSize = TextUnits.sp(10.5);
            long letterSpacing = TextUnits.sp(1.2);
            // The text takes the level colour lc at 10.5 sp in bold with 1.2 sp letter spacing,
            // which sets it apart from the translucent pill behind it.
            ComposeComponentsKt.AppText(upperCase,
                    TextStyle.copy(defaultStyle, 0L, fontSize, FontWeight.Bold, letterSpacing, 0, 0L, 16777081), null, lc,
                    null, 0, 0L, null, composerImpl, 0, 244);
            // end(true) closes the layout node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // When this group is invalidated, the restart block re-invokes the label with the same
            // level and the original changed flags.
            restartScope.block = new RestartBlock(level, changed, (byte) 17);
        }
    }

    public static final void drawStampButton(int changed, Composer composer, Function0 onClick, ModifierChain modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(878045289);
        // Change bits per parameter: onClick uses 4 or 2, selected uses 32 or 16, and modifier
        // uses 256 or 128. The higher value of each pair means changed.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 plus one bit from each parameter's pair, and 146 = 2+16+128 means all
        // three are unchanged. For example, if only selected toggles, the 16 bit is missing, the
        // masked value is 130, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List sources = CityData.supportedLanguages;
            PaddingValues padding = new PaddingValues(12.0f, 10.0f, 14.0f, 10.0f);
            // Moves modifier's change bits (dirty >> 6) and onClick's (dirty << 15) into other
            // positions and combines them with fixed bits for GlassCard. The content lambda is
            // remembered under a fixed key and carries selected. The padding is 12, 10, 14, 10.
            ComposeComponentsKt.GlassCard(20.0f, dirty >> 6 & 0xe | 0x180030 | dirty << 15 & 0x70000, 24,
                    ComposableLambdaImpl.rememberComposableLambda(1499245056, new StampButtonContent((byte) 0, selected), composerImpl),
                    composerImpl, onClick, modifier, padding, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-runs the button with the same click handler, selection and
            // modifier.
            restartScope.block = new ButtonBlock(onClick, selected, modifier, changed, (byte) 5);
        }
    }

    public static final void drawStampImage(DemoState demoState, StampProgress cityInfo, ModifierChain modifier, float stampAreaScale, boolean tilt, boolean pulse, Composer composer, int changed, int defaults) {
        String country = demoState.code;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(180934784);
        int dirty = (composerImpl.changed(demoState) ? 4 : 2) | changed | (composerImpl.changed(cityInfo) ? 32 : 16);
        // modifier is compared only when the caller has not already supplied its bits in changed
        // (mask 0x180). The same pattern applies to tilt and pulse below.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Bit 0x10 of defaults means tilt was omitted. Its pair is then filled with fixed bits
        // rather than compared, and the value becomes false inside the body.
        int tiltDefault = defaults & 0x10;
        if (tiltDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(tilt) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks pulse as omitted, with the same handling as tilt.
        int pulseDefault = defaults & 0x20;
        if (pulseDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(pulse) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and one bit from each pair for demoState, cityInfo, modifier,
        // stampAreaScale, tilt and pulse. stampAreaScale is never compared here, so its bit must
        // already come from changed for the body to be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (tiltDefault != 0) {
                tilt = false;
            }
            if (pulseDefault != 0) {
                pulse = false;
            }
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            MembershipTier city = cityInfo.getCity();
            // A null level is keyed as ordinal -1, so moving between no level and any level also
            // counts as a change.
            boolean zChanged = composerImpl.changed(country) | composerImpl.changed(city == null ? -1 : city.ordinal());
            Object nextSlotForCache = composerImpl.rememberedValue();
            Object placeholder = DefaultPlaceholder.INSTANCE;
            // The resource lookup reruns only when the country or level changes. Otherwise
            // getIdentifier would run on every recomposition.
            if (zChanged || nextSlotForCache == placeholder) {
                nextSlotForCache = stampResId(context, country, city);
                composerImpl.updateRememberedValue(nextSlotForCache);
            }
            int customResId = ((Number) nextSlotForCache).intValue();
            boolean zChanged2 = composerImpl.changed(country);
            Object nextSlotForCache2 = composerImpl.rememberedValue();
            // The per-country stamp depends only on the country code, so only the code is its key.
            if (zChanged2 || nextSlotForCache2 == placeholder) {
                nextSlotForCache2 = countryStampResId(context, country);
                composerImpl.updateRememberedValue(nextSlotForCache2);
            }
            int countryResId = ((Number) nextSlotForCache2).intValue();
            // The value animates to 1 over 900 ms once the country has a level, and back to 0 when
            // the level is null. The stamp's tint, the fallback alpha and the overlay fade all
            // read this value.
            State stampAnimation = AnimateAsStateKt.animateFloatAsState(city != null ? 1.0f : 0.0f,
                    AnimationSpec.tween(900, 6, null), "stamp", composerImpl, 3120);
            // Level-specific art targets the identity matrix, so it is shown in its own colours.
            // Generic country art targets the level's tint, and a null level also yields identity
            // through levelMatrix.
            float[] it = customResId != 0 ? identityMatrix : levelMatrix(city);
            float fFloatValue = ((Number) stampAnimation.getValue()).floatValue();
            // Blend from the greyscale matrix towards the level's matrix as the stamp animates in
            float[] columnWrapper = new float[20];
            // Linear blend per entry. For entry 0 at t = 0.5, moving from greyscale 0.15 towards
            // identity 1 gives (1 - 0.15)*0.5 + 0.15 = 0.575.
            for (int i = 0; i < 20; i++) {
                float start = greyscaleMatrix[i];
                columnWrapper[i] = (it[i] - start) * fFloatValue + start;
            }
            int piecesInMonth = cityInfo.getPiecesInMonth();
            boolean tiltEnabled;
            // Tilt applies only when the caller asked for it, the country has a level, and its
            // progress is not complete.
            if (tilt && city != null && !cityInfo.isComplete()) {
                tiltEnabled = true;
            } else {
                tiltEnabled = false;
            }
            boolean motionEnabled;
            // Motion is considered only when pulse was requested and a level exists. The two
            // replace groups use distinct keys so their slot contents do not mix.
            if (pulse && city != null) {
                composerImpl.startReplaceGroup(2079662479);
                Context motionContext = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
                Object cachedAnimationsOn = composerImpl.rememberedValue();
                // Remembered without a key, so the animation setting and battery-saver state are
                // read once per stay in the composition. Later system changes are not picked up
                // until the composable re-enters.
                if (cachedAnimationsOn == placeholder) {
                    Object durationScale;
                    try {
                        // The setting's default is 1.0 when it is absent. Any throw is wrapped in
                        // Failure and also treated as 1.0.
                        durationScale = Settings.Global.getFloat(motionContext.getContentResolver(), "animator_duration_scale", 1.0f);
                    } catch (Throwable e) {
                        durationScale = new Failure(e);
                    }
                    Float fallbackScale = 1.0f;
                    float scale = ((Number) (durationScale instanceof Failure ? fallbackScale : durationScale)).floatValue();
                    Object systemService = motionContext.getSystemService("power");
                    PowerManager powerManager;
                    if (systemService instanceof PowerManager) {
                        powerManager = (PowerManager) systemService;
                    } else {
                        powerManager = null;
                    }
                    // Animations are on unless the system disabled them or battery saver is active
                    cachedAnimationsOn = scale > 0.0f && (powerManager == null || !powerManager.isPowerSaveMode());
                    composerImpl.updateRememberedValue(cachedAnimationsOn);
                }
                boolean animationsOn = (Boolean) cachedAnimationsOn;
                List intervals = SettingsRepository.intervals;
                // The demo motion flag forces motion on. Otherwise motion needs animations enabled
                // and a performance level other than Low.
                motionEnabled = (Boolean) SettingsRepository.demoMotionState.getValue()
                        || animationsOn && PerformanceMonitor.currentLevel() != PerformanceLevel.Low;
                composerImpl.end(false);
            } else {
                // An empty group keeps the group structure consistent with the other branch.
                composerImpl.startReplaceGroup(45028646);
                composerImpl.end(false);
                motionEnabled = false;
            }
            Context sensorContext = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            Object cachedOffset = composerImpl.rememberedValue();
            if (cachedOffset == placeholder) {
                // The tilt offset starts at zero and is handed to the sensor listener factory
                // below. It is remembered once so it survives recompositions.
                cachedOffset = SnapshotStateKt.mutableStateOf(new Offset(0L));
                composerImpl.updateRememberedValue(cachedOffset);
            }
            MutableState tiltOffset = (MutableState) cachedOffset;
            Boolean sensorKey = motionEnabled;
            boolean sensorChanged = composerImpl.changedInstance(sensorContext) | composerImpl.changed(motionEnabled);
            Object cachedSensorEffect = composerImpl.rememberedValue();
            // The factory is rebuilt when the context instance or motionEnabled changes. Because
            // DisposableEffect is keyed on motionEnabled, toggling it disposes the old effect and
            // runs the new one.
            if (sensorChanged || cachedSensorEffect == placeholder) {
                cachedSensorEffect = new SensorListenerFactory(sensorContext, motionEnabled, tiltOffset);
                composerImpl.updateRememberedValue(cachedSensorEffect);
            }
            EffectsKt.DisposableEffect(sensorKey, (Function1) cachedSensorEffect, composerImpl, 0);
            Object cachedPulse = composerImpl.rememberedValue();
            if (cachedPulse == placeholder) {
                // One Animatable is kept for the lifetime of this composable and is reused by each
                // pulse effect.
                cachedPulse = Animatable.newAnimatable();
                composerImpl.updateRememberedValue(cachedPulse);
            }
            Animatable pulseAnimation = (Animatable) cachedPulse;
            Boolean pulseKey = motionEnabled;
            boolean pulseChanged = composerImpl.changed(motionEnabled) | composerImpl.changedInstance(pulseAnimation);
            int levelOrdinal;
            if (city == null) {
                levelOrdinal = -1;
            } else {
                levelOrdinal = city.ordinal();
            }
            boolean pulseEffectChanged = pulseChanged | composerImpl.changed(levelOrdinal);
            Object cachedPulseEffect = composerImpl.rememberedValue();
            // The pulse effect is rebuilt when motionEnabled, the animatable or the level ordinal
            // changes. launchedEffect is keyed on motionEnabled and the level, so either change
            // restarts its coroutine.
            if (pulseEffectChanged || cachedPulseEffect == placeholder) {
                cachedPulseEffect = new PulseEffect(motionEnabled, pulseAnimation, city, null);
                composerImpl.updateRememberedValue(cachedPulseEffect);
            }
            EffectsKt.launchedEffect(pulseKey, city, (Function2) cachedPulseEffect, composerImpl);
            Animatable pulseState;
            // With motion off, the tilt layer receives null instead of the animatable.
            if (motionEnabled) {
                pulseState = pulseAnimation;
            } else {
                pulseState = null;
            }
            float tierEffectIntensity;
            // Effect intensity rises with the level: 0.35 for Bronze, 0.55 for Silver, 0.75 for
            // Gold and 1.0 for Diamond. It is 0 when there is no level.
            if (city != null) {
                switch (city) {
                    case Bronze:
                        tierEffectIntensity = 0.35f;
                        break;
                    case Silver:
                        tierEffectIntensity = 0.55f;
                        break;
                    case Gold:
                        tierEffectIntensity = 0.75f;
                        break;
                    case Diamond:
                        tierEffectIntensity = 1.0f;
                        break;
                    default:
                        WhenBranch.noMatch();
                        return;
                }
            } else {
                tierEffectIntensity = 0.0f;
            }
            // aspectRatio(1) makes the box square, and the centre alignment places the stamp and
            // the overlay in its middle.
            ModifierChain squareModifier = SizeModifiers.aspectRatio(modifier, 1.0f);
            Alignment center = Alignment.Center;
            MeasurePolicy measurePolicy = MeasurePolicy.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composerImpl, squareModifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 resetCallback = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, resetCallback);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // With neither drawable available, FallbackStamp is drawn at alpha 0.5 + 0.5t: 0.5 at
            // the start, 0.75 halfway through and 1 when done.
            if (customResId == 0 && countryResId == 0) {
                composerImpl.startReplaceGroup(-1990958892);
                PassportScreens.FallbackStamp(demoState, city,
                        DrawModifiers.alpha(SizeModifiers.fillMaxSize, ((Number) stampAnimation.getValue()).floatValue() * 0.5f + 0.5f),
                        composerImpl, dirty & 0xe);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1726788413);
                // Level-specific art wins over per-country art whenever both exist.
                Object painter = Layouts.painterResource(customResId != 0 ? customResId : countryResId, composerImpl, 0);
                List sources = CityData.supportedLanguages;
                String description = CityData.translate(country);
                ModifierChain fill = SizeModifiers.fillMaxSize;
                // LayerBlock is created once with no key and applied before the tilt layer, which
                // is stacked on top of it.
                Object cachedLayer = composerImpl.rememberedValue();
                if (cachedLayer == placeholder) {
                    cachedLayer = new LayerBlock((byte) 21);
                    composerImpl.updateRememberedValue(cachedLayer);
                }
                ModifierChain layered = DrawModifiers.graphicsLayer(fill, (Function1) cachedLayer);
                // The tilt layer is rebuilt when any of its six inputs changes. As above, the
                // level is keyed by ordinal, with -1 standing for null.
                boolean zChanged3 = composerImpl.changed(tiltEnabled) | composerImpl.changed(piecesInMonth)
                        | composerImpl.changed(pulseState) | composerImpl.changed(tiltOffset)
                        | composerImpl.changed(tierEffectIntensity) | composerImpl.changed(city == null ? -1 : city.ordinal());
                Object nextSlotForCache3 = composerImpl.rememberedValue();
                if (zChanged3 || nextSlotForCache3 == placeholder) {
                    nextSlotForCache3 = new StampTiltLayer(tiltEnabled, piecesInMonth, pulseState, tiltOffset, tierEffectIntensity, city);
                    composerImpl.updateRememberedValue(nextSlotForCache3);
                }
                ModifierChain taggedBounds = DrawModifiers.graphicsLayer(layered, (Function1) nextSlotForCache3);
                ColorFilter finalMatrix;
                // Arrays.equals compares floats exactly, so the filter is dropped only at an exact
                // identity match. Examples are level-specific art or Diamond once the animation
                // has reached 1; mid-animation matrices get a filter.
                if (Arrays.equals(columnWrapper, identityMatrix)) {
                    finalMatrix = null;
                } else {
                    // The wrapper carries both the platform filter and the matrix array it was
                    // built from.
                    finalMatrix = new ColorFilter(new ColorMatrixColorFilter(columnWrapper));
                    finalMatrix.colorMatrix = columnWrapper;
                }
                Layouts.Image(painter, description, taggedBounds, null, null, 0.0f, finalMatrix, composerImpl, 8, 56);
                composerImpl.end(false);
            }
            // The overlay is shown while the animation value is below 1, at alpha 1 - t. It is
            // fully visible with no level and fades out as the stamp animates in.
            if (((Number) stampAnimation.getValue()).floatValue() < 1.0f) {
                composerImpl.startReplaceGroup(-1990183179);
                ModifierChain faded = DrawModifiers.alpha(SizeModifiers.size(IdentityModifier.INSTANCE, stampAreaScale),
                        1.0f - ((Number) stampAnimation.getValue()).floatValue());
                Shape circle = Shapes.circle;
                // A circle of size stampAreaScale, filled with a translucent packed colour and
                // outlined with the outline colour.
                ModifierChain overlayModifier = DrawModifiers.border(
                        DrawModifiers.background(DrawModifiers.clip(faded, circle), ColorValue.argbLong(3423867931L), Shape.RectangleShape),
                        1.0f, ColorValues.outline, circle);
                MeasurePolicy overlayPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
                int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
                ModifierChain overlayMaterialized = Layouts.materializeModifier(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, overlayPolicy);
                ComposeUpdater.set(composerImpl, setLocals, overlayLocals);
                ComposeUpdater.setCompositeKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl, resetCallback);
                ComposeUpdater.set(composerImpl, setModifier, overlayMaterialized);
                // The icon is 46% of the stamp area, so for a stampAreaScale of 100 it is 46.
                Layouts.Icon(PassportIcons.overlayIcon, ColorValues.textMuted, stampAreaScale * 0.46f, null, null, composerImpl, 0, 24);
                // end(true) closes the overlay's node and end(false) closes its replace group.
                // Reversing the order would break the group nesting.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1989745924);
                composerImpl.end(false);
            }
            // Closes the square box node opened before the stamp branches.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps every argument, including defaults, so a re-run applies the
            // same fallbacks for tilt and pulse.
            restartScope.block = new FieldDecorationLambda(demoState, cityInfo, modifier, stampAreaScale, tilt, pulse, changed, defaults);
        }
    }

    public static final void drawStampSheet(ComposeCoroutine collection, DemoState demoState, Function0 onClose, Function1 onSelect, Composer composer, int changed) {
        String country = demoState.code;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1056428122);
        // Change bits: collection uses 4 or 2, demoState 32 or 16, onClose 256 or 128, and
        // onSelect 2048 or 1024.
        int dirty = changed | (composerImpl.changedInstance(collection) ? 4 : 2) | (composerImpl.changed(demoState) ? 32 : 16)
                | (composerImpl.changedInstance(onClose) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        // 0x493 keeps bit 0 and one bit per parameter, and 1170 = 2+16+128+1024 means all four are
        // unchanged. A change to any one of them makes the body run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List sources = CityData.supportedLanguages;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            String strTranslate = CityData.translate(country);
            List intervals = SettingsRepository.intervals;
            // The level shown in the sheet comes from stored progress for this country, not from
            // the collection items.
            StampProgress stateCityInfo = SettingsRepository.getCityProgress(country);
            MembershipTier city = stateCityInfo.getCity();
            ArrayList items = collection.getItems();
            ArrayList list = new ArrayList<>();
            int size = items.size();
            // Visible items whose country matches this stamp's country
            for (int i = 0; i < size; i++) {
                Object value = items.get(i);
                ProfileItem2 item = (ProfileItem2) value;
                // Hidden items are dropped first. An item whose countryCode resolves to no country
                // gives a null code, which never equals a non-null country.
                if (!item.isHidden()) {
                    List intervals2 = SettingsRepository.intervals;
                    DemoState itemCountry = SettingsRepository.findCountryForKey(item.countryCode);
                    if (Intrinsics.areEqual(itemCountry != null ? itemCountry.code : null, country)) {
                        list.add(value);
                    }
                }
            }
            // Picks the first active item in list order. The result stays null when no matching
            // item is active and is passed on to the content as is.
            Object cheap = null;
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                Object candidate = list.get(i);
                if (((ProfileItem2) candidate).active) {
                    cheap = candidate;
                    break;
                }
            }
            ProfileItem2 profileItem = (ProfileItem2) cheap;
            Shape sheetShape = Shapes.sheet;
            Object slotForCache = composerImpl.rememberedValue();
            // Created once, starting at false with its target set to true, so the sheet's enter
            // transition plays on first display only and not on later recompositions.
            if (slotForCache == DefaultPlaceholder.INSTANCE) {
                MutableTransitionState state = new MutableTransitionState(Boolean.FALSE);
                slotForCache = state;
                Boolean visible = Boolean.TRUE;
                state.targetState.setValue(visible);
                composerImpl.updateRememberedValue(slotForCache);
            }
            MutableTransitionState sheetState = (MutableTransitionState) slotForCache;
            // The dialog dismisses through onClose. onClose's change bits (dirty >> 6) are moved
            // into the lowest parameter slot and combined with fixed bits 0x1b0. The content
            // lambda captures everything computed above.
            DialogKt.Dialog(onClose, new DialogProperties(false, false, null, false, false, 231),
                    ComposableLambdaImpl.rememberComposableLambda(-1878267345, new StampSheetContent(onClose, sheetState, sheetShape,
                            demoState, stateCityInfo, city, profileItem, list, strTranslate, context, collection, onSelect),
                            composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x1b0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // ScreenLambda2 kind 11 (which names this StampCard.card).
            restartScope.block = new ScreenLambda2(collection, demoState, onClose, onSelect, changed, (byte) 11);
        }
    }

    /** A channel of a packed colour (Colors' alpha, red, green or blue in StampCard's build), 0 to 1. */
    private static float channel(long color, String name) {
        // Any name other than alpha, red or green reads blue. The result is the channel divided by
        // 255, so 128 becomes about 0.502.
        int argb = ColorValue.toArgb(color);
        int value = name.equals("alpha") ? Color.alpha(argb) : name.equals("red") ? Color.red(argb) : name.equals("green") ? Color.green(argb) : Color.blue(argb);
        return value / 255.0f;
    }

    public static final long levelColor(MembershipTier level) {
        // Returns one fixed packed colour per level. The label pill, the share meta text and its
        // tint all use it.
        switch (level) {
            case Bronze:
                return ColorValue.argbLong(4292715130L);
            case Silver:
                return ColorValue.argbLong(4292074216L);
            case Gold:
                return ColorValue.argbLong(4294100846L);
            case Diamond:
                return ColorValue.argbLong(4291081725L);
            default:
                WhenBranch.noMatch();
                return 0L;
        }
    }

    public static final int stampResId(Context context, String countryCode, MembershipTier level) {
        // A null level has no level-specific art and returns 0.
        if (level == null) {
            return 0;
        }
        Resources resources = context.getResources();
        String lowerCase = countryCode.toLowerCase(Locale.ROOT);
        // Looks up a drawable named stamp_<lowercase code>_<level key>, for example stamp_de_
        // followed by the key for "DE". getIdentifier returns 0 when no such drawable exists.
        return resources.getIdentifier("stamp_" + lowerCase + "_" + level.getKey(), "drawable", context.getPackageName());
    }

    public static final String levelName(MembershipTier level) {
        List sources = CityData.supportedLanguages;
        // The translation key is passport.level. followed by the level's key.
        return CityData.lookupTranslation("passport.level." + level.getKey());
    }

    public static final float[] levelMatrix(MembershipTier level) {
        // No level and Diamond both return identity, so those stamps keep their natural colours.
        // The other three levels get a tinted greyscale.
        if (level == null) {
            return identityMatrix;
        }
        switch (level) {
            case Bronze:
                return buildColorMatrix(1.2f, 0.82f, 0.52f, 38.0f, 16.0f, 0.0f);
            case Silver:
                return buildColorMatrix(1.12f, 1.16f, 1.25f, 18.0f, 20.0f, 26.0f);
            case Gold:
                return buildColorMatrix(1.25f, 1.02f, 0.42f, 48.0f, 30.0f, 0.0f);
            case Diamond:
                return identityMatrix;
            default:
                WhenBranch.noMatch();
                return null;
        }
    }

    public static final void shareStamp(Context context, DemoState demoState, boolean proto) {
        Locale locale = Locale.ROOT;
        List sources = CityData.supportedLanguages;
        // Every coordinate below is an absolute pixel on this 1080 by 1920 canvas.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Resources resources = context.getResources();
        // Flag 3 combines anti-aliasing and bitmap filtering. The stamp and cover paints copy it
        // so their colour filters do not leak into this shared paint.
        Paint paint = new Paint(3);
        Bitmap background = BitmapFactory.decodeResource(resources, R.drawable.passport_share_bg);
        if (background != null) {
            // A null source rect scales the whole background to fill the canvas. A background that
            // fails to decode is simply not drawn.
            canvas.drawBitmap(background, (Rect) null, new Rect(0, 0, 1080, 1920), paint);
        }
        Object boldResult;
        // A font that fails to load yields a null typeface, and the paint then uses its default
        // font.
        try {
            boldResult = context.getResources().getFont(R.font.colitu_sans_bold);
        } catch (Throwable e) {
            boldResult = new Failure(e);
        }
        Typeface typeface2 = (Typeface) (boldResult instanceof Failure ? null : boldResult);
        Object mediumResult;
        try {
            mediumResult = context.getResources().getFont(R.font.colitu_sans_medium);
        } catch (Throwable e) {
            mediumResult = new Failure(e);
        }
        Typeface typeface4 = (Typeface) (mediumResult instanceof Failure ? null : mediumResult);
        List sources2 = SettingsRepository.intervals;
        Pair[] pairArr = new Pair[2];
        int cityCount = SettingsRepository.primaryCountries.size();
        // Header at baseline 170, size 40, letter spacing 0.35.
        drawCenteredText(canvas, "NORVELA PASSPORT", 170.0f, 40.0f, -3885571, typeface4, 0.35f);
        Integer enabledCount = SettingsRepository.countCollectedPrimary();
        pairArr[0] = new Pair("n", enabledCount);
        Integer total = cityCount;
        pairArr[1] = new Pair("total", total);
        // The default share text, with n collected out of total. The country branch replaces it.
        String str = CityData.formatTemplate("passport.shareText", pairArr);
        if (demoState != null) {
            String str2 = demoState.code;
            MembershipTier levelFor = SettingsRepository.getCityProgress(str2).getCity();
            // Level-specific art is tried first. Its colours are kept, so no filter is set for it.
            int stampResource = stampResId(context, str2, levelFor);
            Paint stampPaint = new Paint(paint);
            // The tint is applied only when level-specific art is missing and the level is neither
            // null nor Diamond. Any per-country art found next is drawn with that tint.
            if (stampResource == 0 && levelFor != null && levelFor != MembershipTier.Diamond) {
                stampPaint.setColorFilter(new ColorMatrixColorFilter(levelMatrix(levelFor)));
            }
            if (stampResource == 0) {
                stampResource = countryStampResId(context, str2);
            }
            Integer numValueOf = stampResource;
            // A 0 id becomes null so decoding is skipped when neither drawable exists.
            if (stampResource == 0) {
                numValueOf = null;
            }
            if (numValueOf != null) {
                Bitmap bitmap2 = BitmapFactory.decodeResource(resources, numValueOf.intValue());
                if (bitmap2 != null) {
                    // The stamp is drawn into a 740-pixel square centred horizontally, spanning
                    // 170 to 910.
                    canvas.drawBitmap(bitmap2, (Rect) null, new RectF(170.0f, 250.0f, 910.0f, 990.0f), stampPaint);
                }
            }
            String countryRewardText = null;
            // With a level the headline reads as level unlocked. Without one it falls back to the
            // country-unlocked template.
            if (levelFor != null) {
                Pair[] pairArr2 = new Pair[1];
                pairArr2[0] = new Pair("level", levelName(levelFor));
                countryRewardText = CityData.formatTemplate("passport.r.levelUnlocked", pairArr2);
            }
            if (countryRewardText == null) {
                Pair[] pairArr3 = new Pair[1];
                pairArr3[0] = new Pair("country", CityData.translate(str2));
                countryRewardText = CityData.formatTemplate("passport.r.unlocked", pairArr3);
            }
            String upperCase = countryRewardText.toUpperCase(Locale.ROOT);
            drawCenteredText(canvas, upperCase, 1120.0f, 96.0f, -723974, typeface2, 0.02f);
            String countryName = CityData.translate(str2);
            Pair[] stampNoArgs = new Pair[1];
            stampNoArgs[0] = new Pair("n", formatStampNo(demoState));
            // Joins the country name and the stamp number with a middle dot.
            String metaText = StringConcat.concat(countryName, " \u00b7 ", CityData.formatTemplate("passport.stampNo", stampNoArgs));
            long levelTint;
            if (levelFor != null) {
                levelTint = levelColor(levelFor);
            } else {
                levelTint = ColorValues.textPrimary;
            }
            // Rebuilds an ARGB int from the channels of the level colour, or from the primary text
            // colour when there is no level.
            drawPlainText(canvas, metaText, 1200.0f, 46.0f,
                    Color.argb((int) (channel(levelTint, "alpha") * 255.0f), (int) (channel(levelTint, "red") * 255.0f),
                            (int) (channel(levelTint, "green") * 255.0f), (int) (channel(levelTint, "blue") * 255.0f)),
                    typeface4);
            // The share text is replaced with a level-specific or stamp-only version for this
            // country.
            if (levelFor != null) {
                Pair[] levelArgs = new Pair[2];
                levelArgs[0] = new Pair("country", CityData.translate(str2));
                levelArgs[1] = new Pair("level", levelName(levelFor));
                str = CityData.formatTemplate("passport.shareLevelText", levelArgs);
            } else {
                Pair[] stampArgs = new Pair[1];
                stampArgs[0] = new Pair("country", CityData.translate(str2));
                str = CityData.formatTemplate("passport.shareStampText", stampArgs);
            }
        } else {
            Bitmap cover = BitmapFactory.decodeResource(resources, R.drawable.passport_cover);
            if (cover != null) {
                // The cover is scaled to 820 pixels tall (240 to 1060) with its width kept in
                // proportion. For a 600 by 800 cover the width is 615 and the left edge sits at
                // (1080 - 615)/2 = 232.5.
                float widthFinal = (cover.getWidth() * 820.0f) / cover.getHeight();
                Paint coverPaint = new Paint(paint);
                // The cover in its tier's tint (PassportUtils.toColorMatrix is Closeables' coverColorMatrix, now PassportScreens').
                float[] tierMatrixForCanvas = PassportScreens.coverColorMatrix(PremiumUtils.getCurrentTier(proto));
                // The tier matrix may be null, in which case the cover is drawn untinted.
                if (tierMatrixForCanvas != null) {
                    coverPaint.setColorFilter(new ColorMatrixColorFilter(tierMatrixForCanvas));
                }
                canvas.drawBitmap(cover, (Rect) null, new RectF((1080.0f - widthFinal) / 2.0f, 240.0f, (1080.0f + widthFinal) / 2.0f, 1060.0f), coverPaint);
            }
            String upperCase2 = CityData.lookupTranslation("passport.complete").toUpperCase(Locale.ROOT);
            drawPlainText(canvas, upperCase2, 1200.0f, 88.0f, -723974, typeface2);
        }
        // An 840 by 240 panel with radius 48, filled first and then stroked 3 pixels wide in a
        // second colour.
        RectF rectF = new RectF(120.0f, 1320.0f, 960.0f, 1560.0f);
        Paint panelPaint = new Paint(1);
        panelPaint.setColor(1513762703);
        canvas.drawRoundRect(rectF, 48.0f, 48.0f, panelPaint);
        Paint panelStrokePaint = new Paint(1);
        panelStrokePaint.setColor(1721732351);
        panelStrokePaint.setStyle(Paint.Style.STROKE);
        panelStrokePaint.setStrokeWidth(3.0f);
        canvas.drawRoundRect(rectF, 48.0f, 48.0f, panelStrokePaint);
        // The collected count is queried again here and shown as n / total.
        drawPlainText(canvas, SettingsRepository.countCollectedPrimary() + " / " + cityCount, 1440.0f, 92.0f, -723974, typeface2);
        String upperCase3 = CityData.lookupTranslation("passport.s.collected").toUpperCase(locale);
        drawCenteredText(canvas, upperCase3, 1510.0f, 34.0f, -3885571, typeface4, 0.12f);
        // The first commit's QrMatrix is ZXing's BitMatrix (AppScreens.buildQrCode), its width/height/isDark
        // getWidth/getHeight/get; the share link is AppScreens.buildShareUrl (UiKit.shareUrl there).
        BitMatrix qr = AppScreens.buildQrCode(AppScreens.buildShareUrl());
        if (qr != null) {
            // The module size makes the code span 170 pixels whatever its module count. With 25
            // modules each one is 6.8 pixels wide.
            float module = 170.0f / qr.getWidth();
            // The white panel is 198 pixels wide and centred on x = 540. The modules start 14
            // pixels inside it (455 - 441 and 1590 - 1576), so the 170-pixel code sits in the
            // middle.
            RectF qrBox = new RectF(441.0f, 1576.0f, 639.0f, 1774.0f);
            Paint qrPanelPaint = new Paint(1);
            qrPanelPaint.setColor(-1);
            canvas.drawRoundRect(qrBox, 18.0f, 18.0f, qrPanelPaint);
            Paint modulePaint = new Paint();
            modulePaint.setColor(-15329990);
            int width = qr.getWidth();
            for (int x = 0; x < width; x++) {
                int height = qr.getHeight();
                for (int y = 0; y < height; y++) {
                    // Only dark modules are painted. The white panel shows through as the light
                    // ones.
                    if (qr.get(x, y)) {
                        canvas.drawRect(x * module + 455.0f, y * module + 1590.0f, (x + 1) * module + 455.0f,
                                (y + 1) * module + 1590.0f, modulePaint);
                    }
                }
            }
        }
        drawPlainText(canvas, PassportScreens.passportSubtitle(), 1820.0f, 34.0f, -3885571, typeface4);
        drawPlainText(canvas, CityData.lookupTranslation("passport.s.cta"), 1872.0f, 34.0f, -5657150, typeface4);
        // The share event fires before the file is written, so it still happens if writing fails.
        PassportSync.launchShareEvent();
        File imageFile;
        FileOutputStream os;
        try {
            // The same cache file, passport/norvela-passport.png, is overwritten on each share.
            // The result of mkdirs is not checked, so a missing directory only shows up when
            // FileOutputStream throws, and then the method returns without sharing.
            File dir = new File(context.getCacheDir(), "passport");
            dir.mkdirs();
            imageFile = new File(dir, "norvela-passport.png");
            os = new FileOutputStream(imageFile);
        } catch (Throwable th) {
            return;
        }
        try {
            // PNG is lossless and ignores the quality value. If compress throws, the stream is
            // closed and nothing is shared.
            bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Throwable th) {
            try {
                os.close();
            } catch (Throwable ignored) {
            }
            return;
        }
        try {
            os.close();
            // The authority is the package name plus .share and must match a FileProvider declared
            // with that authority. Otherwise getUriForFile throws and the catch below ends the
            // share silently.
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".share", imageFile);
            // Flag 1 grants the receiving app read access to the content URI. The text extra
            // carries str.
            Intent shareIntent = new Intent("android.intent.action.SEND").setType("image/png")
                    .putExtra("android.intent.extra.STREAM", imageUri).putExtra("android.intent.extra.TEXT", str).addFlags(1);
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a Context that is not an
            // Activity. The chooser has no title.
            context.startActivity(Intent.createChooser(shareIntent, null).addFlags(268435456));
        } catch (Throwable th) {
            // Sharing is best effort; failures are ignored
        }
    }

    public static final void drawCenteredText(Canvas canvas, String text, float yc, float textSize, int color, Typeface typeface, float letterSpacing) {
        Paint paint = new Paint(1);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        paint.setLetterSpacing(letterSpacing);
        // Shrink the text until it fits the card width, down to a minimum size
        while (paint.measureText(text) > 960.0f && paint.getTextSize() > 40.0f) {
            paint.setTextSize(paint.getTextSize() - 4.0f);
        }
        // With CENTER alignment, x = 540 is the middle of the 1080-pixel canvas. yc is the text
        // baseline.
        canvas.drawText(text, 540.0f, yc, paint);
    }

    public static void drawPlainText(Canvas canvas, String text, float yc, float textSize, int color, Typeface typeface) {
        // Same centring and shrinking as drawCenteredText, but with zero letter spacing.
        drawCenteredText(canvas, text, yc, textSize, color, typeface, 0.0f);
    }

    public static final int countryStampResId(Context context, String str) {
        // A null code would throw NullPointerException at this string switch. Ten codes map to
        // bundled drawables directly.
        switch (str) {
            case "DE":
                return R.drawable.stamp_de;
            case "FR":
                return R.drawable.stamp_fr;
            case "US":
                return R.drawable.stamp_us;
            case "JP":
                return R.drawable.stamp_jp;
            case "GB":
                return R.drawable.stamp_gb;
            case "FI":
                return R.drawable.stamp_fi;
            case "LV":
                return R.drawable.stamp_lv;
            case "NL":
                return R.drawable.stamp_nl;
            case "PL":
                return R.drawable.stamp_pl;
            case "SE":
                return R.drawable.stamp_se;
            default:
                Resources resources = context.getResources();
                String lowerCase = str.toLowerCase(Locale.ROOT);
                // Any other code is looked up by name, so "IT" becomes stamp_it. The result is 0
                // when no such drawable exists.
                return resources.getIdentifier("stamp_".concat(lowerCase), "drawable", context.getPackageName());
        }
    }

    public static final String formatStampNo(DemoState demoState) {
        // Returns the last two characters of the id's decimal form: 1234 gives "34" and 7 gives
        // "7".
        return StringsKt.takeLast(String.valueOf(demoState.id), 2);
    }

    public static final float[] buildColorMatrix(float r, float g, float b, float offR, float offG, float offB) {
        // Row-major 4 by 5 matrix. Each of the red, green and blue rows computes its factor times
        // (0.3R + 0.59G + 0.11B) plus its offset, and the alpha row copies alpha through.
        // buildColorMatrix(1,1,1,0,0,0) therefore gives plain greyscale.
        return new float[]{0.3f * r, 0.59f * r, 0.11f * r, 0.0f, offR, 0.3f * g, 0.59f * g, 0.11f * g, 0.0f, offG, 0.3f * b, 0.59f * b, 0.11f * b, 0.0f, offB, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    static {
        float[] fArr = new float[20];
        for (int i = 0; i < 20; i++) {
            // i % 6 == 0 selects indices 0, 6, 12 and 18, which are the diagonal of a row-major 4
            // by 5 matrix.
            fArr[i] = i % 6 == 0 ? 1.0f : 0.0f;
        }
        identityMatrix = fArr;
    }

    public static final Object runIfEnabled(Function1 block, Continuation nm) {
        List sources = SettingsRepository.intervals;
        if ((Boolean) SettingsRepository.demoMotionState.getValue()) {
            // With the demo motion flag on, the block runs inside FlushSuspendLambda on the IO
            // dispatcher, and the caller suspends until it finishes.
            Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), new FlushSuspendLambda(block, null, (byte) 0), nm);
            if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objWithContext;
            }
        } else {
            // Otherwise the block is invoked directly in the caller's coroutine context.
            Object objWithContext = block.invoke(nm);
            if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objWithContext;
            }
        }
        // Returns Unit once the work completes without suspending. The suspension marker is passed
        // up as is, and the block's own result is discarded on both paths.
        return Unit.INSTANCE;
    }
}
