/*
 * Builds the organization login form, wires its controls to listener objects, and shows the
 * presenter's results as a progress overlay or as dialogs. In onAttach, the presenter receives
 * this fragment as its view and the host activity as its screen transition. It is released in
 * onDetach. Placing the help balloon and arrow needs views that are already laid out, so
 * onCreateView either places them at once or hands the work to InitialLayoutListener or
 * ArrowLayoutListener. Dialog results come back through the listener interfaces, with this
 * fragment set as the dialogs' target.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization.login

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.config.AppUrls
import app.ui.injector.UserPresentationInjector
import organization.login.screen.BalloonToggleClickListener
import organization.login.screen.LoginClickListener
import organization.login.screen.OrganizationLoginPresenter
import organization.login.screen.OrganizationLoginView
import organization.login.screen.ScreenTransition
import organization.login.screen.ScreenTransitionClickListener
import organization.login.screen.ShowDialogClickListener
import app.login.error.LoginError
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationLoginAccountErrorDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationSignUpConfirmDialog
import jp.studysapurienglish.everyday.R

class OrganizationLoginFragment : Fragment(),
    OrganizationLoginView,
    OrganizationLoginAccountErrorDialog.OrganizationLoginAccountErrorDialogListener,
    OrganizationSignUpConfirmDialog.OrganizationSignUpConfirmDialogListener {
    companion object {
        const val requestCode = 0
    }

    @Inject
    lateinit var presenter: OrganizationLoginPresenter

    /**
     * Assigned in onCreateView. Calling showProgress or dismissProgress before then throws,
     * because the property is lateinit.
     */
    lateinit var progressBarContainer: RelativeLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(UserPresentationInjector::class.java).inject(this)
        // Both presenter fields are set before presenter.onAttach. The cast requires the host
        // activity to implement ScreenTransition.
        presenter.view = this
        presenter.screenTransition = context as ScreenTransition
        presenter.onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_organization_login, container, false)
        val rootContainer = view.findViewById<View>(R.id.rootContainer) as FrameLayout
        val contentContainer = view.findViewById<View>(R.id.container) as RelativeLayout
        val userNameEditText = view.findViewById<View>(R.id.user_name_edit_text) as EditText
        val passwordEditText = view.findViewById<View>(R.id.password_edit_text) as EditText
        val logoContainer = view.findViewById<View>(R.id.logo_container) as FrameLayout
        val helpButton = view.findViewById<View>(R.id.help_button) as ImageButton
        val balloonTextView = view.findViewById<View>(R.id.balloon_text_view) as TextView
        val autoLoginCheckBox = view.findViewById<View>(R.id.auto_login_checkbox) as CheckBox
        val loginButton = view.findViewById<View>(R.id.login_button) as Button
        val forgetPasswordTextView = view.findViewById<View>(R.id.forget_password_text_view) as TextView
        val signUpButton = view.findViewById<View>(R.id.sign_up_button) as Button
        progressBarContainer = view.findViewById<View>(R.id.progressbar_container) as RelativeLayout
        val arrowView = view.findViewById<View>(R.id.arrow_view)
        // A freshly inflated view has not been laid out yet. So this usually takes the else
        // branch, and InitialLayoutListener does the placement after the first layout.
        if (view.isLaidOut && !view.isLayoutRequested) {
            // Stretch the logo area so the content fills the root container
            val rootHeight = rootContainer.measuredHeight
            val containerHeight = contentContainer.measuredHeight
            val logoHeight = logoContainer.measuredHeight
            if (containerHeight < rootHeight) {
                logoContainer.updateLayoutParams<RelativeLayout.LayoutParams> { height = rootHeight - containerHeight + logoHeight }
            }
            // Positions are read only when the logo has no layout pending. The height change above
            // requests one, so in that case the ArrowLayoutListener path is taken.
            if (logoContainer.isLaidOut && !logoContainer.isLayoutRequested) {
                val margin = resources.getDimensionPixelSize(R.dimen.margin_m)
                // Set left
                val halfBalloonWidth = balloonTextView.measuredWidth / 2
                val buttonCenter = helpButton.run {
                    left + (measuredWidth / 2)
                }
                var left = buttonCenter - halfBalloonWidth
                // A balloon that would start left of the container is pinned at the margin
                // instead. For example, a button centre of 60 and a half width of 100 give -40,
                // which is replaced by margin_m.
                if (left < -1) {
                    left = margin
                }
                // This check runs after the left clamp, so a balloon that overflows both edges
                // ends up right-aligned. For example, container 360, margin 16 and balloon width
                // 200 give 144.
                if (buttonCenter + halfBalloonWidth > contentContainer.measuredWidth) {
                    left = contentContainer.measuredWidth - margin - balloonTextView.measuredWidth
                }
                // Set top
                val top: Int = logoContainer.bottom + helpButton.top - (margin / 4) - balloonTextView.measuredHeight
                // Commit
                balloonTextView.updateLayoutParams<RelativeLayout.LayoutParams> {
                    setMargins(left, top, rightMargin, bottomMargin)
                }
                arrowView.updateLayoutParams<RelativeLayout.LayoutParams> {
                    // The arrow is centred on the button. For example, button left 300, button
                    // width 40 and arrow width 16 give 312.
                    setMargins(helpButton.left + ((helpButton.measuredWidth - arrowView.measuredWidth) / 2), balloonTextView.measuredHeight + top + resources.getDimensionPixelSize(R.dimen.organization_login__arrow_margin_top), 0, 0)
                }
            } else {
                logoContainer.addOnLayoutChangeListener(ArrowLayoutListener(this, balloonTextView, helpButton, contentContainer, logoContainer, arrowView))
            }
        } else {
            view.addOnLayoutChangeListener(InitialLayoutListener(rootContainer, contentContainer, logoContainer, this, balloonTextView, helpButton, arrowView))
        }
        helpButton.setOnClickListener(BalloonToggleClickListener(
            balloonTextView,
            arrowView
        ))
        loginButton.setOnClickListener(LoginClickListener(
            this,
            userNameEditText,
            passwordEditText,
            autoLoginCheckBox
        ))
        forgetPasswordTextView.setOnClickListener(ScreenTransitionClickListener(this))
        signUpButton.setOnClickListener(ShowDialogClickListener(this))
        (view.findViewById<View>(R.id.privacy_contract_text_view) as TextView).movementMethod = LinkMovementMethod.getInstance()
        // The terms and privacy-policy links lead to the pages at the app's host.
        (view.findViewById<View>(R.id.privacy_contract_text_view) as TextView).text = HtmlCompat.fromHtml(
            getString(R.string.organization_login__privacy_contract, AppUrls.AppHostUrl.get()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        return view
    }

    override fun onDetach() {
        // The presenter is released before the fragment detaches, the reverse of the order in
        // onAttach.
        presenter.onDetach()
        super.onDetach()
    }

    override fun showProgress() {
        progressBarContainer.isVisible = true
    }

    override fun dismissProgress() {
        progressBarContainer.isVisible = false
    }

    override fun clearInputs() {
        // Shows the sign-up confirmation dialog with this fragment as its target. Its result can
        // then come back through onSignUpConfirmed or onDialogDismissed.
        OrganizationSignUpConfirmDialog().apply {
            setTargetFragment(this@OrganizationLoginFragment, requestCode)
        }.show(parentFragmentManager, "OrganizationSignUpConfirmDialog")
    }

    override fun showLoginError(error: LoginError) {
        OrganizationLoginAccountErrorDialog().apply {
            setTargetFragment(this@OrganizationLoginFragment, requestCode)
            // Passing the error in the dialog's arguments keeps it with the dialog if the dialog
            // is recreated.
            arguments = bundleOf("organizationLoginAccountError" to error)
        }.show(parentFragmentManager, "organizationLoginAccountErrorDialog")
    }

    override fun onAccountErrorClosed(from: OrganizationLoginAccountErrorDialog) {
        // Closing the account error dialog leads on to the settings screen, through the presenter.
        presenter.showSettingsScreen()
    }

    override fun onAccountErrorDismissed(from: OrganizationLoginAccountErrorDialog) {
    }

    override fun onSignUpConfirmed(from: OrganizationSignUpConfirmDialog) {
        // Confirmation goes through the presenter rather than straight to the activity.
        presenter.showTermsScreen()
    }

    override fun onDialogDismissed(from: OrganizationSignUpConfirmDialog) {
    }

}
