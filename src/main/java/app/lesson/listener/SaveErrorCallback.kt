/*
 * Reports any save error to the attached view as a null file; the Throwable is not passed on.
 */
package app.lesson.listener

class SaveErrorCallback(private val presenter: BitmapSavePresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view.onSaved(null)
    }
}
