/*
 * Consumer that passes each received ItemSpec to the view model's setPlayTrainingUseCase, as a
 * side-effect hook in an RxJava chain.
 */
package app.training.writing.textblank;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.course.lesson.item.ItemSpec;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class SessionSetterConsumer implements Consumer {
    public final WritingTextBlankTrainingViewModel viewModel;

    public SessionSetterConsumer(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel) {
        this.viewModel = writingTextBlankTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel = this.viewModel;
        // The cast throws ClassCastException for any other value type. The view model is checked
        // for null before the setter runs.
        ItemSpec itemSpec = (ItemSpec) obj;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingViewModel, "this$0");
        writingTextBlankTrainingViewModel.setPlayTrainingUseCase(itemSpec);
    }
}
