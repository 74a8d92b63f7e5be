/*
 * A success result carrying two flags, asIdp and asRp, copied from its Params at construction; the
 * Params flags default to false, so any flag not set before building stays false.
 */
package auth.oauth.token;

import t.b.a.a.g.http.HttpResponse;

/**
 * 認可処理ロール判定用API 結果
 */
public class RoleResult extends Result.SuccessResult {

  public static enum Role {

    asIdp,

    asRp;

    public static final Role[] ALL_ROLES = {asIdp, asRp};
  }

  public static class Params {

    public HttpResponse.SuccessResponse response;

    public boolean asIdp;

    public boolean asRp;

    public Params(HttpResponse.SuccessResponse res, Marker m) {
      this.response = res;
    }
  }

  public final boolean asIdp;
  public final boolean asRp;

  public RoleResult(Params p, Marker m) {
    super(p.response);
    this.asIdp = p.asIdp;
    this.asRp = p.asRp;
  }
}
