/*
 * Handles a tap on the primary homework view by posting the view model's current homework id as a
 * navigation event.
 */
package app.homework.detail.listener;

import android.view.View;

import homework.course.HomeworkCourseId;

import jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkFragment;
import jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkViewModel;

public final class PrimaryHomeworkClickListener implements View.OnClickListener {
    public final PrimaryHomeworkFragment fragment;

    @Override
    public final void onClick(View view) {
        PrimaryHomeworkViewModel viewModel = fragment.getViewModel();
        HomeworkCourseId courseId = viewModel.currentHomework;
        // With no current homework the tap does nothing. postValue may be called from any thread,
        // and observers receive the id later on the main thread.
        if (courseId != null) {
            viewModel.getNavigationEvents().postValue(courseId);
        }
    }

    public PrimaryHomeworkClickListener(PrimaryHomeworkFragment fragment) {
        this.fragment = fragment;
    }
}
