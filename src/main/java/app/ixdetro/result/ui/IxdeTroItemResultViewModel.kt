/*
 * Holds everything one result row shows for a single item: the word, its sound, whether it was
 * answered correctly, and an optional example, teacher comment and user voice. The adapter binds
 * it to a card, and its listeners change isReview and display on this same object. The presenter
 * sets isExpanded and isPlaying. The icon and visibility values are computed once, when the object
 * is built.
 */
package app.ixdetro.result.ui

import android.view.View
import app.lesson.spell.item.SpellItemId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example.IxdeTroItemResultExampleViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.relatedWord.RelatedWordViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.teacherComment.IxdeTroItemResultTeacherCommentViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.userVoice.IxdeTroItemResultUserVoiceViewModel
import jp.studysapurienglish.everyday.R

data class IxdeTroItemResultViewModel internal constructor(
    @JvmField val ixdeTroItemId: SpellItemId,
    val isCorrect: Boolean,
    val wordEn: String,
    val phoneticSymbol: String?,
    val soundPath: String,
    val partOfSpeech: String,
    val translation: String,
    val exampleViewModel: IxdeTroItemResultExampleViewModel?,
    val relatedWordViewModels: List<RelatedWordViewModel>,
    var isReview: Boolean,
    var display: DisplayMode,
    val teacherCommentViewModel: IxdeTroItemResultTeacherCommentViewModel?,
    val userVoiceViewModel: IxdeTroItemResultUserVoiceViewModel?
) : BaseScreenHelper() {

    /**
     * This flag and isPlaying are declared in the body, so the data class leaves them out of
     * equals, hashCode and copy.
     */
    @JvmField var isExpanded: Boolean = false
    var isPlaying: Boolean = false

    /**
     * These values are derived only from constructor vals, so they never go stale after
     * construction.
     */
    val iconResId: Int = if (isCorrect) R.drawable.ico_correct_24dp else R.drawable.ico_wrong_24dp
    val phoneticVisibility: Int = if (phoneticSymbol != null) View.VISIBLE else View.GONE
    val exampleVisibility: Int = if (exampleViewModel != null) View.VISIBLE else View.GONE
    /**
     * Shown when either the teacher comment or the user voice exists; it is hidden only when both
     * are null.
     */
    val commentVisibility: Int = if (teacherCommentViewModel != null || userVoiceViewModel != null) View.VISIBLE else View.GONE

    /**
     * The adapter loads the comment and voice icons only in TeacherCommentAndUserVoice, and
     * checking the review box resets the mode to None.
     */
    enum class DisplayMode {
        None,
        Example,
        TeacherCommentAndUserVoice
    }
}
