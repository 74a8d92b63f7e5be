/*
 * Shows the weekly unreported warning and forwards a tap on it to the grandparent fragment as a
 * screen transition. The view model supplies visibility through data binding and errors through an
 * observer that shows them with errorHandler. A tap on the root sets screenTransitionEvent, whose
 * observer calls onEventReceived with this fragment as the event.
 */
package jp.prideno.ecp.android.selverix.ui.warning.weekly

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.binding.WeeklyWarningBaseBinding as FragmentWeeklytUnreportedWarningBinding
import app.progress.callback.ProgressEvent
import app.progress.callback.ProgressListener
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class WeeklyUnreportedWarningFragment :
    Hilt_WeeklyUnreportedWarningFragment(R.layout.fragment_weeklyt_unreported_warning),
    ProgressEvent {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private val viewModel: WeeklyUnreportedWarningViewModel by viewModels()

    lateinit var screenTransition: ProgressListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen transition is handled by the grandparent fragment
        screenTransition = parentFragment?.parentFragment as ProgressListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment lifecycle, not the view's, drives the view model; it is already created
        // here, so the ON_CREATE methods run as soon as the observer is added.
        lifecycle.addObserver(viewModel)
        val binding = FragmentWeeklytUnreportedWarningBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.root.setOnClickListener {
            binding.viewModel?.screenTransitionEvent?.setValue(Unit)
        }
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.screenTransitionEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onEventReceived(this)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
