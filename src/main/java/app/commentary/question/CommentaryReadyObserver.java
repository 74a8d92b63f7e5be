package app.commentary.question;

import b1.a.i.d.e;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel;

public final class CommentaryReadyObserver implements e {
    public final CompositionTrainingCommentaryQuestionV2ViewModel viewModel;

    public CommentaryReadyObserver(CompositionTrainingCommentaryQuestionV2ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The value o is ignored, so every call sets loading to TRUE. CommentaryHideTask writes FALSE
     * to the same field.
     */
    @Override
    public void c(Object o) {
        viewModel.loading.j(Boolean.TRUE);
    }
}
