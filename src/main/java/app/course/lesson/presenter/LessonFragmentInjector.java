/*
 * Contract a component is cast to for injecting LessonFragment fields.
 */
package app.course.lesson.presenter;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonFragment;

public interface LessonFragmentInjector {
    void injectLessonFragment(LessonFragment lessonFragment);
}
