/*
 * Injection entry point that fills in a LessonResultActivity's dependencies; LessonResultInjector
 * calls it at most once per activity.
 */
package app.lesson.rx;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultActivity;

public interface LessonResultComponent {
    void injectLessonResult(LessonResultActivity lessonResultActivity);
}
