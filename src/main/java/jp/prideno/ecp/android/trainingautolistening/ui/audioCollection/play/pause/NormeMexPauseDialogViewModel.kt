/*
 * Holds the pause dialog's observable state: three one-shot events (close, retry, resume) and an
 * optional blurred bitmap. The bitmap drives bitmapVisibility, which is VISIBLE when a bitmap is
 * set and GONE when it is null, so the view starts GONE. Rx subscriptions added to
 * compositeDisposable are disposed in onCleared.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.audiocollection.blur.ApplicationProvider
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * ダイアログ機能を提供するクラス。
 */
class NormeMexPauseDialogViewModel internal constructor(
    internal val blurUseCase: ApplicationProvider
) : BaseLdViewModel() {

    val closeEvent = UnitLiveEvent()
    val retryEvent = UnitLiveEvent()

    val blurredBitmap = MutableLiveData<Bitmap?>(null)
    val bitmapVisibility: LiveData<Int> = blurredBitmap.mapLiveData { bitmap ->
        if (bitmap != null) { View.VISIBLE } else { View.GONE }
    }
    val resumeEvent = UnitLiveEvent()

    val compositeDisposable = CompositeDisposable()


    override fun onCleared() { compositeDisposable.dispose() }
}
