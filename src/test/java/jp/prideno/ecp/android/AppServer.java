package jp.prideno.ecp.android;

import app.config.AppUrls;
import java.io.IOException;
import java.nio.file.Paths;
import stubserver.StubApiServer;

/** Starts the stub API server on a free local port and points the app's API addresses at it (the app's own override setting). */
final class AppServer {
    private AppServer() {}

    static StubApiServer start() throws IOException {
        StubApiServer server = StubApiServer.start(0, Paths.get(System.getProperty("stub.data", "stubs/server/data")));
        AppUrls.urlOverride = server.baseUrl();
        return server;
    }
}
