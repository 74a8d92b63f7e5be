/*
 * Initializes the SDK in a fixed order. It stores the Application, installs a crash handler that
 * wraps the previous default handler, and checks and stores the token. It then loads local config,
 * registers activity lifecycle callbacks, and prepares the base and pending_upload directories
 * before queuing a LegacyFileSorter. The crash handler and the lifecycle callbacks are each
 * registered only once per process. An invalid token or a missing Application ends setup early,
 * after the crash handler is already in place.
 */
package app.internal;

import app.core.internal.AppContext;
import android.annotation.SuppressLint;
import android.app.Application;

import app.core.internal.AppContext;
import app.core.internal.CallController;

import java.io.File;

/**
 * Core SDK functionality wrapper
 */
public final class SdkSetup {
    @SuppressLint("NewApi")
    public static void initialize(Application application, final String token, boolean acceptsPush) {
        // A null application keeps the one stored earlier; the lifecycle step below needs one to
        // be stored by some call.
        if (application != null) {
            synchronized (AppContext.applicationLock) {
                AppContext.application = application;
            }
        }
        DebugLog.info("Setup v5.1.0");

        // Install exception handler
        synchronized (CrashReporter.class) {
            // Installed only once; the previous default handler is handed to CrashHandler.
            if (CrashReporter.crashHandler == null) {
                final Thread.UncaughtExceptionHandler currentExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                final CrashReporter.CrashHandler handler = new CrashReporter.CrashHandler(currentExceptionHandler);
                Thread.setDefaultUncaughtExceptionHandler(handler);
                CrashReporter.crashHandler = handler;
            }
        }

        // A token is required only when push is accepted, and then a null or empty one stops setup
        // before config is loaded.
        if (acceptsPush && (token == null || token.equals(""))) {
            DebugLog.error("Invalid token");
            return;
        }
        // A null token keeps the existing ReproConfig.token.
        if (token != null) {
            synchronized (ReproConfig.class) {
                final String oldToken = ReproConfig.token;
                ReproConfig.token = token;
            }
        }
        ReproConfig.loadLocalConfig();
        // Setup activity lifecycle callback
        if (!CallController.registered) {
            final Application app = AppContext.getApplication();
            // Without an Application, setup stops here, before any directory is prepared.
            if (app == null) {
                SdkLog.warn("app should not be null");
                return;
            }
            app.registerActivityLifecycleCallbacks(new CallController());
            CallController.registered = true;
        }

        AppContext.initBaseDir();
        synchronized (AppContext.class) {
            if (AppContext.baseDir.exists()) {
                final File pendingUpload = new File(AppContext.baseDir.toString(), "pending_upload");
                // An existing directory and a successful mkdir both count; if creation fails,
                // pendingUploadFile keeps its previous value.
                if (pendingUpload.exists() || pendingUpload.mkdir()) {
                    synchronized (AppContext.class) {
                        AppContext.pendingUploadFile = pendingUpload;
                    }
                } else {
                    DebugLog.error("Failed to create pending_upload directory");
                }
            }
        }
        AppContext.ensurePendingRecoveryDir();

        SorterExecutor.executor.execute(new LegacyFileSorter());
    }

    /**
     * With a null token and no push, the token check passes and the stored ReproConfig.token is
     * kept.
     */
    public static void initialize(Application application) {
       initialize(application, null, false);
    }

    public static void setUserProfileString(String key, String value) {
        // Profile values are dropped while the end user is opted out.
        if (!OptInStatus.isOptedIn()) {
            DebugLog.verbose("Ignore setStringUserProfile: end user opted out.");
            return;
        }
        SessionManager.getProfile().putValue(key, new UserProfile.StringValue(value), false);
    }
}
