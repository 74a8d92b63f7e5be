/*
 * Fetches a JWK key set with a GET request on a background thread and reports the outcome on the
 * main thread. doInBackground copies the auth headers and timeouts from the CertRequest and runs
 * the request. It then maps the HTTP response to an ExceptionResult, ErrorResponseResult or
 * KeysResult, and any parsing problem becomes an ExceptionResult. onPostExecute dispatches by
 * result type, so the callback must be set before the task runs.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import t.b.a.a.g.http.GetRequest;
import t.b.a.a.g.http.HttpResponse;
import app.auth.core.jwt.Jwk;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JWK keys fetch task.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CertTask extends AsyncTask<Void, Void, Result> {

  public CertRequest request;

  public BaseRequest.Callback<KeysResult, ErrorResponseResult> callback;

  public CertTask(CertRequest request,
      BaseRequest.Callback<KeysResult, ErrorResponseResult> callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public Result doInBackground(Void... voids) {
    CertRequest req = this.request;

    Result result;

    GetRequest getReq = new GetRequest(req.endpoint);
    // 認証処理
    if (req.authenticator != null) {
      // The cast assumes that any authenticator set on the request is BasicAuth; another
      // implementation throws ClassCastException on the background thread.
      BaseRequest.BasicAuth basicAuth = (BaseRequest.BasicAuth)req.authenticator;
      getReq.headers = basicAuth.headers();
    }
    if (req.readTimeout >= 0) {
      getReq.readTimeout = req.readTimeout;
    }
    if (req.connectTimeout >= 0) {
      getReq.connectTimeout = req.connectTimeout;
    }

    HttpResponse res;
    try {
      res = getReq.execute();
    } catch (MalformedURLException e) {
      // never come
      return req.toResult(e);
    }

    if (res instanceof HttpResponse.ExceptionResponse) {
      HttpResponse.ExceptionResponse response = (HttpResponse.ExceptionResponse)res;
      result = new Result.ExceptionResult(response);
    } else if (res instanceof HttpResponse.ErrorResponse) {
      HttpResponse.ErrorResponse response = (HttpResponse.ErrorResponse)res;
      result = new ErrorResponseResult(response);
    } else if (res instanceof HttpResponse.SuccessResponse) {
      HttpResponse.SuccessResponse response = (HttpResponse.SuccessResponse)res;
      // A null or empty body counts as an exception, not as an error response.
      if (TextUtils.isEmpty(response.body)) {
        result = req.toResult(new IllegalStateException("Empty response body."));
      } else {

        JSONObject json;
        try {
          json = new JSONObject(response.body);
        } catch (JSONException e) {
          return req.toResult(
              new IllegalStateException("failure convert response data to json object.", e));
        }

        // scheme check
        List<KeysResult.KeysField> emptyFieldList = new ArrayList<>();
        // Collects every missing top-level field so that one message names all of them, e.g. a
        // body of {} yields "[keys]".
        for (KeysResult.KeysField f : KeysResult.KeysField.ALL_FIELDS) {
          if (!json.has(f.name())) {
            emptyFieldList.add(f);
          }
        }
        if (emptyFieldList.size() > 0) {
          result = req.toResult(new IllegalStateException(
              "Empty response require param. " + emptyFieldList));
        } else {
          try {
            JSONArray keysArray = json.getJSONArray(KeysResult.KeysField.keys.name());
            // An empty array such as {"keys":[]} is reported as an exception, so a KeysResult only
            // ever comes from a non-empty array, though it can end up with fewer keys.
            if (keysArray == null || keysArray.length() == 0) {
              result = req.toResult(new IllegalStateException("Cert keys is empty."));
            } else {

              KeysResult.Params prepare = new KeysResult.Params(response, null);

              // Entries for which the parser returns null are skipped without error; an entry that
              // is not an object throws JSONException and turns the whole result into an
              // exception.
              for (int i = 0; i < keysArray.length(); i++) {
                JSONObject object = keysArray.getJSONObject(i);
                Jwk rsaJwk = req.parser.parseJwk(object);
                if (rsaJwk != null) {
                  prepare.keys.add(rsaJwk);
                }
              }
              result = new KeysResult(prepare, null);
            }
          } catch (JSONException e) {
            result = req.toResult(new IllegalStateException("invalid response data.", e));
          }
        }
      }
    } else {
      // 到達しないはず
      result = req.toResult(new IllegalStateException("unknown http response..."));
    }
    return result;
  }

  @Override
  public void onPostExecute(Result result) {
    // Each of the three result types goes to its own callback method; a result of any other type
    // calls nothing.
    if (result instanceof Result.ExceptionResult) {
      this.callback.onException((Result.ExceptionResult)result);
    } else if (result instanceof ErrorResponseResult) {
      this.callback.onError((ErrorResponseResult)result);
    } else if (result instanceof KeysResult) {
      this.callback.onSuccess((KeysResult)result);
    }
  }
}
