/*
 * Turns an error from starting a lesson into a dialog whose button leaves the lesson start screen.
 * It is a (Throwable) -> Unit function that uses the presenter's error dialogs, view and
 * navigation.
 */
package app.lesson.start

import jp.prideno.ecp.android.auth.domain.AuthModuleException
import jp.studysapurienglish.everyday.R

class AuthErrorHandler(private val presenter: LessonStartPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (throwable) {
            // A missing token sends the user to login and then closes this screen. Any other error
            // only closes it.
            AuthModuleException.NotFoundToken -> {
                presenter.errorHandler.showMessageDialog(
                        presenter.view.requireActivity(),
                        R.string.error__auth,
                        { _, _ ->
                            presenter.screenTransition.openLogin(presenter.view)
                            presenter.screenTransition.closeLessonStart(presenter.view)
                        }
                )
            }
            else -> {
                presenter.errorHandler.showConfirmDialog(
                        presenter.view.requireActivity(),
                        throwable,
                        { _, _ ->
                            presenter.screenTransition.closeLessonStart(presenter.view)
                        }
                )
            }
        }
    }

}
