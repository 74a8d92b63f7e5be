/*
 * Rx error Consumer that shows a confirm dialog for the Throwable on the login view's activity,
 * passing null where ContractErrorHandler passes a confirm listener.
 */
package app.coaching.rkpn.login;

public final class LoginErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    public final RkpnLoginComponent owner;

    public LoginErrorHandler(RkpnLoginComponent owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        RkpnLoginComponent owner = this.owner;
        Throwable throwable = (Throwable) o;
        owner.getErrorHandler().showConfirmDialog(owner.view.requireActivity(), throwable, null);
    }

}
