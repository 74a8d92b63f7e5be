/*
 * Exchanges the token request parameters for a token response by sending a POST on a background
 * thread and reporting the outcome on the main thread. doInBackground validates the parameters and
 * copies the auth headers, body map and timeouts into a PostRequest. It then executes the request
 * and turns the HTTP response into an ExceptionResult, OAuthErrorResult or TokenResponse.
 * onPostExecute passes the result to the matching callback method, so the request and the callback
 * must both be set before the task runs.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import t.b.a.a.g.http.HttpResponse;
import t.b.a.a.g.http.PostRequest;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OAuth Token Access Task.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TokenTask extends AsyncTask<Void, Void, Result> {

  public TokenRequest request;

  public BaseRequest.Callback<TokenResponse, OAuthErrorResult> callback;

  public TokenTask(TokenRequest request,
      BaseRequest.Callback<TokenResponse, OAuthErrorResult> callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public Result doInBackground(Void... voids) {
    TokenRequest req = this.request;
    BaseRequest.Request params = req.params;
    Result result;
    // Null parameters or a failed validation end the task with an ExceptionResult before any
    // network call.
    if (params == null) {
      result = req.toResult(new IllegalArgumentException("request parameter is null."));
    } else {
      // check params
      try {
        params.validate();
      } catch (IllegalArgumentException e) {
        return req.toResult(e);
      }

      PostRequest postReq = new PostRequest(req.endpoint);
      // basic auth
      if (req.authenticator != null) {
        // Assumes that the authenticator is BasicAuth; any other implementation throws
        // ClassCastException here.
        BaseRequest.BasicAuth basicAuth = (BaseRequest.BasicAuth)req.authenticator;
        postReq.headers = basicAuth.headers();
      }
      // The body comes from params(), called after validate, so only non-empty values are sent as
      // form fields.
      postReq.bodyParams = req.params.params();
      if (req.readTimeout >= 0) {
        postReq.readTimeout = req.readTimeout;
      }
      if (req.connectTimeout >= 0) {
        postReq.connectTimeout = req.connectTimeout;
      }

      // request
      HttpResponse response;
      try {
        response = postReq.execute();
      } catch (MalformedURLException e) {
        // never come
        return req.toResult(e);
      }

      if (response instanceof HttpResponse.ExceptionResponse) {
        HttpResponse.ExceptionResponse res = (HttpResponse.ExceptionResponse)response;
        result = new Result.ExceptionResult(res);
      } else if (response instanceof HttpResponse.ErrorResponse) {
        HttpResponse.ErrorResponse res = (HttpResponse.ErrorResponse)response;

        // An error body with a string "error" member keeps that code, e.g.
        // {"error":"invalid_grant"} gives "invalid_grant"; a body that is not JSON or lacks the
        // member falls back to "".
        try {
          JSONObject jsonObject = new JSONObject(res.body);
          String error = jsonObject.getString("error");
          result = new OAuthErrorResult(res, error);
        } catch (JSONException e) {
          result = new OAuthErrorResult(res, "");
        }

      } else if (response instanceof HttpResponse.SuccessResponse) {
        HttpResponse.SuccessResponse res = (HttpResponse.SuccessResponse)response;

        // A null or empty success body counts as an exception, not as an OAuth error.
        if (TextUtils.isEmpty(res.body)) {
          result = req.toResult(new IllegalStateException("Empty response body."));
        } else {

          JSONObject json;
          try {
            json = new JSONObject(res.body);
          } catch (JSONException e) {
            return req.toResult(e);
          }

          // scheme check
          List<TokenResponse.TokenField> list = new ArrayList<>();
          // Only presence is checked here; a value of the wrong type is caught later, when a
          // getter throws JSONException.
          for (TokenResponse.TokenField f : TokenResponse.TokenField.ALL_FIELDS) {
            if (!json.has(f.name())) {
              list.add(f);
            }
          }
          if (list.size() > 0) {
            result = req.toResult(
                new IllegalStateException("Empty response require param. " + list));
          } else {
            TokenResponse.Builder builder = new TokenResponse.Builder(res, null);
            try {
              builder.accessToken = json.getString(
                  TokenResponse.TokenField.access_token.name());
              builder.autoLogin = json.getString(TokenResponse.TokenField.auto_login.name());
              // getInt accepts a number or a numeric string, e.g. 3600 or "3600"; anything else
              // turns the whole result into an ExceptionResult.
              builder.expiresIn = json.getInt(TokenResponse.TokenField.expires_in.name());
              // Optional
              if (json.has(TokenResponse.TokenField.id_token.name())) {
                builder.idToken = json.getString(TokenResponse.TokenField.id_token.name());
              }
              builder.newRegistFlg = json.getString(TokenResponse.TokenField.new_regist_flg.name());
              // Optional
              if (json.has(TokenResponse.TokenField.prompt.name())) {
                builder.prompt = json.getString(TokenResponse.TokenField.prompt.name());
              }
              builder.refreshToken = json.getString(TokenResponse.TokenField.refresh_token.name());
              builder.scope = json.getString(TokenResponse.TokenField.scope.name());
              builder.tokenType = json.getString(TokenResponse.TokenField.token_type.name());
            } catch (JSONException e) {
              return req.toResult(e);
            }
            result = new TokenResponse(builder, null);
          }
        }
      } else {
        result = req.toResult(new IllegalStateException("unknown http response..."));
      }
    }

    return result;
  }

  @Override
  public void onPostExecute(Result result) {
    if (result instanceof Result.ExceptionResult) {
      this.callback.onException((Result.ExceptionResult)result);
    } else if (result instanceof OAuthErrorResult) {
      this.callback.onError((OAuthErrorResult)result);
    } else if (result instanceof TokenResponse) {
      this.callback.onSuccess((TokenResponse)result);
    }
  }
}
