/*
 * An immutable username and password pair for Basic authentication; the constructor throws
 * IllegalArgumentException when either value is null or empty.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

/**
 * basic認証：ID,PassPhrase
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Credentials {

  public final String username;

  public final String password;

  public Credentials(String username, String password) {
    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
      throw new IllegalArgumentException("name or pass is empty.");
    }
    this.username = username;
    this.password = password;
  }
}
