/*
 * Rx Consumer that takes an AuthToken, joins its authorization header to a fixed URL through
 * UtilsKt.withFragment, looks the result up through the presenter's tracker and shows what that
 * lookup returns on the presenter's view.
 */
package app.coaching.registration;

import android.net.Uri;
import app.auth.model.AuthToken;
import app.util.UtilsKt;

public final class TokenUrlOpener implements io.reactivex.rxjava3.functions.Consumer {

    public final String url;
    public final RegistrationPresenter controller;

    public TokenUrlOpener(String url, RegistrationPresenter controller) {
        this.url = url;
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        String url = this.url;
        RegistrationPresenter controller = this.controller;
        AuthToken token = (AuthToken) o;
        Uri tokenizedUri = UtilsKt.withFragment(Uri.parse(url), token.getAuthorizationHeader());
        String tokenizedUrl = tokenizedUri.toString();
        // The message shown is getPreference's result for the tokenized URL, not the URL itself.
        String preferenceUrl = controller.tracker.getPreference(tokenizedUrl);
        controller.getView().showMessage(preferenceUrl);
    }
}
