package app.core.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.common.diagnostics.logging.InternalLogger;

/**
 * Repro's global worker thread.
 * Tasks are handled one by one in a FIFO manner.
 */
public final class BackgroundExecutor extends HandlerThread {
  /**
   * Created at class load; the constructor starts the thread.
   */
  public static BackgroundExecutor instance = new BackgroundExecutor();

  public BackgroundExecutor() {
    super("io.repro.android.ReproThread");
    start();
  }

  public void post(Runnable r) {
    // getLooper waits until the thread has started and returns null if it is not alive.
    final Looper looper = getLooper();
    if (looper == null) {
      InternalLogger.reportError("ReproThread is not yet started or is not alive.");
      return;
    }
    // Every Handler shares the one looper, so posted tasks keep FIFO order.
    final Handler handler = new Handler(looper);

    // Add the task to the end of the queue.
    handler.post(r);
  }
}
