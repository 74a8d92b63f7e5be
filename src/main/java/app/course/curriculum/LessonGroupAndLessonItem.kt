/*
 * Defines the row models for one list that mixes lesson-group headers, lessons with study records,
 * a footer, a free-lesson promotion and a next-curriculum entry. Each row exposes an id as its
 * content, and several rows precompute View visibility constants from their flags so a layout can
 * bind them directly.
 */
package app.course.curriculum

import android.view.View
import androidx.annotation.ColorRes
import training.medal.MedalState
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.LessonGroupId
import app.curriculum.lessongroup.lesson.LessonId
import app.room.model.ValueObject
import app.ui.confetti.ListMedal
import app.ui.diff.ListItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

sealed class LessonGroupAndLessonViewHolderItem : ListItem() {
    data class LessonGroupSectionItem(
        val id: LessonGroupId,
        val name: String,
        val targetLessonIds: List<LessonId>,
        val isAllLessonDownloaded: Boolean,
        @ColorRes val downloadIconTintColorRes: Int,
        @ColorRes val downloadedIconTintColorRes: Int,
        @ColorRes val downloadedTextColorRes: Int
    ) : LessonGroupAndLessonViewHolderItem() {
        /**
         * The two download icons are mutually exclusive: when every lesson is downloaded only the
         * downloaded icon shows, otherwise only the download icon.
         */
        val downloadedIconVisibility: Int = if (isAllLessonDownloaded) View.VISIBLE else View.GONE
        val downloadIconVisibility: Int = if (isAllLessonDownloaded) View.GONE else View.VISIBLE

        override val content: ValueObject<*> = id
    }

    data class LessonWithStudyRecordItem(
        val id: LessonId,
        val lessonGroupName: String?,
        val shouldDisplayFreeLabel: Boolean,
        val name: String,
        val lessonNumber: String?,
        val trainingMedals: List<ListMedal>,
        val lastStudiedAt: Long,
        val masterMedalViewModel: MedalState,
        val isReviewChecked: Boolean,
    ) : LessonGroupAndLessonViewHolderItem() {
        /**
         * GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
         */
        val freeLabelVisibility: Int = if (shouldDisplayFreeLabel) View.VISIBLE else View.GONE
        val reviewCheckVisibility: Int = if (isReviewChecked) View.VISIBLE else View.GONE
        /**
         * Only null hides the number; an empty string still counts as present and stays VISIBLE.
         */
        val lessonNumberVisibility: Int = if (lessonNumber == null) View.GONE else View.VISIBLE


        override val content: ValueObject<*> = id
    }

    data class FooterTextItem(
        val id: ValueObject<String> = ListItem.TextItem("footerText"),
        val text: String) : LessonGroupAndLessonViewHolderItem() {
        override val content: ValueObject<String> = id
    }

    data class FreeLessonPromotionItem(
        val id: ValueObject<String> = ListItem.TextItem("freeLessonPromotion"),
        val freeLessonCount: Int) : LessonGroupAndLessonViewHolderItem() {
        override val content: ValueObject<String> = id
    }

    data class NextCurriculumItem(
        val id: CurriculumId,
        val name: String,
        val iconViewModel: CurriculumIconViewModel
    ) : LessonGroupAndLessonViewHolderItem() {
        override val content: ValueObject<*> = id
    }
}
