/*
 * Click handler for the previous-lesson button. It turns off both navigation directions on the
 * view, then asks the fragment's presenter to move to its previous lesson.
 */
package app.course.lesson.presenter;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonFragment;

public final class PreviousLessonClickListener implements View.OnClickListener {
    public final LessonFragment fragment;

    public PreviousLessonClickListener(LessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LessonNavigator presenter = fragment.getPresenter();
        LessonView lessonView = presenter.view;
        // Clear the navigation while moving to another lesson
        lessonView.setNavigation(new LessonViewState.Navigation(false, false));
        // The target is read from presenter.previousLesson at click time.
        presenter.moveToLesson(new MoveToPreviousLessonAction(presenter.previousLesson));
    }
}
