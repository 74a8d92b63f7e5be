/*
 * An RxJava Action that posts false to the loading value of the held question view model each time
 * it runs; it takes no input and reads no other state.
 */
package app.commentary.question;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel;

public final class CommentaryHideTask implements Action {
    public final CompositionTrainingCommentaryQuestionV2ViewModel viewModel;

    public CommentaryHideTask(CompositionTrainingCommentaryQuestionV2ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
