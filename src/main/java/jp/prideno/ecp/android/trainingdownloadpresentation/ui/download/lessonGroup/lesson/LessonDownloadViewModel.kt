/*
 * Downloads the content of one lesson and exposes its progress, success and error as LiveData
 * events for the dialog to observe. The lesson ID is passed in at creation through assisted
 * injection. Subscriptions are held in a disposable container that is cleared with the view model.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson

import androidx.lifecycle.MutableLiveData
import app.curriculum.lessongroup.lesson.LessonId
import t.a.a.a.training.content.LessonId as ContentLessonId
import app.download.usecase.DownloadLessonContentUseCase
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import unnamed.LessonDownloadAction

/** 指定したコンテンツ ID のファイルをダウンロードする画面の ViewModel */
class LessonDownloadViewModel @AssistedInject constructor(
    private val downloadLessonContentUseCase: DownloadLessonContentUseCase,
    @Assisted private val lessonId: LessonId
) : BaseLdViewModel() {

    @AssistedFactory
    interface Factory

    private val compositeDisposable = CompositeDisposable()

    /** 画面を閉じるイベント */
    val dismissEvent = UnitLiveEvent()

    /** 成功を報告するイベント */
    val successEvent = SingleLiveEvent<LessonId>()

    /** プログレスバーの進捗 */
    val progress = MutableLiveData(0)

    override fun onCleared() {
        // Disposes the running download subscriptions so no callback writes to LiveData after the
        // view model is gone.
        compositeDisposable.clear()
    }

    /** ダウンロード処理を行う */
    fun startDownload() {
        // Each call starts a new subscription. Results move to the main thread because
        // LiveData.value may only be set there. Progress values are passed to progress, completion
        // emits the lesson ID, and an error becomes a snackbar state that holds the throwable.
        downloadLessonContentUseCase.downloadLessonContent(ContentLessonId(lessonId.rawValue))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    events.value = ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        LessonDownloadAction(0, this),
                        LessonDownloadAction(1, this)
                    )
                },
                onComplete = { successEvent.value = lessonId },
                onNext = { progress.value = it.value }
            ).addTo(compositeDisposable)
    }
}
