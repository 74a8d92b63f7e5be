/*
 * Loads one homework lesson's trainings and its name for a list screen. The caller must set
 * lessonDescriptor before the ON_CREATE lifecycle event, since refreshAll reads it then. The
 * training list and the lesson are fetched together and published only when both succeed. Results
 * go to itemsLd and titleLd, errors go to the inherited events, and the subscription lives in a
 * CompositeDisposable that onCleared disposes.
 */
package jp.prideno.ecp.android.traininghomework.ui.trainings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import t.a.a.a.a2.f.b.lessongroup.LessonGroupHolder
import app.homework.training.item.TrainingViewHolder.TrainingItem
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class HomeworkTrainingListViewModel(
    private val getTrainingAndLessonUseCase: LessonGroupHolder
) : BaseLdViewModel() {

    // IN

    lateinit var lessonDescriptor: LessonDescriptor.FromHomework

    // OUT

    private val compositeDisposable = CompositeDisposable()

    val itemsLd = MutableLiveData<List<TrainingItem>>()
    /**
     * Starts empty, so the title shows blank text until the lesson loads.
     */
    val titleLd = MutableLiveData("")

    val trainingSelectEvent = SingleLiveEvent<TrainingDescriptorV2.Normal>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // zipWith waits for both lookups; if either fails, the error branch runs and neither
        // output is updated.
        getTrainingAndLessonUseCase.trainingRepository.findByLessonId(lessonDescriptor.lessonId)
            .zipWith(getTrainingAndLessonUseCase.lessonGroupRepository.getLesson(lessonDescriptor.curriculumId, lessonDescriptor.lessonId))
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({
                events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
            }, {
                val (trainings, lesson) = it
                // Items are numbered from 1 in list order.
                itemsLd.postValue(trainings.mapIndexed { i, training -> TrainingItem(training.id, training.name, i + 1) })
                titleLd.postValue(lesson.name)
            }).addTo(compositeDisposable)
    }
}
