/*
 * Pauses voice playback for the dialog's current item and republishes the voice state when a view
 * in the check-question dialog is clicked.
 */
package app.zenvenor.commentary.checkquestion;

import android.view.View;

import app.speaking.play.usecase.PlaySpeakingItemUseCase;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel;

  public final class CheckAnswerClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog;

    public CheckAnswerClickListener(ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      ZenveNorTrainingItemCommentaryCheckQuestionViewModel model = dialog.getViewModel();
      PlaySpeakingItemUseCase useCase = model.currentItem;
      // Playback is touched only when the view model's currentItem is non-null. Otherwise the
      // click does nothing beyond the ensureNotNull call.
      model.ensureNotNull(useCase);
      if (useCase != null) {
        model.voicePlaybackController.pause();
        // The state is built after the pause, so the posted value reflects the paused controller
        // for this item's descriptor.
        model.getVoiceState().postValue(model.voicePlaybackController.toViewModel(useCase.getItemDescriptor()));
      }
    }
  }
