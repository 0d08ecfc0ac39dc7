/*
 * Gathers many small behaviours in one class: core start and stop callbacks, even placement of
 * items in rows and columns, identity offset mapping and a uniform scale factor, with its toString
 * text chosen by the kind byte. Static helpers keep a shared cipher-suite cache, read and write
 * string settings in the key-value store while swallowing failures, map HTTP responses to config
 * results, pack float bounds into layout specs and split color stops for gradients.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.DisplayMetrics;
import android.view.View;

import com.belvetec.ang.service.CoreVpnService;

import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;
import libv2ray.CoreCallbackHandler;

public class VpnCoreHelper implements HorizontalArrangement, VerticalArrangement, ScaleStrategy, OffsetTranslator, SuiteLookup, CoreCallbackHandler, PackageSignatures, BoundsProvider {

    public final byte kind;
    public static volatile VpnCoreHelper instance;

    /**
     * The first argument is ignored.
     */
    public VpnCoreHelper(Object obj, byte b) {
        this.kind = b;
    }

    public VpnCoreHelper(byte b) {
        this.kind = b;
    }

    // LEFT OUT until the CameraX copies (QR scanning) come in.
    // public VpnCoreHelper(CameraHandle errorContext, CharacteristicsLookup drawModifier, TaskContext coroutineContext, TracePolicy traceStrategy, CoordinateSource coordinateContext) {
    //     // This constructor always sets kind 5.
    //     this.kind = (byte) 5;
    //     Integer num = (Integer) drawModifier.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    //     if (num != null) {
    //         num.intValue();
    //     }
    //     new ContextBinding(coroutineContext);
    //     LazyHelpers.lazyOf(new MultiTypeHandler(drawModifier, (byte) 2));
    // }

    @Override
    public long startup() {
        return 0;
    }

    /**
     * Stop V2Ray core
     */
    @Override
    public long shutdown() {
        // Returns 0 only when a live service is found and stopVpn completes; a missing or cleared
        // reference gives -1, and so does a thrown exception, which is logged.
        SoftReference<ServiceHost> softRef = CoreManager.serviceRef;
        if (softRef != null) {
            ServiceHost coreVpnService = softRef.get();
            if (coreVpnService != null) {
                try {
                    ((CoreVpnService) coreVpnService).stopVpn();
                    return 0;
                } catch (Exception e) {
                    AppLogger.LOGGER.logMessage(6, "com.colitulu", "StartCore-Manager: Failed to stop service", e);
                    return -1;
                }
            }
        }
        return -1;
    }

    @Override
    public long onEmitStatus(long l, String s) {
        return 0;
    }

    public void ignoreLayout(MeasuredItem measurable, int i, int i1) {
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public long computeScaleFactor(long j, long j2) {
        // The same float fills both 32-bit halves, so both axes scale alike; 1.0f, whose raw bits
        // are 0x3F800000, packs to 0x3F8000003F800000, and the mask keeps a negative raw value
        // from sign-extending over the high half.
        float b = FocusNodes.computeScale(j, j2);
        long jFloatToRawIntBits = Float.floatToRawIntBits(b) & 0xffffffffL;
        return jFloatToRawIntBits | (((long) Float.floatToRawIntBits(b)) << 32);
    }

    @Override
    public int mapOffset(int i) {
        return i;
    }

    @Override
    public int unmapOffset(int i) {
        return i;
    }

    @Override
    public String toString() {
        // kind 0 gives the even-spacing name, kind 10 gives the error-context name, and any other
        // value falls back to Object's class-name-and-hash text.
        byte b = this.kind;
        if (b == 0) {
            return "Arrangement#SpaceEvenly";
        }
        return b != 10 ? super.toString() : "CompositionErrorContext";
    }

    @Override
    public void arrangeHorizontally(Density density, int i, int[] iArr, WritingDirection textDirection, int[] iArr2) {
        // Any direction other than Ltr passes true as the last argument to placeEvenly; density is
        // not used.
        if (textDirection == WritingDirection.Ltr) {
            SpacePlacement.placeEvenly(i, iArr, iArr2, false);
        } else {
            SpacePlacement.placeEvenly(i, iArr, iArr2, true);
        }
    }

    @Override
    public void arrangeVertically(Density density, int i, int[] iArr, int[] iArr2) {
        // Vertical placement always passes false, the same as Ltr.
        SpacePlacement.placeEvenly(i, iArr, iArr2, false);
    }

    /**
     * Synchronized on this instance, so concurrent calls through it cannot interleave the lookup,
     * the prefix fallback and the caching.
     */
    public synchronized SuiteEntry getCipherSuite(String javaName) {
        SuiteEntry result = (SuiteEntry) SuiteEntry.byJavaName.get(javaName);
        if (result != null) {
            return result;
        }
        // Suites may be registered under the other of the TLS_/SSL_ prefixes
        if (StringsKt.startsWith(javaName, "TLS_", false)) {
            // Both prefixes are four characters long, so substring(4) keeps the rest of the name;
            // TLS_X looks up SSL_X.
            String replaceSuiteName = "SSL_".concat(javaName.substring(4));
            result = (SuiteEntry) SuiteEntry.byJavaName.get(replaceSuiteName);
        } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
            String replaceSuiteName = "TLS_".concat(javaName.substring(4));
            result = (SuiteEntry) SuiteEntry.byJavaName.get(replaceSuiteName);
        }
        if (result == null) {
            result = new SuiteEntry(javaName);
        }
        // The result is stored under the requested name even when it was found under the other
        // prefix or newly made, so the next call hits on the first lookup; a miss for TLS_X with
        // SSL_X present leaves one entry shared by both names.
        SuiteEntry.byJavaName.put(javaName, result);
        return result;
    }

    /**
     * Unlike getCipherSuite, this skips the lookup and replaces any entry already cached under
     * that name.
     */
    public static SuiteEntry registerCipherSuite(String javaName) {
        SuiteEntry result = new SuiteEntry(javaName);
        SuiteEntry.byJavaName.put(javaName, result);
        return result;
    }

    /**
     * A null value removes the key instead of storing it; every Throwable from the store is
     * swallowed, so the caller gets no sign of failure.
     */
    public static void setProperty(String key, String value) {
        try {
            if (value == null) {
                SettingsRepository.getKvStore().removeValueForKey(key);
                return;
            }
            SettingsRepository.getKvStore().encode(key, value);
        } catch (Throwable th) {
        }
    }

    /**
     * A failure from the store is caught and wrapped in a Result failure, so the method returns
     * null instead of throwing; a null from the store also comes back as null.
     */
    public static String getProperty(String key) {
        Object result;
        try {
            result = SettingsRepository.getKvStore().decodeString(key);
        } catch (Throwable e) {
            result = new Failure(e);
        }

        if (result instanceof Failure) {
            return null;
        }
        return (String) result;
    }

    /** The header the Gecko config's signature comes in. */
    public static final String SIGNATURE_HEADER = "X-Gecko-Signature";

    /**
     * A success goes through status 200 with its body and signature, and an error passes only its
     * status code. Null gives the unknown config; ApiResponse has no other type (the compiler's
     * exhaustive-when throw).
     */
    public static GeckoConfig buildResult(ApiResponse myResult) {
        if (myResult instanceof ApiSuccess) {
            ApiSuccess mySuccess = (ApiSuccess) myResult;

            // If the header lookup gives null and no config can be built, makeResult reports the
            // signature header as missing.
            return makeResult(mySuccess.text, 200, mySuccess.headers.get(SIGNATURE_HEADER));

        } else if ((myResult instanceof ApiError)) {
            ApiError myFailure = (ApiError) myResult;
            return makeResult(null, myFailure.status, null);

        } else {
            if (myResult == null) {
                return GeckoConfig.unknownConfig;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Statuses other than 200 map to fixed results: 404 is not offered, 503 is unavailable and any
     * other status is unknown. For 200, the body is encoded as UTF-8 and checked against the
     * signature; a built config is returned as offered, and otherwise the result is unavailable,
     * with a message chosen from the header.
     */
    public static GeckoConfig makeResult(String configContent, int httpStatusCode, String signatureList) {
        if (httpStatusCode != 200) {
            if (httpStatusCode == 404) {
                return GeckoConfig.notOfferedConfig;
            }
            if (httpStatusCode == 503) {
                return GeckoConfig.unavailableConfig;
            }
            return GeckoConfig.unknownConfig;
        }
        byte[] bytes = configContent != null ? configContent.getBytes(StandardCharsets.UTF_8) : null;
        ConfigSecret config = ProxyConfigUtils.createSignedConfig(signatureList, bytes);
        if (config != null) {
            return new GeckoConfig(OfferStatus.Offered, config, null);
        }
        String errors;
        // A null or blank header counts as missing; a trimmed header that matches keyPattern is
        // well-formed even though the config still failed; any other header counts as malformed.
        if (signatureList != null && !StringsKt.isBlank(signatureList)) {
            String item = StringsKt.trim((CharSequence) signatureList).toString();
            if (item != null && ProxyConfigUtils.keyPattern.matches(item)) {
                errors = "configuration not usable";
            } else {
                errors = "signature header malformed";
            }
        } else {
            errors = "signature header missing";
        }
        return new GeckoConfig(OfferStatus.Unavailable, null, errors);
    }

    /**
     * Each bound packs two floats into one long, high half first: the minimum is 0 and 0, giving
     * 0L, and the maximum has 0 in the high half and positive infinity (raw bits 0x7F800000) in
     * the low half.
     */
    public static LayoutSpec createDefaultSpec(List childLayoutInfo) {
        long minSize = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        long maxSize = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
        return new LayoutSpec(childLayoutInfo, minSize, maxSize, 0);
    }

    /**
     * The minimum packs to 0L, as in createDefaultSpec; the maximum is a fixed packed constant.
     */
    public static LayoutSpec createEmptySpec(List childLayoutInfo) {
        return new LayoutSpec(childLayoutInfo, 0L, 9187343241974906880L, 0);
    }

    /**
     * Flag value 4 replaces maxHeight with positive infinity and flag value 2 replaces height with
     * 0; each bound goes in the high half, with 0f in the low half, so flags 6 give bounds 0 and
     * infinity whatever heights are passed.
     */
    public static LayoutSpec createFloatSpec(List childLayoutInfo, float height, float maxHeight, int flags) {
        float upper = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : maxHeight;
        float lower = (flags & 2) != 0 ? 0.0f : height;
        long minSize = (((long) Float.floatToRawIntBits(lower)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        long maxSize = (((long) Float.floatToRawIntBits(upper)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        return new LayoutSpec(childLayoutInfo, minSize, maxSize, 0);
    }

    /**
     * Splits the pairs into two lists of equal length in the same order: each second element as a
     * ColorValue and each first element as its float stop; a first element that is not a Number,
     * or a second that is not a ColorValue, makes the cast throw.
     */
    public static GradientSpec buildKeyframes(Pair[] colors, long offset, float radius) {
        ArrayList arrayList = new ArrayList(colors.length);
        for (Pair pair : colors) {
            arrayList.add((ColorValue) pair.getSecond());
        }
        ArrayList arrayList2 = new ArrayList(colors.length);
        for (Pair pair2 : colors) {
            arrayList2.add(Float.valueOf(((Number) pair2.getFirst()).floatValue()));
        }
        return new GradientSpec(arrayList, arrayList2, offset, radius);
    }

    /**
     * Fills the rect with the full display size.
     */
    public void getScreenBounds(View contentView, Rect rect) {
        DisplayMetrics metrics = contentView.getResources().getDisplayMetrics();
        rect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Fetches the package info with the GET_SIGNATURES flag and returns its signatures array;
        // an unknown package name raises NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
