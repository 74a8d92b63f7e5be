/*
 * A BaseRequest with no additions; the constructor argument becomes the endpoint that an executing
 * task calls.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * ユーザログインリクエスト
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LoginRequest extends BaseRequest<LoginRequest> {
  public static final String TAG = "k";

  public LoginRequest(String login) {
    super(login);
  }
}
