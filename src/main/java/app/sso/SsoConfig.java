/*
 * Carries the SSO settings as public fields, filled through a mutable builder. The builder starts
 * from the three ApiUrls URIs, 30000 for both timeouts and a default AuthConfig, and leaves the
 * endpoints and clientId null until a caller sets them. The SsoConfig constructor copies each
 * builder field once by plain assignment, so reassigning a builder field afterwards does not
 * change a config that was already built.
 */
package app.sso;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;

import app.auth.core.AuthConfig;
import auth.oauth.token.Credentials;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SsoConfig {
    public Uri frontUrl;
    public Uri apiUrl;
    public Uri pointUrl;
    public Credentials primaryEndpoint;
    public Credentials secondaryEndpoint;
    public String clientId;
    public int connectTimeout;
    public int readTimeout;
    public AuthConfig httpClientConfig;

    public SsoConfig(SsoConfigBuilder builder) {
        this.frontUrl = builder.frontUrl;
        this.apiUrl = builder.apiUrl;
        this.pointUrl = builder.pointUrl;
        this.primaryEndpoint = builder.primaryEndpoint;
        this.secondaryEndpoint = builder.secondaryEndpoint;
        this.clientId = builder.clientId;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.httpClientConfig = builder.httpClientConfig;
    }

    public static class SsoConfigBuilder {
        public Uri frontUrl;
        public Uri apiUrl;
        public Uri pointUrl;
        public Credentials primaryEndpoint;
        public Credentials secondaryEndpoint;
        public String clientId;
        public int connectTimeout;
        public int readTimeout;
        public AuthConfig httpClientConfig;

        public SsoConfigBuilder() {
            this.frontUrl = ApiUrls.frontUrl;
            this.apiUrl = ApiUrls.apiGateUrl;
            this.pointUrl = ApiUrls.pointUrl;
            this.connectTimeout = 30000;
            this.readTimeout = 30000;
            // This default AuthConfig supplies the OIDC login path that
            // SsoConfigHolder.isOidcLoginUri reads.
            this.httpClientConfig = new AuthConfig.AuthConfigOptions().build();
        }
    }
}
