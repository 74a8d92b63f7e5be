/*
 * Emits the TorveRia download view model's dismiss event on click, the same single step
 * LessonDownloadStartListener performs for its dialog. No work is cancelled and the clicked view
 * is not read.
 */
package app.download.viewmodel.lesson;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadDialog;

/**
 * Start button of TorveRiaDownloadDialog.
 */
public final class TorveRiaDownloadStartListener implements View.OnClickListener {

    public final TorveRiaDownloadDialog dialog;

    public TorveRiaDownloadStartListener(TorveRiaDownloadDialog torveRiaDownloadDialog) {
        this.dialog = torveRiaDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        TorveRiaDownloadDialog torveRiaDownloadDialog = this.dialog;
        Intrinsics.checkNotNullParameter(torveRiaDownloadDialog, "this$0");
        // The view model is fetched on each click, so the listener keeps only the dialog
        // reference.
        torveRiaDownloadDialog.getViewModel().getDismissEvent().emit();
    }
}
