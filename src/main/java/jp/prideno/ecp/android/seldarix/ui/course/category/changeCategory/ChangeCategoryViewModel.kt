/*
 * Loads the categories for the change-category dialog and stores the one the user picks, exposing
 * results through LiveData and one-shot events. refreshAll runs on ON_CREATE once this object is
 * registered as a lifecycle observer. storeMyCategory takes a chosen id and emits confirmEvent on
 * success. Both calls toggle the inherited loading flag, post failures to the inherited events as
 * error snackbar states with retry actions, and keep their subscriptions in a shared
 * CompositeDisposable that onCleared disposes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import app.course.model.category.CategoryId
import app.course.data.category.CategorySelector
import app.course.data.category.CategoriesWithTargetProvider
import app.course.category.changecategory.ChangeCategoryRefreshAction
import app.course.category.changecategory.ChangeCategorySelectAction
import app.course.category.changecategory.ChangeCategoryViewHolder.Item
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

class ChangeCategoryViewModel(
    private val getCategoryWithTargetUseCase: CategoriesWithTargetProvider,
    private val storeMyCategoryUseCase: CategorySelector
) : BaseLdViewModel()
{
    // INSTANCE VARIABLES

    // OUT

    val categoriesLd = MutableLiveData<List<Item>>()

    val confirmEvent = UnitLiveEvent()
    val cancelEvent = UnitLiveEvent()

    private val compositeDisposable = CompositeDisposable()

    // METHODS

    override fun onCleared()
    {
        compositeDisposable.dispose()
    }

    fun storeMyCategory(categoryId: CategoryId)
    {
        // loading is set true on subscribe and false after either success or error.
        storeMyCategoryUseCase.selectCategory(categoryId)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                // On failure the snackbar offers retrying the same selection and refreshing the
                // list.
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        ChangeCategorySelectAction(this, categoryId),
                        ChangeCategoryRefreshAction(this)
                    )
                )
            }, {
                // Success emits confirmEvent so the dialog reports the chosen category and closes.
                confirmEvent.emit()
            })
            .run { addTo(compositeDisposable) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll()
    {
        getCategoryWithTargetUseCase.getCategoriesWithTarget()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                // Both snackbar actions retry the full load.
                events.postValue(
                    ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { refreshAll() },
                        { refreshAll() }
                    )
                )
            }, {
                // For example, a pair (category, true) becomes an item labelled
                // change_category__during_class and disabled, while (category, false) gets
                // change_category__select and is enabled.
                categoriesLd.postValue(
                    it.map { (category, isTarget) ->
                        Item(
                            category.id,
                            category.name,
                            if (isTarget) R.string.change_category__during_class else R.string.change_category__select,
                            // Training中 のカテゴリは不活性で、それ以外は活性。
                            !isTarget
                        )
                    }
                )
            })
            .run { addTo(compositeDisposable) }
    }
}
