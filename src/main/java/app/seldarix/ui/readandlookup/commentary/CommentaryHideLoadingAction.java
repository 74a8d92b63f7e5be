package app.seldarix.ui.readandlookup.commentary;

import b1.a.i.d.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import d1.n.c.Intrinsics;

/**
 * Sets the commentary view model's loading flag back to false. It undoes
 * CommentaryShowLoadingConsumer or CommentaryStartLoadingConsumer.
 */
public final class CommentaryHideLoadingAction implements Action {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public CommentaryHideLoadingAction(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        d1.r.g<Object>[] delegates = ReadAndLookUpTrainingCommentaryViewModel.delegates;
        Intrinsics.e(readAndLookUpTrainingCommentaryViewModel, "this$0");
        readAndLookUpTrainingCommentaryViewModel.loading.j(Boolean.FALSE);
    }
}
