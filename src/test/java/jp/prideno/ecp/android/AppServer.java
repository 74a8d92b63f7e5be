package jp.prideno.ecp.android;

import app.config.AppUrls;

/** Points the app's API base addresses at the stub server (the app's own override setting). */
final class AppServer {
    private AppServer() {}

    static void pointAt(String baseUrl) {
        AppUrls.urlOverride = baseUrl;
    }
}
