/*
 * Declares a single callback that hands an operation's outcome back as a Bundle of extras.
 */
package app.auth.account;

import android.os.Bundle;

public interface AccountResultCallback<T> {
        void onResult(Bundle extras);
    }
