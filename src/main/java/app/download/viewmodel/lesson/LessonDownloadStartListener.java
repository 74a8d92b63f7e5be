/*
 * Click handler for the lesson download dialog that only emits the view model's dismiss event.
 * Unlike the group and bulk start handlers, it cancels no WorkManager work, and what follows is up
 * to the event's observers.
 */
package app.download.viewmodel.lesson;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog;

public final class LessonDownloadStartListener implements View.OnClickListener {

    public final LessonDownloadDialog dialog;

    public LessonDownloadStartListener(LessonDownloadDialog lessonDownloadDialog) {
        this.dialog = lessonDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        LessonDownloadDialog lessonDownloadDialog = this.dialog;
        Intrinsics.checkNotNullParameter(lessonDownloadDialog, "this$0");
        // The view model is looked up on each click, and the clicked view is ignored.
        lessonDownloadDialog.getViewModel().getDismissEvent().emit();
    }
}
