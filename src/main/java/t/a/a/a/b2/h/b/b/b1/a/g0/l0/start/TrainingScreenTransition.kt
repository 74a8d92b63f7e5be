/*
 * Defines the navigation the handlers call to enter or leave training.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

import app.training.session.TrainingSessionId

interface TrainingScreenTransition {

    fun startTraining(activity: TrainingScreen, trainingSessionId: TrainingSessionId)

    fun exitTraining(activity: TrainingScreen)
}
