/*
 * Converts between RSA public keys, JSON and Jwk objects, and computes a key thumbprint. createJwk
 * encodes the modulus and exponent, and parseJwk reads them back from JSON. computeThumbprint
 * reuses createJwk, keeps only e, kty and n, serializes them and hashes the JSON text with
 * SHA-256.
 */
package app.auth.core.jwt;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.core.jwt.Jwk.JwkBuilder;

import static app.sso.SsoUtils.encodeBase64;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JwkUtil {

    /**
     * jsonオブジェクトの内容をもとに{@code Jwk}オブジェクトを生成して返す。
     *
     * @param jsonObject jwkのjsonオブジェクト
     * @return {@code Jwk}オブジェクト
     * @throws JSONException
     */
    public Jwk parseJwk(JSONObject jsonObject) throws JSONException {
        // e, kty and n use getString, which throws JSONException when a member is absent. kid and
        // use use optString, which yields an empty string instead.
        final String e = jsonObject.getString("e");
        final String kty = jsonObject.getString("kty");
        final String n = jsonObject.getString("n");
        final String kid = jsonObject.optString("kid");
        final String use = jsonObject.optString("use");

        JwkBuilder jwkBuilder = Jwk.newBuilder();
        Jwk jwk = jwkBuilder
                .exponent(e)
                .keyId(kid)
                .keyType(kty)
                .modulus(n)
                .keyUse(use)
                .build();

        // May be null when a required member is present but empty, because JwkBuilder.build
        // rejects an empty e, kty or n.
        return jwk;
    }

    /**
     * RSAの公開鍵を元にJWK形式の公開鍵である{@code Jwk}オブジェクトを生成して返す。<br>
     * 実装形式により{@code RSA.getModulus}や{@code RSA.getPublicExponent}が
     * {@code null}を返さないことを前提とする。
     *
     * @param rsaPublicKey RSAの公開鍵オブジェクト
     * @return JWK形式の公開鍵
     */
    public Jwk createJwk(RSAPublicKey rsaPublicKey) {
        BigInteger n = rsaPublicKey.getModulus();
        BigInteger e = rsaPublicKey.getPublicExponent();
        // toByteArray gives big-endian two's complement. A modulus with its top bit set gains a
        // leading zero byte, which is dropped, so a 2048-bit modulus stays 256 bytes. An exponent
        // of 65537 becomes the 3 bytes 01 00 01.
        byte[] nbyte = n.toByteArray();
        if (nbyte.length > 1 && nbyte[0] == 0) {
            nbyte = Arrays.copyOfRange(nbyte, 1, nbyte.length);
        }
        // The exponent is not trimmed; a leading zero byte appears only when its top bit is set,
        // which does not happen for 65537.
        byte[] ebyte = e.toByteArray();
        String nenc = encodeBase64(nbyte);
        String eenc = encodeBase64(ebyte);

        JwkBuilder jwkBuilder = Jwk.newBuilder();
        // kid and use are left null, so toJson omits them.
        Jwk jwk = jwkBuilder
                .exponent(eenc)
                .keyType("RSA")
                .modulus(nenc)
                .build();
        return jwk;
    }

    /**
     * 指定されたRSAの公開鍵の値から拇印を計算して返す。
     *
     * @param rsaPublicKey RSAの公開鍵
     * @return 拇印
     * @throws JSONException
     */
    public String computeThumbprint(RSAPublicKey rsaPublicKey) throws JSONException {
        Jwk jwk = createJwk(rsaPublicKey);
        // A fresh builder holding only e, kty and n keeps kid and use out of the hashed JSON.
        JwkBuilder jwkBuilder = Jwk.newBuilder();
        jwkBuilder
                .exponent(jwk.exponent)
                .keyType(jwk.keyType)
                .modulus(jwk.modulus);
        return computeThumbprint(jwkBuilder, "SHA-256");
    }

    /**
     * 指定されたJWKの値から拇印を指定のアルゴリズムで計算して返す。<br>
     * 拇印はBase64エンコードされた値を返す。
     *
     * @param jwkBuilder 拇印算出に必須なパラメータのみ設定された{@code JwkBuilder}オブジェクト
     * @param algorithm  ハッシュアルゴリズム
     * @return 拇印
     * @throws JSONException
     */
    private String computeThumbprint(JwkBuilder jwkBuilder, String algorithm) throws JSONException {
        // The digest covers this exact JSON text, so any change to member order, spacing or the
        // encoding of the values changes the thumbprint.
        String json = new JSONObject()
                .put("e", jwkBuilder.exponent)
                .putOpt("kid", jwkBuilder.keyId)
                .put("kty", jwkBuilder.keyType)
                .put("n", jwkBuilder.modulus)
                .putOpt("use", jwkBuilder.keyUse)
                .toString();
        if (TextUtils.isEmpty(algorithm) || TextUtils.isEmpty(json)) {
            throw new IllegalArgumentException("invalid argument");
        }
        MessageDigest messageDigest = null;
        byte[] digest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
            // Hashes the JSON bytes in the platform default charset; SHA-256 yields 32 bytes
            // before Base64 encoding.
            digest = messageDigest.digest(json.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm is reported as IllegalArgumentException carrying the algorithm
            // name.
            throw new IllegalArgumentException("algorithm:" + algorithm, e);
        }
        return encodeBase64(digest);
    }


}
