// Stand-in for libcslclient.so, the csl-client the app bundles (a native program not in this code base).
package programs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Speaks the protocol CslClientRunner uses: arguments {@code -socks 127.0.0.1:<port> -server <host>:<port>
 * -secrets-stdin [extra…]}, one JSON line on stdin {"socks_user", "socks_password", "credential"}, log lines on
 * stderr ("carrier up" once its carrier stands). It opens no carrier and relays nothing (the core stand-in sends
 * it no traffic): with good arguments and secrets it says "carrier up" and runs until stdin closes or it is
 * stopped; otherwise it says why on stderr and exits with code 2.
 */
public final class CslClientStub {
    private CslClientStub() {}

    public static void main(String[] args) throws Exception {
        List<String> argv = Arrays.asList(args);
        int socks = argv.indexOf("-socks");
        int server = argv.indexOf("-server");
        if (socks < 0 || socks + 1 >= args.length || server < 0 || server + 1 >= args.length || !argv.contains("-secrets-stdin")) {
            System.err.println("usage: -socks HOST:PORT -server HOST:PORT -secrets-stdin");
            System.exit(2);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line = in.readLine();
        JsonObject secrets = null;
        try {
            secrets = line == null ? null : JsonParser.parseString(line).getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        if (secrets == null || !secrets.has("socks_user") || !secrets.has("socks_password") || !secrets.has("credential")) {
            System.err.println("secrets: expected {socks_user, socks_password, credential}");
            System.exit(2);
        }
        System.err.println("socks on " + args[socks + 1] + ", server " + args[server + 1]);
        System.err.println("carrier up");
        while (in.readLine() != null) {
            // Later lines are ignored; the client ends when stdin closes.
        }
    }
}
