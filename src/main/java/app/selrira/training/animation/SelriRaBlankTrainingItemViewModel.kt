/*
 * Holds the data for one fill-in-the-blank item: its id, a time limit, the sentence fragments and
 * the answer choices. As a data class, its equality and copy cover only these four values, and the
 * two derived properties are computed once at construction.
 */
package app.selrira.training.animation

import app.training.sentence.SentenceId
import app.section.list.SectionRow
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.sentenceFragment.SentenceFragmentViewModel

data class SelriRaBlankTrainingItemViewModel(
        val selriRaBlankTrainingItemId: SentenceId,
        val limitMills: Long,
        val sentenceFragmentViewModels: List<SentenceFragmentViewModel>,
        val choiceViewModels: List<ChoiceViewModel>
) : BaseScreenHelper() {

    /**
     * The same list, exposed under its SectionRow type so list code can use it without knowing the
     * fragment type.
     */
    val sentenceFragments: List<SectionRow> = this.sentenceFragmentViewModels

    // ひらがな・カタカナ・漢字を含む断片があるか
    val containsJapanese: Boolean = sentenceFragmentViewModels.any { f ->
        f.sentenceFragment.any { char ->
            val block = Character.UnicodeBlock.of(char)
            // True if any character of any fragment falls in one of these four blocks. For
            // example, "東京" gives true and "abc" gives false. An empty fragment list gives false.
            block == Character.UnicodeBlock.HIRAGANA
                    || block == Character.UnicodeBlock.KATAKANA
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS
        }
    }


}
