/*
 * Turns an auth token into the URL the counseling sheet view shows. The stored URL is parsed, the
 * token's authorization header is attached through UtilsKt.withFragment, the result is passed
 * through the presenter's tracker, and the view's showMessage receives it.
 */
package app.coaching.counselingsheet;

import android.net.Uri;

import app.auth.model.AuthToken;

import app.util.UtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class UrlLoadHandler implements Consumer<AuthToken> {
    public final String url;
    public final CounselingSheetPresenter owner;

    public UrlLoadHandler(String url, CounselingSheetPresenter owner) {
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final void accept(AuthToken token) {
        Uri uri = Uri.parse(url);
        String urlWithToken = UtilsKt.withFragment(uri, token.getAuthorizationHeader()).toString();
        String trackedUrl = owner.tracker.getPreference(urlWithToken);
        owner.getView().showMessage(trackedUrl);
    }
}
