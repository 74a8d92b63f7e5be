/*
 * Shows a subscription receipt by binding the layout to SubscriptionReceiptViewModel, setting the
 * toolbar as the action bar and forwarding view-model signals to the host navigator. Pressing OK
 * emits nextEvent, whose observer calls navigateBack. Messages lead to navigateToReceipt, and
 * events are shown as error dialogs. After the observers are wired, the flavor's ordinal chooses
 * between an error dialog with a retry and a fixed monthly plan written into receiptData, from
 * which the view model derives the displayed texts.
 */
package jp.prideno.ecp.android.payment.ui.subscriptionReceipt

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.payment.infra.billingLibrary.toSubscriptionPlan
import app.databinding3.SubscriptionReceiptBaseBinding
import app.payment.domain.model.SubscriptionPlan
import app.payment.domain.model.SubscriptionReceipt
import app.subscription.receipt.SubscriptionReceiptEvent
import app.subscription.receipt.SubscriptionReceiptNavigator
import app.subscription.receipt.SubscriptionReceiptRetry
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import java.time.LocalDate
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

class SubscriptionReceiptFragment :
    Hilt_SubscriptionReceiptFragment(R.layout.fragment_subscription_receipt),
    SubscriptionReceiptEvent {

    private val viewModel by viewModels<SubscriptionReceiptViewModel>()

    @Inject lateinit var errorHandler: ErrorDialogs
    lateinit var screenTransition: SubscriptionReceiptNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SubscriptionReceiptNavigator, or this cast throws
        // ClassCastException on attach.
        screenTransition = context as SubscriptionReceiptNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SubscriptionReceiptBaseBinding.bind(view).apply {
            // Using viewLifecycleOwner makes the LiveData bindings follow the view's lifetime
            // rather than the fragment's, so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SubscriptionReceiptFragment.viewModel)
        }
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.okButton.setClickAction { viewModel.nextEvent.emit() }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            screenTransition.navigateToReceipt(this)
        }
        viewModel.nextEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.navigateBack(this)
        }

        // アプリ種別に応じて表示内容を設定する（序数 1 と 4 の種別は不正なアプリとして扱う）
        when (viewModel.appFlavorProvider.get().ordinal) {
            1, 4 -> {
                // The retry listener is handed the view model. receiptData is not set in this
                // branch, so no plan is built.
                viewModel.events.setValue(
                    ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.StringResMessage(R.string.restore__illegal_app),
                        onClickRetryListener = SubscriptionReceiptRetry(viewModel)
                    )
                )
            }
            else -> {

                // 価格と無料体験日数は固定値
                val price = "¥3,700"
                // The deadline below is today plus these days: starting on the 3rd of a month
                // gives the 10th.
                val freeTrialDay = 7

                // Writing receiptData makes the view model recompute its message, title and price
                // strings from this receipt.
                viewModel.receiptData.value = SubscriptionReceipt(
                    plan = SubscriptionPlan(
                        name = "月額",
                        sku = viewModel.appFlavorProvider.get().toSubscriptionPlan(),
                        price = price,
                        freeTrialDays = freeTrialDay
                    ),
                    freeTrialDeadline = LocalDate.now().plusDays(freeTrialDay.toLong())
                )
            }
        }
    }
}
