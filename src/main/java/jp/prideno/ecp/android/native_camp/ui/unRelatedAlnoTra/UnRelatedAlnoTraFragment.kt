/*
 * Shows the unrelated-account screen, which reloads only the status on each resume and hands it to
 * UnrelatedStateAction, or any failure to IgnoreUnrelatedErrorAction. The subscription is kept in
 * the view model's CompositeDisposable. Clicks on the root layout go to
 * UnRelatedAlnoTraClickListener, built with this fragment. When openAppAction fires, the presenter
 * handles the registration click. Values from viewModel.events are shown through the error
 * dialogs, and every observer is bound to viewLifecycleOwner.
 */
package jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.unrelated.databinding.UnRelatedAlnoTraBinding
import app.alnotra.presentation.AlnoTraPresenterImpl
import app.alnotra.presentation.AlnoTraView
import app.unrelated.listeners.IgnoreUnrelatedErrorAction
import app.unrelated.listeners.UnRelatedAlnoTraClickListener
import app.unrelated.listeners.UnrelatedStateAction
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class UnRelatedAlnoTraFragment
    : Hilt_UnRelatedAlnoTraFragment(R.layout.fragment_un_related_native_camp), ActivityContextProvider {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var alnoTraRouter: AlnoTraView

    val viewModel: UnRelatedAlnoTraViewModel by viewModels()

    // Clears the presenter's subscriptions on detach. The cast throws ClassCastException unless
    // AlnoTraView is bound to AlnoTraPresenterImpl.
    override fun onDetach() {
        (alnoTraRouter as AlnoTraPresenterImpl).compositeDisposable.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Unlike the partner screen, this makes no install check, only the status lookup. It runs
        // on every resume, and each subscription adds to a disposable that is cleared only in
        // onCleared.
        viewModel.getAlnoTraStatusUseCase
            .getAlnoTraStatus()
            .subscribeBy(
                onError = IgnoreUnrelatedErrorAction,
                onSuccess = UnrelatedStateAction(viewModel)
            ).addTo(viewModel.compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UnRelatedAlnoTraBinding
            .bind(view)
            .also { binding ->
                binding.setViewModel(viewModel)
                // Without a lifecycle owner, the bound LiveData would not push updates into the
                // views.
                binding.lifecycleOwner = viewLifecycleOwner
            }
            .rootLayout
            .setOnClickListener(UnRelatedAlnoTraClickListener(this))

        // Navigation happens only here, while the view is active, and uses the same presenter cast
        // as onDetach.
        viewModel.openAppAction.observeUnit(viewLifecycleOwner) {
            (alnoTraRouter as AlnoTraPresenterImpl).handleRegistrationClick(requireContext())
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
