/*
 * Lifecycle callbacks that keep TaskManager's records of tasks and their activity stacks in step
 * with this app's activities, and that start service and session work from them. Every callback
 * rejects a null activity. The started, resumed, paused and stopped callbacks look up the
 * activity's task id while holding the TaskManager class monitor, and skip id -1. Started records
 * a task only if ActivityManager still lists it among the app's tasks, then pushes the activity
 * and makes that task current; stopped removes the activity and clears current once the task is
 * empty. Resume starts the service and hands off a session restart based on SessionManager state,
 * while each stop schedules a ServiceStopTask one second later.
 */
package app.core.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import io.repro.android.ReproService;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import app.common.diagnostics.logging.InternalLogger;
import app.internal.DebugLog;
import app.internal.EventDispatcher;
import app.internal.ServiceStopTask;
import app.internal.SessionManager;
import app.internal.TaskIdMatcher;
import app.internal.TaskManager;

/**
 * Tracks activity lifecycle events on the tasks of this application.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class CallController implements Application.ActivityLifecycleCallbacks {
  /**
   * A static flag that this class neither reads nor writes.
   */
  public static boolean registered;

  @Override
  public void onActivityPaused(Activity activity) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity Paused: " + activity.getLocalClassName());

    final ArrayList<TaskManager.Task> tasks = TaskManager.tasks;
    boolean activityHandled = false;
    // The same monitor is held by all four tracking callbacks here, so their reads and changes of
    // TaskManager.tasks and current do not interleave with each other.
    synchronized (TaskManager.class) {
      final int taskId = activity.getTaskId();
      // A task id of -1 is skipped silently, unlike an unknown id, which is reported.
      if (taskId != -1) {
        final TaskManager.Task task = TaskManager.findTask(taskId);
        if (task == null) {
          InternalLogger.reportError("TaskManager: ignore " + activity.getLocalClassName() + " while pausing");
        } else {
          task.pauseActivity(activity);
          activityHandled = true;
        }
      }
    }
    if (activityHandled) {
      final ExecutorService executor = EventDispatcher.MEDIATOR_EXECUTOR;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity Resumed: " + activity.getLocalClassName());

    final ArrayList<TaskManager.Task> tasks = TaskManager.tasks;
    boolean activityHandled = false;
    synchronized (TaskManager.class) {
      final int taskId = activity.getTaskId();
      if (taskId != -1) {
        final TaskManager.Task task = TaskManager.findTask(taskId);
        if (task == null) {
          InternalLogger.reportError("TaskManager: ignore " + activity.getLocalClassName() + " while resuming");
        } else {
          task.resumeActivity(activity);
          activityHandled = true;
        }
      }
    }
    if (activityHandled) {
      final ExecutorService executor = EventDispatcher.MEDIATOR_EXECUTOR;
      // The application context is used so that the explicit intent and the started service do not
      // depend on this activity instance.
      final Context applicationContext = activity.getApplicationContext();
      ReproService.a();
      DebugLog.verbose("ReproService: start the service");
      // startService can throw, for example when the platform forbids starting services from the
      // background. Any Throwable is logged at verbose level so the session step below still runs.
      try {
        applicationContext.startService(new Intent(applicationContext, ReproService.class));
      } catch (Throwable t) {
        DebugLog.verboseWithError("ReproService: caught exceptions during start", t);
      }

      final EventDispatcher.RestartSessionTask restartTask = new EventDispatcher.RestartSessionTask(activity);
      // INACTIVE and ACTIVE hand the restart to Task2.execute with the mediator executor.
      // ACTIVATING and STOPPING instead append it to the end of EventDispatcher.tasks under
      // EventDispatcher.LOCK. Any other state drops it.
      switch (SessionManager.getState()) {
        case INACTIVE:
        case ACTIVE:
          EventDispatcher.Task2.execute(restartTask, EventDispatcher.MEDIATOR_EXECUTOR);
          break;

        case ACTIVATING:
          synchronized (EventDispatcher.LOCK) {
            EventDispatcher.tasks.addLast(restartTask);
          }
          break;

        case STOPPING:
          synchronized (EventDispatcher.LOCK) {
            EventDispatcher.tasks.addLast(restartTask);
          }
          break;

        default:
          break;
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity Started: " + activity.getLocalClassName());

    final ArrayList<TaskManager.Task> tasks = TaskManager.tasks;
    boolean activityHandled = false;
    synchronized (TaskManager.class) {
      final int taskId = activity.getTaskId();
      if (taskId != -1) {
        // Is there an existing Task instance for this taskId? null means a new Task.
        TaskManager.Task task = TaskManager.findTask(taskId);

        // Check whether the task is still one of the app tasks.
        final int realTaskId = activity.getTaskId();
        // getAppTasks lists this app's tasks, and the activity's id is matched through
        // TaskIdMatcher. A SecurityException counts as not found.
        final ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        boolean targetTaskIsActive;
        try {
          final ActivityManager.AppTask activeTask =
              TaskManager.findFirst(am.getAppTasks(), new TaskIdMatcher(realTaskId));
          targetTaskIsActive = activeTask != null;
        } catch (SecurityException e) {
          e.printStackTrace();
          targetTaskIsActive = false;
        }

        // If the task is not among the app's tasks, any stale record for it is dropped and the
        // activity is not tracked, so its later callbacks report an unknown task.
        if (!targetTaskIsActive) {
          if (task != null) {
            TaskManager.tasks.remove(task);
          }
          DebugLog.verbose("TaskManager: ignore " + activity.getLocalClassName() + " while starting");
        } else {
          // Is there a Task instance associated with this activity?
          if (task == null) {
            // New tasks are appended, so TaskManager.tasks keeps them in the order they were first
            // seen.
            task = new TaskManager.Task(taskId);
            TaskManager.tasks.add(task);
            DebugLog.verbose("TaskManager: new task(" + task.taskId + ") found");
          } else if (task.activityCount() == 0) {
            // A known task without any activity on its stack.
            DebugLog.verbose("TaskManager: found task(" + task.taskId + ") that has empty stack. this type of task " +
                "might be associated with the other application.");
          }

          // Notify the activity onto the task.
          task.pushActivity(activity);
          DebugLog.verbose("TaskManager: current running task id = " + task.taskId);
          // current always follows the task of the most recently started tracked activity.
          TaskManager.current = task;
          activityHandled = true;
        }
      }
    }
    if (activityHandled) {
      final ExecutorService executor = EventDispatcher.MEDIATOR_EXECUTOR;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity Stopped: " + activity.getLocalClassName());

    final ArrayList<TaskManager.Task> tasks = TaskManager.tasks;
    boolean activityHandled = false;
    synchronized (TaskManager.class) {
      final int taskId = activity.getTaskId();
      if (taskId != -1) {
        final TaskManager.Task task = TaskManager.findTask(taskId);
        if (task == null) {
          InternalLogger.reportError("TaskManager: ignore " + activity.getLocalClassName() + " while stopping");
        } else {
          task.removeActivity(activity);

          // Remove the current status if all the activity stack in the task is empty.
          if (task.activityCount() == 0 && TaskManager.current == task) {
            DebugLog.verbose("TaskManager: current running task id = (nothing)");
            TaskManager.current = null;
          }

          activityHandled = true;
        }
      }
    }
    if (activityHandled) {
      final ExecutorService executor = EventDispatcher.MEDIATOR_EXECUTOR;
      try {
        // Each stop creates a Timer thread that runs ServiceStopTask after 1000 ms and then ends. An
        // InternalError while creating it is swallowed so the stop callback never throws.
        final Timer timer = new Timer("io.repro.android.Mediator#createActivityStoppedTimer");
        // The ServiceStopTask is built now, on the callback thread, from the stopped activity; the
        // timer thread runs it later.
        final ServiceStopTask stopTask = new ServiceStopTask(activity);
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            try {
              stopTask.run();
            } finally {
              // Cancelling in finally lets this one-shot Timer's thread end even if the task
              // throws; otherwise the thread would keep waiting for more work.
              timer.cancel();
            }
          }
        }, 1000L);
      } catch (InternalError ignored) {
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity Created: " + activity.getLocalClassName());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity Destroyed: " + activity.getLocalClassName());
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    if (activity == null) {
      InternalLogger.reportError("activity should not be null");
      return;
    }
    DebugLog.info("Activity SaveInstanceState: " + activity.getLocalClassName());
  }
}
