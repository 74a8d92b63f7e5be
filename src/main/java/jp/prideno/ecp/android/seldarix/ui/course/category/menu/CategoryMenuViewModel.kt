/*
 * Loads the category name for the menu through CourseLessonUseCase and exposes it together with a
 * loading flag and error events. refresh runs at ON_CREATE of the lifecycle that observes it, on
 * retry, and when the change dialog closes. Each run adds a new subscription to one
 * CompositeDisposable, which is disposed only when the view model is cleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.category.menu.MenuErrorHandler
import app.category.menu.MenuResultHandler
import app.training.mapper.stats.CourseLessonUseCase
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * Shows the name of the category chosen for the user's course; its button opens the category
 * change dialog.
 */
class CategoryMenuViewModel @Inject constructor(
    private val getMyCategoryUseCase: CourseLessonUseCase
) : BaseLdViewModel() {

    /**
     * selectedCategoryName returns this same object, so both names refer to one LiveData.
     */
    @JvmField val selectedCategoryNameLd: MutableLiveData<String> = MutableLiveData()
    val selectedCategoryName: MutableLiveData<String> get() = selectedCategoryNameLd
    @JvmField val buttonClickEvent: UnitLiveEvent = UnitLiveEvent()
    /**
     * Another name for events, the error channel the fragment observes.
     */
    val screenState: SingleLiveEvent<ScreenState> get() = events

    private val compositeDisposable = CompositeDisposable()

    /**
     * The lifecycle the fragment registers calls this at ON_CREATE. loading is set true on
     * subscribe and false after success, error or disposal.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refresh() {
        // The result handlers set LiveData values, so they run on the main thread.
        getMyCategoryUseCase.execute()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(onError = MenuErrorHandler(this), onSuccess = MenuResultHandler(this))
            .addTo(compositeDisposable)
    }

    fun retry() = refresh()

    fun dismissError() {
    }

    /**
     * Disposing ends any load still running, so its handlers do not post to LiveData after
     * clearing.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
