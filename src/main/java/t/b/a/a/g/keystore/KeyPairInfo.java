/*
 * Carries the RSA public key and the private key of one key pair together, as read back from the
 * key store.
 */
package t.b.a.a.g.keystore;

import android.annotation.TargetApi;
import android.os.Build;

import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeyPairInfo {
    public RSAPublicKey publicKey;
    public PrivateKey privateKey;

    public KeyPairInfo(RSAPublicKey publicKey, PrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
