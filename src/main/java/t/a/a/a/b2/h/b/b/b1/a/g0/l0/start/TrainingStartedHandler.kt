/*
 * On a successful start, hands the new session id and the current view to screenTransition to
 * begin training.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

import app.training.session.TrainingSessionId

/**
 * 開始成功
 */
internal class TrainingStartedHandler(
    private val presenter: SelriRaBlankPresenter
) : (TrainingSessionId) -> Unit {

    override fun invoke(trainingSessionId: TrainingSessionId) {
        presenter.screenTransition.startTraining(
            activity = presenter.view,
            trainingSessionId = trainingSessionId
        )
    }
}
