/*
 * Loads every homework and turns the result into one flat list of section headers and summary
 * rows. refreshAll subscribes to the repository's findAll and keeps the inherited loading flag
 * raised while the request runs. A failure is posted to errors. On success it splits the homeworks
 * by status, builds the list and posts it together with the empty view's visibility. Each
 * subscription goes into compositeDisposable, which onCleared disposes. toItem maps one
 * HomeworkCourse to a row, using DeadlineFormatter with the application context.
 */
package jp.prideno.ecp.android.traininghomework.ui.summaryList

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.homework.data.current.HomeworkRepositoryHolder
import app.homework.deadline.DeadlineFormatter
import app.homework.summary2.HomeworkListItem
import app.homework.summary2.SummaryItemHolder
import app.homework.summary2.SummarySectionHolder
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import homework.course.HomeworkCourse
import homework.course.HomeworkId
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * Lists every homework, open ones under the open header and closed ones under the closed header.
 */
class HomeworkSummaryListViewModel(
    val application: Application,
    private val getHomeworksUseCase: HomeworkRepositoryHolder
) : BaseLdViewModel() {

    /**
     * Collects every refresh subscription so that onCleared can end any still running. Each
     * refresh adds one more.
     */
    val compositeDisposable = CompositeDisposable()

    val items = MutableLiveData<List<HomeworkListItem>>()
    /** Visibility of the empty view. */
    @JvmField val isEmpty = MutableLiveData(View.GONE)
    val errors = SingleLiveEvent<ScreenState>()
    val backEvent = UnitLiveEvent()
    val refreshEvent = UnitLiveEvent()
    /**
     * Carries the tapped homework's id to the screen. postValue lets it be sent from any thread.
     */
    val itemClicks = SingleLiveEvent<HomeworkId>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun onClickItem(id: HomeworkId) {
        itemClicks.postValue(id)
    }

    /**
     * When this view model observes a lifecycle, each resume reloads the list. Homeworks that are
     * neither Open nor Closed are left out. For example, statuses [Open, Closed, Open] give [Open
     * header, row 1, row 3, Closed header, row 2]. A status with no homeworks gets no header, and
     * no homeworks at all give an empty list and a visible empty view. loading goes false on
     * success, on error and on disposal alike.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        getHomeworksUseCase.homeworkRepository.findAll()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { errors.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
                onSuccess = { homeworks ->
                    val open = homeworks.filter { it.status == HomeworkCourse.Status.Open }
                    val closed = homeworks.filter { it.status == HomeworkCourse.Status.Closed }
                    val list = mutableListOf<HomeworkListItem>()
                    if (open.isNotEmpty()) {
                        list += SummarySectionHolder.SectionItem.Open()
                        list += open.map { it.toItem() }
                    }
                    if (closed.isNotEmpty()) {
                        list += SummarySectionHolder.SectionItem.Closed()
                        list += closed.map { it.toItem() }
                    }
                    items.postValue(list)
                    isEmpty.postValue(if (list.isEmpty()) View.VISIBLE else View.GONE)
                }
            ).addTo(compositeDisposable)
    }

    private fun HomeworkCourse.toItem(): SummaryItemHolder.SummaryItem {
        // deadlineFor returns the deadline's visibility and text as a pair, destructured here.
        val (deadlineVisibility, deadlineText) = DeadlineFormatter.deadlineFor(application, this)
        // The mastered mark shows only for a completed homework. The mastered and total lesson
        // counts are passed unchanged.
        return SummaryItemHolder.SummaryItem(
            id = id,
            name = name,
            period = DeadlineFormatter.formatPeriod(application, this),
            deadline = SummaryItemHolder.SummaryItem.Deadline(deadlineVisibility, deadlineText),
            masterVisibility = if (isCompleted) View.VISIBLE else View.GONE,
            masterLessonNum = masteredLessonCount,
            totalLessonNum = totalLessonCount
        )
    }
}
