/*
 * A listener that receives the PhraseViewModel of a tapped phrase row.
 */
package dialogue.check.phrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel

interface PhraseClickHandler {

    fun onPhraseClick(phrase: PhraseViewModel)
}
