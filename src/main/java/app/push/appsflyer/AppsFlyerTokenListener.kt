/*
 * Passes each new push token to the AppsFlyer SDK as its uninstall-tracking token, with the
 * application as context; onDestroy does nothing.
 */
package app.push.appsflyer

import android.app.Application
import app.push.TokenListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerTokenListener(
    private val application: Application
) : TokenListener {
    override fun onDestroy() {

    }

    override fun onNewToken(newToken: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(application, newToken)
    }
}
