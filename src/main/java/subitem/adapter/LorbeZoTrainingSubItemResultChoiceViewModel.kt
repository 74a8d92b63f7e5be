/*
 * Describes one answered choice by correctness, index, and its English and Japanese sentences.
 */
package subitem.adapter

import app.ui.base2.BaseScreenHelper

data class LorbeZoTrainingSubItemResultChoiceViewModel(
    val isCorrect: Boolean,
    val choiceIndex: Int,
    val sentenceEn: String,
    val sentenceJa: String
) : BaseScreenHelper()
