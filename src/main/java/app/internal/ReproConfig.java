/*
 * Holds the process-wide configuration: Settings (endpoints, credentials, debug flags) come from a
 * bundled asset read by loadLocalConfig, and RuntimeState comes from the server or a local file
 * through loadConfig and applyConfig. loadConfig either reads the asset named by the localConfig
 * flag or posts a background job that sends device parameters to the insight config URL; the
 * response callbacks call applyConfig and then finishConfig or scheduleRetry. scheduleRetry reruns
 * the attempt through ConfigRetryTask with growing delays until three retries are used, and
 * finishConfig starts a session on success or clears pending events on failure. The default
 * instances supply fallback values for keys missing from either source.
 */
package app.internal;

import app.core.internal.AppContext;
import app.core.internal.BackgroundExecutor;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.util.AuthHeaderMap;
import app.http.util.HttpUtil;
import app.http.util.JsonConnectionTask;
import app.remoteconfig.RemoteConfigManager;
import app.common.diagnostics.logging.InternalLogger;

public final class ReproConfig {
    /**
     * Example: manufacturer M and model X on a product name containing "sdk" give "M,X,emulator",
     * otherwise just "M,X". Sent as the device field in config requests and crash reports.
     */
    public static final String deviceInfo = Build.MANUFACTURER + "," + Build.MODEL + (Build.PRODUCT.contains("sdk") ? ",emulator" : "");
    public static final String osVersion = Build.VERSION.RELEASE;
    /**
     * Sent as the token parameter of each config request, read through the synchronized getToken.
     */
    public static String token = "";
    public static String userId = "";
    /**
     * An empty value means not yet read; getUserId reloads it from preferences on each call while
     * the stored id is still empty.
     */
    public static String userIdCache = "";

    /**
     * Endpoint URLs, basic-auth credentials and debug flags. loadLocalConfig overwrites the live
     * instance from the bundled asset, while defaultSettings keeps the built-in values as
     * fallbacks. Accessors synchronize on the instance, and code that touches fields directly
     * takes the same lock.
     */
    public static final class Settings {
        public String environment = "production";
        /**
         * Asset file name; when non-empty, loadConfig reads its configuration from this asset
         * instead of the network.
         */
        public String localConfig = "";
        public String insightConfUrl = "https://api.reproio.com/v1/insights/config";
        public String htmlMessageApiUrl = "https://api.reproio.com/v1/internal/native/message";
        public String htmlMessageForwarderUrl = "https://api.reproio.com/v1/internal/native/forwarder";
        public String eventChunkUrl = "https://api.reproio.com/v2/internal/event-chunks";
        public String logUrl = "https://api.reproio.com/v2/internal/sdk/logs";
        public String crashReportUrl = "https://api.reproio.com/v2/internal/sdk/crash-logs";
        public String legacyClipUrl = "https://api.reproio.com/v2/internal/clips";
        public String newsFeedsUrl = "https://api.reproio.com/v1/newsfeeds";
        /**
         * When user is non-empty, loadConfig sends user and password together as a basic-auth
         * header.
         */
        public String user = "";
        public String password = "";

        public boolean inAppArchivable = true;
        public boolean shouldCrashOnSoftAssertionFailed = false;
        public boolean showVerboseLog = false;

        public synchronized void setInAppArchivable(boolean inAppArchivable) {
            this.inAppArchivable = inAppArchivable;
        }

        public synchronized String getLocalConfig() {
            return localConfig;
        }

        public synchronized void setLocalConfig(String localConfig) {
            this.localConfig = localConfig;
        }

        public synchronized void setShouldCrashOnSoftAssertionFailed(boolean shouldCrashOnSoftAssertionFailed) {
            this.shouldCrashOnSoftAssertionFailed = shouldCrashOnSoftAssertionFailed;
        }

        public synchronized void setShowVerboseLog(boolean showVerboseLog) {
            this.showVerboseLog = showVerboseLog;
        }

        public synchronized String getHtmlMessageApiUrl() {
            return htmlMessageApiUrl;
        }

        public synchronized void setHtmlMessageForwarderUrl(String url) {
            htmlMessageForwarderUrl = url;
        }

        public synchronized String getEventChunkUrl() {
            return eventChunkUrl;
        }

        public synchronized void setEventChunkUrl(String eventChunkUrl) {
            this.eventChunkUrl = eventChunkUrl;
        }

