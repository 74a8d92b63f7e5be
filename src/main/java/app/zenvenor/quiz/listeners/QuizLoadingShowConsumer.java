/*
 * Posts true to the quiz view model's loading flag when given a Disposable, which it ignores. The
 * submit-answer listener attaches it through doOnSubscribe, so loading shows once the pause
 * commits start.
 */
package app.zenvenor.quiz.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel;

  public final class QuizLoadingShowConsumer implements Consumer<Disposable> {
    public final ZenveNorTrainingItemQuizViewModel viewModel;

    public QuizLoadingShowConsumer(ZenveNorTrainingItemQuizViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
      viewModel.getLoadingLd().postValue(Boolean.TRUE);
    }
  }
