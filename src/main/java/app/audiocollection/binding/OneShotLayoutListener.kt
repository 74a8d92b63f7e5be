package app.audiocollection.binding

import android.view.View
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment

/**
 * One-shot layout listener: removes itself after the first layout pass, then scrolls to the selected track (as the fragment does when already laid out).
 */
class OneShotLayoutListener(
    val fragment: AudioCollectionFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener is removed before start, so start runs only once even if start triggers
        // another layout pass.
        view.removeOnLayoutChangeListener(this)
        fragment.viewModel.scrollToSelectedTrack()
    }
}
