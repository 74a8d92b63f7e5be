package jp.prideno.ecp.android.ui.menu.premiumInformation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.menu.premium.PremiumLogoutClickListener
import app.menu.premium.PremiumRefreshClickListener
import app.menu.premium.PremiumViewModelCheckListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Information screen for premium users: refresh the profile, or log out after confirming.
 */
class InformationForPremiumUserFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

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
        view.findViewById<View>(R.id.refresh).setOnClickListener(PremiumRefreshClickListener(this))
        view.findViewById<View>(R.id.logout).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.menu_confirm_logout__message)
                .setPositiveButton(R.string.menu_confirm_logout__ok, PremiumLogoutClickListener(this))
                .setNegativeButton(R.string.menu_confirm_logout__cancel, PremiumViewModelCheckListener(this))
                .show()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
