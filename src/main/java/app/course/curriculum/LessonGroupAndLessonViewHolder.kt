/*
 * Holders for the five curriculum row kinds, each keeping the data binding it was inflated from.
 * The binding's root becomes the holder's item view. The adapter matches on these subclasses to
 * bind items.
 */
package app.course.curriculum

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCurriculumFooterTextBinding
import app.databinding.ViewFreeLessonPromotionBinding
import app.databinding.ViewLessonBinding
import app.databinding.ViewLessonGroupBinding
import app.databinding.ViewNextCurriculumBinding

/**
 * Sealed, so a when over a holder can cover all five subclasses without an else branch.
 */
sealed class LessonGroupAndLessonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class FreeLessonPromotionViewHolder(
        val freeLessonPromotionBinding: ViewFreeLessonPromotionBinding
    ) : LessonGroupAndLessonViewHolder(freeLessonPromotionBinding.root)

    class LessonViewHolder(val lessonBinding: ViewLessonBinding) :
        LessonGroupAndLessonViewHolder(lessonBinding.root)

    class NextCurriculumViewHolder(val nextCurriculumBinding: ViewNextCurriculumBinding) :
        LessonGroupAndLessonViewHolder(nextCurriculumBinding.root)

    class FooterViewHolder(val footerBinding: ViewCurriculumFooterTextBinding) :
        LessonGroupAndLessonViewHolder(footerBinding.root)

    class LessonGroupViewHolder(val lessonGroupBinding: ViewLessonGroupBinding) :
        LessonGroupAndLessonViewHolder(lessonGroupBinding.root)

}
