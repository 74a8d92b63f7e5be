/*
 * Shows the subscription screen and wires its two buttons. Subscribe asks the view model to start
 * the billing flow against the host activity, and restore is handled by an
 * IabSubscriptionClickListener given this fragment. Results come back as observed view-model
 * events: screen-state events go to the error handler, and purchase or restore completion shows a
 * short toast.
 */
package jp.prideno.ecp.android.payment.ui.iab

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding3.IabSubscriptionBaseBinding
import app.flavor.ErrorDialogs
import app.iab.purchase.IabEventMarker
import app.iab.purchase.IabSubscriptionClickListener
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

/**
 * iab subscription
 */
@AndroidEntryPoint
class IabSubscriptionFragment : Hilt_IabSubscriptionFragment(R.layout.fragment_iab_subscription),
    ActivityContextProvider {

    private val viewModelDelegate = viewModels<IabSubscriptionViewModel>()

    val viewModel get() = viewModelDelegate.value

    /**
     * Set in onAttach, so it must not be read before the fragment is attached.
     */
    private lateinit var host: IabEventMarker

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement IabEventMarker.
        host = context as IabEventMarker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IabSubscriptionBaseBinding.bind(view).also { bnd ->

            bnd.also {
                it.lifecycleOwner = viewLifecycleOwner
                it.setViewModel(viewModel)

                it.subscriptionButton.setClickAction {
                    // The billing flow needs an Activity to launch from, so the host activity is
                    // passed rather than a context.
                    viewModel.iabSubscribe(requireActivity())
                }
                it.restoreButton.setOnClickListener(
                    IabSubscriptionClickListener(
                        this
                    )
                )
            }
        }

        // Each ScreenState set on events is passed to the error handler with the current activity.
        viewModel.also { vm ->
            vm.events.observeValue(viewLifecycleOwner) { event ->
                errorHandler.showResult(requireActivity(), event)
            }

            vm.purchaseEvent.observeUnit(viewLifecycleOwner) {
                Toast.makeText(requireContext(), "COMPLETED", Toast.LENGTH_SHORT).show()
            }

            vm.restoreEvent.observeUnit(viewLifecycleOwner) {
                Toast.makeText(requireContext(), "RESTORED", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
