/*
 * Shows a lesson-now dialog whose two buttons only emit events on its view model; observers
 * registered in onViewCreated act on them. The move event makes the injected router handle
 * registration with the current context, and the close event dismisses the dialog. The view
 * model's events are passed to the injected error handler with the host activity. Every observer
 * is tied to the view lifecycle owner, and the router's disposables are disposed in onDetach.
 */
package jp.prideno.ecp.android.native_camp.ui.lessonNow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.unrelated.databinding.LessonNowBinding
import app.alnotra.presentation.AlnoTraPresenterImpl
import app.alnotra.presentation.AlnoTraView
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.ui.base2.ActivityContextProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

/**
 * The injected AlnoTraView is cast to AlnoTraPresenterImpl on detach and on click, so
 * binding any other implementation throws ClassCastException.
 */
@AndroidEntryPoint
class AlnoTraLessonNowDialog : Hilt_AlnoTraLessonNowDialog(R.layout.dialog_native_camp_lesson_now),
    ActivityContextProvider {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives a recreated
     * view.
     */
    private val viewModel by viewModels<AlnoTraLessonNowViewModel>()

    @Inject
    lateinit var alnoTraRouter: AlnoTraView

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onDetach() {
        // Release the router's subscriptions before detaching
        (alnoTraRouter as AlnoTraPresenterImpl).compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LessonNowBinding.bind(view).apply {
            setViewModel(this@AlnoTraLessonNowDialog.viewModel)
            // Data binding needs a lifecycle owner to observe LiveData in the view model; without
            // it, bound values are not refreshed.
            lifecycleOwner = viewLifecycleOwner

            moveToConversationButton.setClickAction {
                this@AlnoTraLessonNowDialog.viewModel.moveEvent.emit()
            }

            closeButton.setClickAction {
                this@AlnoTraLessonNowDialog.viewModel.closeEvent.emit()
            }
        }

        viewModel.moveEvent.observeUnit(viewLifecycleOwner) {
            (alnoTraRouter as AlnoTraPresenterImpl).handleRegistrationClick(requireContext())
        }

        viewModel.closeEvent.observeUnit(viewLifecycleOwner) {
            // Unlike dismiss, this does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }

        viewModel.events.observeValue(viewLifecycleOwner) { screenState ->
            errorHandler.showResult(requireActivity(), screenState)
        }
    }
}
