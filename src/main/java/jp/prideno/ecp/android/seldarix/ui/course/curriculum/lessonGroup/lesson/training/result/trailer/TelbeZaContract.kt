package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer

import app.telbeza.callbacks.TrailerView
import app.training.listener.TrainingResultListener

/**
 * Contract between the trailer screen and its host activity.
 */
interface TelbeZaContract {
    interface ScreenTransition : TrainingResultListener {
        fun finish(from: TrailerView)
    }
}
