/*
 * Callback invoked without arguments when the volume setting text is tapped.
 */
package app.training.play.presenter.controls

interface OnSettingClickListener {
    fun onSettingClick()
}
