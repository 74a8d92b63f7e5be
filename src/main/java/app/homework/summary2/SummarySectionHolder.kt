/*
 * Holds the binding for a section header row and the two header kinds it can show. SectionItem is
 * sealed, so Open and Closed are its only kinds, and each passes its own title string resource up
 * to the base class.
 */
package app.homework.summary2

import androidx.recyclerview.widget.RecyclerView
import app.homework.binding.TrainingItemBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem
import jp.studysapurienglish.everyday.R

class SummarySectionHolder(
    val binding: TrainingItemBinding
) : RecyclerView.ViewHolder(binding.root)  {

    /**
     * Domain object for section header.
     */
    sealed class SectionItem(
        val titleRes: Int
    ) : HomeworkListItem() {

        /**
         * The id defaults to a fixed text, so every header built without arguments carries the
         * same id.
         */
        data class Open(
            val id: ListItem.TextItem = ListItem.TextItem("open")
        ) : SectionItem(R.string.homework_summary_list__section_header__title_open) {

            override val content: ValueObject<String> get() = id
        }

        data class Closed(
            val id: ListItem.TextItem = ListItem.TextItem("closed")
        ) : SectionItem(R.string.homework_summary_list__section_header__title_closed) {

            override val content: ValueObject<String> get() = id
        }
    }
}
