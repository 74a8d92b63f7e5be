/*
 * Tracks Android tasks and, for each task, a stack of activity entries with a coarse lifecycle
 * state. Each Task pushes an entry per activity and later finds entries by scanning from the top
 * with findLast. When an activity appears more than once, the most recent entry is the one updated
 * or removed. Matchers are small predicates used by the generic findFirst and findLast scans. Only
 * findTask locks the class; the Task methods do not synchronize.
 */
package app.internal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class TaskManager {

  final public static ArrayList<Task> tasks = new ArrayList<>();

  public static Task current;

  public interface Matcher<T> {
    boolean matches(T obj);
  }

  // find the first object which matched by the given matcher.
  public static <T, L extends List<T>> T findFirst(L list, Matcher<T> matcher) {
    // Scans by index and returns the first match, or null when nothing matches or the list is
    // empty.
    for (int i = 0; i < list.size(); i++) {
      final T obj = list.get(i);
      if (matcher.matches(obj)) return obj;
    }
    return null;
  }

  // find the last object which matched by the given matcher.
  public static <T, L extends List<T>> T findLast(L list, Matcher<T> matcher) {
    // Walks backward, so the top of a Stack, its newest entry, is checked first.
    for (int i = list.size() - 1; 0 <= i; i--) {
      final T obj = list.get(i);
      if (matcher.matches(obj)) return obj;
    }
    return null;
  }

  // find the task with the given id
  public synchronized static Task findTask(final int taskId) {
    // Returns null if no task has the id; with duplicate ids, the earliest added task wins.
    return findFirst(tasks, new Matcher<Task>() {
      @Override
      public boolean matches(Task task) {
        return task.taskId == taskId;
      }
    });
  }

  public final static class Task {

    final public int taskId;
    final public Stack<ActivityEntry> activities = new Stack<>();

    public int activityCount() {
      return activities.size();
    }

    public Task(int taskId) {
      this.taskId = taskId;
    }

    public void pushActivity(Activity activity) {
      DebugLog.verbose(
          "TaskManager.Task(" + taskId + "): push " + activity.getLocalClassName() + " to stack");
      activities.push(new ActivityEntry(activity));
    }

    // remove activity from the stack
    public void removeActivity(Activity activity) {
      // Removes only the topmost entry for this activity, wherever it sits in the stack;
      // Stack.remove drops that exact entry because ActivityEntry keeps Object identity equality.
      final ActivityEntry entry = findLast(activities, new ActivityMatcher(this, activity));
      if (entry != null) {
        DebugLog.verbose("TaskManager.Task(" + taskId + "): remove " + activity.getLocalClassName()
            + " from stack");
        activities.remove(entry);
      }
    }

    // mark an activity as "Resumed"
    public void resumeActivity(Activity activity) {
      final ActivityEntry entry = findLast(activities, new ActivityMatcher(this, activity));
      // An activity that is not in the stack is silently ignored here and in pauseActivity.
      if (entry != null) {
        DebugLog.verbose("TaskManager.Task(" + taskId + "): resume " + activity.getLocalClassName());
        entry.state = ActivityEntry.ActivityState.Resumed;
      }
    }

    // mark an activity as "Paused"
    public void pauseActivity(Activity activity) {
      final ActivityEntry entry = findLast(activities, new ActivityMatcher(this, activity));
      if (entry != null) {
        DebugLog
            .verbose("TaskManager.Task(" + taskId + "): pause " + activity.getLocalClassName());
        entry.state = ActivityEntry.ActivityState.Paused;
      }
    }
  }

  public final static class ActivityEntry {

    public enum ActivityState {
      Started,
      Resumed,
      Paused,
    }

    public Activity activity;
    public ActivityState state;

    public ActivityEntry(Activity activity) {
      this.activity = activity;
      // A new entry starts as Started until resumeActivity or pauseActivity changes its state.
      this.state = ActivityState.Started;
    }
  }
}
