/*
 * Sealed set of row models for TrainingListAdapter. The adapter's when over these subtypes has no
 * else, so any new subtype must be handled there.
 */
package app.lesson.listener

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.ui.confetti.Medal

sealed class ListItem {
    data class TrainingViewModel(
        val trainingId: TrainingIdentifier,
        val trainingNo: Int,
        val isReviewChecked: Boolean,
        val title: String,
        val studyCount: Int,
        val lastStudiedAt: Long,
        val medalViewModel: Medal,
    ) : ListItem()

    /**
     * Carries no data, so one shared instance serves every buy-text row.
     */
    object BuyTextViewModel : ListItem()

    data class LessonExternalLinkViewModel(val text: String, val linkUrl: String) : ListItem()
}
