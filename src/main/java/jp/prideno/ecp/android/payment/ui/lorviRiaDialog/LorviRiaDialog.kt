/*
 * Shows an appeal dialog whose image is loaded with Picasso from the string the view model
 * publishes. The next button posts a fragment result and then dismisses, while close only
 * dismisses. On each view creation, the app flavor ordinal decides between two paths. One launches
 * loadLorviRia in the view model scope. The other sets an error dialog state whose callback emits
 * closeEvent.
 */
package jp.prideno.ecp.android.payment.ui.lorviRiaDialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.squareup.picasso.Picasso
import app.databinding3.LorviRiaBinding
import app.ui.observer.ScreenState
import app.payment.lorviria.loadLorviRia
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LorviRiaDialog : Hilt_LorviRiaDialog(R.layout.dialog_premium_appeal) {

  @Inject
  lateinit var errorHandler: ErrorDialogs

  val viewModel: LorviRiaViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = LorviRiaBinding.bind(view)
    binding.run {
      setViewModel(this@LorviRiaDialog.viewModel)
      lifecycleOwner = viewLifecycleOwner
      setClickAction(nextButton) {
        this@LorviRiaDialog.viewModel.nextEvent.emit()
      }
      setClickAction(closeButton) {
        this@LorviRiaDialog.viewModel.closeEvent.emit()
      }
    }

    viewModel.events.observeValue(viewLifecycleOwner) {
      errorHandler.showResult(requireActivity(), it)
    }
    viewModel.nextEvent.observeUnit(viewLifecycleOwner) {
      setFragmentResult(
        "request_key_LorviRiaDialog",
        bundleOf("result_key_dismiss_LorviRiaDialog" to ""),
      )
      dismiss()
    }
    viewModel.closeEvent.observeUnit(viewLifecycleOwner) { dismiss() }
    // Although it is named messageText, this value is used as an image source: each new value
    // reloads lorviRiaImageView, with no success or error callback.
    viewModel.messageText.observeValue(viewLifecycleOwner) {
      Picasso.get()
        .load(it)
        .into(binding.lorviRiaImageView, null)
    }

    val model = viewModel
    // App flavors at ordinals 1 and 4 get an error dialog instead of the appeal content
    val flavorOrdinal = model.appFlavorProvider.get().ordinal
    if (flavorOrdinal != 1 && flavorOrdinal != 4) {
      // The launch runs in viewModelScope, so it is cancelled only when the view model is cleared,
      // and every view recreation starts another load.
      model.viewModelScope.launch {
        model.loadLorviRia()
      }
    } else {
      // The events observer above forwards this state to errorHandler; if the state runs its
      // lambda, closeEvent fires and the observer above calls dismiss().
      model.events.value = ScreenState.ErrorDialogState(
        ScreenState.ErrorMessage.StringResMessage(R.string.restore__illegal_app),
      ) { model.closeEvent.emit() }
    }
  }
}
