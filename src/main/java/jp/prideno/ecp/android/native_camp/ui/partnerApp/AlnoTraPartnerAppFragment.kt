/*
 * Shows the partner-app screen and keeps it current with two asynchronous checks. On each resume
 * the fragment zips the status lookup and the install check into one Single. It hands the pair to
 * PartnerAppStateAction, or any failure to IgnorePartnerErrorAction. The subscription lives in the
 * view model's CompositeDisposable. A tap on the title emits openAppAction, whose observer asks
 * the presenter to open the app, and values from viewModel.events go to the error dialogs.
 */
package jp.prideno.ecp.android.native_camp.ui.partnerApp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.unrelated.databinding.AlnoTraPartnerAppBinding
import app.alnotra.presentation.AlnoTraPresenterImpl
import app.alnotra.presentation.AlnoTraView
import app.alnotra.partner.IgnorePartnerErrorAction
import app.alnotra.partner.PartnerAppStateAction
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.setClickAction
import app.ui.base2.ActivityContextProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class AlnoTraPartnerAppFragment
    : Hilt_AlnoTraPartnerAppFragment(R.layout.fragment_native_camp_partner_app), ActivityContextProvider {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var alnoTraRouter: AlnoTraView

    private val viewModel: AlnoTraPartnerAppViewModel by viewModels()

    // Clears the presenter's subscriptions when the fragment leaves its activity. The cast throws
    // ClassCastException if AlnoTraView is bound to any type other than
    // AlnoTraPresenterImpl.
    override fun onDetach() {
        (alnoTraRouter as AlnoTraPresenterImpl).compositeDisposable.clear()
        super.onDetach()
    }

    override fun onResume() {
        // This runs on every resume, including a return from another app, so the install state is
        // read again each time. Each run adds one more subscription to the same
        // CompositeDisposable, which is cleared only in the view model's onCleared.
        super.onResume()
        // Loads the Native Camp status together with whether the partner app is installed
        Singles.zip(
            viewModel.getAlnoTraStatusUseCase.getAlnoTraStatus(),
            viewModel.checkInstalledAlnoTraAppUseCase.isAlnoTraAppInstalled()
        )
            .subscribeBy(
                onError = IgnorePartnerErrorAction,
                onSuccess = PartnerAppStateAction(viewModel)
            ).addTo(viewModel.compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AlnoTraPartnerAppBinding
            .bind(view)
            .also { binding ->
                binding.setViewModel(viewModel)
                // Data binding only observes the view model's LiveData when it has a lifecycle
                // owner. Using the view's owner stops updates once the view is destroyed, while
                // the view model lives on.
                binding.lifecycleOwner = viewLifecycleOwner
            }.titleTextView.setClickAction { viewModel.openAppAction.emit() }

        // The click only emits the event, and this observer does the navigation, so it runs only
        // while the view is active. The same cast as in onDetach applies.
        viewModel.openAppAction.observeUnit(viewLifecycleOwner) {
            (alnoTraRouter as AlnoTraPresenterImpl).openAlnoTraApp(requireContext())
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            // Each value is shown with the hosting activity. Because the observer is bound to the
            // view lifecycle, requireActivity is called only while the fragment is attached.
            errorHandler.showResult(requireActivity(), it)
        }
    }
}
