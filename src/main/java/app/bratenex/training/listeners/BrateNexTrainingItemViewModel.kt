/*
 * Immutable data handed to BrateNexView.showItem to display one item, carrying its id, time limit,
 * sound and picture paths and answer choices.
 */
package app.bratenex.training.listeners

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.training.voicespeed.choice.adapter.ChoiceViewModel
import app.ui.base2.BaseScreenHelper

data class BrateNexTrainingItemViewModel(
    val trainingItemId: BrateNexId,
    val limitMills: Long,
    val soundPath: String,
    val picturePath: String,
    val choiceViewModels: List<ChoiceViewModel>
) : BaseScreenHelper()
