/*
 * Receives an AuthToken and builds a learning-method page URL for it. The path is chosen by the
 * app flavor from the presenter's provider. The presenter's source may add a welcome query
 * parameter, and the token's authorization header then becomes the URL fragment. The finished URL
 * is handed to the presenter's view through showMessage. Unsupported flavors or sources throw
 * instead of producing a URL.
 */
package app.altedor;

import android.net.Uri;

import app.auth.model.AuthToken;
import app.model.exam.AppFlavor;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class UrlOpener implements Consumer {
    public final AlteDorPresenter presenter;

    public UrlOpener(AlteDorPresenter alteDorPresenter) {
        this.presenter = alteDorPresenter;
    }

    @Override
    public final void accept(Object o) {
        AlteDorPresenter presenter = this.presenter;
        AuthToken authToken = (AuthToken) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        AppFlavor appFlavor = presenter.getAppFlavorProvider().get();
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        // The branches match enum ordinals, so the mapping depends on the declaration order of
        // AppFlavor; reordering its constants changes which flavor gets which path.
        int ordinal = appFlavor.ordinal();
        String str3;
        // Only two flavors have a learning-method page
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalArgumentException("Not supported what");
        } else if (ordinal == 2) {
            // The resolved base is joined to the relative path by plain concatenation. If resolve
            // returns a base B, the result is B followed by "es/method/biz/", so B must end in a
            // slash for the path to join cleanly.
            str3 = Intrinsics.stringPlus(app.config.AppUrls.resolve("https://learning.example/"), "es/method/biz/");
        } else if (ordinal == 3) {
            str3 = Intrinsics.stringPlus(app.config.AppUrls.resolve("https://learning.example/"), "es/method/everyday/");
        } else if (ordinal == 4) {
            throw new IllegalArgumentException("Not supported what");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(str3, "url");
        // Source ordinal 0 keeps the URL unchanged, 1 appends the welcome parameter, and any other
        // value throws NoWhenBranchMatchedException.
        int ordinal2 = presenter.getSource().ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 == 1) {
                Uri parse = Uri.parse(str3);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
                // The map has a single entry, so the loop appends one parameter.
                // ".../es/method/biz/" becomes ".../es/method/biz/?welcome=true".
                Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("welcome", "true"));
                Intrinsics.checkNotNullParameter(parse, "<this>");
                Intrinsics.checkNotNullParameter(map, "keyToValueMap");
                Uri.Builder buildUpon = parse.buildUpon();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                Uri build = buildUpon.build();
                Intrinsics.checkNotNullExpressionValue(build, "appendQueryParamters");
                str3 = build.toString();
                Intrinsics.checkNotNullExpressionValue(str3, "parse(url)\n                .appendQueryParamters(mapOf(\"welcome\" to \"true\")).toString()");
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        Intrinsics.checkNotNullExpressionValue(authToken, "token");
        Intrinsics.checkNotNullParameter(str3, "url");
        Intrinsics.checkNotNullParameter(authToken, "token");
        Uri parse = Uri.parse(str3);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        // encodedFragment replaces any existing fragment and takes the header value as already
        // encoded, so it is not escaped again. A URL U and a header H give U + "#" + H.
        String uri = parse.buildUpon().encodedFragment(authToken.getAuthorizationHeader()).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)\n            .appendEncodedFragment(token.createUriFragment())\n            .toString()");
        // The full URL, token fragment included, goes to the view as the message.
        presenter.getView().showMessage(uri);
    }
}
