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
        // The SSO library's config is built at the application's start, before this override: move its hosts too.
        app.sso.SsoConfig sso = app.sso.SsoConfigHolder.config;
        if (sso != null) {
            sso.frontUrl = android.net.Uri.parse(AppUrls.resolve(sso.frontUrl.toString()));
            sso.apiUrl = android.net.Uri.parse(AppUrls.resolve(sso.apiUrl.toString()));
            sso.pointUrl = android.net.Uri.parse(AppUrls.resolve(sso.pointUrl.toString()));
        }
        forgetWorkManager();
        // The signed-in user's profile cache is static too: a new application starts without one.
        app.user.cache.CoachingInfoCache.cachedCoachingInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        app.user.cache.CoachingInfoCache.enabled = true;
        forgetMarketingSession();
        return server;
    }

    /** The marketing SDK keeps its session in statics and registers its activity tracking once per process: give
     *  this test's application a fresh session and the tracking the SDK's setup gave the first one. */
    private static void forgetMarketingSession() {
        app.internal.SessionManager.setState(app.internal.SessionManager.SessionState.INACTIVE);
        app.internal.SessionManager.setSessionDir(null);
        synchronized (app.internal.TaskManager.class) {
            app.internal.TaskManager.tasks.clear();
            app.internal.TaskManager.current = null;
        }
        app.inapp.dialog.InAppMessageManager.instance = null;
        app.internal.ReproConfig.runtimeState = new app.internal.ReproConfig.RuntimeState();
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // The SDK follows only activities of the app's own tasks, as ActivityManager lists them; list the one
        // task (id 0) that Robolectric's activities run in.
        android.app.ActivityManager.RecentTaskInfo info = new android.app.ActivityManager.RecentTaskInfo();
        info.id = 0;
        android.app.ActivityManager.AppTask task = org.robolectric.shadows.ShadowAppTask.newInstance();
        ((org.robolectric.shadows.ShadowAppTask) org.robolectric.shadow.api.Shadow.extract(task)).setTaskInfo(info);
        org.robolectric.Shadows.shadowOf(application.getSystemService(android.app.ActivityManager.class))
                .setAppTasks(java.util.Collections.singletonList(task));
        try {
            java.lang.reflect.Field field = android.app.Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            field.setAccessible(true);
            for (Object callback : (java.util.List<?>) field.get(application)) {
                if (callback instanceof app.core.internal.CallController) return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        application.registerActivityLifecycleCallbacks(new app.core.internal.CallController());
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
