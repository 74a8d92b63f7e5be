/*
 * Lets a back-key release close the input comment dialog the same way the click listeners in this
 * package do: it posts the current comment text, or "" when none is set, to the view model's
 * dismissEvent.
 */
package app.report.inputComment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel;

import androidx.lifecycle.MutableLiveData;

public final class InputCommentKeyListener implements DialogInterface.OnKeyListener {
    public final InputCommentDialog dialog;

    public InputCommentKeyListener(InputCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        InputCommentDialog this$0 = this.dialog;

        boolean z = false;
        int DEFAULT_VALUE = InputCommentDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Only the release of the back key is handled
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            z = true;
        }
        // Returning true marks the event as consumed, so the dialog's own back handling does not
        // run for it; any other key, or a back press, returns false and falls through to default
        // handling.
        if (z) {
            InputCommentViewModel viewModel = this$0.getViewModel();
            MutableLiveData dismissEvent = viewModel.dismissEvent;
            String commentText = viewModel.commentData.getValue();

            // A null comment becomes "", so the posted value is never null.
            if (commentText == null) {
                commentText = "";
            }
            dismissEvent.postValue(commentText);
        }
        return z;
    }
}
