package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.prideno.ecp.android.shared.mapLiveData

/**
 * The comment being edited; dismissEvent carries the comment when the dialog is to close.
 */
class InputCommentViewModel(comment: String) : ViewModel() {
    interface Factory

    @JvmField val commentData = MutableLiveData(comment)
    @JvmField val hasComment: LiveData<Boolean> = commentData.mapLiveData { !it.isNullOrBlank() }
    @JvmField val dismissEvent = MutableLiveData<String>()
}
