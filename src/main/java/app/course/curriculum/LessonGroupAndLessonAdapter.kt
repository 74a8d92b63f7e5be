/*
 * Shows a curriculum as one mixed list of five row kinds: promotion, lesson, next curriculum,
 * footer and lesson group header. Items flow from the submitted list through getItemViewType,
 * which picks a numeric type. onCreateViewHolder turns that number into the matching
 * binding-backed holder, and onBindViewHolder casts the item back and wires clicks to the three
 * constructor callbacks. The numbers 0–4 must match between getItemViewType and
 * onCreateViewHolder.
 */
package app.course.curriculum

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.databinding.ViewCurriculumFooterTextBinding
import app.databinding.ViewFreeLessonPromotionBinding
import app.databinding.ViewLessonBinding
import app.databinding.ViewLessonGroupBinding
import app.databinding.ViewNextCurriculumBinding
import app.preferences.sound.SoundEffect
import app.ui.diff.ItemDiffCallback
import jp.prideno.ecp.android.shared.setClickAction

class LessonGroupAndLessonAdapter(
    context: Context,
    private val onClickLessonListener: (LessonId) -> Unit,
    private val onClickNextCurriculumListener: (CurriculumId) -> Unit,
    private val onClickDownloadListener: (LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem) -> Unit
) : ListAdapter<LessonGroupAndLessonViewHolderItem, LessonGroupAndLessonViewHolder>(
    ItemDiffCallback<LessonGroupAndLessonViewHolderItem>()
) {

    /**
     * Created once from the constructor context and reused for every inflation.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every item subtype. For example, a
        // NextCurriculumItem yields 2, which onCreateViewHolder maps to NextCurriculumViewHolder.
        return when (getItem(position)) {
            is LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem -> 0
            is LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem -> 1
            is LessonGroupAndLessonViewHolderItem.NextCurriculumItem -> 2
            is LessonGroupAndLessonViewHolderItem.FooterTextItem -> 3
            is LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem -> 4
        }
    }

    override fun onBindViewHolder(holder: LessonGroupAndLessonViewHolder, position: Int) {
        // Each holder was created for the view type of the item now at this position, so the casts
        // below depend on getItemViewType and onCreateViewHolder staying in step. A mismatch would
        // throw ClassCastException. Click actions are attached on every bind because recycled
        // holders must capture the item they now show.
        when (holder) {
            is LessonGroupAndLessonViewHolder.FreeLessonPromotionViewHolder -> {
                val item = getItem(position) as LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem
                holder.freeLessonPromotionBinding.setTextModel(item)
            }
            is LessonGroupAndLessonViewHolder.LessonViewHolder -> {
                val item = getItem(position) as LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem
                holder.lessonBinding.setModel(item)
                // Lesson and next-curriculum taps play the tap sound before forwarding only the
                // item's id. The download tap does not play it.
                setClickAction(holder.lessonBinding.root) {
                    SoundEffect.ButtonTap.play()
                    onClickLessonListener(item.id)
                }
            }
            is LessonGroupAndLessonViewHolder.NextCurriculumViewHolder -> {
                val item = getItem(position) as LessonGroupAndLessonViewHolderItem.NextCurriculumItem
                holder.nextCurriculumBinding.setViewModel(item)
                setClickAction(holder.nextCurriculumBinding.root) {
                    SoundEffect.ButtonTap.play()
                    onClickNextCurriculumListener(item.id)
                }
            }
            is LessonGroupAndLessonViewHolder.FooterViewHolder -> {
                val item = getItem(position) as LessonGroupAndLessonViewHolderItem.FooterTextItem
                holder.footerBinding.setModel(item)
            }
            is LessonGroupAndLessonViewHolder.LessonGroupViewHolder -> {
                val item = getItem(position) as LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem
                holder.lessonGroupBinding.setViewModel(item)
                // Only the group's button takes the click, not the whole row, and the full section
                // item is passed on.
                setClickAction(holder.lessonGroupBinding.button) {
                    onClickDownloadListener(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LessonGroupAndLessonViewHolder {
        return when (viewType) {
            0 -> LessonGroupAndLessonViewHolder.FreeLessonPromotionViewHolder(
                ViewFreeLessonPromotionBinding.inflate(layoutInflater, parent, false)
            )
            1 -> LessonGroupAndLessonViewHolder.LessonViewHolder(
                ViewLessonBinding.inflate(layoutInflater, parent, false)
            )
            2 -> LessonGroupAndLessonViewHolder.NextCurriculumViewHolder(
                ViewNextCurriculumBinding.inflate(layoutInflater, parent, false)
            )
            3 -> LessonGroupAndLessonViewHolder.FooterViewHolder(
                ViewCurriculumFooterTextBinding.inflate(layoutInflater, parent, false)
            )
            4 -> LessonGroupAndLessonViewHolder.LessonGroupViewHolder(
                ViewLessonGroupBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("invalid viewType=$viewType")
        }
    }
}
