/*
 * Builds the JSON snapshot of app, device and session state that SessionStartTask writes to
 * context.json. Every key is filled in the constructor from ReproConfig, DeviceUtils, TrainingView
 * and shared preferences.
 */
package app.internal;

import app.core.internal.AppContext;

import android.content.Context;

import app.common.diagnostics.logging.InternalLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SessionContext represents the current status of this app including version, os, etc.
 */
public final class SessionContext extends JSONObject {
    public final Context context;
    public final String sessionId;

    public SessionContext(Context context, String sessionId) throws JSONException {
        this.context = context;
        this.sessionId = sessionId;

        // Build context.
        put("bundle_id", context.getApplicationInfo().packageName);
        // getDeviceId resolves and caches the Device ID mode on its first call, so the first
        // context built may also read meta-data and compute hashes.
        put("idfv", DeviceUtils.getDeviceId());
        put("user_annotation", ReproConfig.getUserId());
        String fastUserId;
        synchronized (ReproConfig.class) {
            fastUserId = ReproConfig.userId;
        }
        put("idfa", fastUserId);
        put("production", ReproConfig.isInstalledFromStore());
        put("device", ReproConfig.deviceInfo);
        put("os", "android");
        put("platform", "android");
        put("os_version", ReproConfig.osVersion);
        ReproConfig.RuntimeState runtimeState = ReproConfig.runtimeState;
        String ipAddress;
        synchronized (runtimeState) {
            ipAddress = runtimeState.ipAddress;
        }
        put("ip_address", ipAddress);
        TrainingView trainingView = TrainingView.current;
        put("width", trainingView.screenSize.x);
        put("height", trainingView.screenSize.y);
        put("sdk_version", "5.1.0");
        String appVersion;
        if (ReproConfig.getAppVersion() == null) {
            DebugLog.warn("Empty version name : The version name must not be empty.\nPlease confirm your build.gradle config file.");
            appVersion = "";
        } else if (ReproConfig.getAppVersion().length() > 32) {
            appVersion = ReproConfig.getAppVersion().substring(0, 32);
            DebugLog.error("Too long version name : The version name must be shorter than 32 characters. It is trimmed to fit within 32 characters.\noriginal: '"
                    + ReproConfig.getAppVersion() + "'\ntrimmed:  '" + appVersion + "'");
        } else {
            appVersion = ReproConfig.getAppVersion();
        }
        put("app_version", appVersion);
        String pushToken;
        synchronized (ReproConfig.class) {
            Context appContext = AppContext.getApplication();
            if (appContext == null) {
                InternalLogger.log("Failed to get push registration ID: can't get context.");
                pushToken = "";
            } else {
                // The push token is the id entry of the registration preferences. It is the empty
                // string when that entry is absent or no Application is available.
                pushToken = appContext.getSharedPreferences("io.repro.registration_id", Context.MODE_PRIVATE).getString("id", "");
            }
        }
        put("push_token", pushToken);
        put("push_enabled", DeviceUtils.isNotificationEnabled(context));
        put("insight_id", ReproConfig.runtimeState.getInsightId());
        // A null argument takes the runtime state's session ID, but only this local parameter is
        // replaced; the sessionId field keeps the value passed in.
        if (sessionId == null) {
            synchronized (runtimeState) {
                sessionId = runtimeState.sessionId;
            }
        }
        put("session_id", sessionId);
    }
}
