/*
 * Turns a related word into its display label by filling a string resource with its words.
 */
package app.ixdetro.result.ui

import android.content.Context
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.relatedWord.RelatedWordViewModel
import jp.studysapurienglish.everyday.R

internal class RelatedWordLabelMapper(private val context: Context) : (RelatedWordViewModel) -> String {
    override fun invoke(relatedWordViewModel: RelatedWordViewModel): String {
        // The English word is the first format argument and the Japanese word the second.
        return context.getString(R.string.spell_training__related_word, relatedWordViewModel.wordEn, relatedWordViewModel.wordJa)
    }
}
