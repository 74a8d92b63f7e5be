package app.auth.core;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Both constructors are private, and neither class holds any state.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AuthConfig {

    private AuthConfig(AuthConfigOptions options) {
    }

    public static class AuthConfigOptions {

        private AuthConfigOptions() {
        }
    }
}
