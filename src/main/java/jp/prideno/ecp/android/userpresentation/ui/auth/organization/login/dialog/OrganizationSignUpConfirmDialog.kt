/*
 * Asks an organization user to confirm sign-up in a dialog that fades in and reports the choice to
 * the target fragment. onAttach takes the target fragment as the listener, injects a
 * PasswordExpiredState presenter and sets this dialog as its view. onCreateDialog builds the
 * layout, wires the sign-up, close and key listeners around this dialog, and starts the fade
 * through the presenter's view. Confirming through showPasswordReset reports onSignUpConfirmed,
 * and dismiss reports onDialogDismissed. Both notify the listener before the dialog closes.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.login.error.PasswordExpiredState
import app.login.error.PasswordExpiredView
import app.login.error.SignUpConfirmCancelListener
import app.login.error.SignUpConfirmKeyListener
import app.login.error.SignUpConfirmOkListener
import app.ui.injector.UserPresentationInjector
import app.util.UtilsKt
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class OrganizationSignUpConfirmDialog : DialogFragment(), PasswordExpiredView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // binding
    private lateinit var container: RelativeLayout

    // injection
    @Inject
    lateinit var presenter: PasswordExpiredState

    // reference
    private lateinit var listener: OrganizationSignUpConfirmDialogListener

    interface OrganizationSignUpConfirmDialogListener {
        fun onSignUpConfirmed(dialog: OrganizationSignUpConfirmDialog)
        fun onDialogDismissed(dialog: OrganizationSignUpConfirmDialog)
    }

    override fun showWithAnimation() {
        // The container becomes visible only when the fade animation starts.
        UtilsKt.fadeIn(container, object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                container.visibility = View.VISIBLE
            }
        })
    }

    override fun showPasswordReset() {
        listener.onSignUpConfirmed(this)
        // This calls the superclass dismiss rather than this class's override, so a confirmation
        // does not also fire onDialogDismissed.
        super.dismiss()
    }

    override fun dismiss() {
        // The listener is told before the dialog closes, so it still sees the dialog attached.
        listener.onDialogDismissed(this)
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The target fragment must implement OrganizationSignUpConfirmDialogListener, or the cast
        // fails at attach time.
        listener = targetFragment as OrganizationSignUpConfirmDialogListener

        // injection
        when (val application = activity?.application) {
            is ContainerApplication -> {
                application.getComponent(UserPresentationInjector::class.java).inject(this)
            }
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        // Showing the dialog later goes through presenter.view, so this must be set before
        // onCreateDialog runs.
        presenter.view = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.dialog_organization_sign_up_confirm)
        // This is the view the fade animates.
        container = dialog.findViewById<View>(R.id.container) as RelativeLayout

        dialog.findViewById<View>(R.id.sign_up_button).setOnClickListener(SignUpConfirmOkListener(this))
        dialog.findViewById<View>(R.id.close_button).setOnClickListener(SignUpConfirmCancelListener(this))
        // Both buttons and the key handler get this dialog, so their actions come back through
        // showPasswordReset or dismiss.
        dialog.setOnKeyListener(SignUpConfirmKeyListener(this))

        // initialize UI for showing dialog
        presenter.view.showWithAnimation()

        return dialog
    }
}
