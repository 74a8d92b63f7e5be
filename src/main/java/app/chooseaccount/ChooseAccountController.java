/*
 * Holds the state of the account-choosing screen and ends it with a result. The listeners write
 * the selected account into this object. finishWithAccount packs the client parameters with the
 * account name and type into an OK result, and finishWithError packs a numeric code and a prefixed
 * message into a canceled result. Both methods log first and return early when no view is
 * attached; otherwise they set the result on the view, cast to the activity, and finish it.
 */
package app.chooseaccount;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import app.auth.core.Logger;
import jp.co.prilelor.ridsso.RSOClientParam;
import jp.co.prilelor.ridsso.view.chooseaccount.RSOChooseAccountActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ChooseAccountController {

    public static final String TAG = "d";
    /**
     * Both finish methods cast this to the choose-account activity, so it must be that type when
     * set.
     */
    public ChooseAccountView view;
    public RSOClientParam clientParam;
    /**
     * Indexed by the row position the item click listener receives, so its order must match the
     * list rows.
     */
    public ArrayList<Account> accounts;
    public Account selectedAccount;
    public String pendingMessage;

    public final void finishWithAccount(String name, String type) {
        Logger.logDebug(TAG, "[ChooseAccount] finishSuccess. account name:" + name + " type:"
                + type);
        if (isViewMissing()) {
            return;
        }

        // The client parameters go back under the "loginParam" key, next to AccountManager's
        // account name and type keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginParam", clientParam);
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, name);
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, type);
        Intent result = new Intent().putExtras(bundle);
        Objects.requireNonNull((RSOChooseAccountActivity) view).setResult(Activity.RESULT_OK, result);
        ((RSOChooseAccountActivity) view).finish();
    }

    /**
     * Logs and returns true when no view is set, so callers return without building or setting a
     * result.
     */
    private boolean isViewMissing() {
        if (view == null) {
            Logger.logDebug(TAG, "[ChooseAccount] view is null.");
            return true;
        }
        return false;
    }

    public final void finishWithError(int code, String msg) {
        // Stays empty for codes the switch does not list; for example, code 5 logs an empty name,
        // while the raw code still goes into the result.
        String codeName = "";
        switch (code) {
            case 100:
                codeName = "OPERATION_CANCELED";
                break;
            case 101:
                codeName = "ILLEGAL_ARGUMENT";
                break;
            case 102:
                codeName = "NETWORK_ERROR";
                break;
            case 103:
                codeName = "SERVER_ERROR";
                break;
            case 104:
                codeName = "INVALID_KEY_STATE";
                break;
            case 105:
                codeName = "UNSUPPORTED_OPERATION";
                break;
            case 106:
                codeName = "EMPTY_ACCOUNT_LIST";
                break;
            case 107:
                codeName = "NOT_GRANTED_NEEDS_PERMISSION";
                break;
            case 108:
                codeName = "NOT_SUPPORT_SDK_VERSION";
                break;
            case 109:
                codeName = "SSO_NOT_AVAILABLE";
                break;
            case 110:
                codeName = "CANT_RECEIVE_ADD_ACCOUNT_RESULT";
                break;
            case 999:
                codeName = "UNKNOWN";
                break;
        }

        Logger.logDebug(TAG, "[ChooseAccount] finishCancel. code:"
                + codeName
                + " msg:"
                + msg);

        if (isViewMissing()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("loginParam", clientParam);
        // The raw number is returned rather than the name from the switch, and the message gets a
        // "[ChooseAccount] " prefix.
        bundle.putInt("error_code", code);
        bundle.putString("error_message", "[ChooseAccount] " + msg);
        Intent result = new Intent().putExtras(bundle);
        Objects.requireNonNull((RSOChooseAccountActivity) view).setResult(Activity.RESULT_CANCELED, result);
        ((RSOChooseAccountActivity) view).finish();
    }
}
