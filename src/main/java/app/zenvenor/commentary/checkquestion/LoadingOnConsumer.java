/*
 * RxJava Consumer of Disposable that posts true to the view model's loading flag. It ignores the
 * Disposable it receives, so it fits a doOnSubscribe hook that marks loading as soon as a chain is
 * subscribed.
 */
package app.zenvenor.commentary.checkquestion;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel;

  public final class LoadingOnConsumer implements Consumer<Disposable> {
    public final ZenveNorTrainingItemCommentaryCheckQuestionViewModel viewModel;

    public LoadingOnConsumer(ZenveNorTrainingItemCommentaryCheckQuestionViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
      viewModel.getLoadingLd().postValue(Boolean.TRUE);
    }
  }
