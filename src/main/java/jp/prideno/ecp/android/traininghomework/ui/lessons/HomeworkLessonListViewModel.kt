/*
 * Loads the study record of one homework curriculum and turns it into list rows and a title for
 * the lesson list screen. refreshAll runs when an observing lifecycle reaches ON_CREATE: it
 * queries the repository, sets the inherited loading flag around the query, and posts either the
 * flattened rows and curriculum name or an error state to events. The subscription stays in
 * compositeDisposable until onCleared. The private extensions at the end map each group record to
 * a header row and each lesson record to a display row.
 */
package jp.prideno.ecp.android.traininghomework.ui.lessons

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import app.ui.handler.DateFormatter
import app.time.zone.TimeZones
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import t.a.a.a.a2.f.b.downloadclient.TrainingDownloadHolder
import t.a.a.a.a2.f.b.homework.studyrecord.HomeworkStudyRecordHolder
import app.homework.lessons.adapter.LessonListItem
import app.homework.lessons.adapter.GroupNameViewHolder.GroupNameItem
import app.homework.lessons.adapter.LessonViewHolder.LessonItem
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import homework.course.HomeworkCourseId
import homework.lessongroup.HomeworkLessonGroupStudyRecord as LessonGroupStudyRecord
import homework.lesson.HomeworkLessonStudyRecord as LessonStudyRecord
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.studysapurienglish.everyday.R

class HomeworkLessonListViewModel @Inject constructor(
    private val application: Application,
    private val getHomeworkCurriculumStudyRecordUseCase: HomeworkStudyRecordHolder,
    val checkShouldDownloadUseCase: TrainingDownloadHolder,
    private val appFlavorProvider: ModelProvider,
    val courseId: CourseId,
    val homeworkId: HomeworkCourseId,
    val curriculumId: CurriculumId
) : BaseLdViewModel() {

    /**
     * Holds every refreshAll subscription; disposing it in onCleared cancels a pending query, and
     * doFinally still resets loading.
     */
    val compositeDisposable = CompositeDisposable()
    val lessonGroupItems = MutableLiveData<List<LessonListItem>>()
    val title = MutableLiveData("")
    val lessonOpened = SingleLiveEvent<LessonDescriptor.FromHomework>()
    val downloadRequests = SingleLiveEvent<LessonId>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // postValue may be called from the subscribing thread; if several posts arrive before the
        // main thread runs, only the latest value is delivered.
        getHomeworkCurriculumStudyRecordUseCase.homeworkStudyRecordRepository.findByCurriculumId(homeworkId, curriculumId)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(onError = {
                events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
            }) { lessonGroupStudyRecords ->
                val appFlavor = appFlavorProvider.get()
                // Each group becomes its header followed by its lessons. For example, two groups
                // holding two lessons and one lesson flatten to header, lesson, lesson, header,
                // lesson: five rows.
                val groupItems = lessonGroupStudyRecords.lessonGroupStudyRecords.map { lessonGroupStudyRecord ->
                    val groupNameItem = lessonGroupStudyRecord.generateGroupNameItem()
                    val lessonItems = lessonGroupStudyRecord.lessonStudyRecords.map { lessonStudyRecord ->
                        lessonStudyRecord.generateLessonItem(application, appFlavor)
                    }
                    listOf(groupNameItem) + lessonItems
                }
                lessonGroupItems.postValue(groupItems.flatten())

                title.postValue(lessonGroupStudyRecords.curriculumName)
            }
            .addTo(compositeDisposable)
    }

    interface Callbacks {
    }
}

/**
 * A missing group name becomes an empty header label.
 */
private fun LessonGroupStudyRecord.generateGroupNameItem(): GroupNameItem =
    GroupNameItem(lessonGroupId, lessonGroupName ?: "")

/**
 * The subtitle shows only when lessonNumber is set, and isMastered picks the filled or empty icon.
 */
private fun LessonStudyRecord.generateLessonItem(context: Context, appFlavor: AppFlavor): LessonItem {
    val subtitleVisibility = if (lessonNumber != null) View.VISIBLE else View.GONE
    // The last study day is taken at midnight in the system zone and passed as epoch milliseconds
    // to the relative formatter; when there is no study date, the empty-date string resource is
    // used instead.
    val studyDateText = lastStudiedAt?.let {
        DateFormatter.formatRelativeDate(context, it.atStartOfDay(TimeZones.getSystemZone()).toInstant().toEpochMilli()).toString()
    } ?: context.getString(R.string.homework_lesson_list__date_empty)
    // Only the flavor at ordinal 2 hides this part of the row
    val flavorVisibility = when (appFlavor.ordinal) {
        // Ordinals 0 to 4 are mapped; any larger ordinal throws NoWhenBranchMatchedException.
        0, 1 -> View.VISIBLE
        2 -> View.GONE
        3, 4 -> View.VISIBLE
        else -> throw NoWhenBranchMatchedException()
    }
    val masteredIcon = if (isMastered) R.drawable.ico_master else R.drawable.ico_master_empty
    return LessonItem(lessonId, lessonName, lessonNumber, subtitleVisibility, studyDateText, flavorVisibility, masteredIcon)
}
