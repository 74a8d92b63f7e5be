/*
 * Moves the dialog's voice playback controller back to the start on a click. It does not call play
 * itself, unlike the quiz button listener, which rewinds and then plays.
 */
package app.zenvenor.commentary.checkquestion;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog;

  public final class ReplayClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog;

    public ReplayClickListener(ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      dialog.getViewModel().voicePlaybackController.seekToStart();
    }
  }
