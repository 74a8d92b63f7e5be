/*
 * Holds one choice shown on a result page: a correctness flag, its index among the choices, and
 * its English and Japanese sentences.
 */
package app.seldarix.multiplequestion.subitem

import app.ui.base2.BaseScreenHelper

data class ResultChoiceViewModel(val isCorrect: Boolean,
                                 val choiceIndex: Int,
                                 val sentenceEn: String,
                                 val sentenceJa: String) : BaseScreenHelper() {

    /**
     * Replaces the generated data-class toString, so the printed name differs from this class
     * name.
     */
    override fun toString(): String {
        return "MultipleQuestionTrainingSubItemResultChoiceViewModel(isCorrect=$isCorrect, choiceIndex=$choiceIndex, " +
                "sentenceEn=$sentenceEn, sentenceJa=$sentenceJa)"
    }
}
