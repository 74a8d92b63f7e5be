/*
 * Shows the profile registration form and connects it to ProfileEditPresenter. onAttach injects
 * the presenter and gives it this fragment as its view and the host activity as its
 * screenTransition, so the presenter can drive the screen and move on when done. onCreateView
 * wires the start button to SaveProfileClickListener and the nickname field's key events to
 * ProfileRegistrationBackKeyListener. The presenter's subscriptions are cleared on detach, and the
 * toolbar's up button hands control to the presenter.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.ui.injector.UserPresentationInjector
import app.profile.registration.ProfileEditPresenter
import app.profile.registration.ProfileEditTransition
import app.profile.registration.ProfileEditView
import app.profile.registration.ProfileRegistrationBackKeyListener
import app.profile.registration.SaveProfileClickListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ProfileRegistrationFragment : Fragment(), ProfileEditView {

    /**
     * This is assigned in onCreateView, so showInputForm and showConfirmation must not run before
     * the view is inflated.
     */
    lateinit var progressBarContainer: RelativeLayout
    @Inject lateinit var presenter: ProfileEditPresenter

    override fun showInputForm() {
        progressBarContainer.visibility = View.VISIBLE
    }

    override fun showConfirmation() {
        progressBarContainer.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity?.application is ContainerApplication) {
            (activity!!.application as ContainerApplication).getComponent(
                UserPresentationInjector::class.java
            ).inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // The host must implement ProfileEditTransition, otherwise this cast throws
        // ClassCastException.
        val screenTransition = context as ProfileEditTransition

        // Both references are reassigned on each attach, so the presenter addresses the current
        // fragment and host.
        presenter.view = this
        presenter.screenTransition = screenTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_registration, container, false).also {
            // The listener receives both the inflated root view and this fragment.
            val saveProfileClickListener = SaveProfileClickListener(
                it,
                this
            )
            it.findViewById<Button>(R.id.start_button).setOnClickListener(saveProfileClickListener)
            progressBarContainer = it.findViewById(R.id.progressbar_container)
            // Without this call, onOptionsItemSelected would not receive the up button press.
            setHasOptionsMenu(true)
            val nicknameTextView: View = it.findViewById(R.id.nickname_text_view)
            // Letting the nickname view take focus in touch mode allows it to receive the key
            // events that its key listener handles.
            nicknameTextView.isFocusableInTouchMode = true
            nicknameTextView.setOnKeyListener(ProfileRegistrationBackKeyListener(this))
        }
    }

    /**
     * This disposes the presenter's pending subscriptions, so none of them call back into this
     * fragment after it leaves the activity.
     */
    override fun onDetach() {
        presenter.disposables.clear()
        super.onDetach()
    }

    /**
     * The up arrow does not finish the activity directly; it calls the presenter's
     * navigateAfterSave instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.navigateAfterSave()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
