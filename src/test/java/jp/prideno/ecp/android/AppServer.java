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
        forgetWorkManager();
        // The signed-in user's profile cache is static too: a new application starts without one.
        app.user.cache.CoachingInfoCache.cachedCoachingInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        app.user.cache.CoachingInfoCache.enabled = true;
        return server;
    }

    /** Each test gets a new application, but WorkManager keeps its on-demand instance in statics: drop the last
     *  test's, so that workers come from this application's factory and reach this server. */
    private static void forgetWorkManager() {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
