/*
 * Display state of one choice, built by ChoiceViewModelFactory; isSelected is the only mutable
 * field, and as a data class its equality and hash change with it.
 */
package app.training.voicespeed.choice.adapter

import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoiceId
import app.ui.base2.BaseScreenHelper

data class ChoiceViewModel constructor(
    val choiceId: PhotoChoiceId,
    val isCorrect: Boolean,
    val isGiveUp: Boolean,
    val body: String,
    val sentenceEn: String,
    val sentenceJa: String,
    var isSelected: Boolean = false) : BaseScreenHelper()
