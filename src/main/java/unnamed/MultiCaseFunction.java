/*
 * A single Function1 whose byte $case picks one of many small behaviours. These include setting or
 * naming the UI language, auth labels, bring-into-view choice, JSON entry formatting, HTTP status
 * checks and body reads, screen transitions, log output, id and protocol extraction, and filling
 * state JSON. The case is fixed at construction, so one instance always does the same thing. Many
 * cases start with getClass() on the argument, which only throws on null.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.belvetec.ang.colitu.screens.AuthMode;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import java.util.Locale;
import java.util.Map;

public final class MultiCaseFunction implements Function1 {
    /**
     * Fixed at construction; it selects the branch run by every call to invoke.
     */
    public final byte $case;

    public MultiCaseFunction(byte b) {
        this.$case = b;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Object result;
        Unit unit = Unit.INSTANCE;
        switch (this.$case) {
            case 0:
                String str2 = (String) obj;
                str2.getClass();
                CityData.setLanguage(str2);
                return unit;
            case 1:
                String str3 = (String) obj;
                str3.getClass();
                int hashCode = str3.hashCode();
                // The hash is matched first, then equals confirms it. Any other code, such as
                // "de", falls through to English.
                if (hashCode != 3651) {
                    if (hashCode != 3710) {
                        if (hashCode != 3886 || !str3.equals("zh")) {
                            return "English";
                        }
                        return "中文";
                    } else if (str3.equals("tr")) {
                        return "Türkçe";
                    }
                    return "English";
                } else if (str3.equals("ru")) {
                    return "Русский";
                }
                return "English";
            case 2:
                ((Long) obj).getClass();
                return unit;
            case 3:
                // True for any entry that is not an ExcludedEntry.
                return !((FilterEntry) obj instanceof ExcludedEntry);
            case 4:
                String str4 = (String) obj;
                str4.getClass();
                CityData.setLanguage(str4);
                return unit;
            case 5:
                String str5 = (String) obj;
                str5.getClass();
                if (str5.equals("zh")) {
                    str = "中文";
                } else {
                    // Codes other than zh are upper-cased in Locale.ROOT, so "tr" becomes "TR"
                    // whatever the device locale.
                    str = str5.toUpperCase(Locale.ROOT);
                    str.getClass();
                }
                return str;
            case 6:
                String str6 = (String) obj;
                str6.getClass();
                CityData.setLanguage(str6);
                return unit;
            case 7:
                String str7 = (String) obj;
                str7.getClass();
                if (str7.equals("zh")) {
                    str = "中文";
                } else {
                    str = str7.toUpperCase(Locale.ROOT);
                    str.getClass();
                }
                return str;
            case 8:
                AuthMode authMode = (AuthMode) obj;
                authMode.getClass();
                // Login maps to the auth.login key. Every other AuthMode maps to auth.register.
                return CityData.lookupTranslation(authMode == AuthMode.Login ? "auth.login" : "auth.register");
            case 9:
                // Cases 9, 11 and 12 ignore their argument and only return Unit.
                Object resultEvent = (Object) obj;
                return unit;
            case 10:
                ((Function0) obj).invoke();
                return unit;
            case 11:
                Object stateEvent = (Object) obj;
                return unit;
            case 12:
                Object stateEvent2 = (Object) obj;
                return unit;
            case 13:
                // The Context is read from the composition local map to ask the package manager
                // about device features.
                PersistentCompositionLocalMap scope = (PersistentCompositionLocalMap) obj;
                ProvidableCompositionLocal themeKey = AndroidCompositionLocals.LocalContext;
                scope.getClass();
                // TV devices (leanback) get their own style
                if (!((Context) scope.get(themeKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.Companion mobileStyle = BringIntoViewSpec.Companion.INSTANCE;
                    mobileStyle.getClass();
                    result = BringIntoViewSpec.DefaultBringIntoViewSpec;
                } else {
                    result = BringIntoViewSpec.PivotBringIntoViewSpec;
                }
                return result;
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                JsonElement entryValue = (JsonElement) entry.getValue();
                entryValue.getClass();
                if (entryValue instanceof JsonPrimitive) {
                    // Primitives go through getAsString, so {"a":"x"} gives a=x without quotes.
                    // Arrays and objects use their JSON text, so {"b":[1]} gives b=[1].
                    result = ((JsonElement) entry.getValue()).getAsString();
                } else {
                    result = entry.getValue();
                }
                return key + "=" + result;
            case 15:
                Request request = (Request) obj;
                request.getClass();
                ApiClient apiClient = ApiClient.INSTANCE;
                // Any failure while executing or closing counts as false
                try {
                    // The response is closed on both the success and the throwing path before the
                    // flag is returned.
                    Response response = ApiClient.execute(ApiClient.statusClient, request);
                    boolean ok;
                    try {
                        ok = response.isSuccessful();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    result = ok;
                } catch (Throwable th2) {
                    result = new Failure(th2);
                }
                // Any thrown error, including from execute, turns into false rather than
                // propagating.
                if (result instanceof Failure) {
                    result = Boolean.FALSE;
                }
                return (Boolean) result;
            case 16:
                Request request2 = (Request) obj;
                request2.getClass();
                ApiClient apiClient2 = ApiClient.INSTANCE;
                Response response2;
                try {
                    // Only an IOException from execute is rethrown here. Errors while reading the
                    // body are handled below.
                    response2 = ApiClient.execute(ApiClient.bodyClient, request2);
                } catch (java.io.IOException e) {
                    throw MultiCaseFunction.<RuntimeException>rethrow(e);
                }
                try {
                    if (response2.isSuccessful()) {
                        // The body is read only for successful responses, with a cap of 262144
                        // bytes. The result is null when the status is not successful or when
                        // readLimited returns null.
                        byte[] p = ApiClient.readLimited(response2.body().source().inputStream(), 262144L);
                        if (p != null) {
                            str = new String(p, Charsets.UTF_8);
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                } catch (Throwable th3) {
                    CloseableKt.closeFinally(response2, th3);
                    throw th3;
                }
                // The response is closed whether the read succeeded or threw.
                response2.close();
                return str;
            case 17:
                ((Object) obj).getClass();
                CubicBezierEasing easing = NavigationScreens.accentColor;
                // The enter side fades in over 260 ms and slides in vertically with the shared
                // easing. The exit side fades out over 160 ms.
                return new ContentTransform(EnterExitTransitionKt.fadeIn(AnimationSpec.tween(260, 2, easing), 2).plus(EnterExitTransitionKt.slideInVertically(AnimationSpec.tween(260, 2, easing), new MultiCaseFunction((byte) 18))), EnterExitTransitionKt.fadeOut(AnimationSpec.tween(160, 6, null), 2));
            case 18:
                // The slide offset is the full size divided by 50 in integer division, so a height
                // of 400 starts 8 px away.
                return Integer.valueOf(((Integer) obj).intValue() / 50);
            case 19:
                ((Object) obj).getClass();
                // Plain crossfade: 320 ms in and 200 ms out.
                EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpec.tween(320, 6, null), 2);
                return new ContentTransform(enter, EnterExitTransitionKt.fadeOut(AnimationSpec.tween(200, 6, null), 2));
            case 20:
                String str8 = (String) obj;
                str8.getClass();
                // Logs the message as a warning under a fixed tag.
                Log.w("NorvexCertPins", str8);
                return unit;
            case 21:
                ServerEntry serverEntry = (ServerEntry) obj;
                serverEntry.getClass();
                return serverEntry.id;
            case 22:
                ServerEntry serverEntry2 = (ServerEntry) obj;
                serverEntry2.getClass();
                return serverEntry2.id;
            // Fills a JSON object with state on and trigger restore.
            case 23:
                JsonObject builder = (JsonObject) obj;
                builder.getClass();
                builder.addProperty("state", "on");
                builder.addProperty("trigger", "restore");
                return unit;
            case 24:
                KeyedItem keyedItem = (KeyedItem) obj;
                keyedItem.getClass();
                return keyedItem.protocol;
            case 25:
                ServerEntry serverEntry3 = (ServerEntry) obj;
                serverEntry3.getClass();
                // StringsKt.take keeps at most 8 characters. "abcdef0123" gives "abcdef01", and
                // shorter ids come back whole.
                return StringsKt.take(serverEntry3.id, 8);
            case 26:
                ServerEntry serverEntry4 = (ServerEntry) obj;
                serverEntry4.getClass();
                return StringsKt.take(serverEntry4.id, 8);
            case 27:
                KeyedItem keyedItem2 = (KeyedItem) obj;
                keyedItem2.getClass();
                return keyedItem2.protocol;
            case 28:
                ServerEntry serverEntry5 = (ServerEntry) obj;
                serverEntry5.getClass();
                return StringsKt.take(serverEntry5.id, 8);
            // Every $case outside 0..28 lands here, and null is not checked before addProperty.
            default:
                JsonObject builder2 = (JsonObject) obj;
                builder2.addProperty("state", "off");
                builder2.addProperty("trigger", "network_change");
                return unit;
        }
    }

    /**
     * Throws t as it is: the Kotlin callers of kind 16 see execute's IOException itself, since Kotlin
     * has no checked exceptions and javac would otherwise make it be wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
