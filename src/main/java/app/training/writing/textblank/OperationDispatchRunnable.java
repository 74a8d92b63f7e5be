/*
 * Runnable that publishes one focus action to the view model's action LiveData.
 * WritingTextBlankNextClickListener schedules one per action on the view model's UI scheduler.
 */
package app.training.writing.textblank;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class OperationDispatchRunnable implements Runnable {
    public final WritingTextBlankTrainingViewModel viewModel;
    public final FocusAction operation;

    public OperationDispatchRunnable(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel, FocusAction focusAction) {
        this.viewModel = writingTextBlankTrainingViewModel;
        this.operation = focusAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel = this.viewModel;
        FocusAction focusAction = this.operation;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(focusAction, "$operation");
        // setValue delivers synchronously and must run on the main thread. Unlike postValue, two
        // runnables run back to back emit both actions rather than only the last.
        writingTextBlankTrainingViewModel.getActionLd().setValue(focusAction);
    }
}
