/*
 * Wraps the Android key store entry under one fixed alias and caches the key pair after the first
 * read. loadKeyStore has to be called first; every other method throws IllegalStateException while
 * keyStore is null. deleteKeyPair clears the cache so that a later getKeyPair reads the store
 * again.
 */
package t.b.a.a.g.keystore;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeyStoreRepository {
    public KeyStore keyStore;
    /**
     * Once set, getKeyPair returns this without checking the store again, until deleteKeyPair
     * resets it.
     */
    public KeyPairInfo cachedKeyPair;

    public void deleteKeyPair() throws KeyStoreException {
        KeyStore keyStore = this.keyStore;
        if (keyStore == null) {
            throw new IllegalStateException("repository is not initialized.");
        }
        keyStore.deleteEntry("ridssokeypair");
        cachedKeyPair = null;
    }

    public boolean containsKeyPair() throws KeyStoreException {
        KeyStore keyStore = this.keyStore;
        if (keyStore == null) {
            throw new IllegalStateException("repository is not initialized.");
        }
        return keyStore.containsAlias("ridssokeypair");
    }

    public KeyPairInfo getKeyPair() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        KeyStore keyStore = this.keyStore;
        if (keyStore == null) {
            throw new IllegalStateException("repository is not initialized.");
        }

        if (cachedKeyPair != null) {
            return cachedKeyPair;
        }

        if (!containsKeyPair()) {
            return null;
        }

        // The public key is taken from the certificate stored with the entry.
        RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate("ridssokeypair").getPublicKey();
        // Android key store entries take no password, hence null.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey("ridssokeypair", null);

        KeyPairInfo cachedKeyPair = new KeyPairInfo(publicKey, privateKey);
        this.cachedKeyPair = cachedKeyPair;

        return cachedKeyPair;
    }

    public void loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) is required before a KeyStore can be used; for this provider there is no
        // stream or password to pass.
        keyStore.load(null);
    }

}
