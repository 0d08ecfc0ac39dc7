package unnamed;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class AppScreens {
    public static SharedState sharedState;
    // LEFT OUT until FloatConstant and AlignmentHolder (constants R8 hoisted here; the first commit shows neither class, and nothing reads the fields)
//    public static final FloatConstant negativeOneFloat = new FloatConstant(-1.0F);
//    public static final FloatConstant oneFloat = new FloatConstant(1.0F);
//    public static final AlignmentHolder zeroValue = new AlignmentHolder((byte) 0);
//    public static final AlignmentHolder oneValue = new AlignmentHolder((byte) 1);
    // The icon contents R8 hoisted here as composable singletons: LambdaHolder is ScreenContent5 (showErrorBanner's
    // restart is LambdaHolder kinds 6 and 7 in the first commit, ScreenContent5's in the build), whose kinds 12-18 are
    // these icons. Nothing reads the fields.
    public static final ComposableLambdaImpl contentBlock12;
    public static final ComposableLambdaImpl contentBlock13;
    public static final ComposableLambdaImpl contentBlock14;
    public static final ComposableLambdaImpl contentBlock15;
    public static final ComposableLambdaImpl contentBlock16;
    public static final ComposableLambdaImpl contentBlock17;

    static {
        // Each kind is wrapped with its own fixed group key and false as the second argument; kind
        // 18 goes through the same constructor, but its wrapper is kept in no field.
        ScreenContent5 lambda12 = new ScreenContent5((byte) 12);
        contentBlock12 = new ComposableLambdaImpl(1369906006, false, lambda12);
        ScreenContent5 lambda13 = new ScreenContent5((byte) 13);
        contentBlock13 = new ComposableLambdaImpl(-2060081413, false, lambda13);
        ScreenContent5 lambda14 = new ScreenContent5((byte) 14);
        contentBlock14 = new ComposableLambdaImpl(-707564153, false, lambda14);
        ScreenContent5 lambda15 = new ScreenContent5((byte) 15);
        contentBlock15 = new ComposableLambdaImpl(2002734671, false, lambda15);
        ScreenContent5 lambda16 = new ScreenContent5((byte) 16);
        contentBlock16 = new ComposableLambdaImpl(24741044, false, lambda16);
        ScreenContent5 lambda17 = new ScreenContent5((byte) 17);
        contentBlock17 = new ComposableLambdaImpl(-229201581, false, lambda17);
        ScreenContent5 lambda18 = new ScreenContent5((byte) 18);
        new ComposableLambdaImpl(-787185644, false, lambda18);
    }

    public static final byte[] emptyBytes = new byte[]{};
    // Bit positions (1-based, six bits per symbol) read by readBitsValue.
    public static final byte[] digitCodes = {55, 56, 57, 58, 59, 60, 49, 50, 51, 52};
    /**
     * Six positions, giving readBitsValue a result from 0 to 63.
     */
    public static final byte[] shortCodes = {39, 40, 41, 42, 31, 32};
    /**
     * Thirty positions, so the value read through readBitsValue is at most 2^30 - 1 (1073741823)
     * and always fits in a positive int.
     */
    public static final byte[] longCodes = {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9,
            10, 11, 12, 1, 2};
    /**
     * Six rows of six positions each; reading one row through readBitsValue gives a value from 0
     * to 63, the same range as one six-bit symbol.
     */
    public static final byte[][] charCodeRows = {{39, 40, 41, 42, 31, 32}, {33, 34, 35, 36, 25, 26}, {27, 28, 29, 30, 19, 20},
            {21, 22, 23, 24, 13, 14}, {15, 16, 17, 18, 7, 8}, {9, 10, 11, 12, 1, 2}};
    /**
     * decodeText indexes this array by its current code-set number. The five single-shift
     * characters U+FFF0 to U+FFF4 select sets 0 to 4, so the array needs as many entries as those
     * codes reach, and every symbol value looked up must be smaller than the length of the chosen
     * string.
     */
    public static final String[] charMaps = {"",
            "",
            "",
            "",
            ""};
    // LEFT OUT until DummyPool and ItemMarker (library singletons R8 hoisted here; not in the first commit, nothing reads them)
//    public static final DummyPool emptyPool = new DummyPool();
//    public static final ItemMarker emptyMarker = new ItemMarker((byte) 3);
    public static final byte[] emptyKeyBytes = new byte[]{};
    public static final byte[] emptyIvBytes = new byte[]{};
    public static final byte[] emptySaltBytes = new byte[]{};
    public static final byte[] emptyTagBytes = new byte[]{};
    public static final byte[] emptyNonceBytes = new byte[]{};
    public static final byte[] emptyDataBytes = new byte[]{};
    public static final byte[] emptyBlobBytes = new byte[]{};
    // LEFT OUT until TaggedValue and ScopeLock (library singletons R8 hoisted here, the second the lock of the copied viewModelScope; nothing reads them)
//    public static final TaggedValue taggedValue = new TaggedValue((byte) 20);
//    public static final ScopeLock scopeLock = new ScopeLock((byte) 7);

    // LEFT OUT until Compose animation's AnimationState (Effect, FloatVector, UiDefaults.floatConverter): its copy and constructor, copied here; nothing in the build calls them
//    public static Effect copyWithSize(Effect effect, float value, float velocity, int mask) {
//        float newValue = (mask & 1) != 0 ? ((Number) effect.valueState.getValue()).floatValue() : value;
//        float newVelocity = (mask & 2) != 0 ? ((FloatVector) effect.vector).value : velocity;
//        long startTime = effect.startTime;
//        long endTime = effect.endTime;
//        boolean running = effect.running;
//        return new Effect(effect.typeConverter, Float.valueOf(newValue), new FloatVector(newVelocity), startTime, endTime, running);
//    }

//    public static Effect newEffect(float value, float velocity, int mask) {
//        float velocityValue = (mask & 2) != 0 ? 0.0F : velocity;
//        return new Effect(UiDefaults.floatConverter, Float.valueOf(value), new FloatVector(velocityValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
//    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // One 8 KiB buffer serves every chunk; only the bytes each read reports are written, so a
        // short final read does not copy stale bytes left from the previous pass.
        byte[] buffer = new byte[8192];
        // The loop ends only when read returns -1 at end of stream. Neither stream is closed or
        // flushed here, so the caller keeps ownership of both and must flush a buffered output
        // itself.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
        }
    }

    public static final CoroutineScope toScope(Composer scope) {
        // Reading the apply coroutine context requires the Composer to be a ComposerImpl;
        // CoroutineScope(context) builds a new scope object on each call and adds a Job when the
        // context carries none.
        CoroutineContext context = ((ComposerImpl) scope).applyCoroutineContext;
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean deleteRecursively(File file) {
        // Directories are walked depth first; anything else, including a path that does not exist,
        // goes to the plain delete below.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles gives null when the directory cannot be read, and the walk then stops with
            // false without visiting anything.
            if (listFiles == null) {
                return false;
            }
            boolean z = true;
            for (File file2 : listFiles) {
                // The recursive call is evaluated before the flag test, so every child is visited
                // even after one has returned false. The result is true only when all children
                // returned true, and an empty directory gives true.
                if (deleteRecursively(file2) && z) {
                    z = true;
                } else {
                    z = false;
                }
            }
            return z;
        }
        // The boolean that delete returns is not checked; this branch returns true once the delete
        // has been attempted.
        file.delete();
        return true;
    }

    public static final ModifierChain withOnClick(ModifierChain modifierChain, Function1 callback) {
        // The callback is handed over as the layer's configuration block; unlike withBackground,
        // no fixed alpha, elevation or shape is set here.
        return modifierChain.then(new ModifierElement("graphicsLayer", callback));
    }

    public static ModifierChain withBackground(ModifierChain modifierChain, float alpha, float elevation, Shape shape, int mask) {
        // Each bit of mask marks an argument to be replaced with its default: 4 for alpha (1.0),
        // 0x100 for elevation (0.0) and 0x800 for shape (rectangle).
        float alphaValue = (mask & 4) != 0 ? 1.0F : alpha;
        float elevationValue = (mask & 0x100) != 0 ? 0.0F : elevation;
        // The transform origin is fixed at the centre; no argument can change it.
        long origin = DrawModifiers.TransformOriginCenter;
        Shape shapeValue = (mask & 0x800) != 0 ? Shape.RectangleShape : shape;
        // This bit works the other way round: clipping stays on unless 0x1000 is set in mask.
        boolean clip = (mask & 0x1000) == 0;
        long shadowColor;
        // Ambient and spot shadow colours are both black, and the element receives them as two
        // separate values.
        long ambientColor = shadowColor = ColorValue.black;
        return modifierChain.then(new ModifierElement("graphicsLayer", alphaValue, elevationValue, origin, shapeValue, clip, ambientColor, shadowColor));
    }

    /**
     * The QR code of a link: buildQrCode encodes the text with ZXing (the first commit's names CodeFormat,
     * EncodeOption, CorrectionLevel and QrMatrix are ZXing's BarcodeFormat, EncodeHintType,
     * ErrorCorrectionLevel and BitMatrix), showQrCard draws it on a light card and renderClickable is
     * the canvas it draws on.
     */
    public static final BitMatrix buildQrCode(String str) {
        Object obj;
        try {
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            // Three hints go to the encoder: no quiet-zone margin, error correction level M, and
            // UTF-8 so that text outside Latin-1 keeps its characters. Because the margin is 0,
            // showQrCard supplies the border as card padding instead.
            Pair[] hints = new Pair[3];
            EncodeHintType margin = EncodeHintType.MARGIN;
            Integer zero = 0;
            hints[0] = new Pair(margin, zero);
            EncodeHintType errorCorrection = EncodeHintType.ERROR_CORRECTION;
            ErrorCorrectionLevel level = ErrorCorrectionLevel.M;
            hints[1] = new Pair(errorCorrection, level);
            EncodeHintType characterSet = EncodeHintType.CHARACTER_SET;
            hints[2] = new Pair(characterSet, "UTF-8");
            obj = RenderUtils.encodeQr(str, format, MapsKt.mapOf(hints));
        } catch (Throwable e) {
            obj = new Failure(e);
        }
        // A Failure becomes null; showQrCard then leaves the card empty rather than drawing part
        // of a code.
        return (BitMatrix) (obj instanceof Failure ? null : obj);
    }

    public static final ImageVector iconForBadge(WeeklyTask entry) {
        // Each of the six tasks has its own icon; any other value goes to WhenBranch.noMatch, and
        // null is returned only if that call comes back.
        switch (entry) {
            case NewCountry:
                return IconResources.weekNewCountry;
            case Share:
                return IconResources.weekShare;
            case Customize:
                return IconResources.weekCustomize;
            case Days10:
                return IconResources.weekDays10;
            case SetStamp:
                return IconResources.weekSetStamp;
            case Pieces:
                return IconResources.weekPieces;
            default:
                WhenBranch.noMatch();
                return null;
        }
    }

    public static Set loadEmojiConsistency() {
        try {
            // The class and method are looked up by name at run time, so this code runs on
            // platform versions that lack them. The method is static, which is why the receiver is
            // null, and a missing class or method ends in the catch below.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            // A null result is turned into the empty set, so callers never receive null.
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            // The loop scans the elements in order. If it runs out, every element was an int[] and
            // the platform's set is returned as it is; the first element that is not an int[]
            // leaves the loop. Example: a set holding two int arrays is returned unchanged, while
            // one holding an Integer becomes empty.
            do {
                if (!it.hasNext()) {
                    return set;
                }
            } while (it.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    // LEFT OUT until SortedList, SortField and SortDirection (a library modifier element the first commit does not show); nothing calls it
//    public static final ModifierChain withSort(ModifierChain modifierChain, SortField sortField, SortDirection sortDirection) {
//        return modifierChain.then(new SortedList(sortField, sortDirection));
//    }

    /** Reads the bits at the given 1-based positions (six bits per byte, most significant first) as one number. */
    public static int readBitsValue(byte[] bArr, byte[] bArr2) {
        // Worked example: bArr = {32, 1} and positions {1, 12}. Position 1 gives index 0, byte 0
        // and mask 1 << 5 = 32, so the bit is set; position 12 gives index 11, byte 1 and mask 1
        // << 0 = 1, also set. The first position weighs 2^1 and the second 2^0, so the result is
        // 3.
        int i = 0;
        for (int i2 = 0; i2 < bArr2.length; i2++) {
            // Positions count from 1, so they must be 1 or greater; 1 is subtracted before the
            // byte and bit are found.
            int i3 = bArr2[i2] - 1;
            byte value = bArr[i3 / 6];
            // Shifts bind looser than subtraction and & binds looser than shifts, so this reads as
            // (1 << (5 - i3 % 6)) & value: only the low six bits of each byte are used, bit 5
            // first. The found bit is then shifted by its distance from the end of the position
            // list, which makes the first listed position the highest bit of the result.
            i += ((1 << 5 - i3 % 6 & value) == 0 ? 0 : 1) << bArr2.length - i2 - 1;
        }
        return i;
    }

    /**
     * Opens a web page in the browser. On a TV, or where no browser answers, the address is kept in
     * DefaultStateHolder.pendingUrl instead, and the app shows it in a card (showErrorBanner). The
     * decompiled code's OnboardingGate.isActive is OnboardingGate.isTv.
     */
    public static final void openUrl(Context context, String str) {
        // getClass() serves as a null check: a null context throws NullPointerException here,
        // before anything is stored or started.
        context.getClass();
        // On a TV no browser is tried; the address goes straight to pendingUrl for showErrorBanner
        // to display.
        if (OnboardingGate.isTv()) {
            DefaultStateHolder.pendingUrl.setValue(str);
            return;
        }
        // The new-task flag is needed because Android refuses to start an activity from a context
        // that is not an Activity without it. Only ActivityNotFoundException is caught; other
        // exceptions from startActivity propagate to the caller.
        try {
            // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
            return;
        } catch (ActivityNotFoundException unused) {
            // This is the same fallback as the TV path, so on a device with no handler for the
            // address the user still gets to see it.
            DefaultStateHolder.pendingUrl.setValue(str);
            return;
        }
    }

    public static final void openSiteLink(Context context, String str) {
        // No separator is inserted between the site's base address and str, so any leading slash
        // must already be in str; the result then gets openUrl's TV and no-browser fallback.
        context.getClass();
        openUrl(context, "https://stamps.example".concat(str));
    }

    // LEFT OUT until ThemeScopeKey and ProvidedValue.read (Compose runtime's CompositionLocalMap.read); nothing calls it, the stand-in reads locals in ComposerImpl.consume
//    public static final Object readLocal(PersistentCompositionLocalMap scope, ThemeScopeKey key) {
//        key.getClass();
//        Object value = scope.get(key);
//        return ((ProvidedValue) (value == null ? key.defaultValue() : value)).read(scope);
//    }

    /** Loads the 2D part of a 4x4 matrix array into the 3x3 matrix, then restores the array. */
    public static final void setFrom4x4(Matrix matrix, float[] values) {
        // The array is read as a 4x4 matrix in column-major order (row r, column c is values[c * 4
        // + r]) and must hold at least 16 floats. The nine values Android's Matrix needs are
        // picked out, and the entries about to be overwritten are saved first.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // Values are written row-major, as Matrix.setValues expects. Row 0 takes entries 0, 4 and
        // 12, which are row 0 of the 4x4 at columns 0, 1 and 3; row 2 takes the 4x4 bottom row
        // from 3, 7 and 15. The z row and z column are dropped.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // The first nine entries are put back, so the caller's array is unchanged afterwards;
        // entries 12, 13 and 15 were only read, never written.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /** Writes the 3x3 matrix into the array in 4x4 layout. */
    public static final void copyTo4x4(Matrix matrix, float[] values) {
        // getValues fills the first nine entries row-major. They are copied out before the array
        // is rewritten, because the 4x4 layout puts other values into the same slots. The array
        // must hold 16 floats.
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        // The values are spread into column-major 4x4 order, the inverse of setFrom4x4's
        // placement: a translation tx, ty at 3x3 entries 2 and 5 lands at 12 and 13, and the
        // perspective row 6, 7, 8 lands at 3, 7 and 15. The z column and row become identity
        // (entry 10 is 1.0, the rest 0.0), so a 2D transform passes through unchanged.
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /** Decodes symbol values through the code-set tables, handling shift, latch and number characters. */
    public static String decodeText(byte[] bArr, int start, int length) {
        // Symbols are decoded one at a time through the table of the current code set. Shift
        // characters switch the set for the next one to three symbols and then restore it; latch
        // characters switch it until the next switch; a number marker folds the next five symbols
        // into one nine-digit number. All other characters are appended as they stand, and
        // trailing U+FFFC characters are trimmed at the end.
        StringBuilder sb = new StringBuilder();
        int index = start;
        // shiftCount counts the symbols left before savedCodeSet is restored, and -1 means no
        // restore is pending. The restore happens only when the count is exactly 0, so a negative
        // value means the current set stays.
        int shiftCount = -1;
        int codeSet = 0;
        int savedCodeSet = 0;
        while (index < start + length) {
            // Each byte is used directly as an index into the set's string, so every symbol value
            // must be smaller than that string's length.
            char charAt = charMaps[codeSet].charAt(bArr[index]);
            switch (charAt) {
                case '\ufff0':
                case '\ufff1':
                case '\ufff2':
                case '\ufff3':
                case '\ufff4':
                    savedCodeSet = codeSet;
                    // 65520 is 0xFFF0, so U+FFF0 to U+FFF4 select sets 0 to 4. A count of 1
                    // decodes exactly the next symbol in that set.
                    codeSet = charAt - 65520;
                    shiftCount = 1;
                    break;
                // U+FFF5 and U+FFF6 decode two and three symbols in set 0, and then the previous
                // set returns.
                case '\ufff5':
                    shiftCount = 2;
                    savedCodeSet = codeSet;
                    codeSet = 0;
                    break;
                case '\ufff6':
                    shiftCount = 3;
                    savedCodeSet = codeSet;
                    codeSet = 0;
                    break;
                // U+FFF7 and U+FFF8 latch sets 0 and 1: the count is cleared, so the new set stays
                // until another switch.
                case '\ufff7':
                    shiftCount = -1;
                    codeSet = 0;
                    break;
                case '\ufff8':
                    shiftCount = -1;
                    codeSet = 1;
                    break;
                // Any pending count is cleared without changing the set, so a set entered by a
                // shift stays in force as if it had been latched.
                case '\ufff9':
                    shiftCount = -1;
                    break;
                case '\ufffb':
                    {
                        // The five following symbols are six-bit digits of one number, most
                        // significant first: s1 << 24 + s2 << 18 + s3 << 12 + s4 << 6 + s5. For
                        // shiftCount, the marker and its five symbols together count as one
                        // symbol.
                        int high = (bArr[index + 1] << 24) + (bArr[index + 2] << 18) + (bArr[index + 3] << 12) + (bArr[index + 4] << 6);
                        index += 5;
                        int number = high + bArr[index];
                        // The pattern pads to nine digits with leading zeros: symbols 0, 0, 0, 1,
                        // 2 give 64 + 2 = 66, printed as 000000066. With every symbol at 63 the
                        // number is 1073741823, which prints in ten digits, because padding never
                        // truncates.
                        sb.append(new DecimalFormat("000000000").format(number));
                        break;
                    }
                default:
                    {
                        // Any other character, U+FFFC included, is appended as it is; U+FFFC is
                        // dealt with only after the loop.
                        sb.append(charAt);
                        break;
                    }
            }
            // Trace for a single shift: the shift symbol sets the count to 1, and after it
            // remaining is 0 while the old count was 1, so the set stays. The next symbol decodes
            // in the shifted set; its count is now 0, so savedCodeSet is restored after it.
            int remaining = shiftCount - 1;
            if (shiftCount == 0) {
                codeSet = savedCodeSet;
            }
            index++;
            shiftCount = remaining;
        }
        // Only a run of U+FFFC at the very end is removed; one followed by any other character
        // stays in the text.
        while (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\ufffc') {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    // LEFT OUT until KeyedStore, JobScope and the main dispatcher's holder (androidx lifecycle's viewModelScope, copied here); nothing in the build calls it, the ViewModelScopes stand-in keeps the view model's scope
//    public static final JobScope getJobScope(KeyedStore store) {
//        store.getClass();
//        JobScope scope;
//        synchronized (scopeLock) {
//            scope = (JobScope) store.getTagged("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
//            if (scope == null) {
//                CoroutineContext context = ContextDefaults.empty;
//                try {
//                    DispatcherBase dispatcher = DispatcherSet.main;
//                    context = MainDispatcherHolder.dispatcher.immediate;
//                } catch (DispatcherUnavailableException | IllegalStateException e) {}
//                scope = new JobScope(context.plus(ComposeUpdater.newSupervisorJob()));
//                store.putTagged("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
//            }
//        }
//        return scope;
//    }

    public static final Instant parseInstant(JsonObject json, String str) {
        // The string is null when the key is missing, holds JSON null, is not a primitive or is
        // blank, and in those cases no parsing is attempted.
        String stringOrNull = getStringOrNull(json, str);
        Object none = null;
        if (stringOrNull != null) {
            Object parsed;
            try {
                // Instant.parse takes the ISO-8601 instant form ending in Z; a failure is kept as
                // a Failure value rather than thrown.
                parsed = Instant.parse(stringOrNull);
            } catch (Throwable th) {
                parsed = new Failure(th);
            }
            Instant instant = (Instant) (parsed instanceof Failure ? null : parsed);
            if (instant == null) {
                Object offsetParsed;
                try {
                    // This is the second attempt, for text that Instant.parse rejected but
                    // OffsetDateTime.parse accepts. The offset is applied during conversion, so a
                    // local time of 10:00 at offset +02:00 yields the instant 08:00 UTC. If this
                    // attempt also fails, the result is null.
                    offsetParsed = OffsetDateTime.parse(stringOrNull).toInstant();
                } catch (Throwable th2) {
                    offsetParsed = new Failure(th2);
                }
                instant = (Instant) (!(offsetParsed instanceof Failure) ? offsetParsed : none);
            }
            return instant;
        }
        return null;
    }

    public static final String getRankLabel(int i) {
        // Rank 0 means no stamp at all and gets an empty label, and 5 gets the mastered text.
        // Every other value picks the tier at index i - 1 of MembershipTier's entries, so 1 names
        // the first tier and 4 the fourth.
        if (i != 0) {
            if (i != 5) {
                return StampCard.levelName((MembershipTier) ((EnumEntries) MembershipTier.getEntries()).get(i - 1));
            }
            List locales = CityData.supportedLanguages;
            return CityData.translate("passport.masteredShort");
        }
        return "";
    }

    public static final long getRankColor(int i) {
        // Rank 0 uses the muted text colour, matching the empty label getRankLabel gives it.
        if (i == 0) {
            // LEFT OUT until ColorValues.paletteId (R8's read that starts the palette class; the colours here are constants)
//            int paletteId = ColorValues.paletteId;
            return ColorValues.textMuted;
        }
        EnumEntries entries = MembershipTier.getEntries();
        int index = i - 1;
        // The tier index is capped at 3, so rank 5 (mastered), which has no tier of its own,
        // borrows the colour of the tier at index 3: 5 - 1 = 4 is clamped to 3.
        int clamped = index > 3 ? 3 : index;
        return StampCard.levelColor((MembershipTier) ((EnumEntries) entries).get(clamped));
    }

    public static final String buildShareUrl() {
        // Countries are joined with no separator, each turned into text by ParamFunction kind 18;
        // the limit of -1 means no truncation, so the "..." marker never appears.
        String countries = CollectionsKt.joinToString(PassportStore.countries, "", "", "", -1, "...", new ParamFunction((byte) 18));
        // '|' is removed from the display name because it separates the fields below; a name
        // written as A|B is sent as AB.
        String name = StringsKt.replace((String) PremiumUtils.displayName.getValue(), "|", "", false);
        String collectorId = PreferenceHolder.collectorId();
        String badgeId = PremiumUtils.getStoredId();
        // Five fields are joined with '|': the format number 1, the name, the collector id, the
        // stored badge id or an empty field, and the country text. A missing badge keeps its empty
        // slot, so the country text stays in fifth position. The joined text is encoded as UTF-8
        // bytes before Base64.
        byte[] bytes = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"1", name, collectorId, badgeId != null ? badgeId : "", countries}), "|", "", "", -1, "...", null)
                .getBytes(Charsets.UTF_8);
        bytes.getClass();
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING.
        return Intrinsics.stringPlus("https://stamps.example/p#", Base64.encodeToString(bytes, 11));
    }

    public static final String getStringOrNull(JsonObject json, String key) {
        // A value is returned only when the key exists, is not JSON null, is a primitive and has
        // text that is not blank. Numbers and booleans come back in their string form: {"k": 5}
        // gives "5", while {"k": " "}, {"k": {}} and a missing key all give null.
        if (json.has(key)) {
            JsonElement value = json.get(key);
            value.getClass();
            if (!(value instanceof JsonNull)) {
                JsonElement value2 = json.get(key);
                value2.getClass();
                if (value2 instanceof JsonPrimitive) {
                    String text = json.get(key).getAsString();
                    text.getClass();
                    if (!StringsKt.isBlank(text)) {
                        return text;
                    }
                }
            }
        }
        return null;
    }

    // LEFT OUT until CameraX's futures (CombinedListenableFuture, DelayedAction, SourceFlow, Flow2: requests combined with a 5 s timeout); no camera here and nothing calls it
//    public static Flow2 combineRequests(ArrayList list, ResultProviderList providers, DispatchFlag flag) {
//        ArrayList futures = new ArrayList<>();
//        int size = list.size();
//        int i = 0;
//        while (i < size) {
//            Object obj = list.get(i);
//            i++;
//            futures.add(PassportStore2.asFuture(((CityItem) obj).task()));
//        }
//        CombinedListenableFuture combinedFuture = new CombinedListenableFuture(new ArrayList<>(futures), false, Collections2Helper.directExecutor());
//        Flow2 delayed = UiKit.wrapFlow(new DelayedAction(combinedFuture, flag, 5000L));
//        return UiKit.wrapFlow(new SourceFlow(delayed, providers, list));
//    }

    // LEFT OUT until Compose runtime's provider merge (ComposableProvider, TypedPersistentMap, ThemeScopeKey.provide); nothing calls it, the stand-in merges locals itself
//    public static final PersistentCompositionLocalMap mergeProviders(ComposableProvider[] providers, PersistentCompositionLocalMap current, PersistentCompositionLocalMap previous) {
//        PersistentCompositionLocalMap empty = PersistentCompositionLocalMap.empty;
//        TypedPersistentMap builder = new TypedPersistentMap(empty);
//        builder.source = empty;
//        for (ComposableProvider provider : providers) {
//            ThemeScopeKey key = (ThemeScopeKey) provider.key;
//            if (provider.canOverride || !current.containsKey(key)) {
//                builder.put(key, key.provide(provider, (ProvidedValue) previous.get(key)));
//            }
//        }
//        return builder.build();
//    }

    public static final ModifierChain withDefaultShape(ModifierChain modifierChain) {
        // 520191 is 0x7EFFF: bits 4, 0x100 and 0x800 are set and 0x1000 is clear, so alpha is 1.0,
        // elevation 0, the shape a rectangle and clipping on. The 0.0 and null arguments passed
        // here are all replaced.
        return withBackground(modifierChain, 0.0F, 0.0F, null, 520191);
    }

    public static final ModifierChain withClipShape(ModifierChain modifierChain, Shape shape) {
        // 518143 is 0x7E7FF, the same as withDefaultShape except that bit 0x800 is clear. The
        // given shape is therefore kept, and with clipping on the content is cut to it.
        return withBackground(modifierChain, 0.0F, 0.0F, shape, 518143);
    }

    /**
     * The callback paints onto an empty spacer sized by modifierChain; showQrCard, showWeekVisa
     * and showTierRow use this as their canvas.
     */
    public static final void renderClickable(int changed, Composer scope, Function1 callback, ModifierChain modifierChain) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-932836462);
        int dirty;
        // When the caller's flags leave the modifier slot (mask 6) empty, the composer is asked: 4
        // means changed and 2 means unchanged. The callback slot at mask 0x30 is filled the same
        // way with 32 or 16, comparing by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(callback) ? 32 : 16;
        }
        // The body is skipped only when bit 0 (forced recomposition) is clear and both slots
        // report unchanged. Example: neither argument changed gives 2 | 16 = 18, which matches, so
        // the body is skipped; a new callback gives 2 | 32 = 34, and 34 & 0x13 is 2, so the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Layouts.spacer(composer, DrawModifiers.drawBehind(modifierChain, callback));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The holder stores the original arguments and flags, so the runtime can call this
            // function again by itself when state it read changes.
            restartScope.block = new ClickableArgs(modifierChain, callback, changed, (byte) 0);
        }
    }

    // LEFT OUT until PathBuilder (Compose graphics' path, which has no stand-in); nothing calls it
//    public void drawArc(PathBuilder path, float size, float scale) {
//        float radius = scale * size;
//        path.arcTo(radius, 180.0F, 90.0F);
//        double sin = Math.sin(Math.toRadians(90.0));
//        double distance = radius;
//        path.lineTo((float) (sin * distance), (float) (Math.sin(Math.toRadians(0.0)) * distance));
//    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // Null sorts before any value and two nulls are equal: (null, x) gives -1, (x, null) gives
        // 1, and otherwise the first value's compareTo decides.
        if (comparable == null) {
            if (comparable2 == null) {
                return 0;
            }
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * The app's confirmation dialog (the shell's sign-out confirmation uses it): a title, a message, a
     * dismiss and a confirm button. The decompiled callers also call it RepeatExtKt.showConfirmDialog.
     */
    public static final void showConfirmDialog(String title, String message, String confirmLabel, String dismissLabel, Function0 onConfirm, Function0 onDismiss, Composer scope, int changed) {
        // Every parameter is checked for null through getClass() before any group is started, so a
        // null argument throws while the composer's group structure is still balanced.
        title.getClass();
        message.getClass();
        confirmLabel.getClass();
        dismissLabel.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(848485805);
        // Each parameter owns a three-bit slot starting at bit 1, with 4 meaning changed and 2
        // unchanged, shifted by 3 per slot. onConfirm sits in the slot at bit 16 (65536 or
        // 131072). The caller's flags are ORed in as they are given.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changed(confirmLabel) ? 256 : 128) | (composer.changed(dismissLabel) ? 2048 : 1024)
                | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        // onDismiss is compared only when the caller left its slot (mask 0x180000) empty.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the pattern in which every masked slot reports unchanged and bit 0 is
        // clear. Any changed parameter or a forced recomposition breaks the match, and the dialog
        // is composed.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // onDismiss's slot is moved down to slot 0 for Dialog: dirty >> 18 & 0xe turns 1048576
            // (changed) into 4 and 524288 (unchanged) into 2, and 0x180 fills Dialog's third slot.
            // The content lambda is remembered under a fixed key, so the dialog body keeps its
            // state across recompositions.
            DialogKt.Dialog(onDismiss, null, ComposableLambdaImpl.rememberComposableLambda(614353348,
                    new ConfirmDialogContent(title, message, dismissLabel, onDismiss, confirmLabel, onConfirm), composer),
                    composer, dirty >> 18 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConfirmArgs(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, changed);
        }
    }

    public static final void showErrorBanner(Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1157586663);
        RecomposeScopeImpl restartScope;
        ScreenContent5 restart;
        // Only the force bit and whether any flag is set at all decide skipping, since the
        // function has no parameters of its own to compare.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            String value = (String) DefaultStateHolder.pendingUrl.getValue();
            // With no pending address nothing is drawn. The restart group is closed and its holder
            // set right here, because the method returns before it reaches the shared closing code
            // below.
            if (value == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ScreenContent5(changed, (byte) 6);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // The close callback is created once and kept in the slot table, so showHeaderCard
            // sees the same instance on every pass and is not recomposed for a new lambda.
            Object remembered = composer.rememberedValue();
            if (remembered == DefaultPlaceholder.INSTANCE) {
                remembered = new IndexSupplier((byte) 4);
                composer.updateRememberedValue(remembered);
            }
            // 48 sets the close callback's slot (bits 4 to 6) to 0b011, so showHeaderCard does not
            // compare it. Title and message are passed as null, and showHeaderCard fills its own.
            showHeaderCard(value, (Function0) remembered, null, null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Kind 7 is the holder for the normal path; kind 6 above covers the early return.
        restart = new ScreenContent5(changed, (byte) 7);
        restartScope.block = restart;
    }

    public static final void showQrCard(String content, float size, ModifierChain ra, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1589958006);
        // content is compared by the composer; size comes only from the caller's flags, and 0x180
        // presets the modifier slot so that it is not compared.
        int dirty = (composer.changed(content) ? 4 : 2) | changed | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // This is true only when content was reported changed (slot value 4), and it forces
            // the QR matrix to be rebuilt.
            int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (contentChanged != 0 || remembered == empty) {
                // Encoding runs on the first composition and whenever content changes, not on
                // every recomposition; a null result is remembered as well.
                remembered = buildQrCode(content);
                composer.updateRememberedValue(remembered);
            }
            BitMatrix uo1 = (BitMatrix) remembered;
            ra = IdentityModifier.INSTANCE;
            // The card is a square of side size, clipped to 14-unit rounded corners, filled with
            // the card background and padded by 6% of size, taking the place of the margin
            // buildQrCode turns off. Example: size 200 leaves 12 on each side and 176 for the
            // code.
            ModifierChain cardModifier = PaddingKt.paddingAll(DrawModifiers.background(withClipShape(SizeModifiers.size(ra, size), Shapes.rounded(14.0F)),
                    SurfaceColors.cardBackground, Shape.RectangleShape), 0.06F * size);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // Node emission follows a fixed order: start the reusable node, create it on first
            // insertion or reuse the existing one, then apply the measure policy, composition
            // locals, key hash and modifier. The matching composer.end(true) below closes the
            // node, and leaving it out would unbalance the groups.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The two branches use different replace-group keys, so the slot contents of one are
            // never read as the other when the matrix turns null or back.
            if (uo1 != null) {
                composer.startReplaceGroup(-2047665469);
                ModifierChain qrModifier = SizeModifiers.size(ra, size);
                boolean matrixChanged = composer.changedInstance(uo1);
                Object remembered2 = composer.rememberedValue();
                if (matrixChanged || remembered2 == empty) {
                    // The draw callback is remembered per matrix instance, so a new matrix from
                    // buildQrCode brings a new callback and the spacer redraws.
                    remembered2 = new QrCodeCallback(uo1, (byte) 7);
                    composer.updateRememberedValue(remembered2);
                }
                renderClickable(0, composer, (Function1) remembered2, qrModifier);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2047220526);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PassportContent(content, size, ra, changed);
        }
    }

    public static final void showHeaderCard(String url, Function0 onClose, String s2, String s3, Composer scope, int changed) {
        onClose.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(172774832);
        // 0x480 marks the title and message slots (bits 7 and 10) as unchanged. url is compared by
        // the composer, and onClose's slot comes only from the caller's flags.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | 0x480;
        String title;
        String message;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // If bit 0 of the caller's flags is set and the defaults are still valid, this is a
            // recomposition whose defaults were already worked out, and the passed title and
            // message are kept. Otherwise both are filled from the translation table, replacing
            // whatever was passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                title = s2;
                message = s3;
            } else {
                List locales = CityData.supportedLanguages;
                title = CityData.translate("");
                message = CityData.translate("");
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // One focus requester lives as long as this call site, and both the dialog content
                // and the effect below receive the same instance.
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester titleHolder = (FocusRequester) remembered;
            // The close callback also serves as the dialog's dismiss action; 438 (0x1B6) sets each
            // of the dialog's three slots to 0b011.
            DialogKt.Dialog(onClose, new DialogProperties(3, false), ComposableLambdaImpl.rememberComposableLambda(-969476217,
                    new QrCodeContent(url, title, message, onClose, titleHolder, (byte) 0), composer), composer, 438, 0);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // The effect body is created once, and the effect is keyed on url below, so it
                // restarts whenever the shown address changes.
                remembered2 = new HeaderEffect(titleHolder, null, (byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            launchedEffectOnce(composer, (Function2) remembered2, url);
        } else {
            composer.skipToGroupEnd();
            title = s2;
            message = s3;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The holder receives the resolved title and message, not the values that were passed
            // in.
            restartScope.block = new ScreenLambda2(url, onClose, title, message, changed, (byte) 6);
        }
    }

    public static final void showStatusRow(String text, long color, Function0 onClick, ModifierChain ra, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1508366772);
        // There are four slots: text and color compared by value, onClick by instance, and the
        // modifier by value.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(ra) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // A boolean state kept across recompositions that starts false; in this function
                // it is written only through the focus callback built below.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState pressed = (MutableState) remembered;
            ModifierChain filled = ra.then(SizeModifiers.fillMaxSize);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // The focus-change callback is built once around that state.
                remembered2 = new ValueSetter(pressed, (byte) 28);
                composer.updateRememberedValue(remembered2);
            }
            // Focus listening and click handling wrap the filled modifier before the background is
            // drawn. Reading the state here subscribes this call to it, so the colour switches
            // between card and surface as soon as the state flips. dirty >> 3 & 0x70 moves
            // onClick's slot from bits 7 to 9 into the slot at bits 4 to 6 for pressable.
            ModifierChain boxModifier = DrawModifiers.background(ComposeComponentsKt.pressable(FocusModifiers.onFocusChanged(filled, (Function1) remembered2), onClick, 0.0F, 0.0F, composer, dirty >> 3 & 0x70 | 0x30000, 14),
                    ((Boolean) pressed.getValue()).booleanValue() ? ColorValues.card : ColorValues.surface, Shape.RectangleShape);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The text slot passes through as it is (dirty & 0xe), and the color slot moves from
            // bits 4 to 6 up to bits 10 to 12 (dirty << 6 & 0x1c00), the slot AppText uses for its
            // colour argument.
            ComposeComponentsKt.AppText(text, TextStyleDefaults.label, null, color, null, 0, 0L, null, composer, dirty & 0xe | dirty << 6 & 0x1c00, 244);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StatusRowArgs(text, color, onClick, ra, changed);
        }
    }

    public static final void rememberKeyed(Object obj, Function1 callback, Composer scope) {
        ComposerImpl composer = (ComposerImpl) scope;
        // A new effect object replaces the stored one when the key differs from the last
        // composition or nothing is stored yet; with the same key the existing object is kept.
        boolean changed = composer.changed(obj);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new DisposableEffectImpl(callback);
            composer.updateRememberedValue(remembered);
        }
        DisposableEffectImpl entry = (DisposableEffectImpl) remembered;
    }

    public static final void rememberKeyedPair(Object obj, Object obj2, Function1 callback, Composer scope) {
        ComposerImpl composer = (ComposerImpl) scope;
        // The non-short-circuit | makes both changed calls run every time. Each call reads and
        // updates its own slot, so skipping the second call when the first reports a change would
        // shift every later slot.
        boolean changed = composer.changed(obj) | composer.changed(obj2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new DisposableEffectImpl(callback);
            composer.updateRememberedValue(remembered);
        }
        DisposableEffectImpl entry = (DisposableEffectImpl) remembered;
    }

    public static final void rememberAllKeys(Object[] objArr, Function1 callback, Composer scope) {
        // The keys are copied first, and each one is passed to changed without short-circuit, so
        // the number of slots read always equals the number of keys.
        Object[] keys = Arrays.copyOf(objArr, objArr.length);
        boolean changed = false;
        for (Object obj : keys) {
            changed |= ((ComposerImpl) scope).changed(obj);
        }
        ComposerImpl composer = (ComposerImpl) scope;
        Object remembered = composer.rememberedValue();
        // Unlike the one-key and two-key versions, nothing is written when no key changed and an
        // effect is already stored.
        if (!changed && remembered != DefaultPlaceholder.INSTANCE) {
            return;
        }
        composer.updateRememberedValue(new DisposableEffectImpl(callback));
    }

    public static final void launchedEffectOnce(Composer scope, Function2 effect, Object obj) {
        // The effect is bound to the composer's apply coroutine context as it is when the object
        // is built; a key change builds a new object with the context current at that time.
        CoroutineContext context = ((ComposerImpl) scope).applyCoroutineContext;
        ComposerImpl composer = (ComposerImpl) scope;
        boolean changed = composer.changed(obj);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new LaunchedEffectImpl(context, effect);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl wrapper = (LaunchedEffectImpl) remembered;
    }

    public static final void launchedEffectPair(Object obj, Object obj2, Function2 effect, Composer scope) {
        CoroutineContext context = ((ComposerImpl) scope).applyCoroutineContext;
        ComposerImpl composer = (ComposerImpl) scope;
        // Both keys are compared every time, for the same slot-alignment reason as in
        // rememberKeyedPair.
        boolean changed = composer.changed(obj) | composer.changed(obj2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new LaunchedEffectImpl(context, effect);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl wrapper = (LaunchedEffectImpl) remembered;
    }

    public static final void showSectionTitle(String s, ModifierChain ra, Composer scope, int changed, int defaults) {
        s.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1666825616);
        // The label text is always compared; the modifier slot is compared only when the caller
        // supplied a modifier.
        int textDirty = (composer.changed(s) ? 4 : 2) | changed;
        // Value 2 in defaults marks the modifier argument as omitted. Its slot is then preset to
        // 0x30 so it is never compared, and the identity modifier replaces it inside the body.
        int modifierDefault = defaults & 2;
        int dirty;
        ModifierChain modifier;
        if (modifierDefault != 0) {
            dirty = textDirty | 0x30;
            modifier = ra;
        } else {
            modifier = ra;
            dirty = textDirty | (composer.changed(ra) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            // Only the text's slot is passed on to AppText; the label uses the muted colour with
            // fixed padding added to the modifier.
            ComposeComponentsKt.AppText(s, TextStyleDefaults.label, PaddingKt.paddingEachDefault(modifier, 4.0F, 0.0F, 0.0F, 8.0F, 6), ColorValues.textMuted, null, 0, 0L, null, composer, dirty & 0xe, 240);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The holder keeps the defaults mask as well, so a restart again treats the modifier
            // as omitted.
            restartScope.block = new DispatchFunction(s, modifier, changed, defaults);
        }
    }

    public static final void showPromoBanner(float f, ComposableLambdaImpl content, Composer scope, int changed) {
        // 54 is the flag value handed to the content lambda on both paths; it does not depend on
        // this call's own flags.
        Integer contentChanged = 54;
        Alignment columnStart = Alignment.Start;
        Arrangement top = Arrangement.Top;
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1214050998);
        // 6 fills f's slot (bits 1 to 2), so f is never compared; skipping depends only on the
        // content slot and the force bit.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // On a TV the content sits in a full-size box, centred horizontally at the top, inside
            // a scrolling column at most 680 wide; elsewhere it fills the screen with system-bar
            // padding.
            boolean active = OnboardingGate.isTv();
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            if (active) {
                composer.startReplaceGroup(126469046);
                ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
                MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopCenter, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                ModifierChain materialized = Layouts.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                ComposeUpdater.set(composer, setPolicy, boxPolicy);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, setLocalMap, localMap);
                Integer hashValue = hash;
                Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                ComposeUpdater.set(composer, setHash, hashValue);
                Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, setHashIfNeeded);
                Function2 setModifier = ComposeUiNode.SetModifier;
                ComposeUpdater.set(composer, setModifier, materialized);
                // The width is capped first (0 to 680); the column then fills the remaining size,
                // scrolls vertically and gets 24, 28, 24 and 32 of padding.
                ModifierChain columnModifier = PaddingKt.paddingEach(ScrollKt.verticalScroll(SizeModifiers.widthIn(IdentityModifier.INSTANCE, 0.0F, 680.0F, 1).then(fillMaxSize),
                        ScrollKt.rememberScrollState(composer), true), 24.0F, 28.0F, 24.0F, 32.0F);
                MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(top, columnStart, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                ModifierChain columnMaterialized = Layouts.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, columnPolicy);
                ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
                // setCompositeKeyHash applies the key hash and the deactivated-node check
                // together, in the same position the separate calls take in the outer box.
                ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashIfNeeded);
                ComposeUpdater.set(composer, setModifier, columnMaterialized);
                content.invoke(columnScope, composer, contentChanged);
                // Closing mirrors opening: the column node, the box node, then the TV replace
                // group. The restart group is ended here because this branch returns early.
                composer.end(true);
                composer.end(true);
                composer.end(false);
                RecomposeScopeImpl restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The TV path stores 680 as f in a kind 0 holder, while the other path uses
                    // kind 1.
                    restartScope.block = new PromoArgs(680.0F, content, changed, (byte) 0);
                    return;
                }
                return;
            }
            // f is overwritten with 680 before the holder is built, so every restart receives 680
            // whatever the caller passed.
            f = 680.0F;
            // An empty replace group takes the place of the TV branch's group, keeping the group
            // structures of the two branches apart.
            composer.startReplaceGroup(126963000);
            composer.end(false);
            composer.startReplaceGroup(1528117051);
            Density density = (Density) composer.consume(AndroidCompositionLocals.LocalDensity);
            WeakHashMap cache = WindowInsetsHolder.viewMap;
            // The navigation-bar bottom inset is read in pixels and converted to
            // density-independent units, so it can be added to the fixed padding values below.
            float bottomInset = density.toDp(WindowInsetsHolder.current(composer).navigationBars.getInsets().bottom);
            composer.end(false);
            // The bottom padding is 116 plus the navigation-bar inset, so an inset of 48 gives
            // 164; the sides are 20 and the top 8, all applied after the system-bar padding.
            ModifierChain columnModifier = PaddingKt.paddingEach(WindowInsetsPaddingKt.systemBarsPadding(ScrollKt.verticalScroll(SizeModifiers.fillMaxSize, ScrollKt.rememberScrollState(composer), true)),
                    20.0F, 8.0F, 20.0F, 116.0F + bottomInset);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(top, columnStart, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            content.invoke(columnScope, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PromoArgs(f, content, changed, (byte) 1);
        }
    }

    // LEFT OUT until Dispatcher4 and ColorKind (Compose UI's pointer-input node of the host's root); nothing in the build calls it
