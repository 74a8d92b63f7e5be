/*
 * Starts the view model's voice playback controller on a click. The controller is looked up
 * through the dialog each time, so it follows whatever view model the dialog holds then.
 */
package app.zenvenor.commentary.checkquestion;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog;

  public final class ReadAloudClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog;

    public ReadAloudClickListener(ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      dialog.getViewModel().voicePlaybackController.play();
    }
  }
