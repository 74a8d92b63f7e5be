/*
 * Stores a login hint in an account's AccountManager auth token slot as RSA ciphertext and reads
 * it back. encryptLoginHint encrypts the hint's bytes with the public key, Base64-encodes them and
 * saves them under the token type "authTokenType_loginHint". decryptLoginHint peeks that same
 * token type, decodes it and decrypts it with the matching private key. The token type and the
 * RSA/ECB/PKCS1Padding transformation must match in both methods for a round trip to work.
 */
package app.auth.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.auth.core.Logger;

/**
 * ログインヒントを暗号化・復号するクラス。
 *
 * 公開鍵を使用し Login_Hintを暗号化する。
 * AccountMangerに保存されているログインヒントを秘密鍵で復号する。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LoginHintCipher {
    public static final String TAG = LoginHintCipher.class.getSimpleName();
    public AccountManager accountManager;

    public LoginHintCipher(Context context) {
        accountManager = AccountManager.get(context);
    }

    /**
     * 指定されたアカウントに保存されているログインヒントを復号して返却する。
     *
     * @param account    アカウント
     * @param privateKey 暗号化されたログインヒントを復号するRSAの秘密鍵オブジェクト。
     * @return 復号したログインヒント
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    public String decryptLoginHint(Account account, PrivateKey privateKey) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // peekAuthToken only reads the stored token, and a missing or empty value makes the method
        // return null rather than throw.
        final String authToken = accountManager.peekAuthToken(account, "authTokenType_loginHint");
        if (TextUtils.isEmpty(authToken)) {
            return null;
        }
        byte[] bytes;
        try {
            // Text that is not valid Base64 is logged when Logger.enabled is set and rethrown as
            // IllegalArgumentException, so callers see an unchecked exception here.
            bytes = Base64.decode(authToken.getBytes(), Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            if (Logger.enabled)
                Log.d(TAG, "Can not Base64 decode login_hint. see android.util.Base64#decode().", e);
            throw new IllegalArgumentException("Can not Base64 decode login_hint. see android.util.Base64#decode().", e);
        }

        byte[] decodedBytes = null;
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // A private key that does not match the encrypting public key normally fails here with
            // BadPaddingException, which propagates to the caller.
            decodedBytes = cipher.doFinal(bytes);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        // Decoded with the platform default charset, matching the getBytes call in
        // encryptLoginHint.
        return new String(decodedBytes);
    }

    /**
     * 指定されたアカウントにログインヒントを暗号化して設定する。
     *
     * @param account   アカウント
     * @param loginHint ログインヒント
     * @param publicKey RSAの公開鍵。
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public void encryptLoginHint(Account account, String loginHint, RSAPublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = loginHint.getBytes();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding takes 11 bytes of each block, so with a 2048-bit key the hint can be
        // at most 245 bytes; longer input throws IllegalBlockSizeException.
        byte[] encryptedBytes = cipher.doFinal(bytes);
        String authToken = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        accountManager.setAuthToken(account, "authTokenType_loginHint", authToken);
    }
}
