/*
 * Dialog click callback that ignores the button pressed and has the presenter's screen transition
 * finish the presenter's view.
 */
package app.coaching.counselingsheet

import android.content.DialogInterface

class CounselingSheetConfirmListener(private val presenter: CounselingSheetPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.finish(presenter.view)
    }
}
