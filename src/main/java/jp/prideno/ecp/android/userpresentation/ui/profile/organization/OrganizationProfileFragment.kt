/*
 * Shows the organization profile by binding OrganizationProfileViewModel into the
 * fragment_organization_profile layout. In onAttach the fragment is injected from the
 * application's component, then registers the view model as a lifecycle observer and keeps the
 * host as a ScreenTransitionHost. Once the view exists, error states from events go to
 * errorHandler, and each signal on messages asks the host to change screens.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.organization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.injector.UserPresentationInjector
import app.binding.OrganizationProfileBinding
import app.profile.organization.ProfileEditScreen
import app.profile.organization.ScreenTransitionHost
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class OrganizationProfileFragment : Fragment(), ProfileEditScreen {
    /**
     * The view model is created on first access and needs viewModelFactory, so it must not be read
     * before injection in onAttach.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(OrganizationProfileViewModel::class.java)
    }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var errorHandler: ErrorDialogs

    private lateinit var screenTransition: ScreenTransitionHost

    override fun onAttach(context: Context) {
        super.onAttach(context)

        setHasOptionsMenu(true)

        // Injection must finish before viewModel is touched below, and a host application that is
        // not a ContainerApplication stops the fragment with ClassCastException.
        if (activity?.application is ContainerApplication) {
            (activity!!.application as ContainerApplication).getComponent(
                UserPresentationInjector::class.java
            ).inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // Registering here lets the view model react to this fragment's lifecycle events, such as
        // the ON_CREATE that triggers refreshAll.
        lifecycle.addObserver(viewModel)

        // The host activity must implement ScreenTransitionHost, otherwise this cast throws.
        screenTransition = context as ScreenTransitionHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<OrganizationProfileBinding>(
            inflater,
            R.layout.fragment_organization_profile,
            container,
            false
        )
        .apply {
            // Binding to the view's lifecycle lets the LiveData fields update the layout while the
            // view is alive and stop once it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setOrganizationViewModel(viewModel)
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and are not duplicated when it is recreated.
            events.observeValue(viewLifecycleOwner) { result ->
                errorHandler.showResult(requireActivity(), result)
            }

            messages.observeUnit(viewLifecycleOwner) {
                screenTransition.setTransition(this@OrganizationProfileFragment)
            }
        }
    }
}
