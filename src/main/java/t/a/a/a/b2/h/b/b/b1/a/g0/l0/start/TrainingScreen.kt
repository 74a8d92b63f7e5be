/*
 * Defines the start screen that the handlers render into, with activity access and lifecycle from
 * its parents.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

/**
 * トレーニングの開始画面
 */
interface TrainingScreen : ActivityContextProvider, PrefsLifecycle {

    fun showState(model: TrainingStartModel)
}
