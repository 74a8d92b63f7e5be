/*
 * Loads every category with a flag marking the current target and turns them into list rows for a
 * category picker. refreshAll runs when the owning lifecycle reaches ON_CREATE and drives the
 * shared loading flag. On success it posts the rows to categoryListLd and the show-all option
 * state to showAllOptionLd. On failure it posts an error snackbar whose actions either retry or
 * raise closeEvent. All subscriptions gather in one CompositeDisposable, which is released in
 * onCleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.category.select.CategoryListItem
import app.category.select.LevelViewHolder.LevelItem
import app.category.select.MessageViewHolder
import app.course.model.category.CategoryId
import app.course.data.category.CategoriesWithTargetProvider
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

class SelectCategoryViewModel @Inject constructor(
    private val getCategoryWithTargetUseCase: CategoriesWithTargetProvider
): BaseLdViewModel() {

    /**
     * Read on each successful load, so set it before refreshAll runs to change the row layout and
     * the posted show-all option.
     */
    internal var showAllCategory: Boolean = false

    internal val categoryListLd: MutableLiveData<List<CategoryListItem>> = MutableLiveData()
    internal val categoryIdLd: SingleLiveEvent<CategoryId> = SingleLiveEvent()
    internal val closeEvent: UnitLiveEvent = UnitLiveEvent()
    @JvmField var backKeyDisabled: Boolean = false
    @JvmField val backEvent: UnitLiveEvent = UnitLiveEvent()
    internal val showAllOptionLd: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs only if this ViewModel is added as a lifecycle observer. The snackbar retry calls it
     * again, which adds another subscription to the same disposable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        val disposable = getCategoryWithTargetUseCase.getCategoriesWithTarget()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(onError = {
                events.postValue(ScreenState.ErrorSnackbarState(
                    ScreenState.ErrorMessage.ThrowableMessage(it),
                    { refreshAll() },
                    { closeEvent.emit() }
                ))
            }) { categoryWithTargetList ->
                val categoryListItems = categoryWithTargetList.map { categoryWithTarget ->
                    val (category, isTarget) = categoryWithTarget
                    // The current target row shows the during-class label with a disabled button,
                    // so it cannot be picked again. Every other row gets the select label and an
                    // enabled button.
                    LevelItem(
                        id = category.id,
                        title = category.name,
                        levelDescription = category.description,
                        buttonLabel = if (isTarget) {
                            R.string.change_category__during_class
                        } else {
                            R.string.change_category__select
                        },
                        buttonEnabled = isTarget.not()
                    )
                }
                // When all categories are listed, a message item leads the list
                categoryListLd.postValue(if (showAllCategory) (listOf(MessageViewHolder.Item()) + categoryListItems) else categoryListItems)
                // Example: with showAllCategory true and three categories, four rows are posted
                // above and false is sent here.
                showAllOptionLd.postValue(showAllCategory.not())
            }
        disposable.addTo(compositeDisposable)
    }
}
