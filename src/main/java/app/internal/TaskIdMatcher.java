/*
 * Matches an ActivityManager.AppTask whose task info id equals taskId; any other object type makes
 * matches throw ClassCastException.
 */
package app.internal;

import android.annotation.SuppressLint;
import android.app.ActivityManager;

public final class TaskIdMatcher implements TaskManager.Matcher {
    public final int taskId;

    public TaskIdMatcher(int taskId) {
        this.taskId = taskId;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean matches(Object object) {
        return ((ActivityManager.AppTask) object).getTaskInfo().id == taskId;
    }
}
