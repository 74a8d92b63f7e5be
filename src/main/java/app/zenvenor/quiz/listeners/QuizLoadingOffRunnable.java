/*
 * RxJava Action that posts false to the quiz view model's loading flag when run. It is the
 * counterpart of the two consumers that post true.
 */
package app.zenvenor.quiz.listeners;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel;

  public final class QuizLoadingOffRunnable implements Action {
    public final ZenveNorTrainingItemQuizViewModel viewModel;

    public QuizLoadingOffRunnable(ZenveNorTrainingItemQuizViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final void run() {
      viewModel.getLoadingLd().postValue(Boolean.FALSE);
    }
  }
