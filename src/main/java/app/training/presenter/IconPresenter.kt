package app.training.presenter

import app.flavor.ModelProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * View and listener are nullable and start unset; subscriptions collect in compositeDisposable.
 */
class IconPresenter(
        private val appFlavorProvider: ModelProvider) {

    private var view: CurriculumIconView2? = null
    private var listener: IconViewListener? = null
    private val compositeDisposable = CompositeDisposable()
}
