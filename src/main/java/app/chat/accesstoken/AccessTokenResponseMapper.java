/*
 * Turns a Retrofit Response carrying a GetAccessTokenResponseJson into an AccessToken, for use as
 * an RxJava mapping function. A successful response yields the token string found in the body's
 * item. A 404 becomes a NotFound exception, and any other unsuccessful code becomes an Unknown
 * exception carrying the error body's text.
 */
package app.chat.accesstoken;

import app.chat.accesstoken.api.ChatClientApiClient;
import app.chat.accesstoken.api.GetAccessTokenResponseJson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException;

/**
 * AccessTokenResponseMapper
 */
public final class AccessTokenResponseMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * Shared instance; the mapper holds no fields, so one object can serve every stream.
     */
    public static final AccessTokenResponseMapper INSTANCE = new AccessTokenResponseMapper();

    public AccessTokenResponseMapper() {
    }

    @Override
    public final Object apply(Object value) throws ChatClientModuleException.GetAccessToken.NotFound, ChatClientModuleException.GetAccessToken.Unknown, java.io.IOException {
        // Any value that is not a Response fails here with ClassCastException.
        Response response = (Response) value;
        if (response.isSuccessful()) {
            GetAccessTokenResponseJson json = (GetAccessTokenResponseJson) response.body();
            AccessToken token = null;
            if (json != null) {
                Intrinsics.checkNotNullParameter(json, "json");
                GetAccessTokenResponseJson.Item data = json.getItem();
                String accessToken = null;
                if (data != null) {
                    accessToken = data.getAccessToken();
                }
                // A missing item and an item without a token both end here, failing with
                // IllegalArgumentException rather than a module exception.
                if (accessToken == null) {
                    throw new IllegalArgumentException("get accessToken resopnse is null");
                }
                token = new AccessToken(accessToken);
            }
            // token is still null only when the body itself was null, so this branch covers an
            // empty successful response.
            if (token == null) {
                throw new ChatClientModuleException.GetAccessToken.Unknown("body is null");
            } else {
                return token;
            }
        } else {
            int defaultCode = ChatClientApiClient.DEFAULT_CODE;
            if (response.code() == 404) {
                throw new ChatClientModuleException.GetAccessToken.NotFound();
            } else {
                String message;
                ResponseBody error = response.errorBody();
                // Reading the error body can throw IOException; a missing error body gives an
                // empty message.
                if (error == null || (message = error.string()) == null) {
                    message = "";
                }
                throw new ChatClientModuleException.GetAccessToken.Unknown(message);
            }
        }
    }
}
