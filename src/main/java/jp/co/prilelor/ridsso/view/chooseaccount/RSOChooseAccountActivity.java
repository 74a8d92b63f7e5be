/*
 * Shows a single-choice list of accounts so the user can pick one to sign in with, and hands every
 * outcome to a ChooseAccountController that onCreate creates and links to this activity as its
 * view. The controller's client parameter, account list, description text and selected account
 * come from the launching intent on first start, or from the saved state after recreation, and
 * onSaveInstanceState writes them back under the same keys. A missing or empty list ends with
 * error 106, and a single account is returned at once without any UI. Two or more accounts build
 * the list and buttons. onDestroy unlinks the view from the controller.
 */
package jp.co.prilelor.ridsso.view.chooseaccount;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.auth.core.Logger;
import app.chooseaccount.AccountItemClickListener;
import app.chooseaccount.BackClickListener;
import app.chooseaccount.ChooseAccountController;
import app.chooseaccount.ChooseAccountView;
import app.chooseaccount.ConfirmAccountClickListener;

/**
 * アカウントの選択の際に表示されるActivity。
 */
@SuppressLint("Registered")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RSOChooseAccountActivity extends AppCompatActivity implements ChooseAccountView {

    public static final String TAG = RSOChooseAccountActivity.class.getSimpleName();
    /**
     * Set only in onCreate; onBackPressed, onDestroy and onSaveInstanceState dereference it
     * without a check, so they rely on onCreate having run first.
     */
    public ChooseAccountController presenter;

    @Override
    public void onBackPressed() {
        Logger.logDebug(TAG, "call onBackPressed.");

        // Code 100 marks a user cancel; it is reported to the controller before
        // super.onBackPressed runs the default back handling.
        presenter.finishWithError(100, "Cancel choose an account.");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logDebug(TAG, "onCreate. savedInstanceState:" + savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ridsso_activity_choose_account);
        ChooseAccountController controller = new ChooseAccountController();
        this.presenter = controller;
        controller.view = this;
        final Intent intent = getIntent();
        // A non-null bundle means the activity was recreated, so the user's earlier selection is
        // restored; the intent carries no selection, so a first launch always starts with none.
        if (savedInstanceState != null) {
            controller.clientParam = savedInstanceState.getParcelable("clientParam");
            controller.accounts = savedInstanceState.getParcelableArrayList("accountList");
            controller.pendingMessage = savedInstanceState.getString("overrideDescription");
            controller.selectedAccount = savedInstanceState.getParcelable("selectedAccount");
        } else {
            controller.clientParam = intent.getParcelableExtra("clientParam");
            controller.accounts = intent.getParcelableArrayListExtra("accountList");
            controller.pendingMessage = intent.getStringExtra("overrideDescription");
            controller.selectedAccount = null;
        }
        // The list size picks the path: null or 0 accounts ends with error 106, exactly 1 (for
        // example [a]) returns a's name and type without showing anything, and 3 accounts fall
        // through to the chooser UI.
        if (controller.accounts == null || controller.accounts.size() == 0) {
            // アカウント一覧が空の場合
            controller.finishWithError(106, "account list is empty.");
        } else if (controller.accounts.size() == 1) {
            // アカウントが1件の場合
            // アカウントを選択させずに自動的に選択させる
            final Account account = controller.accounts.get(0);
            controller.finishWithAccount(account.name, account.type);
        } else {
            // アカウントが2件以上の場合
            // どのアカウントでログインするかを選択するUIを表示する
            int checkedItem = -1;
            // Accounts are matched by name only and the first match wins; for a saved "b" in [a,
            // b, c] checkedItem becomes 1, while a name no longer in the list leaves it at -1 and
            // no row is checked.
            if (controller.selectedAccount != null) {
                for (int i = 0; i < controller.accounts.size(); i++) {
                    if (controller.accounts.get(i).name.equals(controller.selectedAccount.name)) {
                        checkedItem = i;
                        break;
                    }
                }
            }
            final List<Account> accounts = controller.accounts;
            final String overrideDescription = controller.pendingMessage;
            setTitle(R.string.ridsso_choose_account_actionbar_title);
            final TextView descriptionText =
                (TextView) findViewById(R.id.ridsso_choose_account_override_description_text);
            final ListView accountList = (ListView) findViewById(R.id.ridsso_choose_account_list);
            final Button positiveButton = (Button) findViewById(R.id.ridsso_choose_account_positive_button);
            final Button negativeButton = (Button) findViewById(R.id.ridsso_choose_account_negative_button);
            // If any of the four views is absent from the layout, the whole setup is skipped and
            // no listeners are attached.
            if (descriptionText != null && accountList != null && positiveButton != null && negativeButton != null) {
                // A null or empty description hides the text view instead of leaving a blank line.
                if (TextUtils.isEmpty(overrideDescription)) {
                    descriptionText.setVisibility(View.GONE);
                } else {
                    descriptionText.setText(overrideDescription);
                }
                final int count = accounts.size();
                // Names keep the order of accounts, so list position i always corresponds to
                // accounts.get(i).
                final String[] accountNames = new String[count];
                for (int i = 0; i < count; i++) {
                    accountNames[i] = accounts.get(i).name;
                }
                accountList.setAdapter(
                    new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, accountNames));
                accountList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                accountList.setItemsCanFocus(false);
                accountList.setOnItemClickListener(new AccountItemClickListener(this, positiveButton));
                if (checkedItem != -1) {
                    accountList.setItemChecked(checkedItem, true);
                }
                // Confirm starts enabled only when a restored selection was checked; on a fresh
                // launch checkedItem is -1 and the button starts disabled.
                positiveButton.setEnabled(checkedItem != -1);
                positiveButton.setOnClickListener(new ConfirmAccountClickListener(this));
                negativeButton.setOnClickListener(new BackClickListener(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.logDebug(TAG, "onDestroy.");
        super.onDestroy();
        // Clearing the back-reference after super.onDestroy keeps the controller from holding on
        // to a destroyed activity.
        this.presenter.view = null;
    }

    @Override
    public void onPause() {
        Logger.logDebug(TAG, "onPause.");
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger.logDebug(TAG, "onResume.");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.logDebug(TAG, "onSaveInstanceState. outState:" + outState);
        super.onSaveInstanceState(outState);
        final ChooseAccountController presenter = this.presenter;
        if (outState == null) {
            outState = new Bundle();
        }
        // These keys must match the ones read in onCreate, or the list and the selection are lost
        // on recreation.
        outState.putParcelable("clientParam", presenter.clientParam);
        outState.putParcelableArrayList("accountList", presenter.accounts);
        outState.putString("overrideDescription", presenter.pendingMessage);
        outState.putParcelable("selectedAccount", presenter.selectedAccount);
    }

    @Override
    public void onStart() {
        Logger.logDebug(TAG, "onStart.");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.logDebug(TAG, "onStop.");
        super.onStop();
    }
}