        public synchronized void setLogUrl(String logUrl) {
            this.logUrl = logUrl;
        }

        public synchronized void setCrashReportUrl(String crashReportUrl) {
            this.crashReportUrl = crashReportUrl;
        }

        public synchronized void setLegacyClipUrl(String legacyClipUrl) {
            this.legacyClipUrl = legacyClipUrl;
        }

        public synchronized String getNewsFeedsUrl() {
            return newsFeedsUrl;
        }

        public synchronized void setNewsFeedsUrl(String url) {
            newsFeedsUrl = url;
        }

        public synchronized void setUser(String user) {
            this.user = user;
        }

        public synchronized void setPassword(String password) {
            this.password = password;
        }

        public synchronized boolean isInAppArchivable() {
            return inAppArchivable;
        }

        public synchronized boolean shouldCrashOnSoftAssertionFailed() {
            return shouldCrashOnSoftAssertionFailed;
        }

        public synchronized boolean showVerboseLog() {
            return showVerboseLog;
        }
    }

    /**
     * Values taken from a config response by applyConfig, with defaultRuntimeState supplying
     * fallbacks for missing keys. Every accessor synchronizes on the instance, and direct field
     * access elsewhere takes the same lock.
     */
    public static final class RuntimeState {
        public int appId = 0;
        public boolean trackable = false;
        public String ipAddress = "";
        public JSONArray inAppMessages = new JSONArray();
        /**
         * Server clock minus local clock in milliseconds rather than a timestamp; crash reports
         * add it to local times.
         */
        public long respondedAt = 0;
        public int imageDownloadTimeout = 0;
        /**
         * Null until a response carrying remote_config is applied.
         */
        public JSONObject remoteConfig = null;
        /**
         * Fallback interval, also restored by setDataUploadInterval for non-positive input.
         */
        public int dataUploadInterval = 3000;
        public String sessionId = "";
        public int insightId = 0;

        public synchronized void setRespondedAt(long respondedAt) {
            this.respondedAt = respondedAt;
        }

        public synchronized void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public synchronized void setInAppMessages(JSONArray inAppMessages) {
            this.inAppMessages = inAppMessages;
        }

        public synchronized void setTrackable(boolean trackable) {
            this.trackable = trackable;
        }

        public synchronized void setImageDownloadTimeout(int imageDownloadTimeout) {
            this.imageDownloadTimeout = imageDownloadTimeout;
        }

        public synchronized boolean isTrackable() {
            return trackable;
        }

        public synchronized void setDataUploadInterval(int dataUploadInterval) {
            // Zero or negative input falls back to 3000, e.g. -5 is stored as 3000 while 1500 is
            // kept as given.
            if (dataUploadInterval <= 0) {
                this.dataUploadInterval = 3000;
            } else {
                this.dataUploadInterval = dataUploadInterval;
            }
        }

        public synchronized JSONArray getInAppMessages() {
            return inAppMessages;
        }

        public synchronized void setInsightId(int insightId) {
            this.insightId = insightId;
        }

        public synchronized int getImageDownloadTimeout() {
            return imageDownloadTimeout;
        }

        public synchronized long getRespondedAt() {
            return respondedAt;
        }

        public synchronized JSONObject getRemoteConfig() {
            return remoteConfig;
        }

        public synchronized int getInsightId() {
            return insightId;
        }
    }

    /**
     * Retries scheduled since the last finishConfig; scheduleRetry reads and advances it, and
     * finishConfig resets it to 0.
     */
    public static int retryCount;
    /**
     * Live instances shared across threads; fields are read and written under each instance's own
     * lock.
     */
    public static RuntimeState runtimeState = new RuntimeState();
    public static Settings settings = new Settings();
    /**
     * SessionResetTask also uses this object as a lock.
     */
    public static RemoteConfigManager configStore = new RemoteConfigManager();

    public static String getSessionId() {
        synchronized (runtimeState) {
            return runtimeState.sessionId;
        }
    }

