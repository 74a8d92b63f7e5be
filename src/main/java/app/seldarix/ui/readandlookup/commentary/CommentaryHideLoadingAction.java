/*
 * Ends the loading state of the read-and-look-up commentary view model. run() posts false to its
 * loading value. It mirrors CommentaryShowLoadingConsumer and CommentaryStartLoadingConsumer,
 * which post true when a chain is subscribed, so together they bracket one asynchronous operation.
 */
package app.seldarix.ui.readandlookup.commentary;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentaryHideLoadingAction implements Action {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public CommentaryHideLoadingAction(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        // A missing view model throws here, before any value is posted.
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingCommentaryViewModel, "this$0");
        readAndLookUpTrainingCommentaryViewModel.loading.postValue(Boolean.FALSE);
    }
}
