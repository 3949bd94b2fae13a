/* Part of the API server stand-in (see ApiServer): the AppGrid host's asset files (About, Privacy Policy, Terms of Use pages). */
package apiserver;

import com.google.gson.JsonObject;

final class SettingRoutes {
    private SettingRoutes() {
    }

    static void register(ApiServer server) {
        JsonObject files = ApiServer.data("asset_files.json").getAsJsonObject();
        server.route("GET", "/asset/file/(\\w+)", r -> files.has(r.group(1))
                ? new ApiServer.Response(200, files.get(r.group(1)).getAsString(), "text/html")
                : ApiServer.Response.error(404, "404", "No asset file " + r.group(1)));
    }
}
