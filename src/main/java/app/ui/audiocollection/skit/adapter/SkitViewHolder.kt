/*
 * Holds the card binding for one skit row and defines that row's data, whose phrase id serves as
 * its ListItem content.
 */
package app.ui.audiocollection.skit.adapter

import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.CardBaseBinding
import app.course.model.audio.track.phrase.content.PhraseId
import app.room.model.ValueObject

class SkitViewHolder(val binding: CardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    data class Item(
        val id: PhraseId,
        val name: String,
        val sentenceEn: String,
        val sentenceJa: String,
        val iconPath: String,
        val isSelected: Boolean,
    ) : app.ui.diff.ListItem() {
        override val content: ValueObject<*>
            get() = id
    }
}
