package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;

import android.content.Context;
import android.util.Log;

import java.util.Locale;
import java.util.Map;

/**
 * Each $case value is a separate lambda body. The argument is cast to the type that case expects,
 * so pairing a case with the wrong argument type throws ClassCastException.
 */
public final class MultiCaseFunction implements Function1 {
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
                // getClass() works as a null check: a null argument throws NullPointerException
                // before the language switch runs.
                str2.getClass();
                LocaleFormatter.switchLanguage(str2);
                return unit;
            case 1:
                String str3 = (String) obj;
                str3.getClass();
                // The hash codes are those of the codes tested by equals: "ru" is 114*31+117 =
                // 3651, "tr" is 3710 and "zh" is 3886. The equals checks reject other strings that
                // share a hash.
                int hashCode = str3.hashCode();
                if (hashCode != 3651) {
                    if (hashCode != 3710) {
                        // Any unrecognised code, including one whose hash matches but whose text
                        // does not, falls back to "English".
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
                // This keeps every entry that is not an ExcludedEntry. A null argument passes the
                // cast and yields true, because instanceof is false for null.
                return !((FilterEntry) obj instanceof ExcludedEntry);
            case 4:
                String str4 = (String) obj;
                str4.getClass();
                LocaleFormatter.switchLanguage(str4);
                return unit;
            case 5:
                String str5 = (String) obj;
                str5.getClass();
                if (str5.equals("zh")) {
                    str = "中文";
                } else {
                    // Locale.ROOT keeps the result independent of the device locale; for example
                    // "ru" gives "RU".
                    str = str5.toUpperCase(Locale.ROOT);
                    str.getClass();
                }
                return str;
            case 6:
                String str6 = (String) obj;
                str6.getClass();
                LocaleFormatter.switchLanguage(str6);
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
                // Every mode other than Login maps to the register text.
                return LocaleFormatter.lookupTranslation(authMode == AuthMode.Login ? "auth.login" : "auth.register");
            case 9:
                ResultEvent resultEvent = (ResultEvent) obj;
                return unit;
            case 10:
                ((ActionTarget) obj).perform();
                return unit;
            case 11:
                StateEvent stateEvent = (StateEvent) obj;
                return unit;
            case 12:
                StateEvent stateEvent2 = (StateEvent) obj;
                return unit;
            case 13:
                ThemeScope scope = (ThemeScope) obj;
                ThemeKey themeKey = ThemeKeys.context;
                scope.getClass();
                // TV devices (leanback) get their own style
                if (!((Context) AppScreens.getLocalValue(scope, themeKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    MobileStyle mobileStyle = MobileStyle.INSTANCE;
                    mobileStyle.getClass();
                    result = AppSingletons.loader;
                } else {
                    result = TvStyle.DEFAULT;
                }
                return result;
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                JsonValue entryValue = (JsonValue) entry.getValue();
                entryValue.getClass();
                // Scalars contribute their content and other values their own string form, always
                // in the shape key=value.
                if (entryValue instanceof JsonScalar) {
                    result = ((JsonValue) entry.getValue()).content();
                } else {
                    result = entry.getValue();
                }
                return key + "=" + result;
            case 15:
                ApiRequest request = (ApiRequest) obj;
                request.getClass();
                ApiClient apiClient = ApiClient.INSTANCE;
                // Any failure while executing or closing counts as false
                try {
                    ApiResponse response = ApiClient.execute(ApiClient.statusClient, request);
                    boolean ok;
                    // If reading the flag throws, closeFinally closes the response before the
                    // rethrow, so the response is closed on both paths.
                    try {
                        ok = response.successful;
                    } catch (Throwable th) {
                        FocusNodes.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    result = ok;
                } catch (Throwable th2) {
                    result = new Failure(th2);
                }
                // Any exception from executing, reading or closing becomes false, so callers never
                // see it.
                if (result instanceof Failure) {
                    result = Boolean.FALSE;
                }
                return (Boolean) result;
            case 16:
                ApiRequest request2 = (ApiRequest) obj;
                request2.getClass();
                ApiClient apiClient2 = ApiClient.INSTANCE;
                // Unlike case 15, exceptions from execute reach the caller. The body is read only
                // for successful responses and is capped at 262144 bytes (256 KiB); a null from
                // readLimited gives null.
                ApiResponse response2 = ApiClient.execute(ApiClient.bodyClient, request2);
                try {
                    if (response2.successful) {
                        byte[] p = ApiClient.readLimited(response2.body.source().inputStream(), 262144L);
                        if (p != null) {
                            str = new String(p, TextEncoding.CHARSET);
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                } catch (Throwable th3) {
                    FocusNodes.closeFinally(response2, th3);
                    throw th3;
                }
                response2.close();
                return str;
            case 17:
                ((ColorSource) obj).getClass();
                EasingCurve easing = NavigationScreens.accentColor;
                return new TransitionPair(ShapeFactory.fadeIn(PassportComposeUtils.createScrollState(260, 2, easing), 2).plus(ShapeFactory.slideIn(PassportComposeUtils.createScrollState(260, 2, easing), new MultiCaseFunction((byte) 18))), ShapeFactory.fadeOut(PassportComposeUtils.createScrollState(160, 6, null), 2));
            case 18:
                // Integer division truncates toward zero: 120 gives 2, 49 gives 0 and -120 gives
                // -2.
                return Integer.valueOf(((Integer) obj).intValue() / 50);
            case 19:
                ((ColorSource) obj).getClass();
                EnterAnimation enter = ShapeFactory.fadeIn(PassportComposeUtils.createScrollState(320, 6, null), 2);
                return new TransitionPair(enter, ShapeFactory.fadeOut(PassportComposeUtils.createScrollState(200, 6, null), 2));
            case 20:
                String str8 = (String) obj;
                str8.getClass();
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
            case 23:
                JsonFieldsBuilder builder = (JsonFieldsBuilder) obj;
                builder.getClass();
                // Case 23 and the default write opposite state/trigger pairs: "on"/"restore" here,
                // "off"/"network_change" there.
                builder.putString("state", "on");
                builder.putString("trigger", "restore");
                return unit;
            case 24:
                KeyedItem keyedItem = (KeyedItem) obj;
                keyedItem.getClass();
                return keyedItem.protocol;
            case 25:
                ServerEntry serverEntry3 = (ServerEntry) obj;
                serverEntry3.getClass();
                return StringOps.take(8, serverEntry3.id);
            case 26:
                ServerEntry serverEntry4 = (ServerEntry) obj;
                serverEntry4.getClass();
                return StringOps.take(8, serverEntry4.id);
            case 27:
                KeyedItem keyedItem2 = (KeyedItem) obj;
                keyedItem2.getClass();
                return keyedItem2.protocol;
            case 28:
                ServerEntry serverEntry5 = (ServerEntry) obj;
                serverEntry5.getClass();
                return StringOps.take(8, serverEntry5.id);
            // Every $case outside 0..28 lands here, and null is not checked before putString.
            default:
                JsonFieldsBuilder builder2 = (JsonFieldsBuilder) obj;
                builder2.putString("state", "off");
                builder2.putString("trigger", "network_change");
                return unit;
        }
    }
}
