/*
 * Holds one choice's correctness, index, and English and Japanese sentences for the result list.
 */
package app.training.response.item.finish.view

import app.ui.base2.BaseScreenHelper

data class ResultChoiceViewModel(
        val isCorrect: Boolean,
        val choiceIndex: Int,
        val sentenceEn: String,
        val sentenceJa: String
) : BaseScreenHelper()