    /**
     * Returns the installed package's versionName, or an empty string when the application context
     * is missing or the package lookup fails.
     */
    public static String getAppVersion() {
        if (AppContext.getApplication() != null) {
            try {
                return AppContext.getApplication().getPackageManager().getPackageInfo(AppContext.getApplication().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException exception) {
                InternalLogger.reportFailure("versionName was not found");
            }
        } else {
            InternalLogger.reportFailure("Utils.getApplication() should not be null");
        }
        return "";
    }

    /**
     * True when the package manager reports any non-empty installer package name; no installer, or
     * a missing application, gives false.
     */
    public static boolean isInstalledFromStore() {
        if (AppContext.getApplication() == null) {
            InternalLogger.reportFailure("Utils.getApplication() should not be null");
            return false;
        }

        String installer = AppContext.getApplication().getPackageManager().getInstallerPackageName(AppContext.getApplication().getApplicationInfo().packageName);
        return installer != null && !installer.isEmpty();
    }

    /**
     * Stores the id in private preferences under the key id; a null id is saved as an empty
     * string, and apply() persists the change asynchronously.
     */
    public static synchronized void saveRegistrationId(String registrationId) {
        Context context = AppContext.getApplication();
        if (context == null) {
            InternalLogger.reportFailure("Failed to set push registration ID: can't get context.");
            return;
        }

        if (registrationId == null) {
            registrationId = "";
        }

        DebugLog.debug("Push Registration ID: " + registrationId);

        SharedPreferences sharedPrefs = context.getSharedPreferences("io.repro.registration_id", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPrefs.edit();
        edit.putString("id", registrationId);
        edit.apply();
    }

    /**
     * Lazily caches the stored user id; the method lock keeps concurrent first calls from racing
     * on the cache.
     */
    public static synchronized String getUserId() {
        if (userIdCache.equals("")) {
            SharedPreferences sharedPreferences = AppContext.getApplication().getSharedPreferences("io.repro.user", Context.MODE_PRIVATE);
            userIdCache = sharedPreferences.getString("id", "");
        }
        return userIdCache;
    }

    public static synchronized String getToken() {
        return token;
    }

    /**
     * Runs one configuration attempt and is also rerun by ConfigRetryTask. Each path ends in
     * finishConfig or scheduleRetry, except when logging the request parameters throws, which ends
     * the attempt with neither.
     */
    public static void loadConfig(final ConfigCallback callback) {
        DebugLog.debug("Start configuration (retry: " + retryCount + ")");

        // Local config mode runs synchronously on the caller's thread and never retries; any
        // exception, such as a missing asset or unreadable JSON, finishes as failed.
        if (!settings.getLocalConfig().isEmpty()) {
            try {
                // The asset name comes from the localConfig flag set by loadLocalConfig.
                final InputStream inputStream = AppContext.getApplication().getAssets().open(settings.getLocalConfig());
                final JSONObject localConfig = AppContext.readJson(inputStream);
                if (localConfig != null) {
                    DebugLog.verbose("Config: " + localConfig.toString(4));
                }
                boolean success = applyConfig(localConfig);
                // Success needs both a valid config and trackable set to true, so a valid config
                // with trackable false still finishes as failed.
                finishConfig(callback, success && runtimeState.isTrackable());
            } catch (Exception e) {
                DebugLog.error(e.getLocalizedMessage());
                finishConfig(callback, false);
            }
            return;
        }

        // Network mode defers parameter building and the request to the background thread, so this
        // method returns before any result is known.
        BackgroundExecutor.instance.post(new Runnable() {
            @Override
            public void run() {
                // Reported as a first launch only when both checks hold, e.g. a first launch of an
                // app installed more than a week ago sends false.
                final boolean isFirstLaunch = AppContext.isFirstLaunch() && AppContext.isInstalledWithinWeek();
                Map<String, Object> params = new HashMap<String, Object>() {
                    {
                        put("token", getToken());
                        put("os", "android");
                        put("sdk_version", "5.1.0");
                        put("idfv", DeviceUtils.getDeviceId());
                        put("device", deviceInfo);
                        put("os_version", osVersion);
                        String locale;
                        // The locale falls back to an empty string when the application context is
                        // missing.
                        if (AppContext.getApplication() == null) {
                            InternalLogger.reportFailure("Utils.getApplication() should not be null");
                            locale = "";
                        } else {
                            Configuration config = AppContext.getApplication().getResources().getConfiguration();
                            locale = config.locale.toString();
                        }
                        put("locale", locale);
                        put("user_annotation", getUserId());
                        put("is_first_launch", isFirstLaunch);
                    }
                };
                final JSONObject jsonParams = new JSONObject(params);
                // toString(4) can throw JSONException; the attempt then stops here without
                // finishing or retrying.
                try {
                    DebugLog.verbose("Parameters: " + jsonParams.toString(4));
                } catch (JSONException e) {
                    DebugLog.error("Invalid parameters");
                    return;
                }

                // Each setting is read under the Settings lock so values written by
                // loadLocalConfig on another thread are visible here.
                String insightConfUrl;
                synchronized (settings) {
                    insightConfUrl = settings.insightConfUrl;
                }
                String user;
                synchronized (settings) {
                    user = settings.user;
                }
                String password;
                synchronized (settings) {
                    password = settings.password;
                }
                ExecutorService executor = HttpUtil.executor;
                AuthHeaderMap authHeaderMap = null;
                // A basic-auth header is built only when a user is configured, from user and
                // password joined by a colon and encoded as URL-safe Base64 without line breaks.
                if (!user.isEmpty()) {
                    String persistentCredentials = Base64.encodeToString((user + ":" + password).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
                    authHeaderMap = new AuthHeaderMap(persistentCredentials);
                }
                HttpUtil.ResponseCallback r = new HttpUtil.ResponseCallback() {
                    @Override
                    public void onError(int statusCode, InputStream stream, Throwable throwable) {
                        // Only a throwable whose class is exactly IOException is logged as an
                        // unauthorized token; subclasses such as SocketTimeoutException fall to
                        // the generic branch.
                        if (throwable != null && throwable.getClass() == IOException.class) {
                            DebugLog.error("Config failed: Unauthorized token (" + throwable.getLocalizedMessage() + ")");
                        } else if (throwable != null) {
                            DebugLog.errorWithError("Config failed: " + throwable.getLocalizedMessage(), throwable);
                        } else {
                            DebugLog.error("Config failed: status: " + statusCode + ", data: " + AppContext.readStream(stream));
                        }
                        // There is no retry when the server sent a response body or for a plain
                        // IOException; anything else, such as a timeout subclass with no stream,
                        // is retried.
                        if (stream != null || (throwable != null && throwable.getClass() == IOException.class)) {
                            // not retry
                            finishConfig(callback, false);
                        } else {
                            scheduleRetry(callback);
                        }
                    }

                    @Override
                    public void onSuccess(InputStream stream) {
                        try {
                            // A parse failure or a config that applyConfig rejects is treated as
                            // transient and retried; a valid config finishes with the trackable
                            // flag as the success value.
                            final JSONObject response = new JSONObject(AppContext.readStream(stream));
                            DebugLog.verbose("Config response received.");
                            if (applyConfig(response)) {
                                finishConfig(callback, runtimeState.isTrackable());
                            } else {
                                scheduleRetry(callback);
                            }
                        } catch (JSONException exception) {
                            DebugLog.errorWithError("Config: couldn't parse response as json", exception);
                            scheduleRetry(callback);
                        }
                    }
                };

                HttpURLConnection conn;
                // A failure to open the connection goes through the same error callback with
                // status -1 and no stream, so a plain IOException finishes as failed and its
                // subclasses are retried.
                try{
                    conn = HttpUtil.openConnection(insightConfUrl, "POST", authHeaderMap, true);
                    conn.setRequestProperty("Content-Type", "application/json");
                } catch(IOException e) {
                    r.onError(-1, null, e);
                    return;
                }

                HttpUtil.executor.execute(new JsonConnectionTask(conn, jsonParams, r));
            }
        });
    }

    /**
     * Schedules another configuration attempt with a delay that grows with {@link #retryCount},
     * up to 60 seconds. After three retries, the configuration finishes as failed via {@link #finishConfig}.
     */
    public static void scheduleRetry(ConfigCallback callback) {
        // Worked sequence: failures with retryCount 0, 1 and 2 wait 3 s, 10 s and 30 s; the next
        // failure sees 3, finishes the configuration as failed, and finishConfig resets the count
        // to 0.
        if (retryCount >= 3) {
            DebugLog.error("Failed to retry configuration 3 times");
            // failed all retry
            finishConfig(callback, false);
            return;
        }

        // Retries run on the same background HandlerThread that loadConfig posts its network work
        // to.
        HandlerThread thread = BackgroundExecutor.instance;
        ConfigRetryTask retryTask = new ConfigRetryTask(callback);
        long delay;
        switch (retryCount) {
            case 0: delay = 3 * 1000; break;
            case 1: delay = 10 * 1000; break;
            case 2: delay = 30 * 1000; break;
            default: delay = 60 * 1000; break;
        }
        // The looper is null until that thread has started, in which case no retry task is posted.
        Looper looper = thread.getLooper();
        if (looper == null) {
            InternalLogger.reportFailure("ReproThread is not yet started or is not alive.");
        } else {
            new Handler(looper).postDelayed(retryTask, delay);
        }
        // Incremented after the delay is chosen, so each attempt's delay comes from the count
        // before the increment.
        retryCount++;
    }

    /**
     * Ends a configuration attempt: success queues SessionStartTask on the session executor, while
     * failure drops pending events and marks the session inactive. Both paths reset retryCount so
     * the next loadConfig starts again with the shortest delay.
     */
    public static void finishConfig(ConfigCallback callback, boolean success) {
        // only the default callback is expected; its work is done here
        Objects.requireNonNull((DefaultConfigCallback) callback);
        if (success) {
            SessionManager.executor.execute(new SessionStartTask());
        } else {
            EventTracker.clearPendingEvents();
            SessionManager.setState(SessionManager.SessionState.INACTIVE);
        }
        retryCount = 0;
    }

    /**
     * New configuration will be overwritten when the config data are valid. It returns false if the config data are invalid.
     *
     * @param data data of configuration : {@link #loadConfig}
     * @return <code>true</code> if the config data are valid, <code>false</code> otherwise.
     */
    public static boolean applyConfig(JSONObject data) {
        // The logger's remote settings are refreshed from data before validation, so they change
        // even when this method later returns false.
        synchronized (DebugLog.lock) {
            DebugLog.remoteConfig = InternalLogger.readRemoteConfig(data);
        }

        try {
            // A missing or non-object insight rejects the whole config and leaves runtimeState
            // untouched.
            JSONObject insight = data.optJSONObject("insight");
            if (insight == null) {
                InternalLogger.reportFailure("Invalid configuration: insight is empty");
                return false;
            }

            // remote_config is stored as given, so an absent key resets it to null.
            JSONObject remoteConfig = data.optJSONObject("remote_config");
            synchronized (runtimeState) {
                runtimeState.remoteConfig = remoteConfig;
            }
            int defaultAppId;
            synchronized (defaultRuntimeState) {
                defaultAppId = defaultRuntimeState.appId;
            }
            // Each insight key falls back to the matching defaultRuntimeState value, so keys
            // absent from a response reset fields to built-in defaults instead of keeping earlier
            // values.
            int appId = insight.optInt("app_id", defaultAppId);
            synchronized (runtimeState) {
                runtimeState.appId = appId;
            }
            runtimeState.setTrackable(insight.optBoolean("trackable", defaultRuntimeState.isTrackable()));
            String defaultIpAddress;
            synchronized (defaultRuntimeState) {
                defaultIpAddress = defaultRuntimeState.ipAddress;
            }
            runtimeState.setIpAddress(insight.optString("ip_address", defaultIpAddress));
            // An absent in_app_messages clears the list to an empty array instead of keeping the
            // previous one.
            runtimeState.setInAppMessages(data.optJSONArray("in_app_messages") != null ? data.optJSONArray("in_app_messages") : new JSONArray());
            runtimeState.setImageDownloadTimeout(insight.optInt("image_download_timeout", defaultRuntimeState.getImageDownloadTimeout()));
            int defaultDataUploadInterval;
            synchronized (defaultRuntimeState) {
                defaultDataUploadInterval = defaultRuntimeState.dataUploadInterval;
            }
            // A non-positive data_upload_interval becomes 3000 through the setter.
            runtimeState.setDataUploadInterval(insight.optInt("data_upload_interval", defaultDataUploadInterval));
            runtimeState.setInsightId(insight.optInt("id", defaultRuntimeState.getInsightId()));

            // responded_at is in seconds; when it is missing, the local time is used, so the
            // offset is about zero. Example: responded_at 100 gives 100000 ms, and with a local
            // clock of 98500 ms the stored offset is 1500 ms.
            long serverTime = data.optLong("responded_at", System.currentTimeMillis() / 1000L) * 1000L;
            long timeDifference = serverTime - System.currentTimeMillis();
            runtimeState.setRespondedAt(timeDifference);
        } catch (Exception e) {
            InternalLogger.reportFailureWithError("Invalid configuration", e);
            return false;
        }

        return true;
    }

    /**
     * Runs at most once per process: configLoaded is set in finally, so a missing asset or any
     * exception also marks it loaded and leaves the built-in settings in place.
     */
    public static void loadLocalConfig() {
        if (configLoaded) {
            return;
        }

        try {
            // A missing asset throws IOException, which the catch below ignores.
            InputStream inputStream = AppContext.getApplication().getAssets().open("repro.config.json");
            JSONObject localConfig = AppContext.readJson(inputStream);
            if (localConfig == null) {
                return;
            }

            // Expected layout: top-level flags and env keys, plus one block per environment name
            // holding server URLs and credentials.
            String env = getEnvironment(AppContext.getApplication(), localConfig);
            // Absent blocks become empty objects so every lookup below falls back to
            // defaultSettings.
            JSONObject flags = localConfig.optJSONObject("flags") != null ? localConfig.optJSONObject("flags") : new JSONObject();
            JSONObject envBlock = localConfig.optJSONObject(env) != null ? localConfig.optJSONObject(env) : new JSONObject();
            JSONObject server = envBlock.optJSONObject("server") != null ? envBlock.optJSONObject("server") : new JSONObject();
            JSONObject aws = envBlock.optJSONObject("aws") != null ? envBlock.optJSONObject("aws") : new JSONObject();

            synchronized (settings) {
                settings.environment = env;
            }

            String defaultInsightConfUrl;
            synchronized (defaultSettings) {
                defaultInsightConfUrl = defaultSettings.insightConfUrl;
            }
            synchronized (settings) {
                settings.insightConfUrl = server.optString("insightConfURL", defaultInsightConfUrl);
            }

            synchronized (settings) {
                settings.htmlMessageApiUrl = server.optString("htmlMessageAPIURL", defaultSettings.getHtmlMessageApiUrl());
            }

            settings.setHtmlMessageForwarderUrl(server.optString("htmlMessageForwarderAPIURL", defaultSettings.htmlMessageForwarderUrl));
            settings.setEventChunkUrl(server.optString("eventChunkURL", defaultSettings.getEventChunkUrl()));
            settings.setLogUrl(server.optString("logURL", defaultSettings.logUrl));
            settings.setCrashReportUrl(server.optString("crashReportURL", defaultSettings.crashReportUrl));
            settings.setLegacyClipUrl(server.optString("legacyClipURL", defaultSettings.legacyClipUrl));
            settings.setNewsFeedsUrl(server.optString("newsFeedsAPIURL", defaultSettings.getNewsFeedsUrl()));

            settings.setUser(envBlock.optString("user", defaultSettings.user));
            settings.setPassword(envBlock.optString("password", defaultSettings.password));

            // Setting the localConfig flag here switches later loadConfig calls to asset mode.
            settings.setLocalConfig(flags.optString("localConfig", defaultSettings.getLocalConfig()));
            // Falls back to the literal true rather than to defaultSettings.
            settings.setInAppArchivable(flags.optBoolean("inAppArchivable", true));
            settings.setShouldCrashOnSoftAssertionFailed(flags.optBoolean("shouldCrashOnSoftAssertionFailed", defaultSettings.shouldCrashOnSoftAssertionFailed()));
            settings.setShowVerboseLog(flags.optBoolean("showVerboseLog", defaultSettings.showVerboseLog()));

        } catch (IOException exception) {
        } finally {
            configLoaded = true;
        }
    }

    /**
     * The package-name substring checks take precedence over the file; otherwise the env key is
     * used, defaulting to defaultSettings.environment, which starts as production.
     */
    public static String getEnvironment(Context context, JSONObject localConfig) {
        String packageName = context.getPackageName();
        if (packageName.contains("io.repro.android.dev.production")) {
            return "production";
        }
        if (packageName.contains("io.repro.android.dev.staging")) {
            return "staging";
        }
        if (packageName.contains("io.repro.android.dev.development")) {
            return "development";
        }

        String env;
        synchronized (defaultSettings) {
            env = defaultSettings.environment;
        }
        return localConfig.optString("env", env);
    }

    /**
     * Set in loadLocalConfig's finally block; while it is true, loadLocalConfig returns at once.
     */
    public static boolean configLoaded = false;

    /**
     * Fallback sources that applyConfig and loadLocalConfig read when a key is missing.
     */
    public static final RuntimeState defaultRuntimeState = new RuntimeState();
    public static final Settings defaultSettings = new Settings();

    /**
     * Marker type with no methods; finishConfig casts it to DefaultConfigCallback.
     */
    public interface ConfigCallback {
    }
}
