/*
 * A fragment for the entrance screen that implements OnboardingView for an injected
 * OnboardingPresenter. onAttach injects dependencies and gives the presenter this view and the
 * host activity as its ScreenTransition. onCreateView binds the views, wires the buttons and
 * starts loading onboarding images, and onViewCreated sets texts that depend on the app flavor.
 * The login-type dialog targets this fragment and reports back through onLoginTypeSelected and
 * onDismissed. The image subscription is stored in presenter.disposables, and onDetach passes
 * detachment on to the presenter.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.entrance

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.config.AppUrls
import app.login.dialog.DismissProgressAction
import app.login.dialog.EntranceLoginClickListener
import app.login.dialog.FlavorOnboardingImageAdapter
import app.login.dialog.GuestLoginClickListener
import app.login.dialog.ImageUrlOnboardingAdapter
import app.login.dialog.OnboardingImagesLoadedHandler
import app.login.dialog.OnboardingLoadErrorHandler
import app.login.dialog.OnboardingPresenter
import app.login.dialog.OnboardingView
import app.login.dialog.RegistrationType
import app.login.dialog.ScreenTransition
import app.login.dialog.ShowProgressConsumer
import app.model.exam.AppFlavor
import app.ui.injector.UserPresentationInjector
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.view.pageControl.PageControlView
import jp.studysapurienglish.everyday.R

class EntranceFragment : Fragment(), OnboardingView, SelectLoginTypeDialog.OnDismissListener {
    /**
     * Assigned in onAttach, so it must not be read before then.
     */
    @Inject
    lateinit var presenter: OnboardingPresenter
    /**
     * These views are assigned in onCreateView. Calling showProgress, dismissProgress or the
     * adapter methods before that throws UninitializedPropertyAccessException.
     */
    private lateinit var progressBarContainer: RelativeLayout
    private lateinit var viewPager: ViewPager
    private lateinit var pageControlView: PageControlView

    companion object {
        /**
         * Passed to setTargetFragment so the dialog is tied to this fragment.
         */
        const val requestCode = 0
    }

    override fun showProgress() {
        progressBarContainer.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        progressBarContainer.visibility = View.GONE
    }

    override fun showOnboardingLoading() {
        val dialog = SelectLoginTypeDialog()
        dialog.setTargetFragment(this, requestCode)
        dialog.show(parentFragmentManager, "selectLoginTypeDialog")
    }

    /**
     * RID leads to navigateToSignUp and Organization to navigateToLogin. Both are called on the
     * ScreenTransition set in onAttach and receive presenter.view.
     */
    override fun onLoginTypeSelected(dialog: SelectLoginTypeDialog, loginType: RegistrationType) {
        when (loginType) {
            RegistrationType.RID -> {
                presenter.screenTransition.navigateToSignUp(presenter.view)
            }
            RegistrationType.Organization -> {
                presenter.screenTransition.navigateToLogin(presenter.view)
            }
        }
    }

    override fun onDismissed(dialog: SelectLoginTypeDialog) {
        presenter.onDismissedLoginTypeDialog()
    }

    override fun showAppFlavor(appFlavor: AppFlavor) {
        // showAppFlavor and showImages each replace the pager's adapter and reattach the page
        // control, so whichever runs last decides the pages shown.
        viewPager.adapter = FlavorOnboardingImageAdapter(appFlavor)
        pageControlView.attachViewPager(viewPager)
    }

    override fun showImages(images: List<String>) {
        viewPager.adapter = ImageUrlOnboardingAdapter(images)
        pageControlView.attachViewPager(viewPager)
    }

    /**
     * Shows the "let's try English" text with the given app text.
     * @param res Int : R.string
     */
    override fun showErrorMessage(res: Int) {
        // Inserts the flavor text named by res into entrance__lets_try_english and shows the
        // result in lets_try_english_text_view. For example, res of entrance__lets_try_english_biz
        // puts the biz text into that sentence. Nothing happens when the fragment has no view.
        val appText = getString(res)
        val russian = getString(R.string.entrance__lets_try_english, appText)
        view?.findViewById<TextView>(R.id.lets_try_english_text_view)?.text = russian
    }

    /**
     * @param res Int : R.string
     */
    override fun showPageIndicator(res: Int) {
        // Sets the start button's text to res. This is skipped when the fragment has no view.
        view?.findViewById<Button>(R.id.start_button)?.setText(res)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A non-ContainerApplication application throws ClassCastException here, before the
        // presenter is set up.
        val application = requireActivity().application
        if (application is ContainerApplication) {
            application
                .getComponent(UserPresentationInjector::class.java)
                .inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        presenter.view = this
        // The host activity must implement ScreenTransition or this cast throws. onAttach is
        // called on the presenter only after view and screenTransition are set.
        presenter.screenTransition = context as ScreenTransition
        presenter.onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_entrance, container, false)
        progressBarContainer = view.findViewById(R.id.progressbar_container)

        viewPager = view.findViewById(R.id.view_pager)
        pageControlView = view.findViewById(R.id.page_control_view)

        // Both click listeners receive this fragment.
        view.findViewById<Button>(R.id.start_button).setOnClickListener(GuestLoginClickListener(this))
        view.findViewById<Button>(R.id.login_button).setOnClickListener(EntranceLoginClickListener(this))
        // LinkMovementMethod is needed for the links in the HTML text below to respond to taps.
        view.findViewById<TextView>(R.id.lets_agree_privacy_policy_text_view).movementMethod =
            LinkMovementMethod.getInstance()
        // The terms and privacy-policy links lead to the pages at the app's host.
        view.findViewById<TextView>(R.id.lets_agree_privacy_policy_text_view).text = HtmlCompat.fromHtml(
            getString(R.string.entrance__lets_agree_privacy_policy, AppUrls.AppHostUrl.get()), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The result is delivered on uiScheduler. Progress is shown on subscribe and dismissed in
        // doFinally, after success, error or disposal. Because this runs in onCreateView, each
        // time the view is recreated a new load starts and is added to presenter.disposables.
        presenter.getOnboardingImagesUseCase.execute()
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ShowProgressConsumer(presenter))
            .doFinally(DismissProgressAction(presenter))
            .subscribeBy(
                onError = OnboardingLoadErrorHandler(presenter),
                onSuccess = OnboardingImagesLoadedHandler(presenter)
            )
            .addTo(presenter.disposables)

        return view
    }

    override fun onDetach() {
        // The presenter is detached before the fragment's own onDetach runs.
        presenter.onDetach()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FourSkills leaves the layout's text unchanged, and Student reuses the everyday string.
        // For example, Biz passes entrance__lets_try_english_biz to showErrorMessage.
        when (presenter.appFlavorProvider.get()) {
            AppFlavor.TOEIC -> presenter.view.showErrorMessage(R.string.entrance__lets_try_english_toeic)
            AppFlavor.FourSkills -> {
                // ignore
            }
            AppFlavor.Biz -> presenter.view.showErrorMessage(R.string.entrance__lets_try_english_biz)
            AppFlavor.Everyday -> presenter.view.showErrorMessage(R.string.entrance__lets_try_english_everyday)
            AppFlavor.Student -> presenter.view.showErrorMessage(R.string.entrance__lets_try_english_everyday)
        }

        // trialText is null for FourSkills and Student, so in those flavors the start button keeps
        // its layout text.
        val trialText: Int? = when (presenter.appFlavorProvider.get()) {
            AppFlavor.TOEIC -> R.string.entrance__lets_go_trial_toeic
            AppFlavor.FourSkills -> null
            AppFlavor.Biz -> R.string.entrance__lets_go_trial_biz
            AppFlavor.Everyday -> R.string.entrance__lets_go_trial_everyday
            AppFlavor.Student -> null
        }
        trialText?.let {
            presenter.view.showPageIndicator(it)
        }
    }

}
