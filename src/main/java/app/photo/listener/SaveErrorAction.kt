/*
 * Error callback for saving that shows the write-error dialog on the view's activity and ignores
 * the throwable.
 */
package app.photo.listener

import jp.studysapurienglish.everyday.R

class SaveErrorAction(val presenter: PhotoPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.errorHandler.showMessageDialog(
            presenter.view.activity2,
            R.string.photo__error_write,
            null
        )
    }
}
