/*
 * Shows the registration banner, binds its layout to AlnoTraBannerViewModel, and routes taps and
 * results through that view model. Each onResume fetches the status from the view model's
 * provider. BannerStateAction handles a success and IgnoreErrorAction handles a failure, and the
 * subscription is kept in the view model's disposable. Taps are emitted on clickEvents, and the
 * observer forwards them to the injected presenter. Values on events are shown by errorHandler.
 * The view model's subscriptions end in onCleared, and the presenter's end in onDetach.
 */
package jp.prideno.ecp.android.native_camp.ui.benner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.ui.base2.ActivityContextProvider
import app.unrelated.databinding.AlnoTraBannerBinding
import app.alnotra.presentation.AlnoTraPresenterImpl
import app.alnotra.presentation.AlnoTraView
import app.alnotra.banner.BannerStateAction
import app.alnotra.banner.IgnoreErrorAction
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class AlnoTraBannerFragment : Hilt_AlnoTraBannerFragment(
    R.layout.fragment_native_camp_banner
), ActivityContextProvider {

    @Inject
    lateinit var alnoTraRouter: AlnoTraView

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private val viewModel: AlnoTraBannerViewModel by viewModels()

    /**
     * The cast requires the injected router to be AlnoTraPresenterImpl; any other binding
     * throws ClassCastException. Its subscriptions are disposed when the fragment detaches.
     */
    override fun onDetach() {
        (alnoTraRouter as AlnoTraPresenterImpl).compositeDisposable
            .dispose()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen requests the status again.
        viewModel.getAlnoTraStatusUseCase.getAlnoTraStatus()
            .subscribeBy(
                onError = IgnoreErrorAction,
                onSuccess = BannerStateAction(viewModel)
            )
            .addTo(viewModel.compositeDisposable)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        val binding = AlnoTraBannerBinding.bind(view)
            .also {
                it.setViewModel(viewModel)
                it.lifecycleOwner = viewLifecycleOwner
            }

        with(binding) {
            // The label is needed because inside with(binding) a bare viewModel would resolve to
            // the binding's own property.
            rootLayout.setClickAction { this@AlnoTraBannerFragment.viewModel.clickEvents.emit() }
        }

        with(viewModel) {
            // Observers use viewLifecycleOwner, so they are removed with the view and registered
            // afresh on each onViewCreated.
            clickEvents.observeUnit(viewLifecycleOwner) {
                (alnoTraRouter as AlnoTraPresenterImpl).handleRegistrationClick(requireContext())
            }

            events.observeValue(viewLifecycleOwner) {
                errorHandler.showResult(
                    requireActivity(),
                    it
                )
            }
        }
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}
