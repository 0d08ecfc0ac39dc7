/*
 * Packs many unrelated one-argument callbacks into one Function1 class, with the byte kind fixed
 * at construction choosing which branch invoke runs. Branches draw shapes on a DrawScope, persist
 * settings flags and then update observable state, map codes and numbers to display strings, or
 * build configuration objects. Each branch casts its argument to the type it expects, so passing
 * the wrong type for a kind fails with ClassCastException. Instances keep no state beyond kind, so
 * one instance can be invoked any number of times.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DisposableHandle;

/**
 * Each instance runs one body chosen by kind. Bodies run only for their side effects return Unit.INSTANCE,
 * and a kind with no case returns its input unchanged.
 */
public final class ComposeSwitchLambda implements Function1 {
    // selects which of the bodies below this instance runs
    public final byte kind;

    /**
     * The marker constructor fixes kind at 23, whose branch throws for every input.
     */
    public ComposeSwitchLambda(DefaultConstructorMarker marker) {
        this.kind = 23;
    }

    public ComposeSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                DrawScope $receiver = (DrawScope) value;
                // The width is taken from the high 32 bits of the packed size, and all coordinates
                // below scale with it.
                float width = Float.intBitsToFloat((int) ($receiver.getSize() >> 32));
                // Each long packs two floats, the first in the high 32 bits and the second in the
                // low 32; with width 100 this is a rect at (0, 18) sized 100 by 64 with corner
                // radii 18 by 18.
                DrawScope.drawRoundRect($receiver, ColorValue.argbLong(4294901811L), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.18f * width) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(width * 0.64f) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(width * 0.18f) & 0xFFFFFFFFL, null, 240);
                // With width 100 the triangle's corners are (40, 34), (66, 50) and (40, 66).
                Path $receiver2 = Path.create();
                $receiver2.moveTo(width * 0.4f, width * 0.34f);
                $receiver2.lineTo(width * 0.66f, width * 0.5f);
                $receiver2.lineTo(0.4f * width, width * 0.66f);
                $receiver2.close();
                DrawScope.drawPath($receiver, $receiver2, ColorValue.white, null, 60);
                return Unit.INSTANCE;
            case 1:
                DrawScope $receiver4 = (DrawScope) value;
                float width2 = Float.intBitsToFloat((int) ($receiver4.getSize() >> 32));
                Stroke shadow = new Stroke(width2 * 0.09f, 0.0f, 0, 0, null, 30);
                // Draws six petals at 0, 60, 120, 180, 240 and 300 degrees around the centre.
                for(int i = 0; i < 6; i++) {
                    float angleDeg = (float) i * 60.0f;
                    float center = width2 / 2.0f;
                    long center2 = (long) Float.floatToRawIntBits(center) << 32 | Float.floatToRawIntBits(center) & 0xFFFFFFFFL;
                    DrawContext renderNode$ui_release = $receiver4.getDrawContext();
                    long size$ui_release = renderNode$ui_release.getSize();
                    // Saving before the rotate and restoring after each petal keeps rotations from
                    // adding up across iterations.
                    renderNode$ui_release.getCanvas().save();
                    try {
                        DrawTransform renderCommands = (DrawTransform) renderNode$ui_release.transform;
                        renderCommands.rotate(angleDeg, center2);
                        float petalWidth = 0.15f * width2;
                        // With width 100 each petal sits at (35, 6), is 30 by 56 with radii 15 by
                        // 15, and is outlined by the stroke of width 9.
                        DrawScope.drawRoundRect($receiver4, ColorValues.PETAL_COLOR, (long) Float.floatToRawIntBits(center - petalWidth) << 32 | Float.floatToRawIntBits(center - 0.16f * width2 - 0.28f * width2) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(width2 * 0.3f) << 32 | Float.floatToRawIntBits(width2 * 0.56f) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(petalWidth) << 32 | Float.floatToRawIntBits(petalWidth) & 0xFFFFFFFFL, shadow, 224);
                    } catch (Throwable th) {
                        // On failure the draw context is restored before rethrowing, so the
                        // caller's canvas is not left rotated.
                        DrawContext.restoreDrawContext(renderNode$ui_release, size$ui_release);
                        throw th;
                    }
                    renderNode$ui_release.getCanvas().restore();
                    renderNode$ui_release.setSize(size$ui_release);
                }
                return Unit.INSTANCE;
            case 2:
                ((Long) value).longValue();
                return Unit.INSTANCE;
            case 3:
                PairLabel label = (PairLabel) value;
                // Builds "[" then the start and ", " and hands the builder, the end and ')' to
                // appendClosing.
                return PairLabel.appendClosing(new StringBuilder("[").append(label.start).append(", "), label.end, ')');
            case 4:
                ActionHolder $receiver6 = (ActionHolder) value;
                DisposableHandle handle = $receiver6.handle;
                // A missing handle is skipped, so invoking this when nothing is registered does
                // nothing.
                if (handle != null) {
                    handle.dispose();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                ((Long) value).longValue();
                return Unit.INSTANCE;
            case 6:
                String code = (String) value;
                CityData.setLanguage(code);
                return Unit.INSTANCE;
            case 7:
                String code2 = (String) value;
                if (code2.equals("zh")) {
                    return "中文";
                }
                // Locale.ROOT keeps the mapping independent of the device locale, so "en" becomes
                // "EN" everywhere.
                String upperCase = code2.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            case 8:
                AnimatedContentKt.AnimatedContentScope col = (AnimatedContentKt.AnimatedContentScope) value;
                // Pairs a fadeIn built from a 260 tween with a fadeOut built from a 200 tween.
                return new ContentTransform(EnterExitTransitionKt.fadeIn(AnimationSpec.tween(260, 6, null), 2), EnterExitTransitionKt.fadeOut(AnimationSpec.tween(200, 6, null), 2));
            case 9:
                ThemeConfig themeConfig = null;
                Context context = (Context) PersistentCompositionLocalMap.read((PersistentCompositionLocalMap) value, AndroidCompositionLocals.LocalContext);
                Density scaleProvider = (Density) PersistentCompositionLocalMap.read((PersistentCompositionLocalMap) value, AndroidCompositionLocals.LocalDensity);
                SizeSpec sizeSpec = (SizeSpec) PersistentCompositionLocalMap.read((PersistentCompositionLocalMap) value, SizeSpec.SIZE);
                // When no SizeSpec is present in the map the result is null rather than a
                // ThemeConfig.
                if (sizeSpec != null) {
                    SizeSpec sizeSpec2 = sizeSpec;
                    themeConfig = new ThemeConfig(context, scaleProvider, sizeSpec2.width, sizeSpec2.height);
                    return themeConfig;
                }
                return themeConfig;
            case 10:
                ItemEntry entry = (ItemEntry) value;
                return Unit.INSTANCE;
            case 11:
                DrawScope $receiver7 = (DrawScope) value;
                DrawScope.drawCircle($receiver7, new Brush.RadialGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.argb(1721732351)), new ColorValue(ColorValue.transparent)}), null, 9205357640488583168L, Float.POSITIVE_INFINITY), DrawScope.minDimension($receiver7.getSize()) / 2.0f, 0L, 124);
                return Unit.INSTANCE;
            case 12:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) value).intValue() / 2);
            case 13:
                Boolean sound = (Boolean) value;
                boolean soundOn = sound;
                // A failed write is swallowed so the in-memory state below is still updated and
                // the UI reflects the choice.
                try {
                    SettingsRepository.getKvStore().putBoolean("sound", soundOn);
                } catch (Throwable th) {
                    // a failed write is ignored
                }
                SettingsState.sound.setValue(sound);
                return Unit.INSTANCE;
            case 14:
                Boolean haptics = (Boolean) value;
                boolean hapticsOn = haptics;
                try {
                    SettingsRepository.getKvStore().putBoolean("haptics", hapticsOn);
                } catch (Throwable th) {
                    // a failed write is ignored
                }
                SettingsState.haptics.setValue(haptics);
                return Unit.INSTANCE;
            case 15:
                Boolean bool = (Boolean) value;
                boolean demoMotionOn = bool;
                // Unlike the sound and haptics branches, the state is updated before the write is
                // attempted.
                SettingsRepository.demoMotionState.setValue(bool);
                try {
                    SettingsRepository.getKvStore().putBoolean("demo_motion", demoMotionOn);
                } catch (Throwable th) {
                    // a failed write is ignored
                }
                return Unit.INSTANCE;
            case 16:
                DrawScope $receiver10 = (DrawScope) value;
                DrawScope.drawCircle($receiver10, new Brush.RadialGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.argb(1436519679)), new ColorValue(ColorValue.transparent)}), null, 9205357640488583168L, Float.POSITIVE_INFINITY), DrawScope.minDimension($receiver10.getSize()) / 2.0f, 0L, 124);
                return Unit.INSTANCE;
            case 17:
                Animator2 animator = (Animator2) value;
                animator.setMode(1);
                return Unit.INSTANCE;
            case 18:
                DemoState stamp = (DemoState) value;
                StampProgress info = SettingsRepository.getCityProgress(stamp.code);
                // A city never unlocked yields "0", a complete one "5", and otherwise the tier
                // ordinal plus one, so ordinal 2 yields "3" and a null tier yields "1".
                if (info.unlockedAt > 0L) {
                    if (info.isComplete()) {
                        return "5";
                    }
                    MembershipTier tier = info.getCity();
                    return String.valueOf((tier != null ? tier.ordinal() : 0) + 1);
                }
                return "0";
            case 19:
                // Only indices 0 to 2 are valid; any other index throws IndexOutOfBoundsException
                // from the list.
                int index = ((Integer) value).intValue();
                return (String) CollectionsKt.listOf(new String[]{CityData.lookupTranslation("passport.duel.mine"), CityData.lookupTranslation("passport.duel.scan"), CityData.lookupTranslation("passport.friends")}).get(index);
            case 20:
                Boolean flag = (Boolean) value;
                boolean $this_set = flag;
                try {
                    SettingsRepository.getKvStore().putBoolean("friends_ranking", $this_set);
                } catch (Throwable th) {
                    // a failed write is ignored
                }
                SettingsFlows.rankingEnabled.setValue(flag);
                return Unit.INSTANCE;
            case 21:
                Animator2 animator2 = (Animator2) value;
                animator2.setMode(1);
                return Unit.INSTANCE;
            case 22:
                // Same halving as kind 12: 9 gives 4.
                return Integer.valueOf(((Integer) value).intValue() / 2);
            case 23:
                throw LambdaErrors.unexpected(value);
            case 24:
                Context context2 = (Context) value;
                // Finds activities that accept PROCESS_TEXT for plain text, in the order the
                // package manager returns them.
                List<ResolveInfo> it = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                List arrayList = new ArrayList(it.size());
                int length = it.size();
                for (int i4 = 0; i4 < length; i4++) {
                    ResolveInfo r = it.get(i4);
                    // The app's own activities are kept without checks.
                    if (context2.getPackageName().equals(r.activityInfo.packageName)) {
                        arrayList.add(r);
                    } else {
                        if (r.activityInfo.exported) {
                            String str = r.activityInfo.permission;
                            // Other apps' activities are kept only when exported and either
                            // unprotected or protected by a permission this app holds, since 0 is
                            // PackageManager.PERMISSION_GRANTED.
                            if (str == null || context2.checkSelfPermission(str) == 0) {
                                arrayList.add(r);
                            }
                        }
                    }
                }
                return arrayList;
            case 25:
                SemanticsPropertyReceiver s2 = (SemanticsPropertyReceiver) value;
                s2.setContentDescription(CityData.lookupTranslation("home.protocol.hint"));
                return Unit.INSTANCE;
            case 26:
                int m = ((Integer) value).intValue();
                // Zero maps to the off label; otherwise minutes are shown as whole hours, so 150
                // gives n = 2 and 59 gives n = 0.
                return m == 0 ? CityData.lookupTranslation("rotation.off") : CityData.formatTemplate("rotation.minutes", new Pair[]{new Pair("n", Integer.valueOf(m / 60))});
            case 27:
                // Prefixes the key name with "c:", so a key named theme gives "c:theme".
                return "c:".concat(((ConfigKey) value).name);
            case 28:
                Map map = (Map) value;
                // Wraps the given map in a ReadOnlyMap.
                return new ReadOnlyMap(map);
            default:
                // Kinds outside 0 to 28 return their argument unchanged.
                return value;
        }
    }
}
