/*
 * Contract the activity's generated component is cast to for injecting LessonActivity.
 */
package app.course.lesson.presenter;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity;

public interface LessonActivityInjector {
    void injectLessonActivity(LessonActivity lessonActivity);
}
