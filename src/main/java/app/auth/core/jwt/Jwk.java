/*
 * Holds the public RSA parameters of a JSON Web Key as Base64 strings and serializes them back to
 * JSON. Instances come only from JwkBuilder, reached through newBuilder. Its build returns null
 * unless e, kty and n are non-empty, so every Jwk has those three set and the plain put calls in
 * toJson write them.
 */
package app.auth.core.jwt;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JWT用の公開鍵パラメータを持つクラス。
 *
 * JWTのペイロード部に含まれる<code>sub_jwk</code>の値。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Jwk {
    /**
     * RSA Exponent
     */
    public final String exponent;
    /**
     * Key ID
     */
    public final String keyId;
    /**
     * Key Type.
     */
    public final String keyType;
    /**
     * Modulus Value.
     */
    public final String modulus;
    /**
     * Public Key Use.
     */
    public final String keyUse;

    /**
     * Private so the non-empty check in JwkBuilder.build cannot be bypassed.
     */
    private Jwk(JwkBuilder jwkBuilder) {
        this.exponent = jwkBuilder.exponent;
        this.keyId = jwkBuilder.keyId;
        this.keyType = jwkBuilder.keyType;
        this.modulus = jwkBuilder.modulus;
        this.keyUse = jwkBuilder.keyUse;
    }

    /**
     * JwkBuilderを生成して返す。
     *
     * @return JwkBuilderオブジェクト。
     */
    public static JwkBuilder newBuilder() {
        return new JwkBuilder();
    }

    /**
     * jsonオブジェクトを生成して返す。<br>
     *
     * @return JSONオブジェクト
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // put is used for the required members and putOpt for kid and use. putOpt omits a member
        // when it is null but keeps an empty string, such as those parseJwk produces for absent
        // members.
        json
                .put("e", this.exponent)
                .putOpt("kid", this.keyId)
                .put("kty", this.keyType)
                .put("n", this.modulus)
                .putOpt("use", this.keyUse);
        return json;
    }

    @Override
    public String toString() {
        // Prefixed with Object.toString, so the class name and identity hash code come first.
        StringBuilder strBuilder = new StringBuilder(super.toString());
        strBuilder.append(" [").append("e").append(":");
        strBuilder.append(exponent).append(", ").append("kid").append(":");
        strBuilder.append(keyId).append(", ").append("kty").append(":");
        strBuilder.append(keyType).append(", ").append("n").append(":");
        strBuilder.append(modulus).append(", ").append("use").append(":");
        strBuilder.append(keyUse).append("] ");
        return strBuilder.toString();
    }

    /**
     * Jwkクラスのビルダクラス。
     * <p/>
     * 必須項目(e, kty, n)が空の場合、ビルドメソッドは{@code null}を返す。
     */
    public static class JwkBuilder {
        public String exponent;
        public String keyId;
        public String keyType;
        public String modulus;
        public String keyUse;

        /**
         * Private constructor, so outside this class Jwk.newBuilder is the only way to obtain a
         * builder.
         */
        private JwkBuilder() {
        }

        public JwkBuilder exponent(String exponent) {
            this.exponent = exponent;
            return this;
        }

        public JwkBuilder keyId(String keyId) {
            this.keyId = keyId;
            return this;
        }

        public JwkBuilder keyType(String keyType) {
            this.keyType = keyType;
            return this;
        }

        public JwkBuilder modulus(String modulus) {
            this.modulus = modulus;
            return this;
        }

        public JwkBuilder keyUse(String keyUse) {
            this.keyUse = keyUse;
            return this;
        }

        public Jwk build() {
            // Callers receive null, not an exception, for a key missing e, kty or n and must check
            // for it; kid and use may stay empty.
            if (TextUtils.isEmpty(exponent) || TextUtils.isEmpty(keyType) || TextUtils.isEmpty(modulus)) {
                return null;
            } else {
                return new Jwk(this);
            }
        }
    }

}
