/*
 * Pauses the dialog's voice playback controller on a click. No voice state is posted afterwards,
 * unlike the check-answer listener, which also republishes the state after pausing.
 */
package app.zenvenor.commentary.checkquestion;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog;

  public final class SkipClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog;

    public SkipClickListener(ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      dialog.getViewModel().voicePlaybackController.pause();
    }
  }
