/*
 * Row state for one choice: fixed id, correctness, give-up flag and text, plus isSelected, the
 * only mutable field.
 */
package ixdetro.choice

import app.lesson.spell.choice.ChoiceId
import app.ui.base2.BaseScreenHelper

data class ChoiceViewModel(val choiceId: ChoiceId,
                            val isCorrect: Boolean,
                            val isGiveUp: Boolean,
                            val body: String,
                            @JvmField var isSelected: Boolean = false
): BaseScreenHelper()
