/*
 * Runs when LoginPresenter.loginRkpn completes and picks the next screen from loginContext. A
 * premium take-over opens web payment on a login URL whose redirectTo value holds a
 * flavor-specific registration path. That path is URL-encoded as UTF-8 so that its own query
 * string survives as a single parameter value. A free take-over or a new account goes to home
 * instead.
 */
package app.login.view

import app.model.exam.AppFlavor
import app.guest.type.GuestTakeOverType
import java.net.URLEncoder

internal class OpenRegistrationPageAction(private val presenter: LoginPresenter) : Function0<Unit> {
    override fun invoke() {
        when (presenter.loginContext) {
            GuestTakeOverType.TakeOverFromGuestToPremium -> presenter.screenTransition.openWebPayment(presenter.tracker, presenter.view, "https://account-api.example/account-api/" + "v1/oidc/rkpn/web/login?client=11&service=1&redirectTo=" + URLEncoder.encode("https://app.example/" + when (presenter.appFlavorProvider.get()) {
                AppFlavor.Everyday -> "ecp/payments/everyday/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=nichijo2&utm_content=191007and_nichijo2"
                AppFlavor.Biz -> "ecp/payments/biz/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=biz&utm_content=190820and_biz"
                // FourSkills and Student have no registration path here, so a premium take-over
                // under either flavor throws IllegalStateException inside this callback.
                AppFlavor.FourSkills -> throw IllegalStateException("AppFlavor with Undefined Url:" + presenter.appFlavorProvider.get())
                AppFlavor.TOEIC -> "ecp/payments/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=bsc&utm_content=190820and_bsc"
                AppFlavor.Student -> throw IllegalStateException("AppFlavor with Undefined Url:" + presenter.appFlavorProvider.get())
            }, "utf-8"))
            GuestTakeOverType.TakeOverFromGuestToFree, GuestTakeOverType.New -> presenter.screenTransition.navigateToHome(presenter.view)
        }
    }
}
