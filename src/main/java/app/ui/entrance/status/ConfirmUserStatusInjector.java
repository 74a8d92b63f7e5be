/*
 * Declares the hook that fills a ConfirmUserStatusDialog's dependencies.
 */
package app.ui.entrance.status;

import jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus.ConfirmUserStatusDialog;

public interface ConfirmUserStatusInjector {

    void injectDialog(ConfirmUserStatusDialog confirmUserStatusDialog);
}
