/*
 * A callback for a click on an item, with its collection id.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.observer

import app.course.model.audio.AudioCollectionId

interface ClickHandler {
    fun onItemClick(item: ListItem, id: AudioCollectionId)
}
