package unnamed;

import com.google.gson.JsonObject;

/** Builds JSON objects for the app's requests. */
public final class JsonObjects {
    private JsonObjects() {
    }

    /** A new object holding the one string property key: value. */
    public static JsonObject of(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    /** A new object holding the two string properties key1: value1 and key2: value2. */
    public static JsonObject of(String key1, String value1, String key2, String value2) {
        JsonObject object = of(key1, value1);
        object.addProperty(key2, value2);
        return object;
    }
}
