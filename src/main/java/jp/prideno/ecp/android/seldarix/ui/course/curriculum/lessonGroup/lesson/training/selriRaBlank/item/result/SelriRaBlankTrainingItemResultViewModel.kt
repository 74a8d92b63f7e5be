/*
 * Parcelable result record for one training item: its sentence id, item number, sentence
 * fragments, sentenceJa text, commentary, correctness and its choices with their selection flags;
 * only isReview can change.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.result

import android.os.Parcelable
import app.training.sentence.SentenceId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.sentenceFragment.SentenceFragmentViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelriRaBlankTrainingItemResultViewModel(
    val selriRaBlankTrainingItemId: SentenceId,
    val itemNo: Int,
    val sentenceFragmentViewModels: List<SentenceFragmentViewModel>,
    val sentenceJa: String,
    val commentary: String?,
    val isCorrect: Boolean,
    val choices: List<ChoiceViewModel>,
    var isReview: Boolean,
) : BaseScreenHelper(), Parcelable
