/*
 * Holds the profile reader and flavor provider that the fragment uses, plus a container for the
 * fragment's subscriptions. It also keeps two visibility values, which both start as View.GONE
 * until the fragment sets them.
 */
package jp.prideno.ecp.android.ui.trademark

import android.view.View
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import app.flavor.ModelProvider
import app.initial.reset.UserProfileCacheReader
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

internal class TrademarkViewModel @Inject constructor(
    internal val getUserProfileUseCase: UserProfileCacheReader,
    internal val appFlavorProvider: ModelProvider
) : BaseLdViewModel() {

    internal val compositeDisposable = CompositeDisposable()

    val primaryVisibility = MutableLiveData(View.GONE)

    val secondaryVisibility = MutableLiveData(View.GONE)

    /**
     * Disposing here stops any profile request still running when the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
