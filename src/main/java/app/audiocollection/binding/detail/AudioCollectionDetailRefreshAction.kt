/*
 * Wraps a detail view model as a no-argument action that, when invoked, emits its dismiss event.
 */
package app.audiocollection.binding.detail

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailViewModel

class AudioCollectionDetailRefreshAction(
    private val viewModel: AudioCollectionDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissEvent.emit()
    }
}
