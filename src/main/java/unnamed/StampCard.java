package unnamed;
import kotlin.Unit;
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The passport's stamp parts. The share image (shareStamp with the levels' colours, art, names and the
 * text drawing it uses) moved word for word into PassportShare, which these members hand on to.
 */
public abstract class StampCard {
    /**
     * A permutation of 0–11, with each index appearing exactly once.
     */
    public static final List stampOrder = CollectionsKt.listOf(new Integer[]{4, 0, 11, 6, 2, 9, 7, 1, 10, 3, 8, 5});
    /**
     * This is assigned in the static block at the end of the class. Field initialisers above that
     * block must not read it, because it is still null while they run.
     */
    public static final float[] identityMatrix;
    /**
     * Built with buildColorMatrix, so each colour row is a luminance mix. With r = 0.5 the red row
     * is 0.15, 0.295, 0.055, alpha 0, offset 0.
     */
    public static final float[] greyscaleMatrix = buildColorMatrix(0.5f, 0.5f, 0.59f, 0.0f, 0.0f, 6.0f);
    public static final float[] sepiaMatrix = buildColorMatrix(1.3f, 1.06f, 0.55f, 46.0f, 28.0f, 0.0f);

    /**
     * Draws a pill label in the level's colour: a 16% alpha fill, a 55% alpha 1-unit border, and
     * the level name upper-cased.
     */
    public static final void drawLevelLabel(MembershipTier level, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(409845033);
        // 4 marks the level as changed and 2 as unchanged. The body is skipped only when these low
        // bits read as unchanged.
        int dirty = (composerImpl.changed(level.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long lc = levelColor(level);
            Shape shape = Shapes.circle;
            // Padding comes last in the chain, so it sits inside the clip, fill and border. The
            // text gets 10 units of horizontal and 4 of vertical space.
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
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHashValue);
            ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized);
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String upperCase = levelName(level).toUpperCase(Locale.ROOT);
            TextStyle defaultStyle = TextStyle.Default;
            long fontSize = TextUnits.sp(10.5);
            long letterSpacing = TextUnits.sp(1.2);
            ComposeComponentsKt.AppText(upperCase,
                    TextStyle.copy(defaultStyle, 0L, fontSize, FontWeight.Bold, letterSpacing, 0, 0L, 16777081), null, lc,
                    null, 0, 0L, null, composerImpl, 0, 244);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This is null when nothing in the scope can restart. Otherwise the block re-invokes this
        // function with the same level and the same changed bits.
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(level, changed, (byte) 17);
        }
    }

    public static final void drawStampButton(int changed, Composer composer, Function0 onClick, ModifierChain modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(878045289);
        // Each parameter has its own pair of change bits: onClick uses 4/2, selected uses 32/16
        // and modifier uses 256/128.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List sources = CityData.supportedLanguages;
            PaddingValues padding = new PaddingValues(12.0f, 10.0f, 14.0f, 10.0f);
            ComposeComponentsKt.GlassCard(20.0f, dirty >> 6 & 0xe | 0x180030 | dirty << 15 & 0x70000, 24,
                    ComposableLambdaImpl.rememberComposableLambda(1499245056, new StampButtonContent((byte) 0, selected), composerImpl),
                    composerImpl, onClick, modifier, padding, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ButtonBlock(onClick, selected, modifier, changed, (byte) 5);
        }
    }

    /**
     * Draws a square stamp for one country. As the level animates in, the colour moves from
     * greyscale to the level tint, and an icon overlay fades out. Tilt and pulse fall back to
     * false when bits 0x10 and 0x20 are set in defaults.
     */
    public static final void drawStampImage(DemoState demoState, StampProgress cityInfo, ModifierChain modifier, float stampAreaScale, boolean tilt, boolean pulse, Composer composer, int changed, int defaults) {
        String country = demoState.code;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(180934784);
        int dirty = (composerImpl.changed(demoState) ? 4 : 2) | changed | (composerImpl.changed(cityInfo) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Omitted parameters are marked as static in dirty, so they never count as changed.
        int tiltDefault = defaults & 0x10;
        if (tiltDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(tilt) ? 16384 : 8192;
        }
        int pulseDefault = defaults & 0x20;
        if (pulseDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(pulse) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (tiltDefault != 0) {
                tilt = false;
            }
            if (pulseDefault != 0) {
                pulse = false;
            }
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            MembershipTier city = cityInfo.getCity();
            // This uses non-short-circuit | so every changed() call runs and consumes its slot on
            // each composition. With || some reads would be skipped and later cached slots would
            // shift.
            boolean zChanged = composerImpl.changed(country) | composerImpl.changed(city == null ? -1 : city.ordinal());
            Object nextSlotForCache = composerImpl.rememberedValue();
            Object placeholder = DefaultPlaceholder.INSTANCE;
            // The resource lookup is redone only when the country or the level changes. A null
            // level is keyed as -1.
            if (zChanged || nextSlotForCache == placeholder) {
                nextSlotForCache = stampResId(context, country, city);
                composerImpl.updateRememberedValue(nextSlotForCache);
            }
            int customResId = ((Number) nextSlotForCache).intValue();
            boolean zChanged2 = composerImpl.changed(country);
            Object nextSlotForCache2 = composerImpl.rememberedValue();
            if (zChanged2 || nextSlotForCache2 == placeholder) {
                nextSlotForCache2 = countryStampResId(context, country);
                composerImpl.updateRememberedValue(nextSlotForCache2);
            }
            int countryResId = ((Number) nextSlotForCache2).intValue();
            // The target is 1 when there is a level and 0 when there is none, over a 900 ms tween.
            State stampAnimation = AnimateAsStateKt.animateFloatAsState(city != null ? 1.0f : 0.0f,
                    AnimationSpec.tween(900, 6, null), "stamp", composerImpl, 3120);
            // Level-specific art already has its colours, so it is shown untinted. Without it, the
            // country stamp is tinted by the level matrix, which is identity for no level and for
            // Diamond.
            float[] it = customResId != 0 ? identityMatrix : levelMatrix(city);
            float fFloatValue = ((Number) stampAnimation.getValue()).floatValue();
            // Blend from the greyscale matrix towards the level's matrix as the stamp animates in
            float[] columnWrapper = new float[20];
            for (int i = 0; i < 20; i++) {
                float start = greyscaleMatrix[i];
                // This is a linear blend: progress 0 gives greyscale and 1 gives the target. For
                // example, entry 0 blending towards identity at 0.5 is (1 − 0.15) × 0.5 + 0.15 =
                // 0.575.
                columnWrapper[i] = (it[i] - start) * fFloatValue + start;
            }
            int piecesInMonth = cityInfo.getPiecesInMonth();
            boolean tiltEnabled;
            // Tilt needs a level and turns off once the progress is complete.
            if (tilt && city != null && !cityInfo.isComplete()) {
                tiltEnabled = true;
            } else {
                tiltEnabled = false;
            }
            boolean motionEnabled;
            if (pulse && city != null) {
                composerImpl.startReplaceGroup(2079662479);
                Context motionContext = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
                Object cachedAnimationsOn = composerImpl.rememberedValue();
                // The value is read once and cached in this slot. Later changes to the animator
                // scale or battery saver are not picked up while the slot lives.
                if (cachedAnimationsOn == placeholder) {
                    Object durationScale;
                    try {
                        durationScale = Settings.Global.getFloat(motionContext.getContentResolver(), "animator_duration_scale", 1.0f);
                    } catch (Throwable e) {
                        // A failed read falls back to a scale of 1.0, which counts as animations
                        // on.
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
                // The demo motion flag forces motion on, regardless of system settings and
                // performance level.
                motionEnabled = (Boolean) SettingsRepository.demoMotionState.getValue()
                        || animationsOn && PerformanceMonitor.currentLevel() != PerformanceLevel.Low;
                composerImpl.end(false);
            } else {
                // This empty group has its own key so the slot layouts of the two branches stay
                // separate.
                composerImpl.startReplaceGroup(45028646);
                composerImpl.end(false);
                motionEnabled = false;
            }
            Context sensorContext = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            Object cachedOffset = composerImpl.rememberedValue();
            if (cachedOffset == placeholder) {
                // Created once per slot. The sensor effect writes the current tilt into it.
                cachedOffset = SnapshotStateKt.mutableStateOf(new Offset(0L));
                composerImpl.updateRememberedValue(cachedOffset);
            }
            MutableState tiltOffset = (MutableState) cachedOffset;
            Boolean sensorKey = motionEnabled;
            boolean sensorChanged = composerImpl.changedInstance(sensorContext) | composerImpl.changed(motionEnabled);
            Object cachedSensorEffect = composerImpl.rememberedValue();
            if (sensorChanged || cachedSensorEffect == placeholder) {
                // Rebuilt when the context or motionEnabled changes. The effect itself is keyed on
                // motionEnabled.
                cachedSensorEffect = new SensorListenerFactory(sensorContext, motionEnabled, tiltOffset);
                composerImpl.updateRememberedValue(cachedSensorEffect);
            }
            EffectsKt.DisposableEffect(sensorKey, (Function1) cachedSensorEffect, composerImpl, 0);
            Object cachedPulse = composerImpl.rememberedValue();
            if (cachedPulse == placeholder) {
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
            if (pulseEffectChanged || cachedPulseEffect == placeholder) {
                cachedPulseEffect = new PulseEffect(motionEnabled, pulseAnimation, city, null);
                composerImpl.updateRememberedValue(cachedPulseEffect);
            }
            // The effect is relaunched when motionEnabled or the level changes.
            EffectsKt.launchedEffect(pulseKey, city, (Function2) cachedPulseEffect, composerImpl);
            Animatable pulseState;
            // A null pulse state tells the tilt layer that there is no pulse to apply.
            if (motionEnabled) {
                pulseState = pulseAnimation;
            } else {
                pulseState = null;
            }
            float tierEffectIntensity;
            // Sets the effect strength per level; with no level it is 0.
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
                        PassportShare.noWhenBranchMatched();
                        return;
                }
            } else {
                tierEffectIntensity = 0.0f;
            }
            // Forces the box to a 1:1 aspect ratio.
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
            // When neither level nor country art exists, the fallback is drawn at alpha 0.5 + 0.5
            // × progress. That gives 0.5 with no level and 1.0 once the stamp is fully in.
            if (customResId == 0 && countryResId == 0) {
                composerImpl.startReplaceGroup(-1990958892);
                PassportScreens.FallbackStamp(demoState, city,
                        DrawModifiers.alpha(SizeModifiers.fillMaxSize, ((Number) stampAnimation.getValue()).floatValue() * 0.5f + 0.5f),
                        composerImpl, dirty & 0xe);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1726788413);
                // Level art takes priority over country art.
                Object painter = Layouts.painterResource(customResId != 0 ? customResId : countryResId, composerImpl, 0);
                List sources = CityData.supportedLanguages;
                String description = CityData.translate(country);
                ModifierChain fill = SizeModifiers.fillMaxSize;
                Object cachedLayer = composerImpl.rememberedValue();
                if (cachedLayer == placeholder) {
                    cachedLayer = new LayerBlock((byte) 21);
                    composerImpl.updateRememberedValue(cachedLayer);
                }
                ModifierChain layered = DrawModifiers.graphicsLayer(fill, (Function1) cachedLayer);
                // The same rule as above applies here: | keeps every changed() call running so the
                // slots stay aligned.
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
                // Only an exact match counts. The filter is left out only when the blend lands
                // exactly on identity.
                if (Arrays.equals(columnWrapper, identityMatrix)) {
                    finalMatrix = null;
                } else {
                    finalMatrix = new ColorFilter(new ColorMatrixColorFilter(columnWrapper));
                    finalMatrix.colorMatrix = columnWrapper;
                }
                Layouts.Image(painter, description, taggedBounds, null, null, 0.0f, finalMatrix, composerImpl, 8, 56);
                composerImpl.end(false);
            }
            // The overlay disappears once the animation reaches 1. With no level the target is 0,
            // so the overlay stays fully opaque.
            if (((Number) stampAnimation.getValue()).floatValue() < 1.0f) {
                composerImpl.startReplaceGroup(-1990183179);
                ModifierChain faded = DrawModifiers.alpha(SizeModifiers.size(IdentityModifier.INSTANCE, stampAreaScale),
                        1.0f - ((Number) stampAnimation.getValue()).floatValue());
                Shape circle = Shapes.circle;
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
                // The icon is 46% of the stamp area size.
                Layouts.Icon(PassportIcons.overlayIcon, ColorValues.textMuted, stampAreaScale * 0.46f, null, null, composerImpl, 0, 24);
                // Closes the overlay node first, then the replaceable group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1989745924);
                composerImpl.end(false);
            }
            // Closes the outer square node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FieldDecorationLambda(demoState, cityInfo, modifier, stampAreaScale, tilt, pulse, changed, defaults);
        }
    }

    /**
     * Shows a bottom sheet for one country, with its visible matching items and the first active
     * one.
     */
    public static final void drawStampSheet(ComposeCoroutine collection, DemoState demoState, Function0 onClose, Function1 onSelect, Composer composer, int changed) {
        String country = demoState.code;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1056428122);
        int dirty = changed | (composerImpl.changedInstance(collection) ? 4 : 2) | (composerImpl.changed(demoState) ? 32 : 16)
                | (composerImpl.changedInstance(onClose) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List sources = CityData.supportedLanguages;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            String strTranslate = CityData.translate(country);
            List intervals = SettingsRepository.intervals;
            StampProgress stateCityInfo = SettingsRepository.getCityProgress(country);
            MembershipTier city = stateCityInfo.getCity();
            ArrayList items = collection.getItems();
            ArrayList list = new ArrayList<>();
            int size = items.size();
            // Visible items whose country matches this stamp's country
            for (int i = 0; i < size; i++) {
                Object value = items.get(i);
                ProfileItem2 item = (ProfileItem2) value;
                if (!item.isHidden()) {
                    List intervals2 = SettingsRepository.intervals;
                    DemoState itemCountry = SettingsRepository.findCountryForKey(item.countryCode);
                    if (Intrinsics.areEqual(itemCountry != null ? itemCountry.code : null, country)) {
                        list.add(value);
                    }
                }
            }
            // Holds the first active matching item, or null when none is active. The sheet content
            // receives it as it is.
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
            if (slotForCache == DefaultPlaceholder.INSTANCE) {
                // The sheet starts hidden and targets visible, so it animates in on first
                // composition.
                MutableTransitionState state = new MutableTransitionState(Boolean.FALSE);
                slotForCache = state;
                Boolean visible = Boolean.TRUE;
                state.targetState.setValue(visible);
                composerImpl.updateRememberedValue(slotForCache);
            }
            MutableTransitionState sheetState = (MutableTransitionState) slotForCache;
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

    /**
     * Levels that match no case fall through to noWhenBranchMatched.
     */
    public static final long levelColor(MembershipTier level) {
        return PassportShare.levelColor(level);
    }

    /**
     * Returns 0 when there is no level or the drawable is not found. The name is "stamp_", then
     * the lower-cased code, then "_" and the level key; for example "DE" gives "stamp_de_"
     * followed by the key.
     */
    public static final int stampResId(Context context, String countryCode, MembershipTier level) {
        return PassportShare.stampResId(context, countryCode, level);
    }

    public static final String levelName(MembershipTier level) {
        return PassportShare.levelName(level);
    }

    /**
     * A null level and Diamond both map to identity, meaning no tint.
     */
    public static final float[] levelMatrix(MembershipTier level) {
        return PassportShare.levelMatrix(level);
    }

    /**
     * Renders a 1080×1920 PNG into the cache directory and opens a share chooser with the image
     * and a share text. With a demoState it shows that country's stamp. Without one it shows the
     * tier-tinted cover and a completion title.
     */
    public static final void shareStamp(Context context, DemoState demoState, boolean proto) {
        PassportShare.shareStamp(context, demoState, proto);
    }

    /**
     * yc is the text baseline. The x position is fixed at the canvas centre, 540.
     */
    public static final void drawCenteredText(Canvas canvas, String text, float yc, float textSize, int color, Typeface typeface, float letterSpacing) {
        PassportShare.drawCenteredText(canvas, text, yc, textSize, color, typeface, letterSpacing);
    }

    public static void drawPlainText(Canvas canvas, String text, float yc, float textSize, int color, Typeface typeface) {
        PassportShare.drawPlainText(canvas, text, yc, textSize, color, typeface);
    }

    /**
     * Known codes map to fixed drawables. Any other code is looked up as "stamp_" plus the
     * lower-cased code, returning 0 when missing. Matching is case-sensitive, and str must not be
     * null because a switch on a null String throws.
     */
    public static final int countryStampResId(Context context, String str) {
        return PassportShare.countryStampResId(context, str);
    }

    public static final String formatStampNo(DemoState demoState) {
        return PassportShare.formatStampNo(demoState);
    }

    /**
     * Each colour row is the 0.3/0.59/0.11 luminance mix of the input, scaled by r, g or b, plus
     * an offset. The alpha row passes alpha through unchanged.
     */
    public static final float[] buildColorMatrix(float r, float g, float b, float offR, float offG, float offB) {
        return PassportShare.buildColorMatrix(r, g, b, offR, offG, offB);
    }

    static {
        identityMatrix = PassportShare.identityMatrix;
    }

    /**
     * With the demo motion flag on, block runs on the IO dispatcher; otherwise it runs in the
     * caller's context. Suspension is passed on, and any other result is dropped in favour of
     * Unit.
     */
    public static final Object runIfEnabled(Function1 block, Continuation nm) {
        List sources = SettingsRepository.intervals;
        if ((Boolean) SettingsRepository.demoMotionState.getValue()) {
            Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), new FlushSuspendLambda(block, null, (byte) 0), nm);
            if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objWithContext;
            }
        } else {
            Object objWithContext = block.invoke(nm);
            if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objWithContext;
            }
        }
        return Unit.INSTANCE;
    }
}
