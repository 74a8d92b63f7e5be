/*
 * Holds the picker's state: categories loaded when the lifecycle is created, and the marked id,
 * which starts at the caller's current choice. Two derived LiveData turn these into rows: the
 * no-choice row and one row per category. A change of either source therefore redraws the marks,
 * and select publishes the marked id through selectEvent.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.category

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.selverix.studyprogress.category.CategoryViewHolder.CategoryRow.CategoryItem
import app.selverix.studyprogress.category.CategoryViewHolder.CategoryRow.NoChoiceItem
import app.study.progress.GetCategoriesUseCase
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import jp.studysapurienglish.everyday.R

/**
 * The study progress screen's category picker: lists the course's categories, marks the one the
 * user taps, and hands the choice (null for "no choice") to selectEvent.
 */
class SelectCategoryViewModel(
    application: Application,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    currentSelectCategoryId: CategoryId?
) : BaseLdViewModel() {

    interface Factory {
        fun create(currentSelectCategoryId: CategoryId?): SelectCategoryViewModel
    }

    private val disposables = CompositeDisposable()

    private val categories = MutableLiveData<List<Category>>()

    /**
     * The value is set even when it is null, so observers get an initial null, which marks the
     * no-choice row.
     */
    val selectedCategoryId = MutableLiveData<CategoryId>().apply { value = currentSelectCategoryId }

    @JvmField val selectEvent = SingleLiveEvent<CategoryId?>()

    private val noChoiceLabel = application.getString(R.string.study_progress__detailed_search_condition__no_choice)

    @JvmField val noChoiceItemLd: LiveData<NoChoiceItem> = selectedCategoryId.mapLiveData { NoChoiceItem(noChoiceLabel, it == null) }

    /**
     * Recomputes all rows from both sources whenever either changes. Before categories arrive,
     * orEmpty gives an empty list, so the first emission is empty. Example: categories 1 and 2
     * with id 2 marked give rows (1, false) and (2, true).
     */
    val categoryItems: LiveData<List<CategoryItem>> = MediatorLiveData<List<CategoryItem>>().apply {
        val update = Observer<Any?> {
            value = categories.value.orEmpty().map { CategoryItem(it.id, it.name, it.id == selectedCategoryId.value) }
        }
        addSource(categories, update)
        addSource(selectedCategoryId, update)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // postValue lets the use case deliver results on any thread. Failures go to events as an
        // error message and leave the rows unchanged.
        disposables.add(getCategoriesUseCase.execute().subscribe(
            { categories.postValue(it) },
            { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) }
        ))
    }

    /** The OK button: hands on the marked category. */
    fun select() {
        selectEvent.value = selectedCategoryId.value
    }

    override fun onCleared() {
        // Stops pending loads from posting into a cleared view model.
        disposables.dispose()
    }
}
