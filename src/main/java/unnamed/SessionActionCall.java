/*
 * Runs one of several session actions against a ComposeCoroutine client, chosen by the byte given
 * at construction, and returns a result object or Unit. The actions build a resolver state, show a
 * support confirmation, load the stored connection memory, dismiss prompts and connect if
 * disconnected, record the day a trial banner was dismissed, refresh, or clear a prompt.
 */
package unnamed;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import com.belvetec.ang.colitu.app.VpnStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionActionCall implements Function0 {
    public final byte action;
    public final ComposeCoroutine client;

    public SessionActionCall(ComposeCoroutine client, byte b) {
        this.action = b;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        ComposeCoroutine client = this.client;
        switch (b) {
            case 0:
                // Pairs the current selection with whether an active session exists.
                return new ResolverState(client.selection(), client.activeSession() != null);
            case 1:
                List list = CityData.supportedLanguages;
                // The message text is looked up by key through CityData.translate; the false
                // argument goes to showMessage unchanged.
                client.showMessage(CityData.translate("support.reportSent"), false);
                return unit;
            case 2:
                // With no stored memory, the transport keys are cleaned up and the map below stays
                // empty, so an empty store is returned.
                String memory = client.prefs().decodeString("connect_memory_v2");
                if (memory == null) {
                    client.prefs().remove("stalled_transport");
                    try {
                        String[] keys = client.prefs().allKeys();
                        if (keys != null) {
                            // Matching keys are collected first and removed in a second pass; any
                            // failure here is swallowed so the method still returns a store.
                            ArrayList arrayList = new ArrayList();
                            for (String str : keys) {
                                if (StringsKt.startsWith(str, "good_transport_", false)) {
                                    arrayList.add(str);
                                }
                            }
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                client.prefs().remove((String) arrayList.get(i));
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                // Taken before parsing and used as the reference time for trim.
                long currentTimeMillis = System.currentTimeMillis();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                if (memory != null) {
                    try {
                        if (!StringsKt.isBlank(memory)) {
                            // Expects a JSON object whose values are objects with a primitive v
                            // and a primitive t, and skips entries of any other shape. Example:
                            // {"a":{"v":"x","t":5},"b":{"v":"y"}} keeps only a, as TimedValue(5,
                            // "x"), in insertion order.
                            for (Map.Entry entry : JsonParser.parseString(memory).getAsJsonObject().entrySet()) {
                                String str2 = (String) entry.getKey();
                                JsonElement jsonElement = (JsonElement) entry.getValue();
                                jsonElement.getClass();
                                JsonElement jsonObject = jsonElement instanceof JsonObject ? jsonElement : null;
                                if (jsonObject != null) {
                                    JsonObject entryObject = jsonObject.getAsJsonObject();
                                    JsonElement valueElement = entryObject.get("v");
                                    if (valueElement != null) {
                                        JsonElement jsonPrimitive = valueElement instanceof JsonPrimitive ? valueElement : null;
                                        if (jsonPrimitive != null) {
                                            String value = jsonPrimitive.getAsString();
                                            if (value == null) {
                                                continue;
                                            } else {
                                                JsonElement timeElement = entryObject.get("t");
                                                if (timeElement != null) {
                                                    JsonElement jsonPrimitive2 = timeElement instanceof JsonPrimitive ? timeElement : null;
                                                    if (jsonPrimitive2 != null) {
                                                        // getAsLong throws on a non-numeric t; the outer
                                                        // catch then ends parsing, so later entries are
                                                        // dropped while those already added stay.
                                                        linkedHashMap.put(str2, new TimedValue(jsonPrimitive2.getAsLong(), value));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable unused2) {
                    }
                }
                // Whatever was parsed, possibly nothing, is wrapped and trimmed against the time
                // taken above.
                CacheStore connectionMemoryStore = new CacheStore(linkedHashMap);
                connectionMemoryStore.trim(currentTimeMillis);
                return connectionMemoryStore;
            case 3:
                // Hides the input prompt and clears prompt and input, then starts a connection
                // only if the client reports it is disconnected.
                client.inputPromptShown.setValue(Boolean.FALSE);
                client.setPrompt(null);
                client.setInput("");
                if (client.connectionState() == VpnStatus.Disconnected) {
                    client.connect();
                }
                return unit;
            case 4:
                // Cases 4 and 6 run the same steps: hide the prompt, clear it, and connect if
                // disconnected.
                client.promptShown.setValue(Boolean.FALSE);
                client.setPrompt(null);
                client.clearPrompt();
                if (client.connectionState() == VpnStatus.Disconnected) {
                    client.connect();
                }
                return unit;
            case 5:
                client.getClass();
                // LocalDate.toString gives an ISO yyyy-MM-dd string, which is stored both in the
                // observable state and in prefs under trial_banner_dismissed_day.
                String localDate = LocalDate.now().toString();
                localDate.getClass();
                client.trialBannerDismissedDay.setValue(localDate);
                client.prefs().putString("trial_banner_dismissed_day", localDate);
                return unit;
            case 6:
                client.promptShown.setValue(Boolean.FALSE);
                client.setPrompt(null);
                client.clearPrompt();
                if (client.connectionState() == VpnStatus.Disconnected) {
                    client.connect();
                }
                return unit;
            case 7:
                client.refresh(true, true);
                return unit;
            default:
                // Any other action byte only clears the prompt.
                client.clearPrompt();
                return unit;
        }
    }
}
