/*
 * Matches activity entries whose activity equals the activity given to the constructor, using
 * Activity.equals.
 */
package app.internal;

import android.app.Activity;

public class ActivityMatcher implements TaskManager.Matcher<TaskManager.ActivityEntry> {
  public final Activity activity;

  @Override
  public boolean matches(TaskManager.ActivityEntry entry) {
    return entry.activity.equals(activity);
  }

  public ActivityMatcher(TaskManager.Task task, Activity activity) {
    this.activity = activity;
  }
}
