package app.auth.core;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Neither class holds any state; options build the config.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AuthConfig {

    private AuthConfig(AuthConfigOptions options) {
    }

    /**
     * The SSO front's OIDC login page; its verify step lives below it at "/member/OIDCLogin/verify/"
     * (AuthWebViewClient, AuthController).
     */
    public String getOidcLoginPath() {
        return "/member/OIDCLogin/";
    }

    public static class AuthConfigOptions {

        public AuthConfigOptions() {
        }

        public AuthConfig build() {
            return new AuthConfig(this);
        }
    }
}
