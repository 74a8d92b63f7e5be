/*
 * Binds the withdraw explanation layout to its view model and routes the three buttons to the
 * host's WithdrawPremiumNavigator, passing this fragment as the event. Each loader event from the
 * view model switches one section to VISIBLE. completeEvent reveals the content. Loading runs
 * every time a view is created, and again whenever the retry message arrives.
 */
package jp.prideno.ecp.android.payment.ui.withdraw

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding3.WithdrawPremiumExplanationBinding
import app.flavor.ErrorDialogs
import app.withdraw.premium.WithdrawPremiumEvent
import app.withdraw.premium.WithdrawPremiumNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class WithdrawPremiumExplanationFragment :
    Hilt_WithdrawPremiumExplanationFragment(R.layout.fragment_withdraw_premium_explanation),
    WithdrawPremiumEvent {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Set in onAttach and used only by the button listeners, which cannot fire before the view
     * exists.
     */
    private lateinit var screenTransition: WithdrawPremiumNavigator

    private val viewModel: WithdrawPremiumExplanationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement WithdrawPremiumNavigator.
        screenTransition = context as WithdrawPremiumNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated from the layout id passed to the superclass, so it is bound
        // rather than inflated.
        val binding = WithdrawPremiumExplanationBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.iabBinding.subscriptionButton.setOnClickListener { screenTransition.navigateToBilling(this) }
        binding.paymentStatusButton.setOnClickListener { screenTransition.navigateToPurchase(this) }
        // The contact button also passes the view model's tracker, which the navigator receives
        // alongside the event.
        binding.coachBinding.contactButton.setOnClickListener { screenTransition.showWithdrawOption(this, viewModel.tracker) }

        // The Int carried by each event is ignored; only its arrival matters. The visibility is
        // written back into the view model, where the binding reads it.
        viewModel.iabEvent.observeValue(viewLifecycleOwner) { viewModel.iabVisibility.value = View.VISIBLE }
        viewModel.iapEvent.observeValue(viewLifecycleOwner) { viewModel.iapVisibility.value = View.VISIBLE }
        viewModel.kntnEvent.observeValue(viewLifecycleOwner) { viewModel.kntnVisibility.value = View.VISIBLE }
        viewModel.toeicCoachingEvent.observeValue(viewLifecycleOwner) { viewModel.coachVisibility.value = View.VISIBLE }
        viewModel.completeEvent.observeValue(viewLifecycleOwner) { viewModel.contentVisibility.value = View.VISIBLE }
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        // WithdrawPremiumRetry fires messages from the retry dialog.
        viewModel.messages.observeUnit(viewLifecycleOwner) { viewModel.load() }
        // A rebuilt view reloads from scratch, since there is no check for values already held.
        viewModel.load()
    }
}
