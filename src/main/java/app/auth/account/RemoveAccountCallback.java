/*
 * Turns the AccountManager account-removal future into a Bundle for an AccountResultCallback. An
 * empty Bundle means the account was removed. A thrown failure or a false result instead yields a
 * Bundle carrying KEY_ERROR_CODE and KEY_ERROR_MESSAGE. Both error cases use the remote-exception
 * code.
 */
package app.auth.account;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import java.io.IOException;

public class RemoveAccountCallback implements AccountManagerCallback<Boolean> {
    public final AccountResultCallback callback;

    public RemoveAccountCallback(final LoginHintCipher loginHintCipher, final AccountResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run(final AccountManagerFuture<Boolean> future) {
        final boolean result;
        try {
            // Cancellation, I/O and authenticator failures all get the same error code, with the
            // exception's string form as the message.
            result = future.getResult();
        } catch (OperationCanceledException | IOException | AuthenticatorException e) {
            final Bundle error = new Bundle();
            error.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
            error.putString(AccountManager.KEY_ERROR_MESSAGE, String.valueOf(e));
            this.callback.onResult(error);
            return;
        }
        // Success is a Bundle with no error keys. A receiver tells success from failure only by
        // whether KEY_ERROR_CODE is present.
        if (result) {
            final Bundle b = new Bundle();
            this.callback.onResult(b);
        } else {
            // the exception is created but not passed on
            new AuthenticatorException();
            final Bundle error = new Bundle();
            error.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
            error.putString(AccountManager.KEY_ERROR_MESSAGE, "account was not removed");
            this.callback.onResult(error);
        }
    }
}
