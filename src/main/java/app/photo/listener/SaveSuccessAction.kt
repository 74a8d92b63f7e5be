/*
 * Completion callback for saving that closes the presenter's screen.
 */
package app.photo.listener

class SaveSuccessAction(val presenter: PhotoPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.view.finish()
    }
}
