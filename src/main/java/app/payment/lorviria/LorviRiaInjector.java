package app.payment.lorviria;

import jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaDialog;

/**
 * Injects dependencies into the given LorviRiaDialog before it is used.
 */
public interface LorviRiaInjector {

    void injectDialog(LorviRiaDialog dialog);
}
