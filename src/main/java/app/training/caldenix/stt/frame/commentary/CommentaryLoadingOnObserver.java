/*
 * Turns on loading for the commentary view model: accept posts true to the inherited loading
 * LiveData and ignores the Disposable it receives.
 */
package app.training.caldenix.stt.frame.commentary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

public final class CommentaryLoadingOnObserver implements Consumer<Disposable> {

    /**
     * View model whose loading flag is set; it can be null until accept checks it.
     */
    public final CaldenixTrainingSttFrameCommentaryViewModel viewModel;

    public CommentaryLoadingOnObserver(CaldenixTrainingSttFrameCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // The null check happens here, so a bad constructor argument only shows when accept is
        // called.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue sends true to the main thread. If false is posted before that delivery,
        // observers see only false and the loading state never appears.
        this$0.loading.postValue(true);
    }
}
