/*
 * Shows the push notification settings. This is a plain Fragment, so it gets its dependencies by
 * asking ContainerApplication's PushInjector component in onAttach. The view model is built lazily
 * from the injected factory. Each switch gets its own toggle listener, and the
 * notification-disabled event opens the alert dialog. load() runs on every resume, so the switches
 * and the system-blocked notice are refreshed each time the screen returns.
 */
package jp.prideno.ecp.android.push.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.push.PushInjector
import app.push.databinding.PushSettingsBinding
import app.push.settings.toggle.CafeToggleListener
import app.push.settings.toggle.QuizToggleListener
import app.push.settings.toggle.ServiceToggleListener
import javax.inject.Inject
import jp.prideno.ecp.android.push.ui.settings.dialog.PushDisableAlertDialog
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.studysapurienglish.everyday.R

/**
 * プッシュ通知設定画面: one switch per push type (service, cafe reply, today's quiz); written from its
 * callers (PushInjector.injectSettingsFragment, the toggle listeners in app.push.settings.toggle that
 * read getViewModel()). Turning a type on while the system blocks the app's notifications opens
 * PushDisableAlertDialog.
 */
class PushSettingsFragment : Fragment() {

    /**
     * Filled by injectSettingsFragment during onAttach; it must be set before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * lazy defers reading viewModelFactory until first use, which must come after onAttach, or the
     * lateinit factory throws.
     */
    val viewModel: PushSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PushSettingsViewModel::class.java)
    }

    /**
     * Set in onCreateView and read in onViewCreated, so it is nullable between those calls.
     */
    private var binding: PushSettingsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as ContainerApplication).getComponent(PushInjector::class.java)
            .injectSettingsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<PushSettingsBinding>(inflater, R.layout.fragment_push_settings, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having run just before, as the fragment lifecycle guarantees.
        val binding = binding!!
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // Each listener receives the fragment, not the switch state.
        binding.pushServiceSwitch.setOnCheckedChangeListener(ServiceToggleListener(this))
        binding.cafeReplyNoticeSwitch.setOnCheckedChangeListener(CafeToggleListener(this))
        binding.todayQuizNoticeSwitch.setOnCheckedChangeListener(QuizToggleListener(this))
        viewModel.notificationDisabledEvent.observeUnit(viewLifecycleOwner) {
            // Shown in the child fragment manager so it belongs to this fragment, under the tag
            // "pushDisableAlert".
            PushDisableAlertDialog().show(childFragmentManager, "pushDisableAlert")
        }
    }

    /** The system's notification switch may have changed while the screen was away. */
    override fun onResume() {
        super.onResume()
        // Also covers the first display, because onResume follows onViewCreated.
        viewModel.load()
    }
}
