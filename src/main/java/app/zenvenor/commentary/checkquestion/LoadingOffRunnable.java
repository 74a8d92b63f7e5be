/*
 * RxJava Action that posts false to the view model's loading flag when run. It takes no input, so
 * it can be attached to any terminal event of a chain.
 */
package app.zenvenor.commentary.checkquestion;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel;

  public final class LoadingOffRunnable implements Action {
    public final ZenveNorTrainingItemCommentaryCheckQuestionViewModel viewModel;

    public LoadingOffRunnable(ZenveNorTrainingItemCommentaryCheckQuestionViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final void run() {
      viewModel.getLoadingLd().postValue(Boolean.FALSE);
    }
  }
