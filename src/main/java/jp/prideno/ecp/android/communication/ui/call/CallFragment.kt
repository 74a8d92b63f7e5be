/*
 * Drives the in-call screen. It binds the call controls layout to CallViewModel, sends each button
 * and toggle to a listener that takes this fragment, and asks for microphone and phone-state
 * permissions every time its view is created. ViewModel events come back through observers tied to
 * the view lifecycle: they show the end-call dialog, pass results to ErrorDialogs, or tell the
 * host activity through CallStateListener to open the lesson list or close. Injection and the host
 * lookup both happen in onAttach, so the injected fields and screenTransaction are ready before
 * onViewCreated uses them.
 */
package jp.prideno.ecp.android.communication.ui.call

import android.Manifest
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.chat2.ChatInjector
import app.chat.binding.CallControlsBinding
import app.call.ui.CallAcceptClickListener
import app.call.ui.CallDismissListener
import app.call.ui.CallEndClickListener
import app.call.ui.CallEndConfirmListener
import app.call.ui.CallHangupDialogListener
import app.call.ui.CallMuteClickListener
import app.call.ui.CallMuteToggleListener
import app.call.ui.CallStateListener
import app.call.ui.CallStatusHolder
import app.call.ui.CallViewModelFactory
import app.call.ui.SettingsOpenListener
import app.call.ui.SpeakerToggleListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class CallFragment : Fragment(R.layout.fragment_call), CallStatusHolder {
    /**
     * Created lazily on first access, which first happens in onAttach when it is added as a
     * lifecycle observer.
     */
    val viewModel: CallViewModel by viewModels { CallViewModelFactory(this) }
    @Inject lateinit var errorHandler: ErrorDialogs
    private lateinit var screenTransaction: CallStateListener
    @Inject lateinit var viewModelFactory: CallViewModel.CallActions
    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created. The permission array is bound here, so launch(Unit) needs no input.
     */
    private val permissionLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(
            RequestMultiplePermissions(),
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
            ),
        ) { permission ->
            activity?.run {
                // Nothing happens when every permission is granted. Otherwise each denied
                // permission gets its own dialog: if both are denied, two dialogs stack; if only
                // RECORD_AUDIO is denied, one dialog appears.
                if (permission.values.any { !it }) {
                    permission.forEach { grant ->
                        if (grant.value.not()) {
                            // A true result means the user refused but may still be asked again. A
                            // false result after a refusal means the system will not ask again, so
                            // the only remedy left is the settings screen.
                            val shouldShowRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    grant.key,
                                )

                            if (shouldShowRationale) {
                                AlertDialog.Builder(
                                    requireContext(),
                                ).setMessage(
                                    R.string.voice_incoming__permission_denied_dialog__message,
                                ).setCancelable(false).setPositiveButton(
                                    R.string.voice_incoming__permission_denied_dialog__ok,
                                    CallDismissListener(this@CallFragment),
                                ).show()
                            } else {
                                // Offers to open settings or to hang up, since the request cannot
                                // be shown again.
                                AlertDialog.Builder(
                                    requireContext(),
                                ).setMessage(
                                    R.string.voice_incoming__permission_never_ask_dialog__message,
                                ).setCancelable(false).setPositiveButton(
                                    R.string.voice_incoming__permission_never_ask_dialog__yes,
                                    SettingsOpenListener(this@CallFragment),
                                ).setNegativeButton(
                                    R.string.voice_incoming__permission_never_ask_dialog__not_now,
                                    CallHangupDialogListener(this@CallFragment),
                                ).show()
                            }
                        }
                    }
                }
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.onBackPressedDispatcher?.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is always enabled, so back is consumed in every state. Only
                    // while TALKING does it do anything, which is to emit dialogEvent for the
                    // confirm dialog. In any other state a back press is swallowed.
                    viewModel.takeIf { it.callState == CallStatusHolder.CallStatus.TALKING }
                        ?.dialogEvent
                        ?.emit()
                }
            },
        )
    }

    /**
     * Injection runs before super-dependent work so that errorHandler and viewModelFactory are set
     * before any view exists. A non-ContainerApplication throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as? ContainerApplication)
            ?.getComponent(ChatInjector::class.java)
            ?.injectCallFragment(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        lifecycle.addObserver(viewModel)

        // Throws ClassCastException if the host does not implement CallStateListener; CallActivity
        // does.
        screenTransaction = context as CallStateListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CallControlsBinding.bind(view).apply {
            // Binds to the view lifecycle so that data-binding updates stop when the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CallFragment.viewModel)
            // Call Action
            rootLayout.setOnClickListener(CallAcceptClickListener(this@CallFragment))
            speakerContainer.setOnClickListener(CallEndClickListener(this@CallFragment))
            secondaryContainer.setOnClickListener(CallMuteClickListener(this@CallFragment))
            // Switch Toggle
            speakerToggle.setOnCheckedChangeListener(SpeakerToggleListener(this@CallFragment))
            micToggle.setOnCheckedChangeListener(CallMuteToggleListener(this@CallFragment))
            // Pad vertically by an eighth of the screen height
            val bounds = Point()
            // From API 30 on, the window bounds are read from currentWindowMetrics. Older devices
            // use the deprecated display size instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowBounds =
                    requireActivity().windowManager.currentWindowMetrics.bounds
                bounds.set(
                    windowBounds.width(),
                    windowBounds.height(),
                )
            } else {
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getSize(bounds)
            }

            // Integer division. For example, a height of 1920 px gives 240 px of padding at the
            // top and 240 px at the bottom.
            rightContainer.setPadding(0, bounds.y / 8, 0, bounds.y / 8)
        }

        // Event
        with(viewModel) {
            // Shows the end-call confirmation. The negative button passes a null listener, so it
            // only closes the dialog.
            dialogEvent.observeUnit(viewLifecycleOwner) {
                AlertDialog.Builder(
                    requireContext(),
                )
                    .setMessage(R.string.voice_incoming__back_key_dialog__message)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.voice_incoming__back_key_dialog__finish,
                        CallEndConfirmListener(this@CallFragment),
                    )
                    .setNegativeButton(
                        R.string.voice_incoming__back_key_dialog__not_finish,
                        null,
                    )
                    .show()
            }
            // Each emitted result is handed to ErrorDialogs together with the current activity.
            events.observeValue(viewLifecycleOwner) { result ->
                errorHandler.showResult(
                    requireActivity(),
                    result,
                )
            }
            // An errorEvent makes the host clear its task and open the lesson list.
            errorEvent.observeUnit(viewLifecycleOwner) {
                screenTransaction.onStartCall(this@CallFragment)
            }
            // An actionEvent makes the host simply finish.
            actionEvent.observeUnit(viewLifecycleOwner) {
                screenTransaction.onStopCall(this@CallFragment)
            }
        }

        // Runs on every view creation, including after recreation, so permissions are checked
        // again each time.
        permissionLauncher.launch(Unit)
    }
}
