/*
 * Single callback that receives an InputCommentDialog; each implementation decides what to do with
 * it.
 */
package app.report.inputComment;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog;

public interface InputCommentDialogListener {
    public void onInputCommentDialogAction(InputCommentDialog dialog);
}
