package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1 prints one condition of a routing rule for the routing summary log (ProfileActions kind 18):
 * a plain value as "name=value" ("port=443", "network=tcp,udp"), a list by its size only
 * ("domain[12]"), so the log names what a rule matches on without its addresses and domains.
 */
public final class JsonFieldFormatter implements Function1 {
    public final JsonObject json;
    public final byte kind;

    public JsonFieldFormatter(JsonObject json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object field) {
        String name = (String) field;
        JsonElement value = this.json.get(name);
        if (value == null || value.isJsonNull()) {
            return name;
        }
        if (value.isJsonArray()) {
            return name + "[" + value.getAsJsonArray().size() + "]";
        }
        return value.isJsonPrimitive() ? name + "=" + value.getAsString() : name;
    }
}
