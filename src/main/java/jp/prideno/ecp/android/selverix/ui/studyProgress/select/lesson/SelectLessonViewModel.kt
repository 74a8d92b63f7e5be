package jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.selverix.studyprogress.lesson.LessonViewHolder
import app.study.progress.GetLessonsUseCase
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * The study progress screen's lesson picker: lists the curriculum's lessons with the current choice
 * checked; selectEvent gets the checked lessons' ids (null clears the choice).
 */
class SelectLessonViewModel(
    private val getLessonsUseCase: GetLessonsUseCase,
    private val currentSelectLessonIds: List<LessonId>,
    private val curriculumId: CurriculumId
) : BaseLdViewModel() {

    /** Built by the fragment component; SelectLessonViewModelFactory reads the use case through it. */
    interface Factory

    private val disposables = CompositeDisposable()

    @JvmField val selectEvent = SingleLiveEvent<List<LessonId>?>()

    @JvmField val lessonItems = MutableLiveData<List<LessonViewHolder.Item>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        disposables.add(getLessonsUseCase.getLessonsByCurriculum(curriculumId).subscribe(
            { lessons -> lessonItems.postValue(lessons.map { LessonViewHolder.Item(it.id, it.name, it.id in currentSelectLessonIds) }) },
            { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) }
        ))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
