/*
 * Scans the captured list in order when called, so the earliest visible entry wins. For hidden,
 * visible, visible, the second entry is returned.
 */
package app.homework.data.current;

import java.util.List;
import java.util.concurrent.Callable;

import homework.course.HomeworkCourse;

// Returns the first visible homework, or null if there is none.
public final class CurrentHomeworkCallable implements Callable {
    public final List homeworks;

    @Override
    public final Object call() {
        for (Object homework : homeworks) {
            if (((HomeworkCourse) homework).isVisible()) {
                return (HomeworkCourse) homework;
            }
        }
        // A Maybe built from this callable completes empty when it returns null.
        return null;
    }

    public CurrentHomeworkCallable(List homeworks) {
        this.homeworks = homeworks;
    }
}
