/*
 * Shows the already-has-Rid dialog, with an icon, two buttons and a key handler all wired to this
 * fragment, and a progress overlay switched by a LogoutPresenter. onAttach injects the presenter
 * and hands it this view and the host activity as a LogoutScreenTransition. onCreateDialog
 * inflates the data-bound layout and attaches the listeners. onDetach disposes the presenter's
 * compositeDisposable before detaching.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import app.binding.BaseRegisterBinding
import app.login.view.AlreadyHasRidFirstClickListener
import app.login.view.AlreadyHasRidKeyListener
import app.login.view.AlreadyHasRidRetryClickListener
import app.login.view.AlreadyHasRidSecondClickListener
import app.login.view.LogoutPresenter
import app.login.view.LogoutScreenTransition
import app.login.view.LogoutView
import app.ui.injector.UserPresentationInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class AlreadyHasRidDialog : AppCompatDialogFragment(), LogoutView {
    /**
     * This is assigned in onCreateDialog, so calling showProgress or dismissProgress before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseRegisterBinding

    @Inject
    lateinit var presenter: LogoutPresenter

    override fun showProgress() {
        // The overlay is the included contentBinding root; GONE rather than INVISIBLE means it
        // takes no layout space when hidden.
        binding.contentBinding.root.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.contentBinding.root.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (val application = activity?.application) {
            is ContainerApplication -> application
                .getComponent(UserPresentationInjector::class.java)
                .inject(this)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }

        // The host activity must implement LogoutScreenTransition, or the cast throws
        // ClassCastException at attach.
        val screenTransition = activity as LogoutScreenTransition

        presenter.view = this
        presenter.screenTransition = screenTransition
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val layoutInflater = LayoutInflater.from(dialog.context)
        // The layout is inflated with no parent and not attached, because setContentView attaches
        // the root just below.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_already_has_rid,
            null,
            false
        )

        dialog.setContentView(binding.root)

        binding.iconView.setOnClickListener(AlreadyHasRidSecondClickListener(this))
        binding.primaryButton.setOnClickListener(AlreadyHasRidRetryClickListener(this))
        binding.secondaryButton.setOnClickListener(AlreadyHasRidFirstClickListener(this))
        dialog.setOnKeyListener(AlreadyHasRidKeyListener(this))

        return dialog
    }

    override fun onDetach() {
        // clean up the presenter before detaching
        presenter.compositeDisposable.dispose()

        super.onDetach()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
