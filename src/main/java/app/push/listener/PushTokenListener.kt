package app.push.listener

import app.push.TokenListener
import app.internal.DebugLog
import app.internal.OptInStatus
import app.internal.ReproConfig

class PushTokenListener : TokenListener {

    override fun onDestroy() {
        // do nothing
    }

    override fun onNewToken(newToken: String) {
        // When the end user opted out, the new token is never saved.
        if (!OptInStatus.isOptedIn()) {
            DebugLog.verbose("Ignore setPushRegistrationID: end user opted out.")
            return
        }
        ReproConfig.saveRegistrationId(newToken)
    }
}
