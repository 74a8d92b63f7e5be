/*
 * Static helpers for the framework: UTC timestamp formatting and parsing, the private base
 * directory with its pending_upload, pending_recovery, sessions and crash_reports subdirectories,
 * stream and JSON file I/O, color and number conversion, manifest meta-data lookup, and
 * single-thread executors whose threads are named and catch their own failures. Helpers that need
 * an Application but take no Context get it from getApplication, which finds it by reflection and
 * caches it under applicationLock. The directory helpers share the static baseDir, so initBaseDir
 * must run before getSessionsDir, getCrashReportsDir or ensurePendingRecoveryDir.
 * getPendingUploadFile runs that set-up itself while its field is still null.
 */
package app.core.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

import app.common.diagnostics.logging.InternalLogger;
import app.internal.DebugLog;

/**
 * アプリケーションコンテキストを引数に取るメソッドのうちフレームワーク内部でのユーティリティメソッド。
 */
public final class AppContext {

  //
  // Date utilities
  //

  public static String formatTimestamp(Date date) {
    // A new SimpleDateFormat is built on each call because instances are not thread-safe. The
    // pattern ends in a literal Z, so the zone is forced to UTC to make that suffix true.
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat.format(date);
  }

  /**
   * Uses the same pattern and UTC zone as formatTimestamp. Text that does not match gives null
   * instead of an exception, so callers must handle null.
   */
  public static Date parseTimestamp(String timestamp) {
    try {
      final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      return dateFormat.parse(timestamp);
    } catch (ParseException ignored) {
      return null;
    }
  }

  /**
   * Converts one timestamp string to another format. The yyyyMMddHHmmssSSS is compact enough.
   *
   * @param timestamp the timestamp source
   * @return the timestamp string
   */
  public static String toCompactTimestamp(String timestamp) {
    // Parses with parseTimestamp, then reformats in UTC with no separators. The result is 17
    // digits: four for the year, two each for month, day, hour, minute and second, and three for
    // milliseconds.
    final Date date = parseTimestamp(timestamp);
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat.format(date);
  }

  /**
   * Gives the same 17-digit form as toCompactTimestamp, but takes a Date directly and skips the
   * parse step.
   */
  public static String formatCompactTimestamp(Date date) {
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat.format(date);
  }


  //
  // File utilities
  //

  public static final Object fileLock = new Object();
  /**
   * These stay null until initBaseDir, ensurePendingRecoveryDir or the pending_upload set-up
   * assign them. The directory getters below dereference baseDir without a null check.
   */
  public static File baseDir;
  /**
   * Set only by ensurePendingRecoveryDir, while holding the AppContext class monitor.
   */
  public static File pendingRecoveryDir;
  /**
   * Cached by getPendingUploadFile once pending_upload exists or is created. It stays null if
   * creation fails, so the next call tries again.
   */
  public static File pendingUploadFile;

  /**
   * True until the haveLaunched flag in the private preferences file is stored as true. This
   * method only reads the flag and never writes it.
   */
  public static boolean isFirstLaunch() {
    final Application app = getApplication();
    final SharedPreferences preferences = app.getSharedPreferences("io.repro.tracking", Context.MODE_PRIVATE);
    return !preferences.getBoolean("haveLaunched", false);
  }

  /**
   * Returns false when no Application is available or mkdir fails. A directory that already exists
   * counts as success.
   */
  public static boolean initBaseDir() {
    final Application app = getApplication();
    if (app == null) {
      InternalLogger.reportError("app should not be null");
      return false;
    }

    // baseDir is assigned before the existence check, so even when mkdir fails the field points at
    // the intended path for the getters below.
    baseDir = new File(app.getFilesDir(), "io.repro.android");

    if (!baseDir.exists()) {
      if (!baseDir.mkdir()) {
        DebugLog.error("Failed to create base directory");
        return false;
      }
    }

    return true;
  }

