/*
 * Callback invoked with the result row whose recorded user voice was tapped.
 */
package app.training.play.presenter.controls

interface OnUserVoiceClickListener {
    fun onUserVoiceClick(viewModel: ShadowingResultViewModel)
}
