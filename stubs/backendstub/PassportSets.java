// Stand-in for the app's API server (not in this code base): a passport set the traveller completed.
package backendstub;

import com.google.gson.JsonObject;

import java.time.Instant;

import static backendstub.BackendStub.obj;

/**
 * What the server does when an account completes a set of the passport: the set's id joins the
 * passport's collections ({id, earned_at}) and a regional set's cover joins its covers, which GET
 * /client/passport then answers (the start command's {@code backend nordicset EMAIL}).
 */
public final class PassportSets {
    private PassportSets() {}

    public static void complete(BackendStub s, String email, String setId) {
        JsonObject p = ClientApi.profile(s.account(email));
        synchronized (p) {
            p.getAsJsonArray("collections").add(obj("id", setId, "earned_at", Instant.now().toString()));
            // A set with a cover of its own (the regional sets) gives the account that cover.
            if (!"heart".equals(setId) && !"gold_rush".equals(setId)) {
                p.getAsJsonArray("covers").add(setId);
            }
            p.addProperty("updated_at", Instant.now().toString());
        }
    }

    /** A badge the account earned ({id, earned_at} in its achievements). */
    public static void achieve(BackendStub s, String email, String badgeId) {
        JsonObject p = ClientApi.profile(s.account(email));
        synchronized (p) {
            p.getAsJsonArray("achievements").add(obj("id", badgeId, "earned_at", Instant.now().toString()));
            p.addProperty("updated_at", Instant.now().toString());
        }
    }

    /** The account's stamp of a country with its pieces ({country, pieces}), as a connection there earns it. */
    public static void stamp(BackendStub s, String email, String country, int pieces) {
        JsonObject p = ClientApi.profile(s.account(email));
        synchronized (p) {
            p.getAsJsonArray("stamps").add(obj("country", country, "pieces", pieces));
            p.addProperty("updated_at", Instant.now().toString());
        }
    }
}
