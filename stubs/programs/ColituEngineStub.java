// Stand-in for libcolituengine.so, the Colitu engine the app bundles (a native program not in this code base).
package programs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Speaks the engine's protocol (ColituCommandCall): one JSON request a line on stdin, {"id", "op", "in"}, and one
 * answer a line on stdout, {"id", "out"} or {"id", "error"}. The one op it knows, "select_servers", answers the
 * refs of "in.candidates" ordered by ref; any other op is an error. It ends when stdin closes.
 */
public final class ColituEngineStub {
    private ColituEngineStub() {}

    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("id", request.get("id"));
            String op = request.has("op") ? request.get("op").getAsString() : "";
            if ("select_servers".equals(op)) {
                answer.add("out", order(request.get("in")));
            } else {
                answer.addProperty("error", "unknown op " + op);
            }
            out.println(answer);
        }
    }

    private static JsonElement order(JsonElement input) {
        if (input == null || !input.isJsonObject() || !input.getAsJsonObject().has("candidates")) return JsonNull.INSTANCE;
        List<String> refs = new ArrayList<>();
        for (JsonElement c : input.getAsJsonObject().getAsJsonArray("candidates")) refs.add(c.getAsJsonObject().get("ref").getAsString());
        refs.sort(null);
        JsonArray out = new JsonArray();
        refs.forEach(out::add);
        return out;
    }
}
