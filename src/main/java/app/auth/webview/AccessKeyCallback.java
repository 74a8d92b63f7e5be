/*
 * Hands a key-pair task result back to AuthController when the WebView asks for a refreshed key.
 * On success the new key is stored and the authorization response for the saved uri is built
 * again. On failure the login ends with code 6.
 */
package app.auth.webview;

import android.net.Uri;

import app.auth.core.Logger;
import t.b.a.a.g.keystore.KeyPairInfo;
import t.b.a.a.g.keystore.KeyPairTask;
import app.ui.helpers.ViewHelpers;

/**
 * KeyPairTaskのコールバックです.
 */
public class AccessKeyCallback implements KeyPairTask.Callback {

    public final AuthController controller;
    public final Uri uri;

    public AccessKeyCallback( AuthController controller, Uri uri){
        this.controller = controller;
        this.uri = uri;
    }

    @Override
    public void onSuccess(KeyPairInfo key) {
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [PrepareKey][AuthZRes key recover] success");
        // Must be set before handleAuthZResponse, which signs the ID token with it.
        controller.key = key;
        controller.handleAuthZResponse(uri);
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [PrepareKey][AuthZRes key recover] error");
        controller.finishError(6,
                ViewHelpers.newBuilderWith( "[AuthenticatorApp] [PrepareKey][AuthZRes key recover] ")
                        .append(error.getMessage())
                        .toString());
    }
}
