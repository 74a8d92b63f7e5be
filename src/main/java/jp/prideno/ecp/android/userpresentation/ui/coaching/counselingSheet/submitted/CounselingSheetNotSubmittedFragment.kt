/*
 * Shows the counseling-sheet screen for an unsubmitted sheet and moves the user to another screen
 * when the view model signals it. In onAttach it injects its dependencies and takes the host
 * activity as the router. In onViewCreated it binds the layout to the view model and sends error
 * events to the error dialogs. It routes message and close signals to the router. It then starts a
 * profile fetch whose subscription is kept in the view model's disposable container.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.model.exam.AppFlavor
import app.flavor.ErrorDialogs
import app.ui.injector.UserPresentationInjector
import app.binding.CounselingSheetNotSubmittedBinding
import app.coaching.counselingsheet.submitted.CounselingSheetSubmittedItem
import app.coaching.counselingsheet.submitted.CounselingSheetSubmittedRouter
import app.coaching.counselingsheet.submitted.CounselingSheetFailureObserver
import app.coaching.counselingsheet.submitted.CounselingSheetProfileObserver
import app.coaching.counselingsheet.submitted.RetryClickListener
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class CounselingSheetNotSubmittedFragment : Fragment(R.layout.fragment_counseling_sheet_not_submitted),
    CounselingSheetSubmittedItem {

    /**
     * Filled by the injector in onAttach, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: ErrorDialogs
        @Inject set

    /**
     * Not injected: it is the host context cast to the router in onAttach.
     */
    lateinit var screenTransition: CounselingSheetSubmittedRouter

    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set

    /**
     * The factory is injected in onAttach, so the first access must come after it. Scoping to this
     * fragment keeps one view model across configuration changes.
     */
    val viewModel: CounselingSheetNotSubmittedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CounselingSheetNotSubmittedViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // After the superclass call, the dependencies are injected. A null anywhere in the chain
        // (no activity, or an application that is not a ContainerApplication) ends in a
        // ClassCastException.
        super.onAttach(context)
        (activity?.application as? ContainerApplication)?.getComponent(UserPresentationInjector::class.java)
            ?.inject(this) ?: throw ClassCastException("application must implement ContainerApplication")

        // A hard cast, so the host activity must implement CounselingSheetSubmittedRouter or
        // attaching fails.
        screenTransition = context as CounselingSheetSubmittedRouter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the view lifecycle lets data-bound LiveData stop updating once this view is
        // destroyed, even if the fragment lives on.
        CounselingSheetNotSubmittedBinding.bind(view).run {
            lifecycleOwner = viewLifecycleOwner
            setCounselingViewModel(viewModel)

            // The retry listener gets the fragment itself, not the view model.
            layout.setOnClickListener(RetryClickListener(this@CounselingSheetNotSubmittedFragment))
        }

        // Observers are tied to viewLifecycleOwner so a recreated view does not add a second
        // observer.
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // A message signal always routes to the not-submitted screen.
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            screenTransition.showNotSubmitted(this)
        }
        // A close signal routes to the submitted screen, the opposite branch from messages.
        viewModel.closeEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.showSubmitted(this)
        }

        // The profile decides: a coaching user's submitted sheet hides the submit button, an unsubmitted one shows it.
        viewModel.getUserProfileUseCase.execute().subscribeBy(
            onError = CounselingSheetFailureObserver(viewModel),
            onSuccess = CounselingSheetProfileObserver(viewModel)
        ).addTo(viewModel.compositeDisposable)
    }
}
