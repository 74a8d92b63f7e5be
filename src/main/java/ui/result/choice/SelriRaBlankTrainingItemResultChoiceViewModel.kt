/*
 * Describes one result choice, with correctness, index and English and Japanese text;
 * ResultChoiceViewModel is a shorter alias.
 */
package ui.result.choice

import app.ui.base2.BaseScreenHelper

data class SelriRaBlankTrainingItemResultChoiceViewModel(
    val isCorrect: Boolean,
    val choiceIndex: Int,
    val bodyEn: String,
    val bodyJa: String
) : BaseScreenHelper()

typealias ResultChoiceViewModel = SelriRaBlankTrainingItemResultChoiceViewModel
