/*
 * Holds the pause dialog's state: string resource ids for the labels, the blurred screenshot with
 * a visibility derived from it, and one-shot events. The blur subscription in compositeDisposable
 * lasts until the view model is cleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.feedback.module.ApplicationHolder
import jp.prideno.ecp.android.shared.mapLiveData
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

class PauseDialogViewModel(
        val blurUseCase: ApplicationHolder
) : BaseLdViewModel() {

    val retryEvent = UnitLiveEvent()
    val continueEvent = UnitLiveEvent()

    val blurredBitmap = MutableLiveData<Bitmap?>(null)

    /**
     * For example, a posted bitmap gives VISIBLE, and the initial null gives GONE.
     */
    val imageVisibility: LiveData<Int> = blurredBitmap.mapLiveData {
        if (it != null) View.VISIBLE else View.GONE
    }

    /**
     * These hold resource ids, not text, and start at R.string.empty until the dialog posts the
     * labels.
     */
    val titleText = MutableLiveData(R.string.empty)
    val messageText = MutableLiveData(R.string.empty)

    val dismissEvent = UnitLiveEvent()

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
