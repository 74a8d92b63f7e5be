/*
 * Reports errors from a counseling sheet stream by showing a confirm dialog on the presenter's
 * activity, with a CounselingSheetConfirmListener bound to the same presenter reacting to the
 * dialog.
 */
package app.coaching.counselingsheet;

import android.app.Activity;

import app.flavor.ErrorDialogs;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorDialogHandler implements Consumer<Throwable> {
    public final CounselingSheetPresenter owner;

    public ErrorDialogHandler(CounselingSheetPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable throwable) {
        ErrorDialogs errorHandler = owner.errorHandler;
        Activity activity = owner.getView().requireActivity();
        errorHandler.showConfirmDialog(activity, throwable, new CounselingSheetConfirmListener(owner));
    }
}
