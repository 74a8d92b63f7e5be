package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;

import app.sso.SsoUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Crypto {

  /**
   * PKCE base64url-encoded SHA-256 Hash
   * <p>
   *
   * https://tools.ietf.org/html/rfc7636#appendix-A
   *
   * @param str for "SHA-256"
   * @return base64 url safe string
   */
  public String sha256(String str) {
    try {
      // getBytes() uses the default charset, which is UTF-8 on Android. Code verifiers are ASCII,
      // so the digest covers exactly the characters sent.
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(str.getBytes());
      return SsoUtils.encodeBase64(digest);
    } catch (NoSuchAlgorithmException e) {
      // "SHA-256"は扱えるはず
      throw new RuntimeException(e);
    }
  }

  /**
   * 16byte, random
   *
   * @return base64 url safe string
   */
  public String randomVerifier() {
    // 16 bytes from SecureRandom give 128 random bits per verifier. A new SecureRandom is made on
    // each call.
    byte[] buff = new byte[16];
    (new SecureRandom()).nextBytes(buff);
    return SsoUtils.encodeBase64(buff);
  }
}
