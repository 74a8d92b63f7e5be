/*
 * Hosts the duplicate-billing notice. It inflates a data-bound layout tied to
 * DuplicateBillingViewModel and registers that view model on the fragment lifecycle so it checks
 * again on each resume. Error states the view model posts are shown through the injected
 * ErrorDialogs. When the view model fires its single event, the fragment hands itself to the
 * host's SubscriptionListener.
 */
package jp.prideno.ecp.android.payment.ui.duplicateBilling

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import javax.inject.Inject

import app.databinding3.DuplicateBillingBinding
import app.flavor.ErrorDialogs
import app.subscription.DuplicateBillingClickListener
import app.subscription.SubscriptionAction
import app.subscription.SubscriptionListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue

class DuplicateBillingFragment : Hilt_DuplicateBillingFragment(), SubscriptionAction {

    lateinit var screenTransition: SubscriptionListener

    @Inject
    lateinit var errorHandler: ErrorDialogs

    val viewModel: DuplicateBillingViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SubscriptionListener, or attaching fails with
        // ClassCastException.
        screenTransition = context as SubscriptionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DuplicateBillingBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        // The whole root is clickable, and the listener gets this fragment as the
        // SubscriptionAction to act on.
        binding.root.setOnClickListener(
            DuplicateBillingClickListener(this)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the view model refresh itself on resume
        lifecycle.addObserver(viewModel)

        // Each ScreenState the view model posts to events is shown as a result dialog on the host
        // activity.
        viewModel.events.observeValue(
            viewLifecycleOwner
        ) { message ->
            errorHandler.showResult(
                requireActivity(),
                message
            )
        }

        viewModel.singleEvent.observeUnit(
            viewLifecycleOwner
        ) {
            // Only this single event drives navigation, and the host activity chooses the
            // transition.
            screenTransition.onAction(this)
        }
    }

    companion object {
        const val PLACEHOLDER_INT = 0
    }
}
