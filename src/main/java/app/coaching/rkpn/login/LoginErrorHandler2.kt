/*
 * Shows a login error in a confirm dialog through the component's error dialogs, on the view's
 * activity.
 */
package app.coaching.rkpn.login

class LoginErrorHandler2(private val parent: RkpnLoginComponent): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        parent.errorHandler.showConfirmDialog(parent.view.requireActivity(), it, null)
    }
}
