/*
 * Turns off the commentary view model's loading flag by posting false each time this RxJava Action
 * runs.
 */
package app.training.caldenix.stt.frame.commentary;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

public final class CommentaryLoadingHideRunnable implements Action {

    /**
     * Commentary view model; only its inherited loading LiveData is touched.
     */
    public final CaldenixTrainingSttFrameCommentaryViewModel viewModel;

    public CommentaryLoadingHideRunnable(CaldenixTrainingSttFrameCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Throws here, not in the constructor, if the view model given was null.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue delivers false on the main thread, so run may be called from a background
        // thread; if several values are posted first, observers get only the last one.
        this$0.loading.postValue(false);
    }
}
