// Stand-in for the app's API server (not in this code base): subscription, plans, payment methods, quote,
// checkout and order status. It never takes a payment: every account stays unpaid.
package backendstub;

import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backendstub.BackendStub.data;
import static backendstub.BackendStub.obj;
import static backendstub.BackendStub.str;

/**
 * Paths (under /api/v1): GET /billing/subscription, GET /billing/plans, GET /billing/methods, POST /billing/quote,
 * POST /billing/checkout, GET /billing/orders/{id}; at the root GET /pay/{id} (the checkout page, which only says that
 * payment is unavailable here).
 */
final class BillingApi {
    /** {months, price per device, regular price per device} in kopecks. */
    private static final long[][] PLANS = {{1, 29900, 29900}, {6, 149400, 179400}, {12, 238800, 358800}};
    private static final String[][] METHODS = {{"card", "Bank card", "0"}, {"sbp", "Fast payment system", "150"}};

    private BillingApi() {}

    static void register(BackendStub s) {
        Map<String, JsonObject> orders = new ConcurrentHashMap<>();

        s.route("GET", "/billing/subscription", true, r -> Res.ok(data(obj("plan", obj("name", "Free", "id", "free"),
                "status", "inactive", "current_period_end", r.grant.account().createdAt.toString()))));
        s.route("GET", "/billing/plans", true, r -> {
            JsonArray arr = new JsonArray();
            for (long[] p : PLANS) arr.add(plan(p));
            return Res.ok(obj("currency", "RUB", "plans", arr));
        });
        s.route("GET", "/billing/methods", true, r -> {
            JsonArray arr = new JsonArray();
            for (String[] m : METHODS) arr.add(obj("key", m[0], "display_name", m[1], "commission_bps", Integer.parseInt(m[2]),
                    "supports_one_time", true, "enabled", true));
            return Res.ok(data(arr));
        });
        s.route("POST", "/billing/quote", true, r -> {
            JsonObject q = quote(r.json());
            return q == null ? Res.error(400, "BILLING_QUOTE_INVALID") : Res.ok(data(q));
        });
        s.route("POST", "/billing/checkout", true, r -> {
            JsonObject q = quote(r.json());
            if (q == null) return Res.error(400, "BILLING_CHECKOUT_INVALID");
            String id = "ord_" + BackendStub.randomId(6);
            orders.put(id, obj("id", id, "status", "pending", "customer_total_minor", q.get("customer_total_minor").getAsLong(),
                    "currency", "RUB", "account", r.grant.account().id));
            return Res.json(201, data(obj("order_id", id, "redirect_url", s.root() + "/pay/" + id, "status", "pending")));
        });
        s.route("GET", "/billing/orders/{id}", true, r -> {
            JsonObject o = orders.get(r.params.get("id"));
            if (o == null || !r.grant.account().id.equals(str(o, "account"))) return Res.error(404, "NOT_FOUND");
            return Res.ok(data(obj("id", str(o, "id"), "status", str(o, "status"))));
        });
        s.route("GET", "//pay/{id}", false, r -> new Res(200,
                "<html><body><p>Payment is not available on this test server. The order stays pending.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
    }

    private static JsonObject plan(long[] p) {
        long months = p[0], price = p[1], regular = p[2];
        return obj("id", "colitu_" + months + "m_rub", "duration_months", months, "currency", "RUB",
                "price_per_device_minor", price, "regular_price_per_device_minor", regular,
                "effective_monthly_minor", price / months, "discount_percent", (regular - price) * 100 / regular,
                "saving_per_device_minor", regular - price, "badge", months == 12 ? "best" : null);
    }

    /** The price of {plan_id, devices, method}; null when any of them is unknown. */
    private static JsonObject quote(JsonObject b) {
        String planId = str(b, "plan_id"), method = str(b, "method");
        int devices = b.has("devices") && b.get("devices").isJsonPrimitive() ? b.get("devices").getAsInt() : 0;
        long[] plan = null;
        for (long[] p : PLANS) if (("colitu_" + p[0] + "m_rub").equals(planId)) plan = p;
        String[] m = null;
        for (String[] x : METHODS) if (x[0].equals(method)) m = x;
        if (plan == null || m == null || devices < 1 || devices > 10) return null;
        long pkg = plan[1] * devices, regular = plan[2] * devices;
        int bps = Integer.parseInt(m[2]);
        long commission = pkg * bps / 10000;
        return obj("currency", "RUB", "regular_price_minor", regular, "discount_minor", regular - pkg, "package_price_minor", pkg,
                "customer_total_minor", pkg + commission, "commission", obj("method", m[0], "rate_bps", bps, "amount_minor", commission));
    }
}
