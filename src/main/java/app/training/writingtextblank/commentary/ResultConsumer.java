/*
 * RxJava consumer that stores each emitted ItemSpec as the view model's trainingUseCase.
 * FinishClickListener reads that field as its ItemDescriptor to choose between the locked-item
 * path and the full commit.
 */
package app.training.writingtextblank.commentary;

import app.course.lesson.item.ItemSpec;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public ResultConsumer(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel = this.viewModel;
        ItemSpec itemSpec = (ItemSpec) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writingTextBlankTrainingCommentaryViewModel, "this$0");
        // Each new emission overwrites the previous one. Until the first emission, the finish
        // click does nothing.
        writingTextBlankTrainingCommentaryViewModel.trainingUseCase = itemSpec;
    }
}
