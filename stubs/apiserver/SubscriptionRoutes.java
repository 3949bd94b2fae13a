/*
 * Part of the API server stand-in (see ApiServer): the subscription and payment backend. Nobody has paid:
 * there are no active subscriptions, nothing is subscribed, and placing an order is refused. Products, payment
 * modes and coupons come from data/subscription.json.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SubscriptionRoutes {
    private SubscriptionRoutes() {
    }

    static void register(ApiServer server) {
        JsonObject data = ApiServer.data("subscription.json").getAsJsonObject();
        JsonArray products = data.getAsJsonArray("products");

        server.route("POST", "/api/subscription/getAllSubscriptions", r -> {
            JsonObject o = new JsonObject();
            o.add("activeSubscriptions", new JsonArray());
            o.add("expiredSubscriptions", new JsonArray());
            return o;
        });

        server.route("POST", "/api/subscription/getActiveSubscriptions", r -> {
            JsonObject o = new JsonObject();
            o.add("accountServiceMessage", new JsonArray());
            return o;
        });

        // The products offered on the caller's sales channel and offer type.
        server.route("POST", "/api/subscription/getProducts", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : products) {
                for (JsonElement offer : e.getAsJsonObject().getAsJsonArray("scOfferTypes")) {
                    JsonObject of = offer.getAsJsonObject();
                    if (of.get("salesChannel").getAsString().equals(r.param("salesChannel"))
                            && of.get("offerType").getAsString().equals(r.param("offerType"))) {
                        list.add(e);
                        break;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("productsResponseMessage", list);
            o.addProperty("message", list.size() + " products");
            return o;
        });

        server.route("POST", "/api/v1/subscription/getPaymentModes", r -> {
            if (AccountRoutes.userFor(r) == null) {
                return ApiServer.Response.error(401, "UNAUTHORIZED", "Please sign in");
            }
            JsonObject body = r.json().getAsJsonObject();
            JsonObject product = product(products, body, "serviceType", "serviceID");
            if (product == null) {
                return ApiServer.Response.error(404, "UNKNOWN_PRODUCT", "No such product");
            }
            JsonArray modes = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("paymentModes")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject mode = new JsonObject();
                mode.add("option_value", m.get("option_value"));
                mode.add("title", m.get("title"));
                mode.add("supportsAutoRenew", m.get("supportsAutoRenew"));
                mode.addProperty("url", m.get("path").isJsonNull() ? null : "https://" + r.host.replaceAll(":\\d+$", "")
                        + m.get("path").getAsString() + "?product=" + product.get("skuORQuickCode").getAsString());
                modes.add(mode);
            }
            JsonObject o = new JsonObject();
            o.add("paymentModes", modes);
            return o;
        });

        // The payment page of a mode: payments can't be made here.
        server.route("GET", "/pay/\\w+", r -> new ApiServer.Response(200,
                "<html><body><p>Payments can't be made on this service.</p></body></html>", "text/html"));

        server.route("POST", "/api/subscription/applyCoupon", r -> {
            if (AccountRoutes.userFor(r) == null) {
                return ApiServer.Response.error(401, "UNAUTHORIZED", "Please sign in");
            }
            JsonObject body = r.json().getAsJsonObject();
            String code = AccountRoutes.has(body, "couponCode") ? body.get("couponCode").getAsString() : "";
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                if (e.getAsJsonObject().get("couponCode").getAsString().equalsIgnoreCase(code)) {
                    JsonObject o = new JsonObject();
                    o.add("paymentModes", new JsonArray());
                    return o;
                }
            }
            return ApiServer.Response.error(400, "INVALID_COUPON", "The coupon code is not valid");
        });

        server.route("POST", "/api/subscription/placeOrder", r ->
                ApiServer.Response.error(402, "PAYMENT_REFUSED", "The payment was not accepted"));

        // Packages that would unlock the given assets: the SVOD products on sale.
        server.route("POST", "/api/subscription/getPackagesForAssets", r -> {
            JsonArray packages = new JsonArray();
            String ids = r.param("assetIds");
            if (ids != null && !ids.isEmpty()) {
                for (JsonElement e : products) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject pkg = new JsonObject();
                    pkg.add("packageId", p.get("skuORQuickCode"));
                    pkg.add("packageName", p.get("displayName"));
                    pkg.add("currencyCode", p.get("currencyCode"));
                    pkg.add("duration", p.get("duration"));
                    JsonArray assets = new JsonArray();
                    for (String id : ids.split(",")) {
                        JsonObject a = new JsonObject();
                        a.addProperty("assetId", id.trim());
                        assets.add(a);
                    }
                    pkg.add("assets", assets);
                    pkg.addProperty("availableForPurchase", true);
                    packages.add(pkg);
                }
            }
            JsonObject o = new JsonObject();
            o.add("contentPackageMessage", packages);
            return o;
        });

        server.route("POST", "/api/subscription/isSubscribed", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isSubscribed", "false");
            return o;
        });

        server.route("POST", "/api/v4/subscription/removeSubscription", r ->
                ApiServer.Response.error(404, "NO_SUBSCRIPTION", "There is no active subscription to remove"));
    }

    private static JsonObject product(JsonArray products, JsonObject body, String typeField, String idField) {
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (AccountRoutes.has(body, idField) && p.get("skuORQuickCode").getAsString().equals(body.get(idField).getAsString())
                    && (!AccountRoutes.has(body, typeField) || p.get("serviceType").getAsString().equals(body.get(typeField).getAsString()))) {
                return p;
            }
        }
        return null;
    }
}
