/*
 * Holds the display state of one track row and derives its background shape and the visibility of
 * its free label for data binding. The track id serves as the item's content value.
 */
package app.audiocollection.binding.item

import android.view.View
import androidx.annotation.DrawableRes
import app.course.model.audio.track.AudioTrackId
import app.room.model.ValueObject
import app.ui.diff.ListItem
import jp.studysapurienglish.everyday.R

data class AudioTrackItem(
    val audioTrackId: AudioTrackId,
    val no: String,
    val name: String,
    val showFree: Boolean,
    val isTop: Boolean,
    val isBottom: Boolean,
    val isSelected: Boolean,
) : ListItem() {

    override val content: ValueObject<String> get() = audioTrackId

    /**
     * isTop is checked first, so an item that is both top and bottom gets the top shape. For
     * example, a selected top item uses the selected first-item shape, and an unselected top item
     * uses the card top shape. Items that are neither top nor bottom use the middle shapes.
     */
    @DrawableRes
    val backgroundRes = when {
        isTop -> if (isSelected) R.drawable.shape__selected_audio_track_item_first else R.drawable.shape__card_top
        isBottom -> if (isSelected) R.drawable.shape__selected_audio_track_item_last else R.drawable.shape__card_bottom
        else -> if (isSelected) R.drawable.shape__selected_audio_track_item_middle else R.drawable.shape__card_middle
    }
    /**
     * Computed on each read: VISIBLE when showFree is true, otherwise GONE, so the hidden label
     * takes no space.
     */
    val visibility: Int
        get() = if (showFree) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
