/*
 * Runs one of several background jobs as a coroutine body, chosen by the switchId byte fixed at
 * construction. The jobs are: sending a report with the stored access token, marking a notice as
 * seen, checking an update manifest, merging timestamped events into the passport event queue,
 * refreshing settings from a stamp record, and decoding a downsampled image. invoke builds a fresh
 * instance through create with the same payload and kind, then runs invokeSuspend on it. No branch
 * suspends; each computes its result in one pass. Several branches turn caught failures into
 * fallback values instead of throwing.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.gson.JsonParser;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Runs one of seven background tasks picked by switchId, with the payload typed per task: 0
 * String, 1 Notice, 2 Context, 3 List of TimestampItem, 4 StampRecord, 5
 * TextClassifierWrapper, any other value a byte array.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. create maps any value other than 0
     * to 5 to 6, and all three methods treat 6 as the image branch.
     */
    public final byte switchId;
    /**
     * The payload's type must match the branch, because create and invokeSuspend cast it; a
     * mismatched payload fails with a ClassCastException.
     */
    public final Object payload;

    public BackgroundTaskCoroutine(Object payload, Continuation $completion, byte switchId) {
        super(2, $completion);
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.switchId) {
            case 0:
                // Each call makes a new instance, so this instance's state is never reused. Kinds
                // 1 and 4 discard the body's result and return Unit.
                return ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((BackgroundTaskCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * The second argument is not used; only payload and switchId carry over into the new instance.
     */
    public final Continuation create(Continuation completion, Object value) {
        switch (this.switchId) {
            case 0:
                return new BackgroundTaskCoroutine((String) this.payload, completion, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((Notice) this.payload, completion, (byte) 1);
            case 2:
                return new BackgroundTaskCoroutine((Context) this.payload, completion, (byte) 2);
            case 3:
                return new BackgroundTaskCoroutine((List) this.payload, completion, (byte) 3);
            case 4:
                return new BackgroundTaskCoroutine((StampRecord) this.payload, completion, (byte) 4);
            case 5:
                // LEFT OUT until TextClassifierWrapper comes into the build:
                // return new BackgroundTaskCoroutine((TextClassifierWrapper) this.payload, completion, (byte) 5);
                return new BackgroundTaskCoroutine(this.payload, completion, (byte) 5);
            default:
                return new BackgroundTaskCoroutine((byte[]) this.payload, completion, (byte) 6);
        }
    }

    /** SuspendLambda's create, in the argument order the decompiled create above takes. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AppSession appSession = AppSession.INSTANCE;
                // Without a non-blank stored access token, no request is made and -1 is returned.
                String astring = PreferenceStore.getString("access_token");
                int code = -1;
                Integer objValueOf;
                if (astring != null && !StringsKt.isBlank(astring)) {
                    try {
                        ApiClient apiClient = ApiClient.INSTANCE;
                        Request.Builder requestBuilderBuilder = new Request.Builder();
                        requestBuilderBuilder.url(ApiClient.buildUrl("/gecko/reports"));
                        RequestBody.Companion dataWrapper = RequestBody.Companion;
                        // The payload string is sent as the POST body to the reports path, using
                        // the client's media type.
                        requestBuilderBuilder.method("POST", dataWrapper.create((String) this.payload, ApiClient.mediaType));
                        Request request = requestBuilderBuilder.build();
                        Response response = ApiClient.execute(ApiClient.httpClient, request);
                        int responseCode;
                        // The status code is read before the response is closed. If reading
                        // throws, closeFinally closes the response with that error attached, and
                        // the error propagates.
                        try {
                            responseCode = response.code();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        code = responseCode;
                    } catch (IOException e) {
                        // The report could not be sent; -1 is returned.
                    }
                    // The result is the HTTP status code (for example 204), or -1 after an
                    // IOException. Any other exception propagates to the caller.
                    objValueOf = new Integer(code);
                } else {
                    objValueOf = new Integer(-1);
                }
                return objValueOf;
            }
            // Checks the notice's id while holding the seen set's lock and starts the "seen" event
            // in the registry scope only for a notice not already in the set.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                NoticeRegistry observabilityOptionsProvider = NoticeRegistry.INSTANCE;
                Notice domainEntry = (Notice) this.payload;
                SeenNotices domainSet = (SeenNotices) NoticeRegistry.cacheLazy.getValue();
                String domain = domainEntry.id;
                boolean zContains;
                synchronized (domainSet) {
                    zContains = domainSet.ids.contains(domain);
                }
                if (!zContains) {
                    // The seen event runs in the registry's own scope, so this body returns Unit
                    // without waiting for it.
                    CoroutineBuilders.launch(NoticeRegistry.scope, null, null, new BannerEventCoroutine(domainEntry, null, (byte) 2), 3);
                }
                return Unit.INSTANCE;
            }
            // Checks the update manifest and returns one of four outcomes. Unverified means the
            // manifest was not trusted or its URL was rejected. CheckFailed means data was missing
            // or something threw. UpToDate means no newer version. UpdateAvailable carries the
            // chosen download.
            case 2: {
                Object result = Unverified.INSTANCE;
                Object noneAvailable = CheckFailed.INSTANCE;
                AppLogger logger = AppLogger.LOGGER;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UpdateConfig updateSettings = UpdateConfig.INSTANCE;
                Context context = (Context) this.payload;
                try {
                    // The query value is the current time in whole minutes, so it changes at most
                    // once a minute.
                    JsonObject asJsonObject = JsonParser.parseString(UpdateConfig.withCacheBuster(
                            "https://norvel.example/downloads/android/latest.json?t="
                                    + System.currentTimeMillis() / 60000L)).getAsJsonObject();
                    ManifestVerifier authCallbacksFindSignature = ManifestVerifier.INSTANCE;
                    // A manifest without a valid v2 signature is only logged, and the result stays
                    // Unverified.
                    if (!ManifestVerifier.hasValidSignatureV2(asJsonObject, new ProfileActions((byte) 12))) {
                        logger.logMessage(5, "com.norvel", "Norvel update manifest has no valid signature_v2; not trusted", null);
                    } else {
                        // The state depends on the manifest, its located signature, and whether a
                        // fresh manifest was already recorded in the update preferences.
                        ManifestState manifestStateEvaluate = ManifestVerifier.evaluate(asJsonObject,
                                ManifestVerifier.findSignature(asJsonObject, new ProfileActions((byte) 13)),
                                context.getSharedPreferences("colitu_update", 0).getBoolean("fresh_manifest_seen", false));
                        switch (manifestStateEvaluate) {
                            case FRESH:
                                // Remember that a manifest with a fresh signature has been seen.
                                if (!context.getSharedPreferences("colitu_update", 0).getBoolean("fresh_manifest_seen", false)) {
                                    context.getSharedPreferences("colitu_update", 0).edit()
                                            .putBoolean("fresh_manifest_seen", true).apply();
                                }
                                break;
                            // The expired and refused states only log here; the version decision
                            // below turns them away.
                            case UNSIGNED_ALLOWED:
                                break;
                            case EXPIRED:
                                logger.logMessage(5, "com.norvel", "Norvel update manifest is past its expiresAt", null);
                                break;
                            case UNSIGNED_REFUSED:
                                logger.logMessage(5, "com.norvel",
                                        "Norvel update manifest has no valid signature_v3 after a fresh one was seen", null);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // A manifest without latestVersionCode yields CheckFailed.
                        JsonElement jsonElement = asJsonObject.get("latestVersionCode");
                        if (jsonElement != null) {
                            long jAsLong = jsonElement.getAsLong();
                            // The highest version code carried by any accepted manifest is kept in
                            // preferences, starting at 0, so a replayed older manifest cannot
                            // pass.
                            long highestSeen = context.getSharedPreferences("colitu_update", 0)
                                    .getLong("highest_manifest_version_code", 0L);
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            // From API 28 the long version code is read; earlier releases only
                            // have the int field.
                            long jLongVersionCode = Build.VERSION.SDK_INT >= 28
                                    ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                            // A manifest older than one seen before is never trusted.
                            UpdateDecision decision = jAsLong >= highestSeen
                                    && manifestStateEvaluate != ManifestState.EXPIRED
                                    && manifestStateEvaluate != ManifestState.UNSIGNED_REFUSED
                                    ? jAsLong > jLongVersionCode ? UpdateDecision.OFFER : UpdateDecision.CURRENT
                                    : UpdateDecision.UNVERIFIABLE;
                            // Example: with 40 as the highest code seen and 41 installed, a
                            // manifest of 42 gives OFFER and stores 42. A manifest of 41 gives
                            // CURRENT. A manifest of 39 gives UNVERIFIABLE, whatever its signature
                            // state.
                            switch (decision) {
                                case UNVERIFIABLE:
                                    logger.logMessage(5, "com.norvel",
                                            "Norvel update manifest is stale or older than one seen before; not trusted", null);
                                    break;
                                case CURRENT:
                                    // Only a higher code is stored, so the recorded value never
                                    // goes down.
                                    if (jAsLong > highestSeen) {
                                        context.getSharedPreferences("colitu_update", 0).edit()
                                                .putLong("highest_manifest_version_code", jAsLong).apply();
                                    }
                                    result = UpToDate.INSTANCE;
                                    break;
                                case OFFER: {
                                    if (jAsLong > highestSeen) {
                                        context.getSharedPreferences("colitu_update", 0).edit()
                                                .putLong("highest_manifest_version_code", jAsLong).apply();
                                    }
                                    JsonObject variants = asJsonObject.getAsJsonObject("variants");
                                    JsonObject bestVariantFor;
                                    if (variants != null) {
                                        // The first supported ABI that has its own variant in the manifest.
                                        String[] supportedAbis = Build.SUPPORTED_ABIS;
                                        // Build.SUPPORTED_ABIS lists ABIs in the device's order of
                                        // preference, so the first match is the best variant.
                                        String matchedAbi = null;
                                        for (String abi : supportedAbis) {
                                            if (variants.has(abi)) {
                                                matchedAbi = abi;
                                                break;
                                            }
                                        }
                                        bestVariantFor = matchedAbi != null ? variants.getAsJsonObject(matchedAbi) : null;
                                    } else {
                                        bestVariantFor = null;
                                    }
                                    String downloadUrl;
                                    JsonElement urlElement;
                                    // The variant's url is used first. Without a variant or its
                                    // url, the top-level downloadUrl is used, and with neither the
                                    // result is CheckFailed.
                                    if (bestVariantFor == null || (urlElement = bestVariantFor.get("url")) == null
                                            || (downloadUrl = urlElement.getAsString()) == null) {
                                        JsonElement fallbackUrl = asJsonObject.get("downloadUrl");
                                        downloadUrl = fallbackUrl != null ? fallbackUrl.getAsString() : null;
                                        if (downloadUrl == null) {
                                            result = noneAvailable;
                                            break;
                                        }
                                    }
                                    String sha256;
                                    JsonElement shaElement;
                                    // The checksum follows the same fallback order as the URL.
                                    if (bestVariantFor == null || (shaElement = bestVariantFor.get("sha256")) == null
                                            || (sha256 = shaElement.getAsString()) == null) {
                                        JsonElement fallbackSha = asJsonObject.get("sha256");
                                        sha256 = fallbackSha != null ? fallbackSha.getAsString() : null;
                                        if (sha256 == null) {
                                            result = noneAvailable;
                                            break;
                                        }
                                    }
                                    JsonElement sizeElement;
                                    long asLong;
                                    // The size comes from the variant, then from the top level,
                                    // and is 0 when neither has it.
                                    if ((bestVariantFor == null || (sizeElement = bestVariantFor.get("sizeBytes")) == null)
                                            && (sizeElement = asJsonObject.get("sizeBytes")) == null) {
                                        asLong = 0L;
                                    } else {
                                        asLong = sizeElement.getAsLong();
                                    }
                                    // A URL rejected by isSafeUrl leaves the result Unverified.
                                    if (!UpdateConfig.isSafeUrl(downloadUrl)) {
                                        break;
                                    }
                                    JsonElement versionNameElement = asJsonObject.get("versionName");
                                    String versionName;
                                    // Without versionName, the version code is used as the display
                                    // name, for example "42".
                                    if (versionNameElement == null || (versionName = versionNameElement.getAsString()) == null) {
                                        versionName = String.valueOf(jAsLong);
                                    }
                                    // Locale.ROOT keeps the lowercasing of the hex checksum
                                    // independent of the device language.
                                    String lowerCase = sha256.toLowerCase(Locale.ROOT);
                                    JsonElement forceElement = asJsonObject.get("forceUpdate");
                                    boolean asBoolean;
                                    if (forceElement != null) {
                                        // Only a boolean primitive counts as a force flag.
                                        if (!(forceElement instanceof JsonPrimitive)
                                                || !forceElement.getAsJsonPrimitive().isBoolean()) {
                                            forceElement = null;
                                        }
                                        asBoolean = forceElement != null && forceElement.getAsBoolean();
                                    } else {
                                        asBoolean = false;
                                    }
                                    ManifestVerifier authCallbacks6 = ManifestVerifier.INSTANCE;
                                    // The signing certificate field is required here. If it is
                                    // absent, the call throws and the outer catch turns the result
                                    // into CheckFailed.
                                    String signingCert = asJsonObject.get("signingCertSha256").getAsString();
                                    String strNormalizeCert = ManifestVerifier.normalizeCert(signingCert);
                                    UpdateInfo updateInfo = new UpdateInfo(versionName, jAsLong, downloadUrl, lowerCase, asLong, asBoolean, strNormalizeCert);
                                    result = new UpdateAvailable(updateInfo);
                                    break;
                                }
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            result = noneAvailable;
                        }
                    }
                } catch (Throwable th) {
                    // Any throwable from fetching, parsing, preferences or the package lookup
                    // becomes a failure. It is logged below by class name only and returned as
                    // CheckFailed.
                    result = new Failure(th);
                }
                Throwable thExceptionOrNull = result instanceof Failure ? ((Failure) result).exception : null;
                if (thExceptionOrNull != null) {
                    logger.logMessage(5, "com.norvel",
                            "Norvel update check failed: ".concat(thExceptionOrNull.getClass().getSimpleName()), null);
                }
                return !(result instanceof Failure) ? result : noneAvailable;
            }
            // Merges a batch of timestamped items into the passport event queue, advances its
            // cursors and publishes the queue head. It returns the new ack cursor when the queue
            // drains, and null otherwise.
            case 3: {
                Object objValueOf = null;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EventQueueState eventQueueState = PassportSync.eventQueue;
                List list = (List) this.payload;
                // Dereferences the queue state, so a null state fails before the list is read.
                eventQueueState.getClass();
                if (!list.isEmpty()) {
                    // Only the first revoked item newer than both cursors bumps the profile sync
                    // counter, and only by one, however many such items the list has.
                    for (TimestampItem timestampItem : (List<TimestampItem>) list) {
                        if (timestampItem.revoked) {
                            long timestamp = timestampItem.id;
                            if (timestamp > eventQueueState.readCursor && timestamp > eventQueueState.ackCursor) {
                                MutableState actionHolder = PassportSync.profileSyncer;
                                actionHolder.setValue(actionHolder.getIntValue() + 1);
                                break;
                            }
                        }
                    }
                }
                EventQueueState eventQueueState2 = PassportSync.eventQueue;
                ArrayDeque dequeList = eventQueueState2.queue;
                ArrayList destination$iv = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object element$iv = iterator.next();
                    long chunkTimestamp = ((TimestampItem) element$iv).id;
                    // An item counts as new only if its id is above both the read and ack cursors.
                    // For example, with read cursor 5 and ack cursor 3, ids 4, 6 and 7 keep only 6
                    // and 7.
                    if (chunkTimestamp > eventQueueState2.readCursor && chunkTimestamp > eventQueueState2.ackCursor) {
                        destination$iv.add(element$iv);
                    }
                }
                List fresh = CollectionsKt.sortedWith(destination$iv, new FocusOrderComparator((byte) 26));
                if (!fresh.isEmpty()) {
                    dequeList.addAll(fresh);
                    // The read cursor moves to the id of the last item after sorting, and the
                    // high-water mark never falls.
                    long readCursor = eventQueueState2.readCursor = ((TimestampItem) CollectionsKt.last(fresh)).id;
                    eventQueueState2.highWater = Math.max(eventQueueState2.highWater, readCursor);
                    // When the queue has no head after the merge, it is emptied and the ack cursor
                    // jumps to the high-water mark. That value is returned, boxed, only if it
                    // moved the cursor forward.
                    if (eventQueueState2.peekHead() == null) {
                        dequeList.clear();
                        long j = eventQueueState2.highWater;
                        if (j > eventQueueState2.ackCursor) {
                            eventQueueState2.ackCursor = j;
                            objValueOf = j;
                        }
                    }
                }
                PassportSync passportSync = PassportSync.INSTANCE;
                TimestampItem head = PassportSync.eventQueue.peekHead();
                // The session state is set to the current head, possibly null, even when nothing
                // new arrived.
                PassportSync.sessionState.setValue(head);
                return objValueOf;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List intervals = SettingsRepository.intervals;
                SettingsRepository.refreshState((StampRecord) this.payload);
                return Unit.INSTANCE;
            }
            case 5: {
                // LEFT OUT until TextClassifierWrapper and VersionCompat.createClassifier come into the build
                // (Compose's text-field classifier, library code; nothing in the build makes kind 5)
                // CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // ResultKt.throwOnFailure(obj);
                // TextClassifierWrapper textClassifierWrapper = (TextClassifierWrapper) this.payload;
                // // The new classifier is stored on the wrapper and also returned.
                // return textClassifierWrapper.classifier = VersionCompat.createClassifier(textClassifierWrapper.context, textClassifierWrapper.preferences);
                throw new UnsupportedOperationException("left out: TextClassifierWrapper and VersionCompat.createClassifier come into the build");
            }
            // Decodes the image bytes, downsampled so the longer side fits in 1600 pixels. It
            // returns a BitmapHolder, or null when the bounds are not positive or decoding throws.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                byte[] bArr = (byte[]) this.payload;
                int i = 1;
                Object decoded;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions; when they are not positive, no
                    // bitmap is decoded and the result is null.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        // Halve the image until its longer side fits in 1600 pixels.
                        while (Math.max(options.outWidth, options.outHeight) / i > 1600) {
                            // Example: for 5000 by 3000 pixels, 5000/1 and 5000/2 are above 1600,
                            // then 5000/4 is 1250, so inSampleSize is 4. The check uses integer
                            // division.
                            i *= 2;
                        }
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = i;
                        decoded = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options2);
                    } else {
                        decoded = null;
                    }
                } catch (Throwable th7) {
                    decoded = new Failure(th7);
                }
                // A caught failure and a null decode both give a null result.
                Bitmap it6 = (Bitmap) (decoded instanceof Failure ? null : decoded);
                return it6 != null ? new BitmapHolder(it6) : null;
            }
        }
    }
}
