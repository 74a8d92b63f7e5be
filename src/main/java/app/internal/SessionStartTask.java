/*
 * Runs the start of a session. It stamps the start date, creates a timestamped session directory
 * under the pending-recovery directory, and saves the responded-at and context JSON there. If any
 * of that fails, it removes the directory, drops pending events, sets the state INACTIVE and
 * stops. Otherwise it moves buffered events into the directory, stores default profile values when
 * the user is opted in, sets the state ACTIVE, and starts crash reporting, uploads, in-app
 * messages and the launch events.
 */
package app.internal;

import app.core.internal.AppContext;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.diagnostics.logging.InternalLogger;
import app.inapp.dialog.ImageCache;
import app.inapp.dialog.InAppMessageManager;
import app.event.trigger.Event;
import app.event.trigger.EventFileUtil;
import app.event.trigger.EventRecord;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStartTask implements Runnable {
    @Override
    public void run() {
        // Set session start date
        long now = new Date().getTime();
        // The responded-at value is added to the local clock as an offset, so now 1000 and
        // responded-at 50 give a start date of 1050.
        long responedAt = ReproConfig.runtimeState.getRespondedAt();
        Date date = new Date(now + responedAt);
        synchronized (SessionManager.lock) {
            SessionManager.sessionStartDate = date;
        }

        // Create session directory inside the pending recovery directory.
        boolean dirCreated = true;
        File currentDir;
        synchronized (AppContext.class) {
            // A missing pending-recovery directory is recreated here rather than failing the
            // start.
            if (AppContext.pendingRecoveryDir == null) {
                DebugLog.verbose("pending_recovery doesn't exist for unknown reason. create it now to recover.");
                AppContext.initBaseDir();
                AppContext.ensurePendingRecoveryDir();
            }
            currentDir = AppContext.pendingRecoveryDir;
        }
        // The directory is named by the compact timestamp of the start date just set. mkdir fails
        // if that name already exists or the parent is missing, and then no session directory is
        // recorded.
        String formatted = AppContext.formatCompactTimestamp(SessionManager.sessionStartDate);
        File sessionDir = new File(currentDir, formatted);
        if (!sessionDir.mkdir()) {
            dirCreated = false;
            DebugLog.verbose("Failed to create session directory.");
        } else {
            SessionManager.setSessionDir(sessionDir);
        }

        // Save session info
        boolean savedToFile = true;
        if (dirCreated) {
            try {
                // responded_at.json is written before context.json, and an error in either ends
                // the try, so the second file may be missing.
                JSONObject json = new RespondedAtJson();
                AppContext.writeJson(json, new File(sessionDir, "responded_at.json"), false);
                JSONObject context = SessionManager.buildSessionContext(null);
                AppContext.writeJson(context, new File(sessionDir, "context.json"), false);
            } catch (JSONException e) {
                savedToFile = false;
                InternalLogger.logWithError("Failed to build json for responded at json", e);
            } catch (IOException e) {
                savedToFile = false;
                InternalLogger.logWithError("Failed to save json to file", e);
            }
        }

        // Both steps must succeed, or the session is abandoned without starting any module.
        if (dirCreated && savedToFile) {
            DebugLog.verbose("Succeeded to set up session recovery dir and files");
        } else {
            InternalLogger.log("Failed to set up recovery session");
            File dir = SessionManager.getSessionDir();
            if (dir != null) {
                AppContext.deleteRecursively(dir);
                SessionManager.setSessionDir(null);
            }
            EventTracker.clearPendingEvents();
            SessionManager.setState(SessionManager.SessionState.INACTIVE);
            return;
        }

        // Flush temporary saved event files into session directory.
        synchronized (EventTracker.class) {
            // Buffered events are written into the session directory only when
            // ReproConfig.getSessionId() is non-null; otherwise they remain queued.
            if (ReproConfig.getSessionId() == null) {
                DebugLog.error("Cannot create files of temporary events without the current session directory.");
            } else {
                for (EventRecord record : EventTracker.pendingEvents) {
                    EventFileUtil.writeEvent(record, SessionManager.getSessionDir());
                }
                EventTracker.clearPendingEvents();
            }
        }

        // Store user profile for this session.
        if (OptInStatus.isOptedIn()) {
            // Add default properties unless opted out
            UserProfile localeProfile = SessionManager.getProfile();
            Objects.requireNonNull(localeProfile);
            // The locale tag joins language, script and country with hyphens and skips empty
            // parts, so en, Latn and US give en-Latn-US, and en with US gives en-US.
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            String localeTag = "";
            if (language != null && !language.isEmpty()) {
                localeTag = language;
            }
            String script = locale.getScript();
            if (script != null && !script.isEmpty()) {
                localeTag = localeTag + "-" + script;
            }
            if (country != null && !country.isEmpty()) {
                localeTag = localeTag + "-" + country;
            }
            // No locale property is stored when all three parts are empty, and an empty time-zone
            // ID stores nothing.
            if (!localeTag.isEmpty()) {
                localeProfile.putValue("___repro___locale", new UserProfile.LocaleProperty(localeTag), true);
            }
            UserProfile timeZoneProfile = SessionManager.getProfile();
            Objects.requireNonNull(timeZoneProfile);
            TimeZone zone = TimeZone.getDefault();
            String zoneId;
            if (zone != null) {
                zoneId = zone.getID();
            } else {
                zoneId = "";
            }
            if (!zoneId.isEmpty()) {
                timeZoneProfile.putValue("___repro___time_zone", new UserProfile.StringValue(zoneId), true);
            }
            // Add last session date
            UserProfile profile = SessionManager.getProfile();
            Date sessionDate;
            // The start date is re-read under SessionManager.lock so the profile gets the same
            // value set at the top of run.
            synchronized (SessionManager.lock) {
                sessionDate = SessionManager.sessionStartDate;
            }
            Objects.requireNonNull(profile);
            profile.putValue("___repro___last_session_date", new UserProfile.DateTimeValue(sessionDate), true);
        } else {
            DebugLog.verbose("Didn't track user profile automatically: end user opted out.");
        }

        // Initialize other modules in session.
        DebugLog.debug("Start new session");
        // Setting ACTIVE also runs the tasks EventDispatcher queued while the session was
        // starting.
        SessionManager.setState(SessionManager.SessionState.ACTIVE);
        CrashReporter.startSession(SessionManager.getSessionDate(), ReproConfig.runtimeState.getInsightId());
        if (OptInStatus.isOptedIn()) {
            // Opt-in gates the remote config, the file uploads and the event chunk uploader. The
            // uploader is registered under the session directory's name, and its first upload task
            // is queued on its own executor.
            ReproConfig.configStore.handleFetchedConfig(ReproConfig.runtimeState.getRemoteConfig());
            FileUploader.startUpload();
            EventChunkUploader uploader = SessionManager.createSessionInfo(SessionManager.getSessionDir());
            UploaderRegistry.putUploader(SessionManager.getSessionDir().getName(), uploader);
            uploader.executor.execute(new EventChunkUploadTask(uploader));
        }

        // Initialize In-app message in this session.
        ImageCache.setTimeout(ReproConfig.runtimeState.getImageDownloadTimeout());
        // Stored HTML message IDs and their cached markup are cleared before shown messages and
        // this session's in-app messages are loaded.
        SessionManager.clearInAppMessageIds();
        InAppMessageManager manager = InAppMessageManager.getInstance();
        manager.loadShownMessages();
        boolean trackable = ReproConfig.runtimeState.isTrackable();
        // The tracker's enabled flag follows the runtime state's trackability.
        manager.tracker.isEnabled = trackable;
        manager.loadMessages(ReproConfig.runtimeState.getInAppMessages());

        if (SessionManager.isTrackingEnabled()) {
            if (OptInStatus.isOptedIn()) {
                // The app-launch record is built here and passed straight to showInAppMessage so
                // launch-triggered messages can appear; it is not tracked through EventTracker.
                EventRecord record = new EventRecord(null);
                record.name = "___repro___app_launch_and_web_session_start";
                record.type = Event.EventType.EventTypeInternalAppCameToForeground;
                if ((record.timestamp = AppContext.formatTimestamp(new Date())) == null) {
                    record.timestamp = AppContext.formatTimestamp(new Date());
                }
                if (record.properties == null) {
                    record.properties = new HashMap<>();
                }
                EventDispatcher.showInAppMessage(record);
            } else {
                DebugLog.verbose("Didn't show in app message: end user opted out.");
            }
        }
        manager.startBackgroundDownload();

        // On first launch the launched flag is saved asynchronously with apply. The first-launch
        // event is tracked only when the install is within a week and the user is opted in.
        if (AppContext.isFirstLaunch()) {
            SharedPreferences prefs = AppContext.getApplication().getSharedPreferences("io.repro.tracking", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("haveLaunched", true);
            editor.apply();
            if (AppContext.isInstalledWithinWeek()) {
                if (OptInStatus.isOptedIn()) {
                    EventTracker.trackEvent(Event.EventType.EventTypeInternalFirstLaunch, "___repro___first_launch", Collections.<String, Object>emptyMap());
                } else {
                    DebugLog.verbose("Didn't track first launch event: end user opted out.");
                }
            } else {
                DebugLog.debug("Didn't track first launch because install date is out of range.");
            }
        }
    }
}
