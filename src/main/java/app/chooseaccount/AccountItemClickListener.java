/*
 * Handles a tap on an account row by enabling the given button and recording the tapped account as
 * the controller's selection, which the confirm click later reads.
 */
package app.chooseaccount;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import jp.co.prilelor.ridsso.view.chooseaccount.RSOChooseAccountActivity;

public class AccountItemClickListener implements AdapterView.OnItemClickListener {

    public final RSOChooseAccountActivity activity;
    public final Button button;

    public AccountItemClickListener(RSOChooseAccountActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The button is enabled even when pos falls outside the list, in which case the selection
        // keeps its earlier value or stays null.
        this.button.setEnabled(true);

        ChooseAccountController presenter = activity.presenter;
        // Guards against a missing list and an index past its end, so with 3 accounts a pos of 3
        // changes nothing.
        if (presenter.accounts != null && presenter.accounts.size() > pos) {
            presenter.selectedAccount = presenter.accounts.get(pos);
        }
    }
}
