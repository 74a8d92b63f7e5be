/*
 * Runs the Rid entrance screen with a help toggle, login and sign-up buttons, and a progress
 * overlay driven by ChangeAutoLoginPresenter. onAttach injects the presenter and gives it this
 * view, the host context as a LoginScreenTransition, and the "loginContext" argument. onCreateView
 * inflates the binding and wires the buttons. The help listener gets the binding itself, while the
 * other two get this fragment. onDetach disposes the presenter's compositeDisposable.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.LoginBinding
import app.guest.type.GuestTakeOverType
import app.login.view.AutoLoginView
import app.login.view.ChangeAutoLoginPresenter
import app.login.view.LoginScreenTransition
import app.login.view.RidEntranceAutoLoginClickListener
import app.login.view.RidEntranceLoginClickListener
import app.login.view.RidEntranceToggleClickListener
import app.ui.injector.UserPresentationInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class RidEntranceFragment : Fragment(), AutoLoginView {

    /**
     * This is set at the end of onCreateView; showProgress or dismissProgress before then would
     * throw.
     */
    lateinit var binding: LoginBinding

    @Inject
    lateinit var presenter: ChangeAutoLoginPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (val application = activity?.application) {
            is ContainerApplication -> application
                .getComponent(UserPresentationInjector::class.java)
                .inject(this)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }

        // The host must implement LoginScreenTransition, which RidEntranceActivity does; any other
        // host fails the cast at attach.
        val screenTransition = context as LoginScreenTransition
        // The arguments must exist and hold a GuestTakeOverType under "loginContext", as
        // RidEntranceActivity supplies.
        val loginContext = requireNotNull(arguments).getSerializable("loginContext") as GuestTakeOverType

        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.loginContext = loginContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This local binding shadows the property until the listeners are wired, and then it is
        // stored.
        val binding = DataBindingUtil.inflate<LoginBinding>(
            inflater,
            R.layout.fragment_rid_entrance,
            container,
            false
        )

        // The help toggle works on the binding directly and does not go through the presenter.
        binding.helpButton.setOnClickListener(RidEntranceToggleClickListener(binding))
        binding.loginButton.setOnClickListener(RidEntranceLoginClickListener(this))
        binding.signUpButton.setOnClickListener(RidEntranceAutoLoginClickListener(this))

        this.binding = binding
        return binding.root
    }

    override fun showProgress() {
        // The flowHandler include serves as the progress overlay; GONE hides it without leaving
        // space.
        binding.flowHandler.root.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.flowHandler.root.visibility = View.GONE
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
