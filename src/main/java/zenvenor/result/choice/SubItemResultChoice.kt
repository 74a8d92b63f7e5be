package zenvenor.result.choice

import app.ui.base2.BaseScreenHelper

data class SubItemResultChoice(val isCorrect: Boolean,
                               val choiceIndex: Int, val sentenceEn: String, val sentenceJa: String) : BaseScreenHelper() {
    /**
     * toString prints the ZenveNorTrainingSubItemResultChoiceViewModel name, not this class name,
     * so search logs for that.
     */
    override fun toString(): String =
        "ZenveNorTrainingSubItemResultChoiceViewModel(isCorrect=$isCorrect, choiceIndex=$choiceIndex, sentenceEn=$sentenceEn, sentenceJa=$sentenceJa)"
}
