/*
 * Runs as a background job that salvages log JSON files from an older sessions directory and then
 * deletes the session and crash report trees. It first trims the sessions directory to the last
 * five entries in name order. It then keeps one parseable JSON per remaining session directory and
 * moves those files into the pending upload location with a legacy_clip_ prefix. Finally run
 * deletes the whole sessions tree and the crash reports tree.
 */
package app.internal;

import app.core.internal.AppContext;
import app.common.diagnostics.logging.InternalLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Move legacy clip log into pending queue, and then delete all old files and dirs.
 */
public final class LegacyFileSorter implements Runnable {

  @Override public void run() {
    // The move must run before this delete, since it reads files from the sessions tree.
    if (AppContext.getSessionsDir() != null) {
      moveLegacyClipLogToPendingUploadDir();
      DebugLog.verbose("LegacyFileSorter: will delete legacy session dirs and files.");
      AppContext.deleteRecursively(AppContext.getSessionsDir());
    } else {
      DebugLog.verbose("LegacyFileSorter: there are no legacy clips and log files.");
    }
    if (AppContext.getCrashReportsDir() != null) {
      DebugLog.verbose("LegacyFileSorter: will delete crash reports.");
      AppContext.deleteRecursively(AppContext.getCrashReportsDir());
    } else {
      DebugLog.verbose("LegacyFileSorter: there are no legacy crash reports.");
    }
  }

  /**
   * Move legacy clip .json into "pending_upload/" dir.
   * Only the latest 5 sessions are remained.
   * All old sessions will be deleted.
   */
  private static void moveLegacyClipLogToPendingUploadDir() {

    File sessionsDir = AppContext.getSessionsDir();

    final int maxRemains = 5;
    if (sessionsDir == null) {
      DebugLog.verbose("LegacyFileSorter: session directory doesn't exist");
    } else {
      File[] sessionDirs = sessionsDir.listFiles();
      // Arrays.sort orders File objects by path name, so the first length minus five entries go;
      // for example, 8 entries delete indexes 0 to 2 and keep the last five.
      if (sessionDirs != null && sessionDirs.length > maxRemains) {
        Arrays.sort(sessionDirs);

        for (int i = 0; i < sessionDirs.length - maxRemains; i++) {
          DebugLog.verbose("LegacyFileSorter: delete excessive session: " + sessionDirs[i]);
          AppContext.deleteRecursively(sessionDirs[i]);
        }
      }
    }

    final ArrayList<File> logFiles = new ArrayList<>();

    sessionsDir = AppContext.getSessionsDir();

    if (sessionsDir == null) {
      DebugLog.verbose("LegacyFileSorter: session directory doesn't exist");
      return;
    }

    File[] files = sessionsDir.listFiles();

    if (files == null || files.length == 0) return;

    Arrays.sort(files); // ASC

    for (File file : files) {

      // we are scanning dirs only here
      if (file.isFile()) continue;

      // find log json file (including sub-dirs) from session dir
      List<File> archivedlFiles = AppContext.listFilesRecursive(file);

      // Session directories with no files are removed right away.
      if (archivedlFiles.size() == 0) {
        AppContext.deleteRecursively(file);
        continue;
      }

      File logFile = null;

      // A name with no dot uses the whole name as its extension; when several .json files qualify,
      // the last one in listing order wins and earlier candidates stay until run deletes the tree.
      for (File f : archivedlFiles) {
        String ext = f.getName();
        int dotPos = ext.lastIndexOf(".");
        if (dotPos != -1) ext = ext.substring(dotPos + 1, ext.length());
        if (ext.equals("json") && !f.getAbsolutePath().matches(".*/movieEvents/([^/]+?)\\.json$")) {
          logFile = f;
        } else {
          AppContext.deleteRecursively(f);
        }
      }

      boolean validLogFile = true;

      if (logFile != null) {
        try {
          // A null parse result or any exception marks the file invalid, and an invalid file is
          // deleted below.
          FileInputStream fis = new FileInputStream(logFile);
          JSONObject json = AppContext.readJson(fis);
          validLogFile = (json != null);
        } catch (Exception e) {
          InternalLogger
              .info("LegacyFileSorter: failed to load json: " + logFile.getName());
          validLogFile = false;
        }
      }

      if (logFile != null && validLogFile) {
        logFiles.add(logFile);
      } else if (logFile != null) {
        AppContext.deleteRecursively(logFile);
      }
    }

    // add valid legacy clips into "pending_upload/" dir
    for (File file : logFiles) {
      // renameTo returns false on failure; the file is then only logged and stays in place, so the
      // later recursive delete in run removes it.
      File renamedFile = new File(AppContext.getPendingUploadFile(), "legacy_clip_" + file.getName());
      if (file.renameTo(renamedFile)) {
        DebugLog.verbose(
            "LegacyFileSorter: Succeeded to rename legacy clip file to pending_upload dir: "
                + file.getName());
      } else {
        DebugLog.verbose(
            "LegacyFileSorter: Failed to rename legacy clip file to pending_upload dir: "
                + file.getName());
      }
    }
  }

}
