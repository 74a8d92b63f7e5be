/*
 * Runs session work as Task2 objects whose perform() is queued on an executor. EventTask queues a
 * session reset. RestartSessionTask restarts an inactive session for an opted-in user: it starts
 * an advertising-ID lookup, records a move-to-foreground event, assigns a fresh session id, marks
 * the session ACTIVATING, queues recovery of pending session directories and reloads config.
 * showInAppMessage works on its own path: it finds the last resumed activity of the current task
 * and posts the message to that activity's UI thread, but only while the session is ACTIVE.
 */
package app.internal;

import app.core.internal.AppContext;

import android.app.Activity;
import android.app.Application;

import app.inapp.dialog.InAppMessageManager;
import app.inapp.dialog.MessageTriggerTask;
import app.event.trigger.Event;
import app.common.diagnostics.logging.InternalLogger;

import java.io.File;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class EventDispatcher
{
    public static final ExecutorService MEDIATOR_EXECUTOR = AppContext.newNamedExecutor("io.repro.android.Mediator");
    public static final LinkedList<Task2> tasks = new LinkedList<EventDispatcher.Task2>();
    public static final Object LOCK = new Object();

    public static abstract class Task2
    {
        public abstract void perform();

        /**
         * Wraps the task in a Runnable so perform() runs on the executor's thread, not the
         * caller's; the order between tasks depends on the executor passed in.
         */
        public static void execute(final Task2 task, ExecutorService executor)
        {
            executor.execute(new Runnable()
            {
                @Override
                public void run() { task.perform(); }
            });
        }
    }

    public static final class EventTask extends Task2
    {
        @Override
        public void perform()
        {
            // Only hands a new SessionResetTask to the session executor; the reset itself runs
            // later on that executor.
            SessionManager.executor.execute(new SessionResetTask());
        }
    }


    public static final class RestartSessionTask extends Task2
    {
        public RestartSessionTask(Activity activity)
        {
            super();
        }

        @Override
        public void perform()
        {
            // Nothing happens, and nothing is logged, unless the session is inactive when the task
            // runs.
            if (SessionManager.isInactive())
            {
                if (OptInStatus.isOptedIn())
                {
                    // Inactivity is tested again after the opt-in read and once more just before
                    // the move to ACTIVATING, because the state can change while this task runs;
                    // only that last test gates the state change.
                    if (SessionManager.isInactive())
                    {
                        Application application = AppContext.getApplication();
                        NoopCallback callback = new NoopCallback();
                        // Without an Application, the advertising-ID lookup is skipped with a
                        // warning, but the rest of the restart still goes ahead.
                        if (application != null)
                        {
                            // the advertising id client is an optional dependency
                            boolean hasAdvertisingIdClient = false;
                            try
                            {
                                // Probing the class by name lets the task skip the fetcher when
                                // Play Services ads is not on the classpath.
                                Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                                hasAdvertisingIdClient = true;
                            }
                            catch (ClassNotFoundException e) {}

                            if (hasAdvertisingIdClient)
                                AAIDExecutors.aaidExecutor.execute(new AdvertisingIdFetcher(application, callback));
                            else
                                DebugLog.debug("AdvertisingIdClient not found");
                        }
                        else
                            InternalLogger.logWarning("context and callback should not be null");

                        // With an empty token, no event is sent, no session id is made and the
                        // state stays inactive.
                        if (ReproConfig.getToken().isEmpty())
                            DebugLog.debug("When working on the cross platform, Unity/Cordova/Cocos2d-x, ActivityTracker is started and call Session.activate() before setting token");
                        else
                        {
                            EventTracker.trackEvent(Event.EventType.EventTypeInternalMoveToForeground,
                                    "___repro___move_to_foreground", new PushStatusMap(AppContext.getApplication()));
                            ReproConfig.RuntimeState runtimeState = ReproConfig.runtimeState;

                            // Each restart gets a new random UUID, written under the runtimeState
                            // lock so readers that take that lock see a whole value.
                            String sessionId =  UUID.randomUUID().toString();

                            synchronized (runtimeState)
                            {
                                runtimeState.sessionId = sessionId;
                            }

                            if (SessionManager.isInactive())
                            {
                                SessionManager.setState(SessionManager.SessionState.ACTIVATING);

                                File[] files;
                                // pendingRecoveryDir is read under the AppContext class lock.
                                // files is null when the directory is unset, missing or cannot be
                                // listed.
                                synchronized (AppContext.class)
                                {
                                    File recoveryDir = AppContext.pendingRecoveryDir;
                                    if (recoveryDir != null && recoveryDir.exists())
                                        files = AppContext.pendingRecoveryDir.listFiles(new DirectoryFilter());
                                    else
                                        files = null;
                                }

                                // Each entry accepted by DirectoryFilter gets its own RecoveryTask
                                // on the recovery executor; if the pending upload file is null, a
                                // warning is logged and nothing is queued.
                                if (files != null && files.length != 0)
                                {
                                    if (AppContext.getPendingUploadFile() == null)
                                        InternalLogger.logWarning("pending Upload Directory doesn't exist for unknown reason.");
                                    else
                                    {
                                        for (File file : files)
                                            SessionRecovery.executor.execute(new SessionRecovery.RecoveryTask(file));
                                    }
                                }
                                else
                                    DebugLog.debug("SessionRecovery: Recovery Session Directory doesn't exist.");

                                // Config reload runs whether or not recovery was queued, but only
                                // on the path that set ACTIVATING.
                                ReproConfig.loadConfig(new DefaultConfigCallback());
                            }
                        }
                    }
                }

                else
                    DebugLog.debug("Didn't restart session: end user opted out.");
            }
        }
    }

    /**
     * Looks for an activity that can host the message and logs a single debug line when none is
     * used: either the session is not ACTIVE or no resumed activity was found.
     */
    public static void showInAppMessage(Event event)
    {

        String str;

        if (SessionManager.getState() != SessionManager.SessionState.ACTIVE)
        {
            str = "didn't show in-app message because the Session is not active";
        } else
        {
            Activity activity;
            // TaskManager.current and its activity list are read under the TaskManager class lock;
            // findLast with ResumedMatcher picks the last matching entry, and a null task or no
            // match gives a null activity.
            synchronized (TaskManager.class)
            {
                TaskManager.Task currentTask = TaskManager.current;

                if (currentTask != null)
                {
                    TaskManager.ActivityEntry lastResumedActivity =
                    TaskManager.findLast(currentTask.activities,
                    new ResumedMatcher());

                    activity = lastResumedActivity != null ? lastResumedActivity.activity : null;
                } else
                    activity = null;

            }


            if (activity != null)
            {
                InAppMessageManager instance = InAppMessageManager.getInstance();

                // The trigger task runs on the activity's UI thread, and the early return skips
                // the failure log.
                activity.runOnUiThread(
                        new MessageTriggerTask(instance, event, activity));
                return;
            }

            str = "didn't show in-app message because the parent Activity was not found";

        }

        DebugLog.debug(str);
    }
}
