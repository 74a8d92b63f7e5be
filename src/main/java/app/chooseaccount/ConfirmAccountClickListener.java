/*
 * Confirms the choice by passing the selected account's name and type to the controller, which
 * finishes the screen with an OK result.
 */
package app.chooseaccount;

import android.accounts.Account;
import android.view.View;

import jp.co.prilelor.ridsso.view.chooseaccount.RSOChooseAccountActivity;

public class ConfirmAccountClickListener implements View.OnClickListener {

    public final RSOChooseAccountActivity activity;

    public ConfirmAccountClickListener(RSOChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Account selected = this.activity.presenter.selectedAccount;
        // If no row has been tapped yet, the click does nothing and the screen stays open.
        if (selected != null) {
            this.activity.presenter.finishWithAccount(selected.name, selected.type);
        }
    }
}
