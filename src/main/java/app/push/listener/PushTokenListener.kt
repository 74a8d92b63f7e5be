package app.push.listener

import app.push.TokenListener
import app.internal.a0
import app.internal.f0
import app.internal.l

class PushTokenListener : TokenListener {

    override fun onDestroy() {
        // do nothing
    }

    override fun onNewToken(newToken: String) {
        // When f0.a() returns false, the new token never reaches l.i.
        if (!f0.a()) {
            a0.d("Ignore setPushRegistrationID: end user opted out.")
            return
        }
        l.i(newToken)
    }
}
