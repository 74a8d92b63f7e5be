/*
 * Builds the OAuth authorization request URI and the redirect response URI, checking the required
 * parameters for each. buildAuthUri copies the scheme, authority, path and most query parameters
 * from a base URI. It then appends the PKCE, thumbprint, nonce, state, redirect and SSO values and
 * checks the required names on the finished URI. appendParams checks the required response values
 * first and only then appends the non-empty ones. Both methods log the missing names and throw
 * IllegalArgumentException.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.auth.core.Logger;
import auth.oauth.token.AuthParams.AuthParam;
import auth.oauth.token.ResponseParams.ResponseParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * OAuth URI builder.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class UriBuilder {
  public static final String TAG = "w";

  public Uri buildAuthUri(Uri uri,
      String redirectUri, String codeChallenge, String codeChallengeMethod, String thumbprint, String nonce, String state,
      String ssoContextClientId, AuthParam[] required) {

    Uri.Builder builder = new Uri.Builder()
        .scheme(uri.getScheme())
        .encodedAuthority(uri.getEncodedAuthority())
        .path(uri.getPath());

    // nonce, state and redirect_uri from the base URI are dropped so that the passed values
    // replace them instead of appearing twice. Any other base key, such as code_challenge, is
    // kept, and the passed value is added after it.
    for (String key : uri.getQueryParameterNames()) {
      // override params
      if (TextUtils.equals(key, AuthParam.nonce.name())) {
        continue;
      }
      if (TextUtils.equals(key, AuthParam.state.name())) {
        continue;
      }
      if (TextUtils.equals(key, AuthParam.redirect_uri.name())) {
        continue;
      }
      // A name repeated in the base URI is copied once, with its first value, because the names
      // come from a set.
      builder.appendQueryParameter(key, uri.getQueryParameter(key));
    }
    builder.appendQueryParameter(AuthParam.redirect_uri.name(), redirectUri);
    builder.appendQueryParameter(AuthParam.code_challenge.name(), codeChallenge);
    builder.appendQueryParameter(AuthParam.code_challenge_method.name(), codeChallengeMethod);
    builder.appendQueryParameter(AuthParam.thumbprint.name(), thumbprint);
    builder.appendQueryParameter(AuthParam.nonce.name(), nonce);
    builder.appendQueryParameter(AuthParam.state.name(), state);
    builder.appendQueryParameter(AuthParam.sso_context_client_id.name(), ssoContextClientId);

    Uri built = builder.build();

    // check param name list.
    Set<String> queryKeys = built.getQueryParameterNames();
    List<AuthParam> errParamList = new ArrayList<>();
    for (AuthParam a : required) {
      // The check runs on the built URI, so a value copied from the base, such as client_id or
      // scope, satisfies its requirement. With AuthParams.ALL and a base that has no client_id,
      // the call throws and lists client_id.
      if (!queryKeys.contains(a.name()) || TextUtils.isEmpty(built.getQueryParameter(a.name()))) {
        errParamList.add(a);
      }
    }
    if (errParamList.size() > 0) {
      String comment = "Empty require param. (" + errParamList + ") For URI:" + built;
      Logger.logDebug(TAG, comment);
      throw new IllegalArgumentException(comment);
    }

    return built;
  }


  public Uri appendParams(Uri uri, Map<ResponseParam, String> map, ResponseParam[] required) {


    List<ResponseParam> errParamList = new ArrayList<>();
    for (ResponseParam a : required) {
      // A key mapped to null or "" counts as missing; with ResponseParams.ALL and a map holding
      // only state, the call throws and names id_token before the URI is touched.
      if (!map.containsKey(a) || TextUtils.isEmpty(map.get(a))) {
        errParamList.add(a);
      }
    }
    if (errParamList.size() > 0) {
      String comment = "Empty require param. (" + errParamList + ") For URI:" + uri;
      Logger.logDebug(TAG, comment);
      throw new IllegalArgumentException(comment);
    }

    Uri.Builder builder = uri.buildUpon();
    // Query order follows the map's iteration order, and empty values of keys that are not
    // required are skipped.
    for (ResponseParam key : map.keySet()) {
      String value = map.get(key);
      if (TextUtils.isEmpty(value)) {
        continue;
      }
      builder.appendQueryParameter(key.name(), value);
    }
    return builder.build();
  }
}
