/*
 * Emits the view model's close event on a click. The view model is fetched from the dialog at
 * click time, so the event goes to whichever view model the dialog holds then.
 */
package app.zenvenor.commentary.checkquestion;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog;

  public final class PlayAudioClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog;

    public PlayAudioClickListener(ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      dialog.getViewModel().closeEvent.emit();
    }
  }
