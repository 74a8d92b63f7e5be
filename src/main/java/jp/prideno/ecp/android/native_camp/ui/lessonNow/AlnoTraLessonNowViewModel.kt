/*
 * Holds the dialog's move and close click events, plus a disposable container that is disposed
 * when the view model is cleared.
 */
package jp.prideno.ecp.android.native_camp.ui.lessonNow

import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class AlnoTraLessonNowViewModel : BaseLdViewModel() {

    val disposables = CompositeDisposable()

    val moveEvent = UnitLiveEvent()

    val closeEvent = UnitLiveEvent()

    override fun onCleared() {
        disposables.dispose()
    }
}
