/*
 * Holds the shared settings for one HTTP call: the endpoint, an optional authenticator, a
 * parameter object and two timeouts, which the task classes read in their background step. The
 * nested interfaces set the contract. A Request validates itself and supplies a name-to-value map,
 * a Callback receives one of three outcomes, and BasicAuth turns credentials into an Authorization
 * header.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Base64;

import t.b.a.a.g.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class BaseRequest<T extends BaseRequest> {

  public interface Authenticator {
    // Base Interface
  }

  public static class BasicAuth implements Authenticator {

    public Credentials credentials;

    /**
     * Builds a new map on each call; with no credentials it returns an empty map, so no header is
     * sent. Example: user "a" and pass "b" give "a:b", which is encoded without line breaks to
     * "Basic YTpi".
     */
    public Map<String, String> headers() {
      Map<String, String> buff = new HashMap<>();
      if (credentials != null) {
        String s = credentials.username + ":" + credentials.password;
        String btoa = Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
        buff.put("Authorization", "Basic " + btoa);
      }
      return buff;
    }
  }

  /**
   * リクエスト共通 エラーRes種別.
   */
  public interface Callback<Res extends Result, Err extends Result> {

    /**
     * 指定のレスポンスを処理した場合に呼び出されます.
     *
     * @param response 結果
     */
    void onSuccess(Res response);

    /**
     * リクエストエラー、またはレスポンス形式エラー時に呼び出されます.
     *
     * @param response 結果
     */
    void onError(Err response);

    /**
     * 通信例外、その他の予期せぬ実行時例外が発生した場合に呼び出されます.
     *
     * @param response 結果
     */
    void onException(Result.ExceptionResult response);
  }

  public interface Request {

    /**
     * 妥当性検査.
     *
     * @throws IllegalArgumentException param validation error
     */
    void validate();

    Map<String, String> params();

  }

  ////==============================================================

  public Authenticator authenticator;

  public final String endpoint;

  public Request params;
  /**
   * ms, default = 30000(30sec)
   */
  public int readTimeout;
  /**
   * ms, default = 30000(30sec)
   */
  public int connectTimeout;

  /**
   * Both timeouts start at 30000 ms. The tasks copy a timeout only when it is zero or more, so a
   * negative value leaves the HTTP request's own setting in place.
   */
  public BaseRequest(String endpoint) {
    this.endpoint = endpoint;
    this.connectTimeout = 30000;
    this.readTimeout = 30000;
  }

  /**
   * Wraps any throwable in an exception response, so local failures travel the same Result path
   * and reach Callback.onException.
   */
  public Result.ExceptionResult toResult(Throwable e) {
    return new Result.ExceptionResult(new HttpResponse.ExceptionResponse(e));
  }
}
