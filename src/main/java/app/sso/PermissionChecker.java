/*
 * Lists the fingerprint and account permissions and checks only USE_FINGERPRINT through
 * SsoUtils.hasPermissions, which SsoUtils.isFingerprintAvailable calls before it touches the
 * fingerprint service.
 */
package app.sso;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PermissionChecker {
    public static final String[] requiredPermissions = new String[]{Manifest.permission.USE_FINGERPRINT, Manifest.permission.GET_ACCOUNTS};

    public static boolean hasFingerprintPermission(Context context) {
        return SsoUtils.hasPermissions(context, Manifest.permission.USE_FINGERPRINT);
    }
}
