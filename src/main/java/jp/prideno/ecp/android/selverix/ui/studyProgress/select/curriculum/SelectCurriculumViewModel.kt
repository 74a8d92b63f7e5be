/*
 * Keeps the loaded curriculums and the marked id, and derives from them the no-choice row and one
 * row per curriculum, recomputed whenever either changes. refreshAll loads through the use case
 * with the category id given at construction. select copies the marked id into selectEvent, and
 * onCleared disposes the loads.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.course.model.category.CategoryId
import app.curriculum.Curriculum
import app.curriculum.CurriculumId
import app.selverix.studyprogress.curriculum.CurriculumViewHolder.CurriculumRow.CurriculumItem
import app.selverix.studyprogress.curriculum.CurriculumViewHolder.CurriculumRow.NoChoiceItem
import app.study.progress.GetCurriculumsUseCase
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import jp.studysapurienglish.everyday.R

/**
 * The study progress screen's curriculum picker: lists the curriculums of the chosen category (all
 * of the course's without one), marks the one the user taps, and hands the choice (null for "no
 * choice") to selectEvent.
 */
class SelectCurriculumViewModel(
    application: Application,
    private val getCurriculumsUseCase: GetCurriculumsUseCase,
    currentSelectCurriculumId: CurriculumId?,
    private val categoryId: CategoryId?
) : BaseLdViewModel() {

    interface Factory {
        fun create(currentSelectCurriculumId: CurriculumId?, categoryId: CategoryId?): SelectCurriculumViewModel
    }

    private val disposables = CompositeDisposable()

    private val curriculums = MutableLiveData<List<Curriculum>>()

    /**
     * Starts at the caller's choice. A null start still counts as a set value, so the no-choice
     * row is marked from the first observation.
     */
    val selectedCurriculumId = MutableLiveData<CurriculumId>().apply { value = currentSelectCurriculumId }

    @JvmField val selectEvent = SingleLiveEvent<CurriculumId?>()

    private val noChoiceLabel = application.getString(R.string.study_progress__detailed_search_condition__no_choice)

    @JvmField val noChoiceItemLd: LiveData<NoChoiceItem> = selectedCurriculumId.mapLiveData { NoChoiceItem(noChoiceLabel, it == null) }

    /**
     * Both sources feed one update that rebuilds the full list from their current values. Example:
     * curriculums 5 and 7 with 7 marked give (5, false) and (7, true). With nothing loaded yet,
     * orEmpty yields an empty list.
     */
    val curriculumItems: LiveData<List<CurriculumItem>> = MediatorLiveData<List<CurriculumItem>>().apply {
        val update = Observer<Any?> {
            value = curriculums.value.orEmpty().map { CurriculumItem(it.id, it.name, it.id == selectedCurriculumId.value) }
        }
        addSource(curriculums, update)
        addSource(selectedCurriculumId, update)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // Each call adds one subscription. Results arrive through postValue, so any thread works,
        // and errors become an error message on events.
        disposables.add(getCurriculumsUseCase.execute(categoryId).subscribe(
            { curriculums.postValue(it) },
            { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) }
        ))
    }

    /** The OK button: hands on the marked curriculum. */
    fun select() {
        // A null value here means "no choice" is marked.
        selectEvent.value = selectedCurriculumId.value
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
