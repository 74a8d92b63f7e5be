/*
 * Click handler for the lesson group download dialog. It first cancels the unique WorkManager work
 * named download_work through the view model's lesson-group work manager wrapper, then emits the
 * view model's tracker event.
 */
package app.download.viewmodel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel;

public final class LessonGroupDownloadStartListener implements View.OnClickListener {

    public final LessonGroupDownloadDialog dialog;

    public LessonGroupDownloadStartListener(LessonGroupDownloadDialog lessonGroupDownloadDialog) {
        this.dialog = lessonGroupDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        LessonGroupDownloadDialog lessonGroupDownloadDialog = this.dialog;
        int i = LessonGroupDownloadDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(lessonGroupDownloadDialog, "this$0");
        LessonGroupDownloadViewModel viewModel = lessonGroupDownloadDialog.getViewModel();
        // The bulk and generic download dialogs cancel the same name, so this click stops whatever
        // unique work is registered under download_work, whichever screen started it.
        viewModel.getLessonGroupDownloadWorkManager().getWorkManager().cancelUniqueWork("download_work");
        viewModel.getTracker().emit();
    }
}
