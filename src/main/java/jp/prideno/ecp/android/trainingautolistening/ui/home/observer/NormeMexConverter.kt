package jp.prideno.ecp.android.trainingautolistening.ui.home.observer

import app.course.model.audio.AudioCollection
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem

/**
 * Turns the loaded audio collections into the home list's collection rows, one per collection in
 * the order loaded, carrying only each collection's id and name.
 */
object NormeMexConverter {
    fun convertToViewModels(audioCollections: List<AudioCollection>): List<NormeMexListItem.AudioCollectionItem> =
        audioCollections.map { NormeMexListItem.AudioCollectionItem(it.id, it.name) }
}