  /**
   * Synchronized on the class, the same monitor ensurePendingRecoveryDir takes (reentrantly here)
   * when it stores pendingRecoveryDir. The return values of the two set-up calls are not checked;
   * only the pending_upload check below decides what gets cached.
   */
  public static synchronized File getPendingUploadFile() {
    if (pendingUploadFile == null) {
      DebugLog.verbose("pending_upload doesn't exist for unknown reason. create it now to recover.");
      AppContext.initBaseDir();
      AppContext.ensurePendingRecoveryDir();
      final File pendingUpload = new File(baseDir.toString(), "pending_upload");
      // A pending_upload left from an earlier run is reused as it is; mkdir runs only when nothing
      // exists at that path.
      if (pendingUpload.exists() || pendingUpload.mkdir()) {
        pendingUploadFile = pendingUpload;
      }
    }
    return pendingUploadFile;
  }

  /**
   * Returns the sessions directory only when both it and baseDir already exist. It never creates
   * the directory, so null also means it has not been made yet.
   */
  public static File getSessionsDir() {
    if (baseDir.exists()) {
      final File sessionsDir = new File(baseDir.toString(), "sessions");
      if (sessionsDir.exists()) {
        return sessionsDir;
      }
    }
    return null;
  }

  /**
   * Same lookup as getSessionsDir, for crash_reports.
   */
  public static File getCrashReportsDir() {
    if (baseDir.exists()) {
      final File crashReportsDir = new File(baseDir.toString(), "crash_reports");
      if (crashReportsDir.exists()) {
        return crashReportsDir;
      }
    }
    return null;
  }

  /**
   * Returns false only when mkdir of pending_recovery fails. When baseDir is missing it still
   * returns true, creates nothing and leaves pendingRecoveryDir as it was.
   */
  public static boolean ensurePendingRecoveryDir() {
    if (baseDir.exists()) {
      File recoveryDir = new File(baseDir.toString(), "pending_recovery");
      if (!recoveryDir.exists()) {
        if (!recoveryDir.mkdir()) {
          DebugLog.error("Failed to create pending_recovery directory");
          return false;
        }
      }
      synchronized (AppContext.class) {
        pendingRecoveryDir = recoveryDir;
      }
    }
    return true;
  }

  /**
   * Deletes depth-first: children go before their directory, because File.delete removes only
   * empty directories. A null argument is reported and a missing path is only logged. If listFiles
   * returns null, the children are skipped.
   */
  public static void deleteRecursively(File fileOrDirectory) {
    if (fileOrDirectory == null) {
      InternalLogger.reportError("target file should not be null");
      return;
    }

    if (!fileOrDirectory.exists()) {
      DebugLog.verbose("fileOrDirectory " + fileOrDirectory.getName() + " does not exist.");
      return;
    }

    if (fileOrDirectory.isDirectory()) {
      final File[] files = fileOrDirectory.listFiles();
      if (files != null) {
        for (File child : files) {
          deleteRecursively(child);
        }
      }
    }

    if (fileOrDirectory.delete()) {
      DebugLog.verbose("Deleted: " + fileOrDirectory.getName());
    } else {
      // Retry the deletion once.
      if (!fileOrDirectory.delete()) {
        InternalLogger.reportError("Failed to delete: " + fileOrDirectory.getName());
      } else {
        DebugLog.verbose("Deleted: " + fileOrDirectory.getName());
      }
    }
  }

  /**
   * Returns "" for null input. Lines are joined with no separator because readLine strips line
   * ends, so "a\nb" becomes "ab". On an IOException the text read so far is returned, decoded with
   * the platform default charset.
   */
  public static String readStream(InputStream inputStream) {
    if (inputStream == null)
      return "";

    StringBuffer sb = new StringBuffer();

    try {
      BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
      String line;

      while ((line = r.readLine()) != null) {
        sb.append(line);
      }
    } catch (IOException e) {
      DebugLog.error(e.getLocalizedMessage());
    }
    return sb.toString();
  }

  /**
   * Overwrites the file with the compact JSON text. The writer is closed in finally even if write
   * throws, and that IOException still reaches the caller. Only the read-only change runs under
   * fileLock, and a failure there just logs a warning.
   */
  public static void writeJson(JSONObject jsonObject, File file, boolean readOnly) throws IOException {
    final FileWriter writer = new FileWriter(file);
    try {
      writer.write(jsonObject.toString());
    } finally {
      writer.close();
    }

    if (readOnly) {
      final boolean setReadOnly;
      synchronized (fileLock) {
        setReadOnly = file.setReadOnly();
      }
      if (!setReadOnly) {
        DebugLog.warn("could not set " + file.getName() + "to read only");
      }
    }
  }

