package app.training.presenter

/**
 * Callback that receives a SelfAssessmentStartView through attachView.
 */
interface IconViewListener {
    fun attachView(view: SelfAssessmentStartView)
}
