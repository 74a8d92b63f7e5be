/*
 * Holds the monologue as ordered English fragments with blank flags, plus its Japanese text.
 */
package app.lorbezo.monologue.listeners

import jp.evvovex.app.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.fragment.SentenceFragmentViewModel

data class MonologueViewModel(
    val sentenceFragmentViewModels: List<SentenceFragmentViewModel>,
    val sentenceJa: String
)
