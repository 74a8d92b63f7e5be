/*
 * Offers four choices (login, register, restore, cancel) in a dialog. Each click emits a unit
 * event on the view model, and the dialog observes those events to report the choice. Login,
 * register and restore post one fragment result under a shared request key, with the choice told
 * apart only by which bundle key is present, and then dismiss. Cancel dismisses without posting
 * any result.
 */
package jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding3.ConfirmUserStatusBinding
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class ConfirmUserStatusDialog : Hilt_ConfirmUserStatusDialog(
    R.layout.dialog_confirm_user_status
) {

    /**
     * The view model is scoped to this dialog fragment, so it lives as long as the dialog's own
     * ViewModelStore.
     */
    private val viewModelDelegate = viewModels<ConfirmUserStatusViewModel>()

    /**
     * Reads the delegate on each access, so the view model is only created at first use, which
     * here is in onViewCreated.
     */
    private val viewModel get() = viewModelDelegate.value

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ConfirmUserStatusBinding.bind(view)
        binding.also {
            it.setViewModel(viewModel)
            // Setting the lifecycle owner lets binding expressions that read LiveData update while
            // the view is alive.
            it.lifecycleOwner = viewLifecycleOwner

            // Clicks only emit events, and the observers below do the work, so every action goes
            // through the view model.
            it.hasRidTextView.setClickAction {
                viewModel.loginEvent.emit()
            }

            it.hasNotRidTextView.setClickAction {
                viewModel.registerEvent.emit()
            }

            it.alreadyPayedTextView.setClickAction {
                viewModel.restoreEvent.emit()
            }

            it.cancelTextView.setClickAction {
                viewModel.dismissEvent.emit()
            }
        }

        viewModel.also { vm ->
            vm.registerEvent.observeUnit(viewLifecycleOwner) {
                // The caller learns which choice was made from the bundle key present, such as the
                // register key here. The value carries no meaning.
                setFragmentResult(
                    requestKey = "request_key_ConfirmUserDialog",
                    result = bundleOf("result_key_dismiss_ConfirmUserDialog_register" to String())
                )
                // The result is posted before dismissing so it is already stored with the fragment
                // manager when the dialog goes away.
                dismiss()
            }

            vm.loginEvent.observeUnit(viewLifecycleOwner) {
                setFragmentResult(
                    requestKey = "request_key_ConfirmUserDialog",
                    result = bundleOf("result_key_dismiss_ConfirmUserDialog_login" to String())
                )
                dismiss()
            }

            vm.restoreEvent.observeUnit(viewLifecycleOwner) {
                setFragmentResult(
                    requestKey = "request_key_ConfirmUserDialog",
                    result = bundleOf("result_key_dismiss_ConfirmUserDialog_restore" to String())
                )
                dismiss()
            }

            // Cancel posts no result, so a listener on the request key receives nothing for this
            // choice.
            vm.dismissEvent.observeUnit(viewLifecycleOwner) {
                dismiss()
            }
        }
    }
}
