package app.zalvelin.presenter

import app.ui.base2.ActivityContextProvider

/**
 * View contract for ZalveLinPresenter, which holds it in a nullable view field.
 */
interface ZalveLinDialog : ActivityContextProvider {
    val planCount: Int

    val unitIndex: Int

    fun dismiss()

    fun setLearningSeconds(learningSeconds: Long)
}
