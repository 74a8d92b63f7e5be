/*
 * Rx error Consumer that shows a confirm dialog for the failure on the presenter's activity, with
 * a new RegistrationConfirmListener bound to the same presenter for each error.
 */
package app.coaching.registration;

public final class ContractErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    public final RegistrationPresenter controller;

    public ContractErrorHandler(RegistrationPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        RegistrationPresenter controller = this.controller;
        // The consumer is raw, so an item that is not a Throwable fails here with
        // ClassCastException.
        Throwable throwable = (Throwable) o;
        controller.errorHandler.showConfirmDialog(
                controller.getView().requireActivity(),
                throwable,
                new RegistrationConfirmListener(controller)
        );
    }

}
