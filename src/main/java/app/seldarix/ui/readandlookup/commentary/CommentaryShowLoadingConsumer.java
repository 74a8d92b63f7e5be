package app.seldarix.ui.readandlookup.commentary;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import d1.n.c.Intrinsics;

/**
 * Raises the commentary view model's loading flag on subscription. The disposable is unused.
 * CommentaryHideLoadingAction lowers it again.
 */
public final class CommentaryShowLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public CommentaryShowLoadingConsumer(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Disposable disposable) {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        d1.r.g<Object>[] delegates = ReadAndLookUpTrainingCommentaryViewModel.delegates;
        Intrinsics.e(readAndLookUpTrainingCommentaryViewModel, "this$0");
        readAndLookUpTrainingCommentaryViewModel.loading.j(Boolean.TRUE);
    }
}
