/*
 * This is the last step of a chain: when called, it restarts the recording view's own animations.
 */
package app.training.play.presenter

internal class RecordingResetCallback(private val views: ShadowingRecordingViews) : ShadowingRecordingViews.AnimationCallback {
    override fun onFinished() {
        this.views.recordingView.startAnimations()
    }
}
