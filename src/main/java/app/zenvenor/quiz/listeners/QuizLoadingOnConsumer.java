/*
 * Consumer of the subscription Disposable that ignores its argument and posts true to the quiz
 * view model's loading flag. It does the same as QuizLoadingShowConsumer.
 */
package app.zenvenor.quiz.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel;

  public final class QuizLoadingOnConsumer implements Consumer<Disposable> {
    public final ZenveNorTrainingItemQuizViewModel viewModel;

    public QuizLoadingOnConsumer(ZenveNorTrainingItemQuizViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
      viewModel.getLoadingLd().postValue(Boolean.TRUE);
    }
  }
