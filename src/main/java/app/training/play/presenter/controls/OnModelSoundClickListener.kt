/*
 * Callback invoked with the result row whose model sound was tapped.
 */
package app.training.play.presenter.controls

interface OnModelSoundClickListener {
    fun onModelSoundClick(viewModel: ShadowingResultViewModel)
}
