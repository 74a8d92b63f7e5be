/*
 * Defines the two kinds of home list entries. The type is sealed, and each case exposes a
 * ValueObject id as its ListItem content; HomeAdapter uses these types to choose a view type.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.item

import androidx.annotation.StringRes
import app.course.model.audio.AudioCollectionId
import app.room.model.ValueObject
import app.ui.diff.ListItem
import java.util.UUID

sealed class NormeMexListItem : ListItem() {

    data class AudioCollectionItem(
        val id: AudioCollectionId,
        val name: String
    ) : NormeMexListItem() {
        override val content: ValueObject<*>
            get() = id
    }

    data class NormeMexItem(
        val id: ValueObject<String> = ListItem.TextItem(UUID.randomUUID().toString()),
        val isExpand: Boolean = false,
        @StringRes
        val descriptionRes: Int
    ) : NormeMexListItem() {
        override val content: ValueObject<String>
            get() = id
    }
}
