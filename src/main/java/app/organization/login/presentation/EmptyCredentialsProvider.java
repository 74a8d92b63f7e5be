/*
 * HTTP authentication credential provider for web views that answers every request with an empty
 * user name and empty password, ignoring the view, handler, host and realm.
 */
package app.organization.login.presentation;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.webview.client.HttpAuthCredentialProvider;
import app.webview.client.HttpAuthCredentials;
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationFragment;

public final class EmptyCredentialsProvider implements HttpAuthCredentialProvider {

    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final EmptyCredentialsProvider instance = new EmptyCredentialsProvider();

    public EmptyCredentialsProvider() {
    }

    @Override
    public final HttpAuthCredentials getCredentials(WebView view, HttpAuthHandler handler, String host, String realm) {
        int defaultCode = OrganizationFragment.DEFAULT_CODE;
        return new HttpAuthCredentials("", "");
    }
}
