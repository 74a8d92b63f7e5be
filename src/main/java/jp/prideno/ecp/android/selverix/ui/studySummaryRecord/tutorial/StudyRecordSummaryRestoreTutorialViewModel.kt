/*
 * Holds refreshEvent, which the tutorial dialog emits on a tap and observes to dismiss itself;
 * onCleared disposes the disposable container.
 */
package jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial

import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class StudyRecordSummaryRestoreTutorialViewModel : BaseLdViewModel() {

    val compositeDisposable = CompositeDisposable()

    val refreshEvent = UnitLiveEvent()

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
