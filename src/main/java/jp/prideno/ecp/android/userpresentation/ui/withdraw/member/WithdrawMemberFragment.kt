/*
 * Shows the withdrawal screen and acts as the presenter's WithdrawView. onAttach injects the
 * presenter and wires it to this fragment and to the host activity, so it must run before
 * onViewCreated touches the presenter. onViewCreated then binds the views, shows the loading
 * overlay and starts the profile use case. Results go to presenter-side consumers on the UI
 * scheduler, and those consumers drive the view methods below. Dialog buttons and view clicks are
 * handled by listener classes that receive this fragment. The subscription lives in the
 * presenter's disposables, which are disposed on detach.
 */
package jp.prideno.ecp.android.userpresentation.ui.withdraw.member

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.injector.UserPresentationInjector
import app.ui.withdraw.member.listeners.CloseButtonListener
import app.ui.withdraw.member.listeners.ConfirmDialogListener
import app.ui.withdraw.member.listeners.LeaveConfirmListener
import app.ui.withdraw.member.listeners.LeaveErrorConsumer
import app.ui.withdraw.member.listeners.ProceedButtonListener
import app.ui.withdraw.member.listeners.StatusResultConsumer
import app.ui.withdraw.member.listeners.WithdrawPresenter
import app.ui.withdraw.member.listeners.WithdrawScreenTransition
import app.ui.withdraw.member.listeners.WithdrawView
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class WithdrawMemberFragment : Fragment(R.layout.fragment_withdraw_member), WithdrawView {

    /**
     * Injected in onAttach; this fragment installs itself as the presenter's view there.
     */
    @Inject
    lateinit var presenter: WithdrawPresenter

    /**
     * The three view fields are assigned only in onViewCreated; view methods called before that
     * throw UninitializedPropertyAccessException.
     */
    lateinit var progressBarContainer: RelativeLayout
    lateinit var premiumWithdrawalViews: List<View>
    lateinit var withdrawButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity gives a null application, which also takes the else branch and throws.
        when (val app = activity?.application) {
            is ContainerApplication -> app.getComponent(UserPresentationInjector::class.java).inject(this)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        // The host must implement WithdrawScreenTransition, otherwise attach fails with
        // ClassCastException.
        val activity = context as WithdrawScreenTransition
        presenter.view = this
        presenter.screenTransition = activity
    }

    override fun onDetach() {
        // Disposing cancels the profile request if it is still running, so no consumer touches the
        // view after detach.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept as one list so showNetworkError can reveal all three views together.
        premiumWithdrawalViews = listOf(
                view.findViewById(R.id.premium_withdrawal_title_text_view),
                view.findViewById(R.id.premium_withdrawal_description_text_view),
                view.findViewById(R.id.about_premium_withdrawal_text_view)
        )

        val aboutPremiumWithdrawalTextView = view.findViewById<TextView>(R.id.about_premium_withdrawal_text_view)
        aboutPremiumWithdrawalTextView.setOnClickListener(ProceedButtonListener(this))

        withdrawButton = view.findViewById<Button>(R.id.withdraw_member_button).apply {
            setOnClickListener(CloseButtonListener(this@WithdrawMemberFragment))
        }

        progressBarContainer = view.findViewById(R.id.progressbar_container)
        // Goes through presenter.view, which onAttach set to this fragment, so the loading overlay
        // shows right away.
        presenter.view.showLoading()

        // observeOn moves delivery to the presenter's UI scheduler. Success goes to
        // StatusResultConsumer and failure goes to LeaveErrorConsumer. addTo ties the subscription
        // to the disposables cleared in onDetach.
        presenter.getUserProfileUseCase.execute()
                .observeOn(presenter.uiScheduler)
                .subscribe(StatusResultConsumer(presenter), LeaveErrorConsumer(presenter))
                .addTo(presenter.disposables)
    }

    override fun hideProgress() {
        progressBarContainer.visibility = View.GONE
    }

    /**
     * Shows a cancelable yes/no confirmation. Only "yes" reaches LeaveConfirmListener; "no" and
     * back-press just dismiss it.
     */
    override fun showProgress() {
        AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.withdraw_member__confirm))
                .setNegativeButton(R.string.withdraw_member__no, null)
                .setPositiveButton(R.string.withdraw_member__yes, LeaveConfirmListener(this))
                .setCancelable(true)
                .show()
    }

    /**
     * The dialog is not cancelable, so its OK button, which goes through ConfirmDialogListener, is
     * the only way to dismiss it.
     */
    override fun hideWithdrawDialog() {
        AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.withdraw_member__complete))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, ConfirmDialogListener(this))
                .show()
    }

    override fun showWithdrawDialog() {
        // Enables the withdraw button; nothing in this fragment disables it.
        withdrawButton.isEnabled = true
    }

    override fun showLoading() {
        progressBarContainer.visibility = View.VISIBLE
    }

    override fun showNetworkError() {
        // Only makes the premium views visible; nothing here hides them again.
        premiumWithdrawalViews.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
