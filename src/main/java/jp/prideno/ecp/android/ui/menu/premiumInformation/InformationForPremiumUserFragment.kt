/*
 * Shows the premium-user information screen and runs logout through its view model. onAttach
 * injects a view-model factory and a navigator. onViewCreated binds the already-inflated view to
 * the view model and sends logout clicks to PremiumRefreshClickListener. It then observes two
 * LiveData. userTypeState opens a confirmation dialog whose buttons call back with listeners that
 * wrap this fragment. refreshEvent, after logout, opens the lesson list through the navigator.
 */
package jp.prideno.ecp.android.ui.menu.premiumInformation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PremiumBindingImpl
import app.di.AppComponent
import app.flavor.Navigator
import app.menu.premium.PremiumLogoutClickListener
import app.menu.premium.PremiumRefreshClickListener
import app.menu.premium.PremiumViewModelCheckListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Information screen for premium users: log out after confirming.
 */
class InformationForPremiumUserFragment : Fragment() {
    /**
     * Injected in onAttach and used by the lazy viewModel; reading viewModel before attach would
     * fail.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only to open the lesson list after a refresh event.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * lazy creates it on first use. Scoped to this fragment, the view model outlives configuration
     * changes.
     */
    val viewModel: InformationForPremiumUserViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InformationForPremiumUserViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_information_for_premium_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView instead of inflating a second time.
        val binding = PremiumBindingImpl(null, view)
        binding.setInformationForPremiumUserViewModel(viewModel)
        // Binding observers follow the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The logout button reads the profile first, so that the confirmation words it for a
        // guest or for a member.
        binding.logoutButton.setOnClickListener(PremiumRefreshClickListener(this))
        // Each new confirm type opens a new dialog, whose message and positive label come from
        // that type. The positive button runs the logout listener; cancel runs the check listener.
        viewModel.userTypeState.observeValue(viewLifecycleOwner) { confirmType ->
            AlertDialog.Builder(requireContext())
                .setMessage(confirmType.messageRes)
                .setPositiveButton(confirmType.buttonRes, PremiumLogoutClickListener(this))
                .setNegativeButton(R.string.menu_confirm_logout__cancel, PremiumViewModelCheckListener(this))
                .show()
        }
        // After the logout the app starts again from its start.
        viewModel.refreshEvent.observeValue(viewLifecycleOwner) { navigator.openLessonList(requireActivity()) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
