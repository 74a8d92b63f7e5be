package app.training.presenter

/**
 * Callback that receives a CurriculumIconView2 through attachView.
 */
interface IconViewListener {
    fun attachView(view: CurriculumIconView2)
}
