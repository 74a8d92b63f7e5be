/*
 * Records uncaught exceptions from threads with a given name prefix as JSON crash reports in the
 * pending-upload directory. startSession fills the shared SessionInfo and turns reporting on;
 * CrashHandler wraps a previous handler, builds a CrashReport from that session state, saves it,
 * and then passes the exception on. The enabled flag and session state are guarded by the
 * CrashReporter class lock, which startSession, the handler and SessionResetTask all take.
 */
package app.internal;

import app.core.internal.AppContext;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.common.diagnostics.logging.InternalLogger;

public class CrashReporter {
  /**
   * Session snapshot copied into each report; insightId stays -1 and startedAt stays null until
   * startSession runs.
   */
  public static class SessionInfo {
    public Date startedAt = null;
    public boolean isSessionActive = false;
    public int insightId = -1;
  }

  /**
   * False until startSession runs, so the handler writes no report before a session has started.
   */
  public static boolean crashReportingEnabled;
  public static CrashHandler crashHandler;
  public static SessionInfo sessionState = new SessionInfo();

  public static class CrashReport {
    public JSONObject json = new JSONObject();

    public CrashReport(Date date, SessionInfo sessionInfo, Thread thread, Throwable error) {
      Object sessionLock = SessionManager.lock;
      Date trackedAt = new Date();
      // respondedAt holds the server-minus-local clock offset in milliseconds, so report times are
      // shifted to server time. Example: a crash at local 5000000 ms with an offset of 1500 ms
      // gives a tracked_at of 5001500 ms.
      trackedAt.setTime(date.getTime() + ReproConfig.runtimeState.getRespondedAt());

      Date logStartedAt = null;
      // log_started_at is sent as an empty string when no session start time was ever recorded.
      if (null != sessionInfo.startedAt) {
        logStartedAt = new Date();
        logStartedAt.setTime(sessionInfo.startedAt.getTime() + ReproConfig.runtimeState.getRespondedAt());
      }

      // Any failure while filling json is logged and swallowed, so the object keeps whatever keys
      // were put before the failure and can still be saved.
      try {
        // A null error or a null thread yields empty strings instead of failing.
        json.put("reason", null == error ? "" : error.toString());
        String stackTrace = "";
        if (null != error) {
          StringWriter stackTraceStringWriter = new StringWriter();
          PrintWriter stackTracePrintWriter = new PrintWriter(stackTraceStringWriter);
          error.printStackTrace(stackTracePrintWriter);
          stackTrace = stackTraceStringWriter.toString();
          stackTracePrintWriter.close();
        }

        json.put("type", "exception");
        json.put("tracked_at", AppContext.formatTimestamp(trackedAt));
        json.put("insight_id", sessionInfo.insightId);
        json.put("production", ReproConfig.isInstalledFromStore());
        json.put("os", "android");
        json.put("os_version", ReproConfig.osVersion);
        json.put("sdk_version", "5.1.0");
        json.put("idfv", DeviceUtils.getDeviceId());
        json.put("device", ReproConfig.deviceInfo);
        json.put("locale", Locale.getDefault() != null ? Locale.getDefault().toString() : "");
        json.put("thread_name", null == thread ? "" : thread.getName());
        json.put("thread_description", "");
        json.put("stack_trace", stackTrace);
        json.put("log_started_at", null != logStartedAt ? AppContext.formatTimestamp(logStartedAt) : "");
        json.put("is_session_active", sessionInfo.isSessionActive);
      } catch (Throwable throwable) {
        InternalLogger.reportFailureWithError("error when creating crash report", throwable);
      }
    }

    /**
     * Writes json as key.json in the pending-upload directory; nothing is written when the user
     * has opted out, and write errors are logged rather than thrown.
     */
    public void save(String key) {
      if (! OptInStatus.isOptedIn()) {
        DebugLog.verbose("Didn't write crash report to file: end user opted out.");
        return;
      }

      File file;
      file = new File(AppContext.getPendingUploadFile(), key + ".json");

      try {
        AppContext.writeJson(json, file, true);
      } catch (IOException exception) {
        DebugLog.errorWithError("Failed to write json to file", exception);
      }
    }
  }

  public static class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler previousHandler = null;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
      // Only threads whose name starts with this prefix are recorded; every other thread goes
      // straight to the previous handler.
      if (thread.getName().startsWith("io.repro")) {
        synchronized (CrashReporter.class) {
          if (crashReportingEnabled) {
            if (null == AppContext.getPendingUploadFile()) {
              InternalLogger.reportFailure("file_uploader dir should not be null.");
            } else {
              Date date = new Date();
              // The compact timestamp of the crash becomes the file name, as crash_ followed by
              // the timestamp, with save adding the .json extension.
              String dateStr = AppContext.formatCompactTimestamp(date);
              try {
                CrashReport crashReport = new CrashReport(
                    date, CrashReporter.sessionState, thread, throwable);
                DebugLog.debug("created crash report with file name: crash_" + dateStr);
                crashReport.save("crash_" + dateStr);
                DebugLog.flushToFile();
              } catch (Throwable throwableNested) {
                DebugLog.flushToFile();
              }
            }
          }
        }
      }
      // Runs for every thread, reported or not, so the previously installed handler still sees
      // each uncaught exception.
      if (null != previousHandler) {
        previousHandler.uncaughtException(thread, throwable);
      }
    }
  }

  /**
   * Copies the date so later changes to the caller's object do not alter the stored start time,
   * and enables reporting for the handler.
   */
  public static synchronized void startSession(Date date, int insightId) {
    sessionState.startedAt = new Date(date.getTime());
    sessionState.isSessionActive = true;
    sessionState.insightId = insightId;
    crashReportingEnabled = true;
  }
}
