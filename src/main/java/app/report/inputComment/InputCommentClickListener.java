/*
 * On click, asks the input comment dialog to close by posting the view model's current comment
 * text to its dismissEvent LiveData. InputCommentSubmitClickListener and InputCommentKeyListener
 * post the same value the same way, so each of these paths gives observers the same text.
 */
package app.report.inputComment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel;

import androidx.lifecycle.MutableLiveData;

public final class InputCommentClickListener implements View.OnClickListener {
    public final InputCommentDialog dialog;

    public InputCommentClickListener(InputCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InputCommentDialog this$0 = this.dialog;

        int DEFAULT_VALUE = InputCommentDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        InputCommentViewModel viewModel = this$0.getViewModel();
        MutableLiveData dismissEventLiveData = viewModel.dismissEvent;

        String commentData = viewModel.commentData.getValue();
        // A comment that was never set yields null here; it is replaced by "" so observers always
        // receive a String.
        if (commentData == null) {
            commentData = "";
        }

        dismissEventLiveData.postValue(commentData);
    }
}
