/*
 * Training result listener that also receives a TrailerView through bindView.
 */
package app.telbeza.callbacks

import app.training.listener.TrainingResultListener

interface TrailerListener : TrainingResultListener {
    fun bindView(view: TrailerView)
}
