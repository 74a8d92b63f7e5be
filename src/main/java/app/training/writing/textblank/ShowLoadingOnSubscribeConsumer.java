/*
 * Consumer that posts true to the view model's loading LiveData on every call and ignores the
 * value it receives. It suits a doOnSubscribe hook.
 */
package app.training.writing.textblank;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class ShowLoadingOnSubscribeConsumer implements Consumer {
    public final WritingTextBlankTrainingViewModel viewModel;

    public ShowLoadingOnSubscribeConsumer(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel) {
        this.viewModel = writingTextBlankTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // The value is posted rather than set, so it is safe to call off the main thread.
        // Observers see only the latest of several quick posts.
        baseLdViewModel.loading.postValue(Boolean.TRUE);
    }
}
