/*
 * Checks a received ID token in three independent steps. validateHeader and validatePayload return
 * maps from the failing header or claim name to a message with the actual and expected values, and
 * an empty map means the part passed. verifySignature rebuilds an RSA public key from a JWK's n
 * and e and checks the token signature with SHA256withRSA. No state is kept between calls, so the
 * steps may run in any order.
 */
package app.auth.core.jwt;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Map;

import static app.sso.SsoUtils.decodeBase64String;
import static app.sso.SsoUtils.encodeBase64String;

/**
 * ID Tokenを検証する機能を持つクラス。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class IdTokenValidator {

    public Map<IdToken.IdTokenHeader.HeaderName, String> validateHeader(IdToken.IdTokenHeader header) {
        // Each check writes at most one entry under its own key, so the map holds zero to three
        // entries.
        HashMap<IdToken.IdTokenHeader.HeaderName, String> errors = new HashMap<>();
        // kid must be present and non-empty; a null keyId shows as actual:"null" in the message.
        if (TextUtils.isEmpty(header.keyId)) {
            errors.put(IdToken.IdTokenHeader.HeaderName.kid, new StringBuilder("invalid actual:\"").append(header.keyId).append("\"").toString());
        }
        if (!"RS256".equals(header.algorithm)) {
            errors.put(IdToken.IdTokenHeader.HeaderName.alg, new StringBuilder("invalid actual:\"").append(header.algorithm).append("\" expect:\"").append("RS256").append("\"").toString());
        }
        if (!"JWT".equals(header.type)) {
            errors.put(IdToken.IdTokenHeader.HeaderName.typ, new StringBuilder("invalid actual:\"").append(header.type).append("\" expect:\"").append("JWT").append("\"").toString());
        }
        return errors;
    }

    public Map<IdToken.IdTokenPayload.ClaimName, String> validatePayload(IdToken.IdTokenPayload payload, String aud, String iss, String nonce) {
        HashMap<IdToken.IdTokenPayload.ClaimName, String> errors = new HashMap<>();

        // aud, iss and nonce are the expected values and must be non-null, because equals is
        // called on them. A null claim in the payload simply fails the comparison.
        if (!aud.equals(payload.audience)) {
            errors.put(IdToken.IdTokenPayload.ClaimName.aud, new StringBuilder("invalid actual:\"").append(payload.audience).append("\" expect:").append(aud).toString());
        }

        if (!iss.equals(payload.issuer)) {
            errors.put(IdToken.IdTokenPayload.ClaimName.iss, new StringBuilder("invalid actual:\"").append(payload.issuer).append("\" expect:").append(iss).toString());
        }

        if (!nonce.equals(payload.nonce)) {
            errors.put(IdToken.IdTokenPayload.ClaimName.nonce, new StringBuilder("invalid actual:\"").append(payload.nonce).append("\" expect:").append(nonce).toString());
        }

        long now = System.currentTimeMillis() / 1000; //(秒)
        // iatは現在時刻より600秒先まで許容する
        long diffIatNow = now + 600;
        // For example, with now at 1000, an iat up to 1600 passes and 1601 is reported.
        if (diffIatNow < payload.issuedAt) {
            errors.put(IdToken.IdTokenPayload.ClaimName.iat, "invalid actual:" + payload.issuedAt + " now:" + now);
        }
        long expiration = payload.expiration;
        // Expiry has no tolerance: exp equal to now passes and exp one second earlier fails. An
        // unset exp of -1 therefore always fails.
        if (now > expiration) {
            errors.put(IdToken.IdTokenPayload.ClaimName.exp, "invalid actual:" + expiration + " now:" + now);
        }

        return errors;
    }

    /**
     * 指定された公開鍵情報を使用してID Tokenの署名を検証する。
     *
     * @param idToken 署名を検証するID Token
     * @param jwk     シグネチャを検証するための公開鍵情報
     * @return 署名に問題ない場合{@code true}
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws SignatureException
     * @throws InvalidKeySpecException
     */
    public boolean verifySignature(IdToken idToken, Jwk jwk) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        // Both values are decoded and read as unsigned big-endian integers (signum 1), so a
        // modulus whose top bit is set stays positive even without a leading zero byte.
        byte[] decMod = decodeBase64String(jwk.modulus);
        byte[] decExp = decodeBase64String(jwk.exponent);
        BigInteger mod = new BigInteger(1, decMod);
        BigInteger exp = new BigInteger(1, decExp);
        RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(mod, exp);

        RSAPublicKey rsaPublicKey = null;
        try {
            // A missing RSA provider, or a generated key that is not an RSAPublicKey, is turned
            // into an unchecked RuntimeException.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(rsaPublicKeySpec);
            if (publicKey instanceof RSAPublicKey) {
                rsaPublicKey = (RSAPublicKey) publicKey;
            } else {
                throw new RuntimeException("generated key is not RSAPublicKey.");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        String algorithm = "SHA256withRSA";

        String newHeaderBase64;
        String newPayloadBase64;
        // Built from the stored headerHash and payloadHash strings as passed through
        // encodeBase64String, not from the parsed fields, so the verified bytes depend on those
        // strings exactly.
        newHeaderBase64 = encodeBase64String(idToken.header.headerHash);
        newPayloadBase64 = encodeBase64String(idToken.payload.payloadHash);

        String signPart = newHeaderBase64 + "." + newPayloadBase64;
        String encryptedPart = idToken.signature;

        byte[] signBytes = signPart.getBytes();
        // The signature part is Base64-decoded to the raw bytes that Signature.verify expects.
        byte[] encryptedBase64 = decodeBase64String(encryptedPart);

        return verify(algorithm, signBytes, encryptedBase64, rsaPublicKey);
    }

    /**
     * 指定された署名の生成元情報と署名を公開鍵で検証する。
     *
     * @param algorithm      署名アルゴリズム
     * @param signBytes      署名の生成元情報
     * @param signatureBytes 署名
     * @param rsaPublicKey   公開鍵
     * @return 署名に問題ない場合{@code true}
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws SignatureException
     */
    private boolean verify(String algorithm, byte[] signBytes, byte[] signatureBytes, RSAPublicKey rsaPublicKey) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        if (TextUtils.isEmpty(algorithm) || rsaPublicKey == null || signBytes == null || signatureBytes == null) {
            throw new IllegalArgumentException("invalid argument");
        }

        Signature signature = Signature.getInstance(algorithm);
        signature.initVerify(rsaPublicKey);
        signature.update(signBytes);
        // A mismatch returns false; a signature the provider cannot parse raises
        // SignatureException instead.
        return signature.verify(signatureBytes);
    }
}
