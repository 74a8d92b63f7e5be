package auth.oauth.token;

import t.b.a.a.g.http.HttpResponse;
import app.auth.core.jwt.Jwk;

import java.util.ArrayList;
import java.util.List;

public class KeysResult extends Result.SuccessResult {

  public final List<Jwk> keys;

  public static class Params {
    /**
     * when build source, use {@link HttpResponse.SuccessResponse}
     */
    public HttpResponse.SuccessResponse response;
    /**
     * jwk list.
     */
    public final List<Jwk> keys;

    // ------------------------------------------------------------------------

    /**
     * for response build.
     *
     * @param res success response.
     */
    public Params(HttpResponse.SuccessResponse res, EmptyHolder h) {
      // Starts empty. CertTask adds each parsed Jwk in array order.
      this.keys = new ArrayList<>();
      this.response = res;
    }
  }

  /**
   * set build source. ({@link Params#response})
   *
   * @param p with build parameter.
   */
  public KeysResult(Params p, EmptyHolder h) {
    super(p.response);
    // Copies the list, so later changes to Params.keys do not affect this result.
    this.keys = new ArrayList<>();
    this.keys.addAll(p.keys);
  }

  /**
   * jwk json scheme fields.
   */
  public enum KeysField {

    /**
     * The only member that CertTask requires in the JSON body.
     */
    keys;

    /**
     * all fields.
     */
    public static final KeysField[] ALL_FIELDS = { keys };
  }
}
