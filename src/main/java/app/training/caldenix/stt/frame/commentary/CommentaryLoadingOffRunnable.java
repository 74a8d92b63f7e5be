/*
 * Hides the commentary view model's loading state by posting false to its loading LiveData
 * whenever this RxJava Action runs.
 */
package app.training.caldenix.stt.frame.commentary;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

public final class CommentaryLoadingOffRunnable implements Action {

    /**
     * Set once in the constructor and never checked there.
     */
    public final CaldenixTrainingSttFrameCommentaryViewModel viewModel;

    public CommentaryLoadingOffRunnable(CaldenixTrainingSttFrameCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // A null view model makes this check throw when run is first called.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue can be called off the main thread. Observers are updated later on the main
        // thread, and a later post replaces this one if it comes before delivery.
        this$0.loading.postValue(false);
    }
}
