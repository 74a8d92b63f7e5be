/*
 * Wraps the current repeat mode for the screen, passed to onRepeatModeSelected.
 */
package app.training.repeat

import app.ui.base2.BaseScreenHelper
import lesson.repeat.RepeatMode

data class TrainingRepeatModeViewModel(
        val currentMode: RepeatMode) : BaseScreenHelper()
