package app.seldarix.ui.readandlookup.commentary;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import d1.n.c.Intrinsics;

/**
 * Same effect as CommentaryShowLoadingConsumer: loading turns true when a chain is subscribed and
 * stays true until CommentaryHideLoadingAction runs.
 */
public final class CommentaryStartLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public CommentaryStartLoadingConsumer(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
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
