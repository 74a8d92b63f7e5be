/*
 * Keeps one process-wide SsoConfig in a public static field that callers must assign first;
 * getConfig throws IllegalStateException while it is null, and isOidcLoginUri builds the expected
 * login URI from that config.
 */
package app.sso;

import android.net.Uri;

import app.net.uri.UriUtils;

public class SsoConfigHolder {

    public static SsoConfig config;

    public static SsoConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("SSO config not initialized.");
        }
        return config;
    }

    /**
     * Builds the expected URI by replacing the front URL's path with the configured OIDC login
     * path, then matches uri on scheme, host and path, passing null for the last two criteria.
     */
    public static boolean isOidcLoginUri(Uri uri) {
        Uri oidcLoginUri = getConfig().frontUrl.buildUpon()
                .path(getConfig().httpClientConfig.getOidcLoginPath())
                .build();
        return UriUtils.matchesUri(
                uri, oidcLoginUri.getScheme(), oidcLoginUri.getHost(), oidcLoginUri.getPath(), null, null);
    }
}
