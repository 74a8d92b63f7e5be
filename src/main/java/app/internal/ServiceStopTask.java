/*
 * Timer task run for an activity. It does nothing while the current TaskManager task still counts
 * active activities. Otherwise it cancels any running markup fetch, empties the fetch queue, and
 * sets a new ReproService stop timer that runs ReproServiceStopTask after 180000 ms. It then
 * dispatches an EventTask according to the session state.
 */
package app.internal;

import android.app.Activity;
import android.content.Context;

import app.inapp.dialog.MarkupCache;

import io.repro.android.ReproService;

import java.util.Timer;
import java.util.TimerTask;

// Clears queued markup fetches and schedules the service stop unless a task is still active
public final class ServiceStopTask extends TimerTask {
    public final Activity activity;

    public ServiceStopTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final boolean inProgress;
        synchronized (TaskManager.class) {
            final TaskManager.Task currentTask = TaskManager.current;
            // In progress means a current task whose activity count is non-zero.
            inProgress = currentTask != null && currentTask.activityCount() != 0;
        }
        if (inProgress /* in progress */) {
            return;
        }

        final MarkupCache.MarkupFetchTaskExecutor fetchExecutor = MarkupCache.getInstance().fetchExecutor;
        final MarkupCache.MarkupFetchTaskExecutor.FetchTask runningTask = fetchExecutor.runningTask;
        if (runningTask != null) {
            runningTask.cancel();
        }
        fetchExecutor.queue.clear();
        DebugLog.verbose("MarkupFetchTaskExecutor: Cleared fetching queue.");
        // The stop task receives the application context rather than the activity.
        final Context activityContext = activity.getApplicationContext();
        // Any earlier stop timer is cancelled before the new one is assigned under stopTimerLock.
        ReproService.cancelStopTimer();
        synchronized (ReproService.stopTimerLock) {
            DebugLog.verbose("ReproService: stop after 180000 ms");
            try {
                (ReproService.stopTimer = new Timer("io.repro.android.ReproService#stopAfter"))
                        .schedule(new ReproServiceStopTask(activityContext), 180000L);
            } catch (InternalError e) {
            }
        }
        // While the session is activating, the task is queued at the end of EventDispatcher.tasks
        // under LOCK; while active, it runs on MEDIATOR_EXECUTOR at once; other states dispatch
        // nothing.
        switch (SessionManager.getState()) {
            case ACTIVATING: {
                final EventDispatcher.Task2 task = new EventDispatcher.EventTask();
                synchronized (EventDispatcher.LOCK) {
                    EventDispatcher.tasks.addLast(task);
                }
                break;
            }
            case ACTIVE:
                EventDispatcher.Task2.execute(new EventDispatcher.EventTask(), EventDispatcher.MEDIATOR_EXECUTOR);
                break;
            default:
                break;
        }
    }
}
