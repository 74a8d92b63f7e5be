/*
 * Shows the coaching contract info screen. On attach it gets its fields from the application's
 * injector and takes the host activity as both toolbar delegate and screen-transition target. On
 * view creation it binds the layout to the view model and routes the view model's LiveData events
 * to error dialogs, the toolbar title and screen transitions. Each resume starts a load of
 * contract info and user profile, setting the loading flag on the view model while it runs.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.injector.UserPresentationInjector
import app.binding.BaseCoachingContractBinding
import app.coaching.contract.ui.CoachingContractView
import app.coaching.contract.ui.CoachingView
import app.coaching.contract.ui.ContractActionListener
import app.coaching.contract.ui.ContractInfoErrorHandler
import app.coaching.contract.ui.ContractInfoLoader
import app.coaching.contract.ui.ContractToggleListener
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * コーチング契約情報画面
 */
class CoachingContractInfoFragment : Fragment(R.layout.fragment_coaching_contract_info), CoachingView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    lateinit var toolbarDelegate: ToolbarDelegate

    lateinit var screenTransition: CoachingContractView

    /**
     * Lazy, so the factory is first read after onAttach has injected it. Reading the viewModel
     * before injection would touch an unset lateinit property and throw
     * UninitializedPropertyAccessException.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(CoachingContractInfoViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // A null activity also fails this check and throws, because null is not an instance of
        // ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(UserPresentationInjector::class.java).inject(this)
        // The host activity must implement both ToolbarDelegate and CoachingContractView;
        // otherwise these casts throw ClassCastException during attach.
        toolbarDelegate = context as ToolbarDelegate
        screenTransition = context as CoachingContractView
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // zip emits only after both singles succeed, and it fails as soon as either one fails.
            // The error handler or loader then gets the view model. Because this runs on every
            // resume, each return to the screen loads again, and each subscription is kept in the
            // view model's compositeDisposable.
            Singles.zip(
                getCoachingContractInfoUseCase.getCoachingContractInfo(),
                getUserProfileUseCase.execute()
            )
                .doOnSubscribe { loadingLd.postValue(true) }
                .doFinally { loadingLd.postValue(false) }
                .subscribeBy(
                    onError = ContractInfoErrorHandler(this),
                    onSuccess = ContractInfoLoader(this)
                ).addTo(compositeDisposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties the binding's LiveData updates to the view, so they stop
        // when the view is destroyed while the fragment lives on.
        BaseCoachingContractBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CoachingContractInfoFragment.viewModel)
            contentBinding.root.setOnClickListener(ContractToggleListener(this@CoachingContractInfoFragment))
            saveButton.setOnClickListener(ContractActionListener(this@CoachingContractInfoFragment))
            // This adds a bottom margin to the content root. The cast requires that root's layout
            // params to be LinearLayout.LayoutParams.
            val margin = resources.getDimensionPixelSize(R.dimen.margin_s)
            (contentBinding.root.layoutParams
                    as LinearLayout.LayoutParams).setMargins(0, 0, 0, margin)
        }

        with(viewModel) {
            // All these observers use viewLifecycleOwner, so they are removed with the view and
            // registered again when onViewCreated runs for a new view.
            events.observeValue(viewLifecycleOwner) { event ->
                errorHandler.showResult(requireActivity(), event)
            }
            messages.observeUnit(viewLifecycleOwner) {
                screenTransition.hideContractInfo(this@CoachingContractInfoFragment)
            }
            titleLd.observeValue(viewLifecycleOwner) { title ->
                toolbarDelegate.setTitle(title)
            }
            navigationEvents.observeUnit(viewLifecycleOwner) {
                screenTransition.showContractInfo(this@CoachingContractInfoFragment)
            }
            errorEvents.observeValue(viewLifecycleOwner) { result ->
                screenTransition.hideContractInfoWithTracking(this@CoachingContractInfoFragment, result)
            }
            dialogEvents.observeValue(viewLifecycleOwner) { result ->
                screenTransition.showContractInfoWithTracking(this@CoachingContractInfoFragment, result)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The host activity implements this interface; it receives the string resource id held in
     * titleLd.
     */
    interface ToolbarDelegate {
        fun setTitle(@StringRes titleRes: Int)
    }
}
