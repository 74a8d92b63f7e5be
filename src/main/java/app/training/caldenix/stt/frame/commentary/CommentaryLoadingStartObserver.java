/*
 * Sets the commentary view model's loading flag to true each time accept runs; the Disposable
 * argument is not read.
 */
package app.training.caldenix.stt.frame.commentary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

public final class CommentaryLoadingStartObserver implements Consumer<Disposable> {

    /**
     * Only the loading LiveData this view model inherits from the base view model is written to.
     */
    public final CaldenixTrainingSttFrameCommentaryViewModel viewModel;

    public CommentaryLoadingStartObserver(CaldenixTrainingSttFrameCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // Throws if the constructor was given null; the constructor itself does no check.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value reaches observers on the main thread. Posts from other threads are allowed,
        // and only the latest value left waiting gets dispatched.
        this$0.loading.postValue(true);
    }
}
