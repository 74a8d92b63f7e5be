/*
 * Holds the three fixed base URIs that SsoConfig.SsoConfigBuilder copies in as its default front,
 * API and point addresses.
 */
package app.sso;

import android.net.Uri;

public class ApiUrls {

    public static final Uri frontUrl = Uri.parse("https://dev-front.sso.example");

    public static final Uri apiGateUrl = Uri.parse("https://dev-api-gate.sso.example");

    public static final Uri pointUrl = Uri.parse("https://point.sso.example");

    public ApiUrls() {
    }
}