  public static JSONObject readJson(InputStream inputStream) {
    try {
      // The \A delimiter makes the Scanner return the rest of the stream, decoded as UTF-8, as a
      // single token. An empty stream yields "", which JSONObject rejects, so the method returns
      // null.
      final Scanner s = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
      final StringBuffer jsonStr = new StringBuffer();
      while (s.hasNext()) {
        jsonStr.append(s.next());
      }
      s.close();
      return new JSONObject(jsonStr.toString());
    } catch (Exception e) {
      DebugLog.verboseWithError("failed to load JSON", e);
      return null;
    }
  }


  //
  // Numerical utilities
  //

  /**
   * Converts an hexadecimal color string to an integer value.
   * The string should have a 8-digit hexadecimal color code in the RRGGBBAA order.
   * Throws a NumberFormatException if the format of the string is invalid.
   *
   * @param colorString the 8-digit hexadecimal color code
   * @return the color value
   */
  public static int parseColor(String colorString) {
    // Input is RRGGBBAA but Color.argb takes alpha first, so the last pair moves to the front.
    // "FF000080" gives red 255, green 0, blue 0, alpha 128, which is 0x80FF0000. Only the length
    // is checked here; a pair that is not hex makes parseInt throw.
    if (colorString.length() != 8)
      throw new NumberFormatException("The format of customization color should be 8 digits in hexadecimal.");
    final int red = Integer.parseInt(colorString.substring(0, 2), 16);
    final int green = Integer.parseInt(colorString.substring(2, 4), 16);
    final int blue = Integer.parseInt(colorString.substring(4, 6), 16);
    final int alpha = Integer.parseInt(colorString.substring(6, 8), 16);
    return Color.argb(alpha, red, green, blue);
  }

  /**
   * Strings go through Double.valueOf and any Number through doubleValue. Null, other types and
   * strings that cannot be parsed give null. Strings such as "NaN" parse to non-finite values,
   * which isValidDouble then rejects.
   */
  public static Double toDouble(Object obj) {
    try {
      if (obj instanceof String) {
        return Double.valueOf((String) obj);
      } else if (obj instanceof Number) {
        return ((Number) obj).doubleValue();
      }
    } catch (NumberFormatException ignored) {
      DebugLog.error("Failed to convert to Double. Value was:" + obj);
    }
    return null;
  }

  /**
   * Accepts only non-null, finite values. Any other value logs a warning naming the reason and
   * returns false.
   */
  public static boolean isValidDouble(Double value) {
    final String errorMessage;
    if (value == null) {
      errorMessage = "Passed Value was null";
    } else if (Double.isNaN(value)) {
      errorMessage = "Passed Value was NaN";
    } else if (Double.isInfinite(value)) {
      errorMessage = "Passed Value was Infinity.";
    } else {
      return true;
    }
    DebugLog.warn(errorMessage);
    return false;
  }


  //
  // Application reference
  //

  public static final Object applicationLock = new Object();
  /**
   * Filled lazily by getApplication. Once it is non-null, the reflective lookup is never repeated.
   */
  public static Application application;

  /**
   * Returns the Application object if possible. Otherwise, returns null.
   *
   * @return the Application object, or null
   */
  public static Application getApplication() {
    // The lock makes concurrent first calls wait for a single lookup. A failed lookup caches
    // nothing, so later calls try again.
    synchronized (applicationLock) {
      if (application == null) {
        try {
          // Obtain the Application of the current ActivityThread via reflection.
          final Class<?> AT = Class.forName("android.app.ActivityThread");
          // currentActivityThread is static, hence the null receiver. If it returns null, the next
          // invoke throws and the catch turns that into a null result.
          final Object mActivityThread = AT.getMethod("currentActivityThread").invoke(null);
          application = (Application) AT.getMethod("getApplication").invoke(mActivityThread);
        } catch (Throwable t) {
          // Any exceptions from reflection, including NPE, InvocationTargetException, etc
          Log.e("Repro", "failed to get Application object.");
        }
      }
      return application;
    }
  }


