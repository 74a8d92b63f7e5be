/*
 * An RxJava Consumer that ignores the value it receives and posts true to the loading value of the
 * held question view model, the opposite of what CommentaryHideTask posts.
 */
package app.commentary.question;

import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel;

public final class CommentaryReadyObserver implements Consumer {
    public final CompositionTrainingCommentaryQuestionV2ViewModel viewModel;

    public CommentaryReadyObserver(CompositionTrainingCommentaryQuestionV2ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
