/*
 * Submits the input comment dialog by posting the view model's current comment text to
 * dismissEvent. The body matches InputCommentClickListener, so a tap on either view produces an
 * identical event.
 */
package app.report.inputComment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel;

import androidx.lifecycle.MutableLiveData;

public final class InputCommentSubmitClickListener implements View.OnClickListener {
    public final InputCommentDialog dialog;

    public InputCommentSubmitClickListener(InputCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InputCommentDialog this$0 = this.dialog;

        int DEFAULT_VALUE = InputCommentDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        InputCommentViewModel viewModel = this$0.getViewModel();
        MutableLiveData dismissEventLiveData = viewModel.dismissEvent;

        String commentText = viewModel.commentData.getValue();
        // An unset comment reads as null and is sent as "" instead, so observers never get null.
        if (commentText == null) {
            commentText = "";
        }

        // postValue delivers on the main thread after this click handler has returned.
        dismissEventLiveData.postValue(commentText);
    }
}
