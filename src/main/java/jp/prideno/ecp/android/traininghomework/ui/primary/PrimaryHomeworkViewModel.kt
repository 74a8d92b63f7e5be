/*
 * Loads the incomplete current homework each time the observed lifecycle resumes, then splits it
 * into LiveData fields for a data-bound layout: container and row visibilities, the name, the
 * deadline text, the lesson count and a progress item. Errors become an error state on events, and
 * the completion callback hides the container. Values are set with postValue, so the callbacks may
 * run off the main thread. Each subscription is added to compositeDisposable, which is disposed
 * only in onCleared.
 */
package jp.prideno.ecp.android.traininghomework.ui.primary

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import homework.course.HomeworkCourseId
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import t.a.a.a.a2.f.contract.HomeworkFeatureApi
import app.homework.deadline.DeadlineFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.traininghomework.ui.primary.progress.HomeworkProgressView

class PrimaryHomeworkViewModel(
    val application: Application,
    val getPrimaryHomeworkUseCase: HomeworkFeatureApi
) : BaseLdViewModel() {

    /**
     * Every call to refreshAll adds another subscription here, and none are removed before
     * onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    @JvmField var currentHomework: HomeworkCourseId? = null
    /**
     * The container starts hidden, so nothing shows until a homework item arrives.
     */
    val containerVisibility = MutableLiveData(View.GONE)

    val subtitle = MutableLiveData("")

    val title = MutableLiveData<String>()
    val titleVisibility = MutableLiveData<Int>()

    val questionCount = MutableLiveData<Int>()
    val questionCountVisibility = MutableLiveData<Int>()

    /**
     * Starts visible and is set on each refresh from whether the deadline or the lesson count is
     * shown.
     */
    val completionVisibility = MutableLiveData(View.VISIBLE)

    val progressState = MutableLiveData<HomeworkProgressView.Item>()

    /**
     * The fragment forwards each value posted here to its grandparent's item-click callback.
     */
    val navigationEvents = SingleLiveEvent<HomeworkCourseId>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {

        getPrimaryHomeworkUseCase.findIncompleteCurrentHomework()
            .subscribeBy(
                { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
                { containerVisibility.postValue(View.GONE) }
            ) {
                currentHomework = it.id

                containerVisibility.postValue(View.VISIBLE)

                subtitle.postValue(it.name)

                // The first component is a visibility constant, and the second is the deadline
                // text.
                val (displayValue, deadlineTitle) = DeadlineFormatter.deadlineFor(application, it)
                title.postValue(deadlineTitle)
                titleVisibility.postValue(displayValue)

                val questionCountValue = it.totalLessonCount
                // A homework with a totalLessonCount of 0 hides the count row.
                val totalLessonCountDisplay =
                    if (questionCountValue == 0) View.GONE else View.VISIBLE

                questionCount.postValue(questionCountValue)
                questionCountVisibility.postValue(totalLessonCountDisplay)

                // Hide the completion row when neither the deadline nor the lesson count is shown
                if (displayValue == View.GONE && totalLessonCountDisplay == View.GONE) {
                    completionVisibility.postValue(View.GONE)
                } else {
                    completionVisibility.postValue(View.VISIBLE)
                }

                // For 3 mastered out of 12 lessons, progress is 0.25. toFloat avoids integer
                // division, which would give 0, and a total of 0 yields 0F instead of a division
                // by zero.
                val progress = if (questionCountValue != 0) {
                    it.masteredLessonCount / questionCountValue.toFloat()
                } else {
                    0F
                }

                // An end date of 5 March with that progress gives Item(3, 5, 0.25).
                progressState.postValue(
                    HomeworkProgressView.Item(
                        it.endDate.monthValue,
                        it.endDate.dayOfMonth,
                        progress
                    )
                )
            }
            .addTo(compositeDisposable)
    }
}
