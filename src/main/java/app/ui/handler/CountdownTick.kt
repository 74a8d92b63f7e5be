/*
 * Feeds timer events back into its CountdownController. On tick, the listener runs before
 * remainingMillis updates. On finish, the owner is marked stopped and zeroed before its finish
 * listener runs.
 */
package app.ui.handler

import android.os.CountDownTimer

internal class CountdownTick(val owner: CountdownController,
                             millisInFuture: Long,
                             countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        owner.onTickListener?.invoke(millisUntilFinished)
        owner.remainingMillis = millisUntilFinished
    }

    override fun onFinish() {
        owner.stopped = true
        owner.remainingMillis = 0
        owner.onFinishListener?.invoke()
    }
}