  //
  // Open application meta-data (and the corresponding package manager utilities)
  //

  public static boolean isInstalledWithinWeek() {
    // Reads firstInstallTime from this package's own PackageInfo. A NameNotFoundException is
    // logged and reported, and the method then returns false.
    final Application application = getApplication();
    Date installDate;
    try {
      PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
      installDate = new Date(packageInfo.firstInstallTime);
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.warnWithError("Failed to get install Date. error: ", e);
      installDate = null;
    }

    if (installDate == null) {
      InternalLogger.reportError("installDate should not be null");
      return false;
    }

    // 604800000 ms is 7 days × 86400 s × 1000. Both bounds are exclusive, so an install time later
    // than now also gives false.
    final Date oneWeekAgo = new Date(System.currentTimeMillis() - 604800000L);
    final Date now = new Date();
    return (installDate.after(oneWeekAgo) && installDate.before(now));
  }

  /**
   * Returns the bundle of manifest meta-data entries. It is null when there is no Application,
   * when the lookup fails, or when the manifest declares none.
   */
  public static Bundle getAppMetaData() {
    final Application app = getApplication();
    if (app == null) {
      InternalLogger.reportError("app should not be null");
      return null;
    }

    try {
      final ApplicationInfo ai = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
      return ai.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * Falls back to defaultValue when the info or its meta-data is missing. Bundle.getInt also
   * returns defaultValue when the key is absent or holds a value that is not an int.
   */
  public static int getMetaDataInt(Context context, String key, int defaultValue) {
    final ApplicationInfo applicationInfo = getApplicationInfo(context, PackageManager.GET_META_DATA);
    if (applicationInfo != null && applicationInfo.metaData != null) {
      return applicationInfo.metaData.getInt(key, defaultValue);
    }
    return defaultValue;
  }

  public static int getResourceId(Context context, String name, String defType) {
    // getIdentifier returns 0 when no resource in this package matches the name and type.
    return context.getResources().getIdentifier(name, defType, context.getPackageName());
  }

  // Unlike PackageManager#getApplicationInfo, this returns null instead of throwing when the package is not found.
  public static ApplicationInfo getApplicationInfo(Context context, int flags) {
    try {
      final PackageManager packageManager = context.getPackageManager();
      return packageManager.getApplicationInfo(context.getPackageName(), flags);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }


  //
  // List & arrays
  //
  public static List<File> listFilesRecursive(File ancestor) {
    // Collects only non-directory entries and descends into each directory depth-first;
    // directories themselves are never added. A null or empty listing gives an empty list, and the
    // order follows listFiles, which is unspecified.
    final File[] files = ancestor.listFiles();
    final ArrayList<File> fileList = new ArrayList<File>();
    if (files == null || files.length == 0) {
      return fileList;
    }
    for (File fileEntry : files) {
      if (fileEntry.isDirectory()) {
        fileList.addAll(listFilesRecursive(fileEntry));
      } else {
        fileList.add(fileEntry);
      }
    }
    return fileList;
  }


  //
  // Executor
  //

  /**
   * A convenient method to create a new executor with a thread name.
   *
   * @param name the prefix of the thread name
   * @return newly created executor.
   */
  public static ExecutorService newNamedExecutor(String name) {
    // A single worker thread, so submitted tasks run one at a time in submission order.
    return Executors.newSingleThreadExecutor(new NamedThreadFactory(name));
  }

  public static class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    /**
     * Threads come from the default factory and keep its priority and non-daemon status; only
     * their names change.
     */
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String prefix) {
      this.prefix = prefix;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
      // Wrapping the runnable reports and swallows any Throwable, so a failing task does not end
      // the worker thread. Tasks passed through submit are already caught inside their Future, so
      // this mainly sees failures from execute.
      final Thread thread = defaultFactory.newThread(new Runnable() {
        @Override
        public void run() {
          try {
            runnable.run();
          } catch (Throwable t) {
            InternalLogger.reportThrowable("uncaught exception in ExecutorService", t);
          }
        }
      });
      // For example, prefix "worker" and default name "pool-1-thread-1" give
      // "worker.pool-1-thread-1".
      thread.setName(prefix + "." + thread.getName());
      return thread;
    }
  }

}
