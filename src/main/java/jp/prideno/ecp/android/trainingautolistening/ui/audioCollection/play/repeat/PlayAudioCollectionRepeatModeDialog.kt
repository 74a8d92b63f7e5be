/*
 * Dialog fragment that lists the three repeat modes, places the list just above a screen Y
 * coordinate given by the caller, and shows a check image beside the current mode. Both arguments,
 * "positionY" and "currentRepeatMode", must be in the arguments bundle before the view is created,
 * because requireArguments throws when no bundle was set. Each item gets a click listener that
 * holds this dialog, so the listener handles the selection.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.repeat

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import app.normemex.databinding.SelectItemListLayoutBinding
import app.normemex.model.repeat.RepeatMode
import jp.studysapurienglish.everyday.R
import ui.audiocollection.play.repeat.listeners.RepeatDisableClickListener
import ui.audiocollection.play.repeat.listeners.RepeatOneClickListener
import ui.audiocollection.play.repeat.listeners.RepeatRangeClickListener

class PlayAudioCollectionRepeatModeDialog : DialogFragment(R.layout.dialog_play_audio_collection_repeat_mode) {
    private val positionY: Int by lazy {
        requireArguments().getInt("positionY")
    }

    private val currentRepeatMode: RepeatMode by lazy {
        // A missing or non-RepeatMode value makes this cast throw on first use, which is during
        // onViewCreated.
        requireArguments().getSerializable("currentRepeatMode") as RepeatMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SelectItemListLayoutBinding.bind(view).run {
            // The list's measured height is only known after measuring, so the placement waits
            // until just before the first draw.
            itemListContainer.doOnPreDraw { layout ->
                val positionInWindow = IntArray(2)
                rootFrame.getLocationOnScreen(positionInWindow)
                val defaultMargin = resources.getDimensionPixelSize(R.dimen.margin_m)
                val subMargin = resources.getDimensionPixelSize(R.dimen.margin_s)
                // Puts the list's bottom edge subMargin above positionY, in rootFrame's
                // coordinates; for example positionY 800, subMargin 8, list height 300 and
                // rootFrame top at 100 give 800 - 8 - 300 - 100 = 392.
                val marginTop = positionY - subMargin - itemListContainer.measuredHeight - positionInWindow[1]
                (itemListContainer.layoutParams as FrameLayout.LayoutParams).setMargins(defaultMargin, marginTop, 0, 0)
                // Assigning layoutParams again requests a new layout so the changed margins take
                // effect.
                itemListContainer.layoutParams = itemListContainer.layoutParams
                itemListContainer.forceLayout()
            }
            rangeItemView.setOnClickListener(RepeatRangeClickListener(this@PlayAudioCollectionRepeatModeDialog))
            oneItemView.setOnClickListener(RepeatOneClickListener(this@PlayAudioCollectionRepeatModeDialog))
            disableItemView.setOnClickListener(RepeatDisableClickListener(this@PlayAudioCollectionRepeatModeDialog))
            // Only the current mode's check image is made visible here; the others keep the
            // visibility the layout gives them.
            when (currentRepeatMode) {
                RepeatMode.Range -> rangeCheckImage.visibility = View.VISIBLE
                RepeatMode.One -> oneCheckImage.visibility = View.VISIBLE
                RepeatMode.Disable -> disableCheckImage.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
