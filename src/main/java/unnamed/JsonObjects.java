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
}
