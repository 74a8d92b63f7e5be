/*
 * Holds the state of the category confirmation dialog. refreshAll fetches one category by
 * categoryId at ON_CREATE and publishes it, along with its derived name, its description and its
 * icon URL. saveCategory stores that id as the chosen category. Both share the loading flag, and
 * on error each posts a snackbar whose actions either retry the same call or emit closeEvent. A
 * successful save emits dismissEvent, and all subscriptions are released together in onCleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.course.data.category.CategoryDataSource
import app.course.data.category.CategorySelector
import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class ConfirmSelectCategoryViewModel @Inject constructor(
    private val getCategoryUseCase: CategoryDataSource,
    private val storeMyCategoryUseCase: CategorySelector
) : BaseLdViewModel() {
    /**
     * Must be assigned before refreshAll or saveCategory runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var categoryId: CategoryId

    internal val categoryLd: MutableLiveData<Category> = MutableLiveData()
    @JvmField val categoryNameLd: LiveData<String> = categoryLd.mapLiveData(Category::name)
    /**
     * Emits the category's description each time categoryLd changes.
     */
    @JvmField val categoryTitleLd: LiveData<String> = categoryLd.mapLiveData(Category::description)

    val closeEvent: UnitLiveEvent = UnitLiveEvent()
    /**
     * Emitted only after selectCategory completes without error. closeEvent, by contrast, comes
     * from the snackbar's dismiss action.
     */
    @JvmField val dismissEvent: UnitLiveEvent = UnitLiveEvent()

    internal val imageUrlLd: SingleLiveEvent<String> = SingleLiveEvent()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * The snackbar's retry calls this again with the same categoryId.
     */
    fun saveCategory() {
        val disposable = storeMyCategoryUseCase.selectCategory(categoryId)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(onError = {
                events.postValue(ScreenState.ErrorSnackbarState(
                    ScreenState.ErrorMessage.ThrowableMessage(it),
                    { saveCategory() },
                    { closeEvent.emit() }
                ))
            }) { dismissEvent.emit() }

        disposable.addTo(compositeDisposable)
    }

    private val compositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        val disposable =
            getCategoryUseCase.execute(categoryId)
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribeBy(onError = {
                    events.postValue(ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { refreshAll() },
                        { closeEvent.emit() }
                    ))
                }) { category ->
                    categoryLd.postValue(category)

                    // A blank URL posts nothing, so the dialog starts no image load for it.
                    with(category.iconUrl) {
                        when {
                            this.isNotBlank() -> imageUrlLd.postValue(category.iconUrl)
                            else -> {}
                        }
                    }
                }
        disposable.addTo(compositeDisposable)
    }
}
