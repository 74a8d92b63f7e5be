/*
 * Turns a sentence fragment into display text. Important fragments are wrapped in the
 * spell_training__important_sentence format string, and others are returned unchanged. For
 * example, a non-important fragment comes back as the same string.
 */
package app.training.spell.result.sentence

import android.content.Context
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example.SentenceFragmentViewModel
import jp.studysapurienglish.everyday.R

class SentenceTextFunction(val context: Context) : (SentenceFragmentViewModel) -> String {
    override operator fun invoke(sentenceFragmentViewModel: SentenceFragmentViewModel): String {
        return if (sentenceFragmentViewModel.isImportant) context.getString(R.string.spell_training__important_sentence, sentenceFragmentViewModel.sentenceFragment) else sentenceFragmentViewModel.sentenceFragment
    }
}
