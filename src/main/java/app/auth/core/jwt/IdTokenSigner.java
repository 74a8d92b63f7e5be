/*
 * Creates and signs ID tokens with an RSA key pair. createHeader fixes alg RS256 and typ JWT, and
 * createPayload fills the claims from a public key, client and issuer values and a nonce. sign
 * serializes both parts, signs the dot-joined Base64 text with SHA256withRSA and wraps the result
 * in an IdToken. The JwkUtil instance turns the public key into both the sub thumbprint and the
 * sub_jwk claim.
 */
package app.auth.core.jwt;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static app.sso.SsoUtils.encodeBase64;
import static app.sso.SsoUtils.encodeBase64String;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class IdTokenSigner {
    public static final String TAG = IdTokenSigner.class.getSimpleName();

    public final JwkUtil jwkUtil;

    public IdTokenSigner() {
        jwkUtil = new JwkUtil();
    }


    /**
     * 指定されたヘッダ、ペイロード、秘密鍵をもとにID Tokenを生成して返す。
     *
     * @param header     ID Tokenのヘッダ部
     * @param payload    ID Tokenのペイロード部
     * @param privateKey RSAの秘密鍵
     * @return ID Token
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws SignatureException
     * @throws JSONException
     */
    public IdToken sign(IdToken.IdTokenHeader header, IdToken.IdTokenPayload payload, PrivateKey privateKey) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, JSONException {
        JSONObject headerObj = header.toJson();
        JSONObject payloadObj = payload.toJson();
        String headerStr = headerObj.toString();
        String payloadStr = payloadObj.toString();
        // The signing input is the Base64 of freshly serialized JSON, the same form toIdToken
        // rebuilds, so the printed token matches what was signed as long as the toJson output is
        // stable.
        String headerBase64 = encodeBase64String(headerStr);
        String payloadBase64 = encodeBase64String(payloadStr);
        String signSrc = headerBase64 + "." + payloadBase64;

        byte[] signSrcBytes = signSrc.getBytes();
        // SHA256withRSA is the JCA name for the RS256 algorithm that createHeader declares.
        String algorithm = "SHA256withRSA";
        String signatureValue = sign(algorithm, signSrcBytes, privateKey);

        IdToken.IdTokenBuilder idTokenBuilder = new IdToken.IdTokenBuilder();
        idTokenBuilder.header = header;
        idTokenBuilder.payload = payload;
        return idTokenBuilder.build(signatureValue);
    }

    /**
     * 指定された署名の生成元の情報と秘密鍵をもとに署名したBase64エンコード値を返す。
     *
     * @param algorithm    署名アルゴリズム
     * @param signSrcBytes 署名の生成元情報
     * @param privateKey   秘密鍵
     * @return 署名
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws SignatureException
     */
    private String sign(String algorithm, final byte[] signSrcBytes, PrivateKey privateKey) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        // Rejects an empty algorithm, a null key or null input with IllegalArgumentException
        // before the Signature API is used.
        if (TextUtils.isEmpty(algorithm) || privateKey == null || signSrcBytes == null) {
            throw new IllegalArgumentException("invalid argument");
        }

        Signature signature;
        signature = Signature.getInstance(algorithm);
        signature.initSign(privateKey);
        signature.update(signSrcBytes);
        byte[] sign = signature.sign();
        // The raw signature is as long as the key modulus, for example 256 bytes for a 2048-bit
        // key, before encoding.
        return encodeBase64(sign);
    }

    /**
     * ID Tokenのヘッダのインスタンスを生成し返す。
     *
     * @return ID Tokenのヘッダ部
     * @throws JSONException
     */
    public IdToken.IdTokenHeader createHeader() throws JSONException {
        IdToken.IdTokenHeader.IdTokenHeaderBuilder headerBuilder = new IdToken.IdTokenHeader.IdTokenHeaderBuilder();
        headerBuilder
                .algorithm("RS256")
                .keyId(null)
                .type("JWT");
        // A null hash makes the header compute its own Base64 text from these fields, and
        // keyId(null) leaves kid out of the JSON.
        return new IdToken.IdTokenHeader(headerBuilder, null);
    }

    /**
     * 指定されたペイロード内容をもとにID Tokenのペイロードのインスタンスを生成し返す。
     *
     * @param rsaPublicKey 本人の公開鍵
     * @param amrNameList  認証チャネル名のリスト
     * @param audClientId  クライアントID
     * @param issIdPUrl    IdPのURL
     * @param nonce        認証リクエストの時に発行したノンス
     * @return ID Tokenのペイロード部
     * @throws JSONException
     */
    public IdToken.IdTokenPayload createPayload(RSAPublicKey rsaPublicKey, List<String> amrNameList, String audClientId, String issIdPUrl, String nonce) throws JSONException {
        // The subject is the SHA-256 thumbprint of the same key that sub_jwk carries, so the two
        // claims describe one key.
        String subject = jwkUtil.computeThumbprint(rsaPublicKey);
        Jwk jwk = jwkUtil.createJwk(rsaPublicKey);

        // Times are Unix seconds and exp is 30 minutes ahead. For example, a current time of 1000
        // gives iat 1000 and exp 2800.
        long curtime = System.currentTimeMillis() / 1000;
        long exp = curtime + (30 * 60);

        // The device build fingerprint is sent as the terminal info claim r_terminfo.
        final String terminalInfo = android.os.Build.FINGERPRINT;

        IdToken.IdTokenPayload.IdTokenPayloadBuilder payloadBuilder = new IdToken.IdTokenPayload.IdTokenPayloadBuilder();
        // A null list is skipped, leaving amr out of the JSON. auth_time stays at -1 and is
        // omitted too.
        if (amrNameList != null)
            payloadBuilder.authMethods(amrNameList);
        payloadBuilder
                .audience(audClientId)
                .expresionTime(exp)
                .issuedAt(curtime)
                .issuer(issIdPUrl)
                .nonce(nonce)
                .subject(subject)
                .subjectJwk(jwk)
                .terminalInfo(terminalInfo);
        return new IdToken.IdTokenPayload(payloadBuilder, null);
    }
}
