/*
 * Shows loading for the commentary view model at subscription time. The body is identical to
 * CommentaryShowLoadingConsumer: it ignores the Disposable and posts true to the view model's
 * loading value. Either class can be attached to doOnSubscribe.
 */
package app.seldarix.ui.readandlookup.commentary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentaryStartLoadingConsumer implements Consumer<Disposable> {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public CommentaryStartLoadingConsumer(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(readAndLookUpTrainingCommentaryViewModel, "this$0");
        // Until some other step posts false, the loading value stays true, even if the chain
        // fails.
        readAndLookUpTrainingCommentaryViewModel.loading.postValue(Boolean.TRUE);
    }
}
