/*
 * Emits the view model's close event on a click. The view model is fetched from the dialog at
 * click time rather than stored.
 */
package app.zenvenor.commentary.checkquestion;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog;

  public final class ListenClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog;

    public ListenClickListener(ZenveNorTrainingItemCommentaryCheckQuestionDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      dialog.getViewModel().closeEvent.emit();
    }
  }
