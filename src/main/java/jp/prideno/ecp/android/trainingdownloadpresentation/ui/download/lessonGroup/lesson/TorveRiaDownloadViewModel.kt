/*
 * Downloads one content file and reports its progress, its success or its failure. startDownload
 * subscribes to the use case on the main thread. Progress values go to progress, and completion
 * fires successEvent. An error is posted to events with a retry action and a dismiss action.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson

import androidx.lifecycle.MutableLiveData
import app.curriculum.torveria.TorveRiaId
import app.download.usecase.DownloadTorveRiaContentUseCase
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import t.a.a.a.training.content.TorveRiaContentId

/** 指定した復習コンテンツ ID のファイルをダウンロードする画面の ViewModel */
class TorveRiaDownloadViewModel(
    private val downloadTorveRiaContentUseCase: DownloadTorveRiaContentUseCase,
    private val torveRiaId: TorveRiaId
) : BaseLdViewModel() {

    /** Implemented by the component's factory; TorveRiaDownloadViewModelFactory builds the view model. */
    interface Factory

    /**
     * Cleared in onCleared, which ends any running download when the view model goes away.
     */
    private val compositeDisposable = CompositeDisposable()

    /** 画面を閉じるイベント */
    val dismissEvent = UnitLiveEvent()

    /** 成功を報告するイベント */
    val successEvent = UnitLiveEvent()

    /** プログレスバーの進捗 */
    val progress = MutableLiveData(0)

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /** ダウンロード処理を行う。失敗時はリトライか閉じるかを選べる */
    fun startDownload() {
        // The content id is built from the raw value of the view model's id. Each call, including
        // one started by the retry action, adds a new subscription. Each progress item's value
        // goes to progress on the main thread.
        downloadTorveRiaContentUseCase.downloadTorveRiaContent(TorveRiaContentId(torveRiaId.rawValue))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    events.value = ScreenState.ErrorSnackbarState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        { startDownload() },
                        { dismissEvent.setValue(Unit) }
                    )
                },
                onComplete = { successEvent.setValue(Unit) },
                onNext = { progress.value = it.value }
            ).addTo(compositeDisposable)
    }
}
