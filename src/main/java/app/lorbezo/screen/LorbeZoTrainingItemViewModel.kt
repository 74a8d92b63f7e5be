/*
 * Value holder for one item's id and its ordered sentence fragments. Equality, hashing and string
 * form are written out by hand, so two instances match exactly when both fields are equal.
 */
package app.lorbezo.screen

import jp.evvovex.app.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.fragment.SentenceFragmentViewModel
import app.ui.base2.BaseScreenHelper
import app.ui.helpers.ViewHelpers
import lorbezo.item.LorbeZoItemId

class LorbeZoTrainingItemViewModel(
    val lorbeZoTrainingItemId: LorbeZoItemId,
    val sentenceFragmentViewModels: List<SentenceFragmentViewModel>
): BaseScreenHelper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorbeZoTrainingItemViewModel) return false
        if (lorbeZoTrainingItemId != other.lorbeZoTrainingItemId) return false
        // List equality compares the fragments pairwise in order using their own equals, so the
        // same fragments in another order do not match.
        if (sentenceFragmentViewModels != other.sentenceFragmentViewModels) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lorbeZoTrainingItemId.hashCode()
        // The hash uses the usual 31-multiplier combine: with an id hash of 7 and a list hash of
        // 3, the result is 31 * 7 + 3 = 220. It stays consistent with equals because it uses the
        // same two fields.
        result = 31 * result + sentenceFragmentViewModels.hashCode()
        return result
    }

    override fun toString(): String {
        return ViewHelpers.newBuilderWith("LorbeZoTrainingItemViewModel(lorbeZoTrainingItemId=").append(lorbeZoTrainingItemId).append(", sentenceFragmentViewModels=").append(sentenceFragmentViewModels).append(')').toString()
    }
}
