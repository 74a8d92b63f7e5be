/*
 * Builds the comment dialog's view model and passes it the comment text stored in that dialog's
 * arguments.
 */
package app.report.inputComment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel

/**
 * Arguments are read only when create runs; it throws if the dialog has no arguments or no
 * "Comment" string.
 */
class InputCommentViewModelFactory(private val dialog: InputCommentDialog) : ViewModelProvider.NewInstanceFactory() {
    /**
     * create ignores modelClass, so a request for another type fails where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // コメントを取得する
        val comment = dialog.requireArguments().getString("Comment") as String
        return InputCommentViewModel(comment) as T
    }
}
