/*
 * Reacts to the player wrapper. When playback ends, it stops playback and posts a refresh; when
 * the position changes, it selects the item at that index.
 */
package app.zenvenor.item.skit

import app.media.player.ExoPlayerWrapper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel

internal class ZenveNorCallbacks(
    private val model: ZenveNorTrainingItemSkitViewModel
) : ExoPlayerWrapper.WrapperListener {

    override fun onPlaybackEnded() {
        val zenveNorPlayer = model.zenveNorPlayer
        zenveNorPlayer.pause()
        zenveNorPlayer.currentPlayer?.target?.player?.stop()
        model.refreshLd.postValue(Unit)
    }

    override fun onPositionChanged(position: Int) {
        model.currentItem.let { item ->
            model.requireItem(item)
            val items = item?.items ?: return

            // Positions past the list are ignored. With 3 items, position 3 selects nothing.
            if (position >= items.size) return
            model.selectItem(items[position])
        }
    }
}
