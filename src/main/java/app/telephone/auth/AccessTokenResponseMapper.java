/*
 * Pulls the access token string out of the API response and wraps it in an AccessToken.
 */
package app.telephone.auth;

import telephone.client.accesstoken.api.GetAccessTokenResponseJson;

import io.reactivex.rxjava3.functions.Function;

/**
 * API のレスポンスから [AccessToken] にマップ。
 */
public final class AccessTokenResponseMapper implements Function {

    public static final AccessTokenResponseMapper INSTANCE = new AccessTokenResponseMapper();

    @Override
    public final Object apply(Object o) {
        GetAccessTokenResponseJson json = (GetAccessTokenResponseJson) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        GetAccessTokenResponseJson.Item item = json.getItem();
        String str = null;
        if (item != null) {
            str = item.getAccessToken();
        }
        // A missing item and a missing token both end in an IllegalArgumentException. Inside an
        // RxJava map, that exception surfaces as an error on the stream.
        if (str != null) {
            return new AccessToken(str);
        }
        throw new IllegalArgumentException("get accessToken resopnse is null");
    }
}
