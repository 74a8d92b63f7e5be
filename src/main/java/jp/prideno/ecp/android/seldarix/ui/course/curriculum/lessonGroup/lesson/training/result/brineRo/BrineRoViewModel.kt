/*
 * Loads one training's result content for the result screen and exposes it as LiveData. refreshAll
 * runs when an observed lifecycle reaches ON_CREATE and pairs the matching lesson entry with its
 * curriculum. It then posts the result into brineRoResultLd, and the title, description,
 * link-visibility and link-text streams are all derived from that one value, so they update
 * together. trainingDescriptor must be assigned before refreshAll runs. Subscriptions are held in
 * compositeDisposable until the ViewModel is cleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import app.bitmap.storage.ImageSaver
import app.flavor.ModelProvider
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.curriculum.lessongroup.lesson.training.BrineRo
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.study.progress.GetCurriculumUseCase
import app.training.holder.AudioRecordOptional
import io.reactivex.rxjava3.core.Maybe
import app.training.holder.TrainingLocalHolder
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel
import java.io.File

class BrineRoViewModel(
    private val getBrineRoUseCase: TrainingLocalHolder,
    private val appFlavorProvider: ModelProvider,
    private val getCurriculumUseCase: GetCurriculumUseCase,
    @JvmField val saveBitmapUseCase: ImageSaver
) : BaseLdViewModel() {

    /**
     * Must be set by the host before refreshAll runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /**
     * Single source for the derived streams below; each posted result recomputes all of them at
     * once.
     */
    @JvmField val brineRoResultLd =
        MutableLiveData<BrineRo>()

    val brineRoLd = brineRoResultLd.mapLiveData { result -> result.title }

    val brineRoErrorLd = brineRoResultLd.mapLiveData { result -> result.description }

    val curriculumIconLd = SingleLiveEvent<CurriculumIconViewModel>()
    val loadingLd = UnitLiveEvent()
    val imageFileLd = SingleLiveEvent<File>()
    @JvmField val progressLd = UnitLiveEvent()

    @JvmField val dialogLd = UnitLiveEvent()

    /**
     * A result without an external link hides the link area entirely (GONE, taking no space); any
     * link makes it VISIBLE.
     */
    val visibilityLd = brineRoResultLd.mapLiveData { result -> if (result.externalLink == null) View.GONE else View.VISIBLE }

    val titleLd = brineRoResultLd.mapLiveData { result -> result.externalLink?.text }

    @JvmField val feedbackLd =
        SingleLiveEvent<BrineRo.ExternalLink>()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposes a load still in flight so its callbacks cannot post after the ViewModel is
        // gone.
        compositeDisposable.clear()
    }

    /**
     * Runs when a lifecycle that observes this ViewModel reaches ON_CREATE; the error snackbar
     * passes refreshAll as both of its actions, so either one restarts the whole load and toggles
     * the loading flag again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {

        // zip emits one pair only when both Singles succeed, and an error from either goes to
        // onError. Lesson entries are matched by comparing rawValue of their id with the
        // trainingId. If none matches, the Maybe is empty and toSingle turns that into a
        // NoSuchElementException, which also ends in the error snackbar.
        Singles.zip(
            getBrineRoUseCase.trainingLocalClient.findLessonDescriptors(trainingDescriptor.lessonId)
                .flatMapMaybe { sections ->
                    sections.firstOrNull { it.id.rawValue == trainingDescriptor.trainingId.rawValue }
                        ?.let { AudioRecordOptional.INSTANCE.apply(it) as Maybe<BrineRo> } ?: Maybe.empty()
                }.toSingle(),
            getCurriculumUseCase.execute(trainingDescriptor.parentDescriptor.curriculumId)
        )
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { throwable ->
                    events.postValue(
                        ScreenState.ErrorSnackbarState(
                            ScreenState.ErrorMessage.ThrowableMessage(
                                throwable
                            ),
                            ::refreshAll,
                            ::refreshAll
                        )
                    )
                },
                onSuccess = { (result, curriculum) ->
                    brineRoResultLd.postValue(result)
                    curriculumIconLd.postValue(CurriculumIconMapper.create(curriculum.iconUrl, appFlavorProvider.get()))
                }
            ).addTo(compositeDisposable)
    }

}
