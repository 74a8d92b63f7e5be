/*
 * Holds the appeal dialog's state: the injected flavor provider, whose ordinal decides whether
 * content loads, the close and next events, and the image string.
 */
package jp.prideno.ecp.android.payment.ui.lorviRiaDialog

import androidx.lifecycle.MutableLiveData
import app.usecase.lorviria.LorviRiaRepositoryHolder
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import app.flavor.ModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class LorviRiaViewModel @Inject constructor(
  val appFlavorProvider: ModelProvider,
  val getLorviRiaUseCase: LorviRiaRepositoryHolder
) : BaseLdViewModel() {

  val closeEvent = UnitLiveEvent()

  val nextEvent = UnitLiveEvent()

  val messageText = MutableLiveData<String>()

  /**
   * This uses setValue, so it must be called on the main thread; each new string triggers a fresh
   * Picasso load in the dialog.
   */
  fun onUpdateMessageTextEvent(text: String) {
    messageText.value = text
  }

  /**
   * The error goes onto the same events LiveData that the dialog forwards to ErrorDialogs, with no
   * close callback attached.
   */
  fun onErrorMessageStateEvent(message: ScreenState.ErrorMessage) {
    events.value = ScreenState.ErrorMessageState(message)
  }
}
