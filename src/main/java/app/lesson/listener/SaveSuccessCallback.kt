/*
 * Passes the saved file to the presenter's attached view, which attachView must have set.
 */
package app.lesson.listener

import java.io.File

class SaveSuccessCallback(private val presenter: BitmapSavePresenter) : (File) -> Unit {
    override fun invoke(file: File) {
        presenter.view.onSaved(file)
    }
}