//    public static final void runOnScroll(Function1 callback, Composer scope) {
//        Dispatcher4 node = ((ComposerImpl) scope).host.root.inputNode;
//        node.setState(ColorKind.active);
//        RenderUtils.installHandler(node, 0, callback);
//    }

    /**
     * The passport's week visa and its tasks' icons (iconForBadge). StampEntry is WeeklyTask, its icons
     * IconResources' week icons; StampRepository.state is its version (holder), PassportStore.items its
     * countries and currentWeek the week of the passport. The visa's stamp frame is ModifierFactoryArgs kind 6.
     */
    public static final void showWeekVisa(WeeklyTask entry, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1906488489);
        // The task is compared by its ordinal, an int, rather than as the enum object.
        int dirty = (composer.changed(entry.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long color = ColorValues.accent;
            IdentityModifier base = IdentityModifier.INSTANCE;
            // The frame is 220 by 145.2 and tilted 8 degrees counter-clockwise; the text and icon
            // inside it tilt with it.
            ModifierChain boxModifier = DrawModifiers.rotate(SizeModifiers.dimensions(base, 220.0F, 145.20001F), -8.0F);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, setHashIfNeeded);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == DefaultPlaceholder.INSTANCE) {
                // The stamp-frame painter is rebuilt only when the accent colour value changes.
                remembered = new ModifierFactoryArgs(color, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            // 6 presets renderClickable's modifier slot; its callback slot is still compared by
            // instance.
            renderClickable(6, composer, (Function1) remembered, fillMaxSize);
            Alignment columnCenter = Alignment.CenterHorizontally;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, columnCenter, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ModifierChain columnMaterialized = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
            ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            List locales = CityData.supportedLanguages;
            // The title uses the label style at 15.4 in bold; 4294967296 is 1L << 32, the sp unit
            // marker TextUnits.pack stores beside the size.
            ComposeComponentsKt.AppText(CityData.translate("passport.week.visa"), TextStyle.copy(TextStyleDefaults.label, 0L, TextUnits.pack(15.4F, 4294967296L), FontWeight.Bold, 0L, 0, 0L, 16777209),
                    null, color, null, 0, 0L, null, composer, 0, 244);
            // The task's icon is drawn at 35.2 in the accent colour and tilts with the frame.
            Layouts.Icon(iconForBadge(entry), color, 35.2F, null, null, composer, 0, 24);
            MutableState repositoryState = StampRepository.holder;
            LocalDate date = LocalDate.now();
            date.getClass();
            List stamps = PassportStore.countries;
            WeekInfo week = PassportStore.currentWeek();
            String weekLabel;
            // The label is the passport's current week label when there is one that is not blank;
            // otherwise it is built from today's ISO week-based year and week number.
            resolved: {
                if (week != null) {
                    weekLabel = week.label;
                    if (StringsKt.isBlank(weekLabel)) {
                        weekLabel = null;
                    }
                    if (weekLabel != null) {
                        break resolved;
                    }
                }
                // Year and week are joined with nothing between them and the week is not
                // zero-padded, so week 7 appears as a 7 right after the year's digits and week 17
                // as 17.
                weekLabel = date.get(IsoFields.WEEK_BASED_YEAR) + "" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            }
            ComposeComponentsKt.AppText(weekLabel, TextStyle.copy(TextStyleDefaults.body, 0L, TextUnits.pack(13.2F, 4294967296L), null, 0L, 0, 0L, 16777213), null, color, null, 0, 0L,
                    null, composer, 0, 244);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PassportArgs(entry, changed, (byte) 16);
        }
    }

    /**
     * The passport's help card: StampRepository.state is its version (holder), read so that the card
     * composes again when the stamp data changes; Buttons.card is GlassCard. Its content
     * (LambdaHolder kind 0, not in the first commit) is PassportScreens.HelpContent.
     */
    public static final void showHelpCard(Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(813284752);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            List locales = CityData.supportedLanguages;
            MutableState repositoryState = StampRepository.holder;
            StampRepository.holder.getIntValue();
            // Equal padding of 16 on all four sides inside the card.
            PaddingValues al = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            ComposeComponentsKt.GlassCard(20.0F, 1572912, 57, ComposableLambdaImpl.rememberComposableLambda(1173658407, new PassportScreens.HelpContent(), composer), composer, null, null, al, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Kind 15 of the shared dispatcher holds only the flags, the only argument this
            // function has.
            restartScope.block = new LambdaDispatcher(changed, (byte) 15);
        }
    }

    public static final void showLegacyPass(Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-375144761);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            List locales = CityData.supportedLanguages;
            // Three rows, each holding a label, a count and the tier the count is about: gold in
            // the primary list, diamond in the same primary list, and gold in the secondary list.
            Triple[] rows = new Triple[3];
            String gold1 = CityData.translate("passport.legacy.gold1");
            MutableState displayName = PremiumUtils.displayName;
            MembershipTier gold = MembershipTier.Gold;
            ArrayList primaryTen = SettingsRepository.primaryCountries;
            // All counts are worked out before any node is emitted, so each is read once per
            // composition.
            Integer goldCount = PremiumUtils.countAtLeastFor(gold, primaryTen);
            rows[0] = new Triple(gold1, goldCount, gold);
            String diamond1 = CityData.translate("passport.legacy.diamond1");
            MembershipTier diamond = MembershipTier.Diamond;
            Integer diamondCount = PremiumUtils.countAtLeastFor(diamond, primaryTen);
            rows[1] = new Triple(diamond1, diamondCount, diamond);
            String gold2 = CityData.translate("passport.legacy.gold2");
            Integer secondGoldCount = PremiumUtils.countAtLeastFor(gold, SettingsRepository.secondaryCountries);
            rows[2] = new Triple(gold2, secondGoldCount, gold);
            Iterable iterableS = CollectionsKt.listOf(rows);
            AlignmentLambda rule = new AlignmentLambda((byte) 29);
            // The column spaces its children 10 apart, with AlignmentLambda kind 29 as the
            // arrangement's placement rule.
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(10.0F, true, rule), Alignment.Start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain materialized = Layouts.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            // The locked notice is shown unless every selection has been made; each branch has its
            // own replace-group key, so switching between them does not mix slots.
            if (!PremiumUtils.allSelected()) {
                composer.startReplaceGroup(262173284);
                ComposeComponentsKt.AppText(CityData.translate("passport.legacy.locked"), TextStyleDefaults.body, SizeModifiers.fillMaxWidth(base, 1.0F), 0L, new TextAlign(3), 0, 0L, null, composer, 384,
                        232);
                composer.end(false);
            } else {
                composer.startReplaceGroup(262297253);
                composer.end(false);
            }
            // The loop runs inside one replace group, so its three cards form a single group that
            // the end(false) after the loop closes.
            composer.startReplaceGroup(-684274162);
            for (Triple row : (Iterable<Triple>) iterableS) {
                String label = (String) row.getFirst();
                int count = ((Number) row.getSecond()).intValue();
                long color = StampCard.levelColor((MembershipTier) row.getThird());
                PaddingValues al = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                // A card is passed true once its count reaches 10: a count of 10 or more
                // qualifies, 9 does not.
                boolean complete = count >= 10;
                ComposeComponentsKt.GlassCard(20.0F, 1572912, 49, ComposableLambdaImpl.rememberComposableLambda(1574597809, new ScoreLabelContent(label, count, color), composer), composer, null, null, al, complete);
            }
            composer.end(false);
            // The closing note is always shown, centred (TextAlign 3) across the full width in the
            // muted colour.
            ComposeComponentsKt.AppText(CityData.translate("passport.legacy.keep"), TextStyleDefaults.body, SizeModifiers.fillMaxWidth(base, 1.0F), ColorValues.textMuted, new TextAlign(3), 0, 0L, null, composer, 384, 224);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LambdaDispatcher(changed, (byte) 14);
        }
    }

    public static final void showFriendsRanking(Function1 onOpen, Composer scope, int changed) {
        Arrangement start = Arrangement.Start;
        Alignment rowCenter = Alignment.CenterVertically;
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1113252771);
        // The callback's slot is never compared here. Only the caller's flags decide skipping:
        // (changed & 3) != 2 lets the body run unless bit 1 is set and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            MutableState friendsState = SettingsFlows.friends;
            List friends = (List) SettingsFlows.friends.getValue();
            // With no friends, only the empty message is shown and the function returns early,
            // closing its restart group with a kind 1 holder itself.
            if (friends.isEmpty()) {
                composer.startReplaceGroup(-823937168);
                ComposeComponentsKt.AppText(CityData.translate("passport.friends.empty"), TextStyleDefaults.body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                composer.end(false);
                RecomposeScopeImpl restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ComposeLambdaWrapper(onOpen, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-823830497);
            composer.end(false);
            // In the header row the ranking label takes all spare width (weight 1, filling), and
            // the switch follows it.
            MeasurePolicy headerPolicy = MeasurePolicy.rowMeasurePolicy(start, rowCenter, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain materialized = Layouts.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, headerPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            ComposeComponentsKt.AppText(CityData.translate("passport.friends.ranking"), TextStyleDefaults.label, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null, composer, 0, 248);
            // The ranking switch reflects SettingsFlows.rankingEnabled; reading it here makes the
            // list recompose when the value flips.
            boolean rankingEnabled = (Boolean) SettingsFlows.rankingEnabled.getValue();
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // The toggle's change callback is created once and stays the same instance, so the
                // switch is not recomposed for a new lambda.
                remembered = new ParamFunction((byte) 20);
                composer.updateRememberedValue(remembered);
            }
            ComposeComponentsKt.ToggleSwitch(rankingEnabled, (Function1) remembered, composer, 48);
            Layouts.endNodeWithSpacer(composer, true, base, 10.0F, composer);
            List stamps = SettingsRepository.intervals;
            int myPoints = 0;
            // The user's own points are summed over all city progress entries: 5 for a completed
            // one, otherwise the tier's ordinal plus one, and 0 when there is no tier (-1 + 1).
            // Example: one completed city and one at ordinal 2 give 5 + 3 = 8.
            for (StampProgress rh : (Collection<StampProgress>) SettingsRepository.getCityMap().values()) {
                int points;
                if (rh.isComplete()) {
                    points = 5;
                } else {
                    MembershipTier qh = rh.getCity();
                    points = (qh != null ? qh.ordinal() : -1) + 1;
                }
                myPoints += points;
            }
            // An entry for the user is built from the translated "you" label, the collector id and
            // the stored badge id. It is compared by identity below, so only this exact object
            // counts as the user's row.
            TimestampItemBack me = new TimestampItemBack(CityData.translate("passport.duel.you"), PreferenceHolder.collectorId(), PremiumUtils.getStoredId(), "", Long.MAX_VALUE);
            Iterable iterable;
            // With ranking on, the user's entry is appended and the list is sorted by
            // DepthComparator, which receives the user's entry and points. With ranking off, the
            // friends list is shown in its stored order and the user's own row does not appear.
            if ((Boolean) SettingsFlows.rankingEnabled.getValue()) {
                List withMe = CollectionsKt.plus(friends, me);
                ComparatorAdapter comparator = new ComparatorAdapter(me, (byte) 10);
                iterable = CollectionsKt.sortedWith(withMe, new DepthComparator(comparator, me, myPoints));
            } else {
                iterable = friends;
            }
            composer.startReplaceGroup(389098920);
            int position = 0;
            for (Object item : iterable) {
                int nextPosition = position + 1;
                String title = null;
                // position starts at 0 and grows by one per row, so it can be negative only after
                // an int overflow, and then the overflow helper is called.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TimestampItemBack an = (TimestampItemBack) item;
                int isMe;
                if (an == me) {
                    isMe = 1;
                } else {
                    isMe = 0;
                }
                Shape shape = Shapes.rounded(14.0F);
                // Each row is full width with 4 above and below, clipped to 14-unit rounded
                // corners and filled with one of two fixed colours, one for the user's row and one
                // for friends.
                ModifierChain rowBackground = DrawModifiers.background(withClipShape(PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 1), shape),
                        ColorValue.argb(isMe != 0 ? 647990527 : 285212671), Shape.RectangleShape);
                ModifierChain clickModifier;
                // The user's row gets no click handling; a friend's row opens that friend through
                // onOpen, with the handler remembered per entry instance.
                if (isMe != 0) {
                    composer.startReplaceGroup(-785446108);
                    composer.end(false);
                    clickModifier = base;
                } else {
                    composer.startReplaceGroup(-785445356);
                    boolean entryChanged = composer.changedInstance(an);
                    Object remembered2 = composer.rememberedValue();
                    if (entryChanged || remembered2 == empty) {
                        remembered2 = new ClickHandler2(onOpen, an, (byte) 22);
                        composer.updateRememberedValue(remembered2);
                    }
                    clickModifier = ComposeComponentsKt.pressable(base, (Function0) remembered2, 0.0F, 0.0F, composer, 6, 30);
                    composer.end(false);
                }
                ModifierChain rowModifier = PaddingKt.paddingSymmetric(rowBackground.then(clickModifier), 12.0F, 10.0F);
                MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(start, rowCenter, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                ModifierChain rowMaterialized = Layouts.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                ComposeUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, setLocalMap, rowLocalMap);
                Integer rowHashValue = rowHash;
                Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                ComposeUpdater.set(composer, setHash, rowHashValue);
                Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, setHashIfNeeded);
                Function2 setModifier = ComposeUiNode.SetModifier;
                ComposeUpdater.set(composer, setModifier, rowMaterialized);
                // Rank numbers are shown only when ranking is on. They count from 1, and the first
                // row's number uses the accent colour.
                if ((Boolean) SettingsFlows.rankingEnabled.getValue()) {
                    composer.startReplaceGroup(-1296456368);
                    ComposeComponentsKt.AppText(String.valueOf(nextPosition), TextStyleDefaults.label, SizeModifiers.width(base, 26.0F), position == 0 ? ColorValues.accent : ColorValues.textMuted, null, 0, 0L, null, composer,
                            384, 240);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1296308374);
                    composer.end(false);
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                ModifierChain columnMaterialized = Layouts.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, columnPolicy);
                ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
                ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashIfNeeded);
                ComposeUpdater.set(composer, setModifier, columnMaterialized);
                String entryName = an.name;
                // A blank name falls back to the collector-id template filled with the entry's
                // collector id.
                if (StringsKt.isBlank(entryName)) {
                    Pair[] namePairArr = new Pair[1];
                    String collectorId = an.collectorId;
                    namePairArr[0] = new Pair("", collectorId);
                    entryName = CityData.formatTemplate("passport.id.collector", namePairArr);
                }
                ComposeComponentsKt.AppText(entryName, TextStyleDefaults.label, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                Iterator it3 = LoyaltyBadge.getEntries().iterator();
                Object found;
                // A linear search over all badges looks for one whose id equals the entry's badge
                // id; areEqual treats two nulls as equal, and no match leaves the subtitle out.
                do {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                } while (!Intrinsics.areEqual(((LoyaltyBadge) found).getId(), an.badgeId));
                LoyaltyBadge xm = (LoyaltyBadge) found;
                if (xm != null) {
                    title = xm.getTitle();
                }
                // The subtitle is drawn only when a title was found; both branches open a replace
                // group that the shared end(false) below closes.
                if (title != null) {
                    composer.startReplaceGroup(-635850550);
                    ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null, ColorValues.accent, null, 1, 0L, null, composer, 196608, 212);
                } else {
                    composer.startReplaceGroup(1763538624);
                }
                composer.end(false);
                composer.end(true);
                int score;
                // The user's score comes from the local collection, and a friend's score counts
                // that friend's countries in the primary list. Both are printed out of 10, for
                // example 7/10.
                if (isMe != 0) {
                    List myStamps = SettingsRepository.intervals;
                    score = SettingsRepository.countCollectedPrimary();
                } else {
                    score = an.countIn(SettingsRepository.primaryCountries);
                }
                ComposeComponentsKt.AppText(score + "/10", TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 252);
                // Friends get a 32-unit circular remove button after an 8-unit gap; its action is
                // remembered per entry, and the icon carries the translated remove label.
                if (isMe == 0) {
                    composer.startReplaceGroup(-1295750064);
                    Layouts.spacer(composer, SizeModifiers.width(base, 8.0F));
                    ModifierChain removeShape = withClipShape(SizeModifiers.size(base, 32.0F), Shapes.circle);
                    boolean entryChanged = composer.changedInstance(an);
                    Object remembered3 = composer.rememberedValue();
                    if (entryChanged || remembered3 == empty) {
                        remembered3 = new RemoveFriendAction(an);
                        composer.updateRememberedValue(remembered3);
                    }
                    ModifierChain removeModifier = ComposeComponentsKt.pressable(removeShape, (Function0) remembered3, 0.0F, 0.0F, composer, 0, 30);
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain boxMaterialized = Layouts.materializeModifier(composer, removeModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 boxConstructor = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocalMap);
                    Integer boxHashValue = boxHash;
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, boxHashValue);
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, boxMaterialized);
                    Layouts.Icon(IconResources.clear, ColorValues.textMuted, 14.0F, null, CityData.translate("passport.friends.remove"), composer, 384, 8);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1295417558);
                    composer.end(false);
                }
                composer.end(true);
                position = nextPosition;
            }
            Layouts.endNodeWithSpacer(composer, false, base, 6.0F, composer);
            String localNote = CityData.translate("passport.friends.local");
            TextStyle style = TextStyleDefaults.body;
            long color = ColorValues.textMuted;
            // The note is set at 11.5 sp, centred and muted.
            long fontSize = TextUnits.sp(11.5);
            ComposeComponentsKt.AppText(localNote, style, null, color, new TextAlign(3), 0, fontSize, null, composer, 1572864, 164);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambdaWrapper(onOpen, changed, (byte) 2);
        }
    }

    public static final void showTierRow(DemoState te, MembershipTier qh, ModifierChain ra, Composer scope, int changed) {
        te.getClass();
        ra.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1015272940);
        int dirty;
        // Bit 8 in the caller's flags selects identity comparison (changedInstance) over value
        // comparison (changed) for the passport entry; the slot is filled only when the caller
        // left it empty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(te) : composer.changedInstance(te)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The tier is compared by ordinal, with -1 standing for no tier, so null and any tier
            // never compare equal.
            dirty |= composer.changed(qh == null ? -1 : qh.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(ra) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long color;
            // Without a tier a fixed colour value is used; with one, the tier's level colour.
            if (qh != null) {
                color = StampCard.levelColor(qh);
            } else {
                color = ColorValue.argbLong(4283058778L);
            }
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, ra);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, setHashIfNeeded);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                remembered = new ParamFunction((byte) 17);
                composer.updateRememberedValue(remembered);
            }
            // The frame fills the box: ParamFunction kind 17 configures its graphics layer, and
            // ModifierFactoryArgs kind 5, remembered per colour, paints it through
            // renderClickable.
            ModifierChain clickModifier = withOnClick(fillMaxSize, (Function1) remembered);
            boolean colorChanged = composer.changed(color);
            Object remembered2 = composer.rememberedValue();
            if (colorChanged || remembered2 == empty) {
                remembered2 = new ModifierFactoryArgs(color, (byte) 5);
                composer.updateRememberedValue(remembered2);
            }
            renderClickable(6, composer, (Function1) remembered2, clickModifier);
            Alignment columnCenter = Alignment.CenterHorizontally;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, columnCenter, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain columnMaterialized = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
            ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            // Without a tier the flag is drawn at 40% opacity, with one at full opacity.
            ModifierChain alphaModifier = DrawModifiers.alpha(base, qh != null ? 1.0F : 0.4F);
            MeasurePolicy flagPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int flagHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap flagLocalMap = composer.currentCompositionLocalMap();
            ModifierChain flagMaterialized = Layouts.materializeModifier(composer, alphaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, flagPolicy);
            ComposeUpdater.set(composer, setLocalMap, flagLocalMap);
            ComposeUpdater.setCompositeKeyHash(flagHash, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, flagMaterialized);
            // The flag is 40 across and sits above the code and the stamp number.
            ComposeComponentsKt.CountryFlag(te.code, 40.0F, composer, 48);
            Layouts.endNodeWithSpacer(composer, true, base, 4.0F, composer);
            ComposeComponentsKt.AppText(te.code, TextStyleDefaults.label, null, color, null, 0, 0L, null, composer, 0, 244);
            // The stamp number is set in the body style at 9 sp, in the same colour as the code.
            ComposeComponentsKt.AppText(Intrinsics.stringPlus("", StampCard.formatStampNo(te)), TextStyle.copy(TextStyleDefaults.body, 0L, TextUnits.sp(9), null, 0L, 0, 0L, 16777213), null, color, null, 0, 0L,
                    null, composer, 0, 244);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TierRowArgs(te, qh, ra, changed, (byte) 11);
        }
    }

    public static final void showPassportSummary(DuelPassport q, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(792294918);
        // The passport is compared by value; (dirty & 3) != 2 runs the body unless its slot
        // reports unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(q) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            ArrayList d = PassportStore.countries;
            // The map is sized for every country (10 when the size is unknown), with a floor of
            // 16, so the map of the user's levels does not have to grow while it is filled.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(d, 10));
            int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            int size = d.size();
            int index = 0;
            while (index < size) {
                Object item = d.get(index);
                index++;
                DemoState te = (DemoState) item;
                List stamps = SettingsRepository.intervals;
                StampProgress rh = SettingsRepository.getCityProgress(te.code);
                String code = te.code;
                int level;
                // The user's level rules: 0 while the city has no unlock time, 5 once it is
                // complete, otherwise the tier's ordinal plus one, where no tier counts as 1.
                if (rh.unlockedAt > 0L) {
                    if (rh.isComplete()) {
                        level = 5;
                    } else {
                        MembershipTier qh = rh.getCity();
                        level = (qh != null ? qh.ordinal() : 0) + 1;
                    }
                } else {
                    level = 0;
                }
                map.put(code, level);
            }
            String name = q.name;
            Map d1 = q.levels;
            // A blank name falls back to the collector-id template, as in the friends list.
            if (StringsKt.isBlank(name)) {
                Pair[] namePairArr = new Pair[1];
                String collectorId = q.collectorId;
                namePairArr[0] = new Pair("", collectorId);
                name = CityData.formatTemplate("passport.id.collector", namePairArr);
            }
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain ra = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Two columns are pushed to the edges of the row, the user's score on one side and the
            // other passport's score on the other.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, ra);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, setHashIfNeeded);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            Alignment columnCenter = Alignment.CenterHorizontally;
            Arrangement top = Arrangement.Top;
            MeasurePolicy yj = MeasurePolicy.columnMeasurePolicy(top, columnCenter, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ModifierChain materialized2 = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, yj);
            ComposeUpdater.set(composer, setLocalMap, localMap2);
            ComposeUpdater.setCompositeKeyHash(hash2, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, materialized2);
            String youLabel = CityData.translate("passport.duel.you");
            TextStyle bodyStyle = TextStyleDefaults.body;
            ComposeComponentsKt.AppText(youLabel, bodyStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
            List stamps = SettingsRepository.intervals;
            // The user's score is the number collected in the primary list, shown as n/10 in the
            // display style at 34 sp in the accent colour.
            String str = SettingsRepository.countCollectedPrimary() + "/10";
            TextStyle headlineStyle = TextStyleDefaults.display;
            long fontSize = TextUnits.sp(34);
            ComposeComponentsKt.AppText(str, headlineStyle, null, ColorValues.accent, null, 0, fontSize, null, composer, 1572864, 180);
            composer.end(true);
            MeasurePolicy yj2 = MeasurePolicy.columnMeasurePolicy(top, columnCenter, composer, 48);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ModifierChain materialized3 = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, yj2);
            ComposeUpdater.set(composer, setLocalMap, localMap3);
            ComposeUpdater.setCompositeKeyHash(hash3, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, materialized3);
            ComposeComponentsKt.AppText(name, bodyStyle, null, 0L, null, 1, 0L, null, composer, 196608, 220);
            ArrayList primaryTen = SettingsRepository.primaryCountries;
            primaryTen.getClass();
            int theirCount;
            // The other passport's score counts the primary-list countries whose level in its map
            // is above 0, and a code missing from the map counts as 0. An overflowing count calls
            // the overflow helper.
            if (primaryTen.isEmpty()) {
                theirCount = 0;
            } else {
                int tenSize = primaryTen.size();
                theirCount = 0;
                int tenIndex = 0;
                while (tenIndex < tenSize) {
                    Object item = primaryTen.get(tenIndex);
                    tenIndex++;
                    Integer numValueOf = (Integer) d1.get(((DemoState) item).code);
                    if ((numValueOf != null ? numValueOf.intValue() : 0) > 0 && ++theirCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            ComposeComponentsKt.AppText(theirCount + "/10", TextStyleDefaults.display, null, 0L, null, 0, TextUnits.sp(34), null, composer, 1572864, 188);
            String badgeId = q.badgeId;
            // A badge id with no matching badge, or a badge without a title, still gets a line of
            // empty text, unlike the friends list, which draws no line.
            if (badgeId != null) {
                composer.startReplaceGroup(1958171786);
                Iterator it3 = LoyaltyBadge.getEntries().iterator();
                Object objC;
                do {
                    if (!it3.hasNext()) {
                        objC = null;
                        break;
                    }
                    objC = it3.next();
                } while (!Intrinsics.areEqual(((LoyaltyBadge) objC).getId(), badgeId));
                LoyaltyBadge xm1 = (LoyaltyBadge) objC;
                String title;
                if (xm1 == null || (title = xm1.getTitle()) == null) {
                    title = "";
                }
                ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null, ColorValues.accent, null, 0, 0L, null, composer, 0, 244);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1958171785);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            Layouts.spacer(composer, SizeModifiers.height(base, 12.0F));
            ArrayList countries = PassportStore.countries;
            // Only countries where at least one side has a level above 0 get a row, in the order
            // of PassportStore.countries.
            ArrayList shown = new ArrayList<>();
            int countriesSize = countries.size();
            int countryIndex = 0;
            while (countryIndex < countriesSize) {
                Object item = countries.get(countryIndex);
                countryIndex++;
                DemoState state = (DemoState) item;
                Integer mineValue = (Integer) map.get(state.code);
                if ((mineValue != null ? mineValue.intValue() : 0) <= 0) {
                    Integer theirsValue = (Integer) d1.get(state.code);
                    if ((theirsValue != null ? theirsValue.intValue() : 0) <= 0) {
                        continue;
                    }
                }
                shown.add(item);
            }
            int shownSize = shown.size();
            int shownIndex = 0;
            while (shownIndex < shownSize) {
                Object item = shown.get(shownIndex);
                shownIndex++;
                String stampId = ((DemoState) item).code;
                Integer numValueOf4 = (Integer) map.get(stampId);
                int mine = numValueOf4 != null ? numValueOf4.intValue() : 0;
                Integer numValueOf5 = (Integer) d1.get(stampId);
                int theirs = numValueOf5 != null ? numValueOf5.intValue() : 0;
                ModifierChain ra2 = PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 5.0F, 1);
                Alignment rowCenter = Alignment.CenterVertically;
                MeasurePolicy countryRowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowCenter, composer, 48);
                int hash4 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
                ModifierChain materialized4 = Layouts.materializeModifier(composer, ra2);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, countryRowPolicy);
                ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap4);
                Integer hashValue4 = hash4;
                ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue4);
                ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized4);
                ComposeComponentsKt.CountryFlag(stampId, 24.0F, composer, 48);
                Layouts.spacer(composer, SizeModifiers.width(base, 10.0F));
                List countryLocales = CityData.supportedLanguages;
                String countryName = CityData.nameOf(stampId);
                TextStyle rowStyle = TextStyleDefaults.body;
                ComposeComponentsKt.AppText(countryName, rowStyle, new WeightModifier(1.0F, true), ColorValues.textPrimary, null, 1, 0L, null, composer, 196608, 208);
                // Each side gets its own rank label and colour in a centred cell 80 wide. The
                // higher level is bold and on a tie neither is: mine 3 against theirs 1 makes the
                // user's label bold.
                ComposeComponentsKt.AppText(getRankLabel(mine), rowStyle, SizeModifiers.width(base, 80.0F), getRankColor(mine), new TextAlign(3), 0, 0L, mine > theirs ? FontWeight.Bold : null, composer, 384, 96);
                ComposeComponentsKt.AppText(getRankLabel(theirs), rowStyle, SizeModifiers.width(base, 80.0F), getRankColor(theirs), new TextAlign(3), 0, 0L, theirs > mine ? FontWeight.Bold : null, composer, 384, 96);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PassportArgs(q, changed, (byte) 15);
        }
    }

    public static final void showCameraPermission(Function0 ag, Composer scope, int changed) {
        ag.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1030355269);
        int dirty = (composer.changedInstance(ag) ? 4 : 2) | changed;
        boolean granted = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // A counter that starts at 0; the permission effect below is keyed on its value,
                // so each new value restarts that effect.
                remembered = SnapshotStateKt.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState requestCount = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Holds the scanned value, null until something sets it; it is handed to the
                // dialog content.
                remembered2 = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            MutableState scannedValue = (MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // checkPermission returns 0 for a granted permission, so the state starts true
                // only when camera access is already granted.
                remembered3 = SnapshotStateKt.mutableStateOf(PermissionUtils.checkPermission(context, "android.permission.CAMERA") != 0 ? false : granted);
                composer.updateRememberedValue(remembered3);
            }
            MutableState cameraGranted = (MutableState) remembered3;
            ResultContract contract = new ResultContract((byte) 3);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // The launcher's result callback is built once around the grant state.
                remembered4 = new ValueSetter(cameraGranted, (byte) 23);
                composer.updateRememberedValue(remembered4);
            }
            // ResultContract kind 3 is the contract the launcher runs; 48 marks the callback's
            // slot so that it is not compared.
            ActivityResultLauncher launcher = ActivityResultComposeKt.rememberLauncherForActivityResult(contract, (Function1) remembered4, composer, 48);
            Integer requestKey = ((Number) requestCount.getValue()).intValue();
            boolean launcherChanged = composer.changedInstance(launcher);
            Object remembered5 = composer.rememberedValue();
            // The effect object is rebuilt only when the launcher instance changes; it receives
            // the launcher, the counter and the grant state.
            if (launcherChanged || remembered5 == empty) {
                StateEffect effect = new StateEffect(launcher, requestCount, cameraGranted, null, (byte) 5);
                composer.updateRememberedValue(effect);
                remembered5 = effect;
            }
            // The effect is keyed on the counter's current value: a new value replaces the stored
            // effect, which restarts it.
            launchedEffectOnce(composer, (Function2) remembered5, requestKey);
            // ag is the dialog's dismiss action; its slot passes through as dirty & 0xe, and 0x1b0
            // sets the other two slots to 0b011.
            DialogKt.Dialog(ag, new DialogProperties(3, false), ComposableLambdaImpl.rememberComposableLambda(-1982880814, new ScreenLambda2(ag, scannedValue, requestCount, cameraGranted), composer), composer, dirty & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenContent4(ag, changed, (byte) 7);
        }
    }

    /**
     * The app's error mapper: an API or engine error code (any letter case) to the message the user
     * reads. Authorization failures read as wrong credentials on a sign-in attempt and as an expired
     * session elsewhere; unknown BILLING_ codes as a payment error; anything else as a generic error.
     * Its other names in the decompiled callers (ErrorMessages.describe, ModifierBuilder.mapErrorMessage,
     * Messages.describe, colituErrorMessage) point here.
     */
    public static final String errorMessageFor(String code, boolean loginAttempt) {
        List locales = CityData.supportedLanguages;
        // Null becomes the empty string, and surrounding whitespace is trimmed before matching.
        String trimmed = StringsKt.trim(code == null ? "" : code).toString();
        // Locale.ROOT keeps the case mapping independent of the device language, so a code like
        // invalid_email still matches under a Turkish locale, where the default mapping of i
        // differs.
        String upper = trimmed.toUpperCase(Locale.ROOT);
        upper.getClass();
        // Inside this block a matching case returns its message directly. The three authorization
        // codes break out of the switch to the login check below, and an unknown code breaks out
        // of the whole block to the prefix check.
        known: {
            switch (upper) {
                // Many codes share one message key: SERVICE_UNAVAILABLE, IO_ERROR, NETWORK_ERROR,
                // TIMEOUT, 502, 503 and SERVER_UNAVAILABLE all map to the network text. Example: "
                // timeout " is trimmed and upper-cased to TIMEOUT.
                case "SERVICE_UNAVAILABLE":
                    return CityData.translate("err.network");
                case "BILLING_CHECKOUT_UNAVAILABLE":
                    return CityData.translate("pricing.unavailable");
                case "VERIFICATION_CODE_INVALID":
                    return CityData.translate("verify.err.invalid");
                case "MFA_UNAVAILABLE":
                    return CityData.translate("mfa.err.unavailable");
                case "LINK_DENIED":
                    return CityData.translate("link.invalid");
                case "QUOTA_EXCEEDED":
                    return CityData.translate("err.quota");
                case "IO_ERROR":
                    return CityData.translate("err.network");
                // PARSE_ERROR, ENGINE_FAILED, CONFIG_EXPIRED, CONFIG_NOT_READY and
                // CONFIG_CACHE_MISS all share the engine text.
                case "PARSE_ERROR":
                    return CityData.translate("err.engine");
                case "SIGNUP_IP_LIMIT":
                    return CityData.translate("err.signupIpLimit");
                // SUPPORT_FILE_TYPE and SUPPORT_FILE_TOO_LARGE show the same file message.
                case "SUPPORT_FILE_TYPE":
                    return CityData.translate("support.err.file");
                // AUTH_EXPIRED, UNAUTHORIZED and 401 leave the switch here, and their message then
                // depends on loginAttempt.
                case "AUTH_EXPIRED":
                    break;
                case "GECKO_UNAVAILABLE":
                    return CityData.translate("gecko.err.unavailable");
                case "VERIFICATION_RATE_LIMITED":
                    return CityData.translate("verify.err.wait");
                case "UNAUTHORIZED":
                    break;
                // ENTITLEMENT_INACTIVE, ENTITLEMENT_EXPIRED, SERVER_NOT_ALLOWED and
                // PREMIUM_REQUIRED share the no-plan text.
                case "ENTITLEMENT_INACTIVE":
                    return CityData.translate("err.noPlan");
                case "TOO_MANY_REQUESTS":
                    return CityData.translate("err.rateLimited");
                case "INVALID_EMAIL":
                    return CityData.translate("auth.err.email");
                case "VERIFICATION_CODE_EXPIRED":
                    return CityData.translate("verify.err.expired");
                // INVALID_CREDENTIALS, LOGIN_FAILED and AUTH_INVALID_CREDENTIALS share the
                // credentials text, which is also what the authorization codes give during a
                // sign-in attempt.
                case "INVALID_CREDENTIALS":
                    return CityData.translate("err.credentials");
                case "NETWORK_ERROR":
                    return CityData.translate("err.network");
                case "EMAIL_DELIVERY_UNAVAILABLE":
                    return CityData.translate("verify.err.mail");
                case "GECKO_FAILED":
                    return CityData.translate("gecko.err.failed");
                case "SUPPORT_FILE_TOO_LARGE":
                    return CityData.translate("support.err.file");
                case "TIMEOUT":
                    return CityData.translate("err.network");
                case "ENGINE_FAILED":
                    return CityData.translate("err.engine");
                case "ENTITLEMENT_EXPIRED":
                    return CityData.translate("err.noPlan");
                case "SUPPORT_INVALID_INPUT":
                    return CityData.translate("support.err.subject");
                case "PASSWORD_TOO_SHORT":
                    return CityData.translate("auth.err.password");
                case "EMAIL_NOT_VERIFIED":
                    return CityData.translate("err.notVerified");
                case "VPN_PERMISSION_DENIED":
                    return CityData.translate("err.permission");
                case "SIGNUP_BLOCKED":
                    return CityData.translate("err.signupBlocked");
                case "REAUTH_RATE_LIMITED":
                    return CityData.translate("link.err.rate");
                case "FREE_DAILY_LIMIT_REACHED":
                    return CityData.translate("err.quota");
                case "LINK_NOT_FOUND":
                    return CityData.translate("link.invalid");
                case "MFA_INVALID_CODE":
                    return CityData.translate("mfa.err.invalid");
                case "SERVER_NOT_ALLOWED":
                    return CityData.translate("err.noPlan");
                case "DISPOSABLE_EMAIL":
                    return CityData.translate("err.disposableEmail");
                case "ACCOUNT_BLOCKED":
                    return CityData.translate("err.accountBlocked");
                case "CONFIG_EXPIRED":
                    return CityData.translate("err.engine");
                // USER_EXISTS, EMAIL_TAKEN, DEVICE_ALREADY_USED and REGISTRATION_FAILED share the
                // registration text.
                case "USER_EXISTS":
                    return CityData.translate("err.registration");
                case "401":
                    break;
                case "429":
                    return CityData.translate("err.rateLimited");
                case "502":
                    return CityData.translate("err.network");
                case "503":
                    return CityData.translate("err.network");
                case "BILLING_PAYMENT_METHOD_UNAVAILABLE":
                    return CityData.translate("pricing.unavailable");
                case "LINK_EXPIRED":
                    return CityData.translate("link.invalid");
                case "LOGIN_FAILED":
                    return CityData.translate("err.credentials");
                case "AUTH_INVALID_CREDENTIALS":
                    return CityData.translate("err.credentials");
                case "MULTIHOP_NEEDS_VLESS":
                    return CityData.translate("multihop.needsVless");
                case "SUPPORT_CONVERSATION_CLOSED":
                    return CityData.translate("support.closed");
                case "AUTH_INVALID_PASSWORD":
                    return CityData.translate("auth.err.password");
                case "ROTATION_NEEDS_VLESS":
                    return CityData.translate("rotation.needsVless");
                case "PASSWORD_BREACHED":
                    return CityData.translate("err.passwordBreached");
                case "REAUTH_INVALID_PASSWORD":
                    return CityData.translate("link.err.password");
                case "APP_UPDATE_REQUIRED":
                    return CityData.translate("err.updateRequired");
                case "PREMIUM_REQUIRED":
                    return CityData.translate("err.noPlan");
                case "ACCOUNT_UNDER_REVIEW":
                    return CityData.translate("err.accountUnderReview");
                case "MFA_REQUIRED_UPDATE_APP":
                    return CityData.translate("mfa.err.updateApp");
                case "DEVICE_LIMIT_REACHED":
                    return CityData.translate("err.deviceLimit");
                case "RATE_LIMITED":
                    return CityData.translate("err.rateLimited");
                case "TUN_FAILED":
                    return CityData.translate("");
                case "REGION_NOT_SUPPORTED":
                    return CityData.translate("err.region");
                // MFA_REQUIRED shows the same update-app text as MFA_REQUIRED_UPDATE_APP.
                case "MFA_REQUIRED":
                    return CityData.translate("mfa.err.updateApp");
                case "MAINTENANCE_ACTIVE":
                    return CityData.translate("err.maintenance");
                case "REGISTRATION_FAILED":
                    return CityData.translate("err.registration");
                case "CONFIG_NOT_READY":
                    return CityData.translate("err.engine");
                case "SUPPORT_UNAVAILABLE":
                    return CityData.translate("support.err.unavailable");
                case "MULTIHOP_ROUTE_NOT_FOUND":
                    return CityData.translate("multihop.gone");
                case "EMAIL_TAKEN":
                    return CityData.translate("err.registration");
                case "UNREACHABLE":
                    return CityData.translate("err.unreachable");
                case "INVALID_PASSWORD":
                    return CityData.translate("auth.err.password");
                case "MFA_TOKEN_EXPIRED":
                    return CityData.translate("mfa.err.expired");
                case "TUNNEL_TIMEOUT":
                    return CityData.translate("err.unreachable");
                case "VERIFY_FAILED":
                    return CityData.translate("err.verify");
                case "DEVICE_ALREADY_USED":
                    return CityData.translate("err.registration");
                case "NO_SERVER_SELECTED":
                    return CityData.translate("err.noServers");
                case "DEVICE_OVER_LIMIT":
                    return CityData.translate("paused.short");
                case "INVALID_PREFERENCE":
                    return CityData.translate("rotation.err.few");
                case "NO_SERVERS":
                    return CityData.translate("err.noServers");
                case "ENGINE_NOT_STARTED":
                    return CityData.translate("err.engineNotStarted");
                case "CONFIG_CACHE_MISS":
                    return CityData.translate("err.engine");
                case "SERVER_UNAVAILABLE":
                    return CityData.translate("err.network");
                case "REAUTH_INVALID_CODE":
                    return CityData.translate("link.err.code");
                case "TRIAL_ALREADY_USED":
                    return CityData.translate("err.trialUsed");
                case "REAUTH_REQUIRED":
                    return CityData.translate("link.err.reauthRequired");
                case "SERVER_NOT_FOUND":
                    return CityData.translate("err.noServers");
                default:
                    break known;
            }
            // Reached only for the authorization failures above.
            if (loginAttempt) {
                return CityData.translate("err.credentials");
            }
            return CityData.translate("auth.expired");
        }
        // This is reached for codes no case names, such as BILLING_X; anything without the prefix
        // ends with the generic message.
        if (StringsKt.startsWith(trimmed, "BILLING_", false)) {
            return CityData.translate("err.payment");
        }
        return CityData.translate("err.generic");
    }
}
