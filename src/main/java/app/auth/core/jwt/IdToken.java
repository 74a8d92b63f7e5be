/*
 * Models a signed ID token as three immutable parts: a JOSE header, a claim set and a signature
 * string. Each part is assembled through a mutable builder whose public fields are copied into
 * final fields, and the header and payload constructors also fix a Base64 text (headerHash,
 * payloadHash), either from the caller or by serializing their own toJson output.
 * IdTokenBuilder.build joins header, payload and signature, and toIdToken produces the
 * dot-separated compact form. Times are whole seconds, and -1 marks an unset time claim that
 * toJson leaves out.
 */
package app.auth.core.jwt;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.core.Logger;

import static app.sso.SsoUtils.encodeBase64String;

/**
 * ID Tokenを保持するクラス。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class IdToken {

    /**
     * Set only through IdTokenBuilder.build, which guarantees that header and payload are
     * non-null.
     */
    public final IdTokenHeader header;
    public final IdTokenPayload payload;
    /**
     * Already-encoded text, appended as is after the second dot in toIdToken.
     */
    public final String signature;

    /**
     * Private so that tokens are only created through IdTokenBuilder.build and its checks.
     */
    private IdToken(IdTokenBuilder builder, String signature) {
        this.header = builder.header;
        this.payload = builder.payload;
        this.signature = signature;
    }

    /**
     * ID Tokenを生成するためのビルダークラス。
     */
    public static class IdTokenBuilder {
        public IdTokenHeader header;
        public IdTokenPayload payload;

        public IdTokenBuilder() {
        }

        public IdToken build(String signature) {
            // Fails fast with IllegalArgumentException instead of creating a token with a null
            // part or an empty signature.
            if (header == null || payload == null || TextUtils.isEmpty(signature)) {
                throw new IllegalArgumentException("invalid header or payload or signature for create ID Token.");
            }
            return new IdToken(this, signature);
        }
    }

    /**
     * ID tokenのヘッダ部を持つクラス。
     */
    public static class IdTokenHeader {
        /**
         * Encode Headerで利用する項目名。
         */
        public enum HeaderName {
            /**
             * The constant names double as the JSON member names, so renaming one changes the
             * serialized header and the keys of the validator's error map.
             */
            alg, kid, typ
        }

        /**
         * JOSEヘッダのJavaオブジェクト。
         * 必須項目のみのサポート。
         */
        public final String algorithm;
        public final String keyId;
        public final String type;
        /**
         * ヘッダ部の文字列。
         * <p>
         * 指定されなかった場合はヘッダのJSONをBase64エンコードした値。
         */
        public final String headerHash;

        /**
         * Declares JSONException because toJson may run while the default hash is computed.
         */
        public IdTokenHeader(IdTokenHeaderBuilder headerBuilder, String headerHash) throws JSONException {
            this.algorithm = headerBuilder.algorithm;
            this.keyId = headerBuilder.keyId;
            this.type = headerBuilder.type;
            // When no text is supplied, the hash is derived from the fields. A supplied non-empty
            // string is stored verbatim and never compared with algorithm, keyId or type.
            if (TextUtils.isEmpty(headerHash)) {
                this.headerHash = encodeBase64String(toJson().toString());
            } else {
                this.headerHash = headerHash;
            }
        }

        /**
         *
         * @return ヘッダのJSONオブジェクト
         * @throws JSONException
         */
        public JSONObject toJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips null values, so a header built with keyId(null) serializes without a
            // kid member.
            jsonObject
                    .putOpt(HeaderName.alg.name(), algorithm)
                    .putOpt(HeaderName.kid.name(), keyId)
                    .putOpt(HeaderName.typ.name(), type);
            return jsonObject;
        }

        /**
         * JOSE ヘッダを生成するビルダークラス。
         */
        public static class IdTokenHeaderBuilder {
            public String algorithm;
            public String keyId;
            public String type;

            public IdTokenHeaderBuilder() {
            }

            /**
             * Setters return the builder so calls can be chained, and the fields are public and
             * can also be assigned directly.
             */
            public IdTokenHeaderBuilder algorithm(String algorithm) {
                this.algorithm = algorithm;
                return this;
            }

            public IdTokenHeaderBuilder keyId(String keyId) {
                this.keyId = keyId;
                return this;
            }

            public IdTokenHeaderBuilder type(String type) {
                this.type = type;
                return this;
            }
        }

        @Override
        public String toString() {
            // Starts from Object.toString, so the output begins with the class name and identity
            // hash code before the field values.
            StringBuilder strBuilder = new StringBuilder(super.toString());
            strBuilder.append(" [").append("alg").append(":");
            strBuilder.append(algorithm).append(", ").append("kid").append(":");
            strBuilder.append(keyId).append(", ").append("typ").append(":");
            strBuilder.append(type);
            return strBuilder.toString();
        }
    }

    /**
     * JWT Claim Setを表すクラス。
     */
    public static class IdTokenPayload {
        /**
         * クレーム名の型。それぞれのクレーム名に対応する。
         */
        public enum ClaimName {
            /**
             * The constant names are the claim names written by toJson and the keys of the
             * validator's error map, including the r_ prefixed private claims.
             */
            acr, amr, aud, auth_time, exp, iat, iss, nonce, r_login_hint, r_terminfo, r_user_display_name, sub, sub_jwk;
        }

        public final String authContextClass;
        /**
         * The reference is final but the list is separate and mutable; the constructor copies the
         * builder's entries, so later changes to the builder do not reach it.
         */
        public final List<String> authMethods = new ArrayList<>();
        public final String audience;
        public final long authTime;
        public final long expiration;
        public final long issuedAt;
        public final String issuer;
        public final String nonce;
        public final String loginHint;
        public final String terminalInfo;
        public final String userDisplayName;
        public final String subject;
        public final Jwk subjectJwk;
        /**
         * ペイロード部の文字列。
         * <p>
         * 指定されなかった場合はペイロードのJSONをBase64エンコードした値。
         */
        public final String payloadHash;

        public IdTokenPayload(IdTokenPayloadBuilder payloadBuilder, String payloadHash) throws JSONException {
            this.authContextClass = payloadBuilder.authContextClass;
            this.authMethods.addAll(payloadBuilder.authMethods);
            this.audience = payloadBuilder.audience;
            this.authTime = payloadBuilder.authTime;
            this.expiration = payloadBuilder.expiration;
            this.issuedAt = payloadBuilder.issuedAt;
            this.issuer = payloadBuilder.issuer;
            this.nonce = payloadBuilder.nonce;
            this.loginHint = payloadBuilder.loginHint;
            this.terminalInfo = payloadBuilder.terminalInfo;
            this.userDisplayName = payloadBuilder.userDisplayName;
            this.subject = payloadBuilder.subject;
            this.subjectJwk = payloadBuilder.subjectJwk;
            // Same rule as the header: a null or empty payloadHash is replaced by the Base64 of
            // toJson. This must run after every field above is assigned, or the hash would miss
            // their values.
            if (TextUtils.isEmpty(payloadHash)) {
                this.payloadHash = encodeBase64String(toJson().toString());
            } else {
                this.payloadHash = payloadHash;
            }
        }


        public JSONObject toJson() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt(ClaimName.acr.name(), this.authContextClass);
            // An empty amr list is omitted rather than written as an empty array.
            if (0 < this.authMethods.size()) {
                jsonObject.putOpt(ClaimName.amr.name(), new JSONArray(this.authMethods));
            }
            jsonObject.putOpt(ClaimName.aud.name(), this.audience);
            // Any value of -1 or below counts as unset and is omitted, while 0 is still written.
            // The builder defaults all three times to -1.
            if (-1 < authTime) {
                jsonObject.putOpt(ClaimName.auth_time.name(), this.authTime);
            }
            if (-1 < this.expiration) {
                jsonObject.putOpt(ClaimName.exp.name(), this.expiration);
            }
            if (-1 < this.issuedAt) {
                jsonObject.putOpt(ClaimName.iat.name(), this.issuedAt);
            }
            jsonObject.putOpt(ClaimName.iss.name(), this.issuer);
            jsonObject.putOpt(ClaimName.nonce.name(), this.nonce);
            jsonObject.putOpt(ClaimName.r_login_hint.name(), this.loginHint);
            jsonObject.putOpt(ClaimName.r_terminfo.name(), this.terminalInfo);
            jsonObject.putOpt(ClaimName.r_user_display_name.name(), this.userDisplayName);
            jsonObject.putOpt(ClaimName.sub.name(), this.subject);
            // The nested JWK is written as an object, and its toJson keeps empty kid or use
            // strings if it came from parseJwk.
            if (this.subjectJwk != null) {
                jsonObject.putOpt(ClaimName.sub_jwk.name(), this.subjectJwk.toJson());
            }
            return jsonObject;
        }

        public static class IdTokenPayloadBuilder {
            public String authContextClass;
            public List<String> authMethods = new ArrayList<String>();
            public String audience;
            /**
             * -1 means unset, and toJson skips each time still at that value.
             */
            public long authTime = -1;
            public long expiration = -1;
            public long issuedAt = -1;
            public String issuer;
            public String nonce;
            public String loginHint;
            public String terminalInfo;
            public String userDisplayName;
            public String subject;
            public Jwk subjectJwk;

            public IdTokenPayloadBuilder() {
            }

            public IdTokenPayloadBuilder authMethods(List<String> authMethods) {
                // Appends to the existing list, so calling this twice accumulates both lists; a
                // null argument throws NullPointerException.
                this.authMethods.addAll(authMethods);
                return this;
            }

            public IdTokenPayloadBuilder audience(String audience) {
                this.audience = audience;
                return this;
            }

            /**
             * Takes seconds, the same unit the validator compares against the current time divided
             * by 1000.
             */
            public IdTokenPayloadBuilder expresionTime(long expiration) {
                this.expiration = expiration;
                return this;
            }

            public IdTokenPayloadBuilder issuedAt(long issuedAt) {
                this.issuedAt = issuedAt;
                return this;
            }

            public IdTokenPayloadBuilder issuer(String issuer) {
                this.issuer = issuer;
                return this;
            }

            public IdTokenPayloadBuilder nonce(String nonce) {
                this.nonce = nonce;
                return this;
            }

            public IdTokenPayloadBuilder terminalInfo(String terminalInfo) {
                this.terminalInfo = terminalInfo;
                return this;
            }

            public IdTokenPayloadBuilder subject(String subject) {
                this.subject = subject;
                return this;
            }

            public IdTokenPayloadBuilder subjectJwk(Jwk subjectJwk) {
                this.subjectJwk = subjectJwk;
                return this;
            }
        }

        @Override
        public String toString() {
            // Lists every claim for debugging, with unset strings shown as null and unset times as
            // -1.
            StringBuilder strBuilder = new StringBuilder(super.toString());
            strBuilder.append(" [").append(ClaimName.acr.name()).append(":");
            strBuilder.append(this.authContextClass).append(", ").append(ClaimName.amr.name()).append(":");
            strBuilder.append(this.authMethods).append(", ");
            strBuilder.append(ClaimName.aud.name()).append(":");
            strBuilder.append(this.audience).append(", ").append(ClaimName.auth_time.name()).append(":");
            strBuilder.append(this.authTime).append(", ");
            strBuilder.append(ClaimName.exp.name()).append(":").append(this.expiration).append(", ");
            strBuilder.append(ClaimName.iat.name()).append(":").append(this.issuedAt).append(", ");
            strBuilder.append(ClaimName.iss.name()).append(":");
            strBuilder.append(this.issuer).append(", ").append(ClaimName.nonce.name()).append(":");
            strBuilder.append(this.nonce).append(", ").append(ClaimName.r_login_hint.name()).append(":");
            strBuilder.append(this.loginHint).append(", ").append(ClaimName.r_terminfo.name()).append(":");
            strBuilder.append(this.terminalInfo).append(", ").append(ClaimName.r_user_display_name.name()).append(":");
            strBuilder.append(this.userDisplayName).append(", ").append(ClaimName.sub.name()).append(":");
            strBuilder.append(this.subject).append(", ").append(ClaimName.sub_jwk.name()).append(":");
            strBuilder.append(this.subjectJwk).append("]");
            return strBuilder.toString();
        }
    }

    /**
     * Re-serializes header and payload from their fields rather than using headerHash and
     * payloadHash, and logs both JSON texts when Logger.enabled is true. For example, header
     * Base64 H, payload Base64 P and signature S give H.P.S.
     */
    public String toIdToken() throws JSONException {
        final String headerJson = header.toJson().toString();
        final String payloadJson = payload.toJson().toString();
        Logger.logDebug("JWT.toIdToken", "headerStr = " + headerJson);
        Logger.logDebug("JWT.toIdToken", "payload = " + payloadJson);
        final String header = encodeBase64String(headerJson);
        final String paylod = encodeBase64String(payloadJson);
        return header + "." + paylod + "." + signature;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder(super.toString());
        // Calls toString on both parts, which IdTokenBuilder.build guarantees are non-null.
        strBuilder.append(" [ Header:").append(header.toString())
                .append(" , Payload:").append(payload.toString()).append("]");
        return strBuilder.toString();
    }
}
