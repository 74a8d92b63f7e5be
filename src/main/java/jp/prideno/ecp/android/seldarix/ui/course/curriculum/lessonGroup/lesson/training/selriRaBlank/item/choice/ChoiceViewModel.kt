/*
 * Parcelable state for one choice: its id, the bodyEn and bodyJa texts, and correct and give-up
 * flags; only isSelected can change, starting false.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice

import android.os.Parcelable
import app.training.sentence.choice.ChoiceId
import app.ui.base2.BaseScreenHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChoiceViewModel(
    val choiceId: ChoiceId,
    val isCorrect: Boolean,
    val isGiveUp: Boolean,
    val bodyEn: String,
    val bodyJa: String,
    var isSelected: Boolean = false,
) : BaseScreenHelper(), Parcelable
