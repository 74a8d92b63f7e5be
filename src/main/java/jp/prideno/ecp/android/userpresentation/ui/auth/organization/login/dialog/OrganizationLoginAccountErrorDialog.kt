/*
 * Shows the organization-login account error dialog, filling a title and a description from a
 * LoginError and fading the content in. onAttach takes the target fragment as the listener,
 * injects a LoginErrorState presenter and stores this dialog and the error on it. onCreateDialog
 * then builds the layout, binds the views and renders through the presenter's view. onAttach must
 * run before onCreateDialog because the presenter is read there. The key and republish-button
 * listeners receive this dialog, and closing goes through showRetry or dismiss. Each of these
 * closes first and then sends a different callback to the listener.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.login.error.AccountErrorDialogClickListener
import app.login.error.AccountErrorDialogKeyListener
import app.login.error.LoginError
import app.login.error.LoginErrorState
import app.login.error.LoginErrorView
import app.ui.injector.UserPresentationInjector
import app.util.UtilsKt
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class OrganizationLoginAccountErrorDialog : DialogFragment(), LoginErrorView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // binding
    private lateinit var container: RelativeLayout
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView

    // injection
    @Inject
    lateinit var presenter: LoginErrorState

    // reference
    private lateinit var listener: OrganizationLoginAccountErrorDialogListener

    interface OrganizationLoginAccountErrorDialogListener {
        fun onAccountErrorClosed(dialog: OrganizationLoginAccountErrorDialog)
        fun onAccountErrorDismissed(dialog: OrganizationLoginAccountErrorDialog)
    }

    override fun showWithAnimation() {
        // The container starts INVISIBLE and is made visible only when the fade starts, so the
        // content never appears before the animation.
        UtilsKt.fadeIn(container, object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                container.visibility = View.VISIBLE
            }
        })
    }

    override fun showRetry() {
        // Closing with state loss lets this run even after the host has saved its state; the
        // listener then gets onAccountErrorClosed, not the dismissal callback.
        dismissAllowingStateLoss()
        listener.onAccountErrorClosed(this)
    }

    override fun showLoginError(error: LoginError) {
        titleTextView.setText(error.titleResId)
        descriptionTextView.setText(error.descriptionResId)
    }

    // implementation
    override fun dismiss() {
        // Every dismiss call, including the framework's, is routed here, so the listener always
        // hears onAccountErrorDismissed after the dialog closes.
        dismissAllowingStateLoss()
        listener.onAccountErrorDismissed(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The target fragment must implement the listener interface; a missing target or one of
        // another type fails the cast here at attach time.
        listener = targetFragment as OrganizationLoginAccountErrorDialogListener

        // The error must be in the arguments under "organizationLoginAccountError"; missing
        // arguments make requireArguments throw.
        val error = requireArguments().getSerializable("organizationLoginAccountError") as LoginError

        // injection
        when (val application = activity?.application) {
            is ContainerApplication -> {
                application.getComponent(UserPresentationInjector::class.java).inject(this)
            }
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        // The presenter keeps the view and the error so that onCreateDialog can read both back
        // later.
        presenter.view = this
        presenter.error = error
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.dialog_organization_login_error)
        container = dialog.findViewById(R.id.container)
        // The container is hidden so the fade in showWithAnimation starts from nothing.
        container.visibility = View.INVISIBLE
        titleTextView = dialog.findViewById(R.id.title_text_view)
        descriptionTextView = dialog.findViewById(R.id.description_text_view)

        dialog.setOnKeyListener(AccountErrorDialogKeyListener(this))
        dialog.findViewById<View>(R.id.republish_password_button).setOnClickListener(AccountErrorDialogClickListener(this))

        // initialize UI for showing dialog
        presenter.view.showLoginError(presenter.error)
        // This runs after the views are bound, since showLoginError and the fade write to them;
        // the text is set before the fade begins.
        presenter.view.showWithAnimation()

        return dialog
    }
}
