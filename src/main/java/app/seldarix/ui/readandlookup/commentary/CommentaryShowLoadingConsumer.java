/*
 * Sets the commentary view model's loading value to true when an Rx chain is subscribed. The
 * Disposable given to accept() is not used. The matching false comes from
 * CommentaryHideLoadingAction, so a chain that uses this consumer should also run that action when
 * it finishes.
 */
package app.seldarix.ui.readandlookup.commentary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentaryShowLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public CommentaryShowLoadingConsumer(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingCommentaryViewModel, "this$0");
        // This runs on whatever thread subscribes, which is before any upstream work has started.
        readAndLookUpTrainingCommentaryViewModel.loading.postValue(Boolean.TRUE);
    }
}
