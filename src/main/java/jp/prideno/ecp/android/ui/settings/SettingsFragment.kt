/*
 * Shows the settings screen, wires its tappable rows to navigation actions and loads the user
 * profile once the view exists. onAttach injects the presenter and hands it this fragment as its
 * view, the host activity as its ScreenTransition and the shared view model. onCreateView then
 * inflates the layout and binds each container to a presenter action, and onViewCreated starts the
 * profile load. The LoadingView methods let the presenter toggle the progress layout. Load
 * subscriptions go into the presenter's CompositeDisposable, which onDetach disposes.
 */
package jp.prideno.ecp.android.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.cache.CachePolicy
import app.databinding2.MainBaseBinding
import app.counseling.CoachingStatusHandler
import app.counseling.CounselingPresenter
import app.counseling.LoadingView
import app.counseling.ProfileUpdateHandler
import app.counseling.ScreenTransition
import app.counseling.SettingsErrorRunnable
import app.counseling.SettingsInitRunnable
import app.counseling.SettingsItemTapListener
import app.counseling.SettingsLoadedConsumer
import app.counseling.SettingsReloadConsumer
import app.counseling.SettingsViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import unnamed.ScreenErrorHandler

class SettingsFragment : Fragment(), LoadingView {

  /**
   * Filled by the injector in onAttach; any earlier access throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  internal lateinit var presenter: CounselingPresenter
  /**
   * Lazy, so the presenter (in onAttach) and the layout binding (in onCreateView) receive the same
   * instance.
   */
  private val viewModel by lazy { SettingsViewModel() }
  /**
   * Assigned only at the end of onCreateView, so showLoading and hideLoading must not be called
   * before the view is created.
   */
  private lateinit var binding: MainBaseBinding

  override fun showLoading() {
    binding.playbackControl.progressLayout.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.playbackControl.progressLayout.visibility = View.GONE
  }

  /**
   * Injection must come before the presenter is touched below, as the presenter field is unset
   * until then.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as? ContainerApplication)?.let { application ->
      application.getComponent(AppComponent::class.java).inject(this)
    } ?: throw ClassCastException("application must implement ContainerApplication")
    // Throws ClassCastException when the host activity does not implement ScreenTransition.
    val screenTransition = context as ScreenTransition
    presenter.apply {
      view = this@SettingsFragment
      this.screenTransition = screenTransition
      this.viewModel = this@SettingsFragment.viewModel
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val mainBinding = DataBindingUtil.inflate<MainBaseBinding>(inflater,
        R.layout.fragment_settings, container, false)
    mainBinding.setMainViewModel(viewModel)
    val settingsBinding = mainBinding.settingsBinding
    val profileBinding = mainBinding.profileBinding
    val headerBinding = mainBinding.headerBinding
    val contentBinding = mainBinding.contentBinding
    val studyProgressBinding = mainBinding.studyProgressBinding
    // Inside each lambda below, screenTransition and view resolve against the presenter receiver,
    // so they are the values set in onAttach, not the fragment's own view.
    val bottomBarBinding = mainBinding.bottomBarBinding

    // Each action runs against the presenter, resolved only when the item is tapped
    listOf<Pair<View, CounselingPresenter.() -> Unit>>(
        settingsBinding.notificationSection to
            { screenTransition.showTermsOfService(view) },
        settingsBinding.bgmContainer to { screenTransition.showSubscriptionPage(view) },
        settingsBinding.reminderSettingsContainer to { screenTransition.showToeicScore(view) },
        settingsBinding.downloadDataContainer to { screenTransition.showCouponInput(view) },
        settingsBinding.soundSection to { screenTransition.showPrivacyPolicy(view) },
        studyProgressBinding.rootLayout to { screenTransition.showSettings(view) },

        profileBinding.profileContainer to { screenTransition.showPremiumInformation(view) },
        profileBinding.contactSection to { screenTransition.showAccountSettings(view) },
        profileBinding.privacySection to { screenTransition.showSupport(view) },
        profileBinding.memberInfoContainer to { screenTransition.showHome(view) },
        profileBinding.passwordContainer to { screenTransition.showBuyTextItem(view) },
        profileBinding.mailAddressContainer to { screenTransition.showNotification(view) },
        profileBinding.organizationProfileContainer to { screenTransition.showContactForm(view) },

        mainBinding.root.findViewById<View>(R.id.logout_container) to { screenTransition.showLogout(view) },
        headerBinding.counselingSheetContainer to { screenTransition.showCourseList(view) },
        headerBinding.howToCoachContainer to { screenTransition.showCafe(view) },

        contentBinding.faqContainer to { screenTransition.showFaq(view) },
        contentBinding.licenseContainer to {
          // Chooses by the ordinal of the presenter's flavor: ordinals 0, 2 and 3 open an article,
          // while 1 and 4 open a web page, and both pass the presenter's tracker. For example,
          // ordinal 4 calls showWebPage. Any other ordinal throws.
          when (presenter.appFlavorProvider.get().ordinal) {
            0 -> screenTransition.showArticle(view, presenter.tracker)
            1 -> screenTransition.showWebPage(view, presenter.tracker)
            2 -> screenTransition.showArticle(view, presenter.tracker)
            3 -> screenTransition.showArticle(view, presenter.tracker)
            4 -> screenTransition.showWebPage(view, presenter.tracker)
            else -> throw NoWhenBranchMatchedException()
          }
        },
        contentBinding.privacyContainer to {
          screenTransition.showLessonDetail(view, presenter.tracker)
        },
        contentBinding.commercialTransactionsContainer to { screenTransition.showTutorial(view) },
        contentBinding.termsContainer to {
          screenTransition.showAlteDor(view, presenter.tracker)
        },
        bottomBarBinding.firstTab to
            { screenTransition.showExternalMaterial(view) },
        bottomBarBinding.secondTab to
            { screenTransition.showPurchaseHistory(view) }
    ).forEach { (clickedView, onClick) ->
      clickedView.setOnClickListener(SettingsItemTapListener { presenter.onClick() })
    }

    // Stored only after every click listener is set, so binding is never reachable half wired.
    binding = mainBinding
    return mainBinding.root
  }

  override fun onDetach() {
    // Cancels any profile load still in flight, because both load chains are added to this
    // disposable.
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Read again here rather than cached, so the load path follows the provider's current value.
    val flavor = presenter.appFlavorProvider.get()
    when (flavor.ordinal) {
      // Zips the profile with the locally stored coaching status. Both must succeed before
      // CoachingStatusHandler receives the pair, and an error from either one goes to the error
      // handler.
      0 -> {
        // This flavor also loads the coaching status
        presenter.getUserProfileUseCase
            .getUserProfile(CachePolicy.IgnoreCache)
            .zipWith(presenter.getCoachingStatusUseCase.userLocalClient.getCoachingStatus())
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(SettingsReloadConsumer(presenter))
            .doFinally(SettingsInitRunnable(presenter))
            .subscribeBy(onError = { ScreenErrorHandler(0, presenter).invoke(it) },
                onSuccess = CoachingStatusHandler(presenter, flavor))
            .addTo(presenter.compositeDisposable)
      }
      // Loads only the profile with IgnoreCache. Results arrive on the presenter's UI scheduler,
      // the subscribe hook runs when the load starts, and the finally runs after success, error or
      // disposal.
      1, 2, 3, 4 -> {
        presenter.getUserProfileUseCase
            .getUserProfile(CachePolicy.IgnoreCache)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(SettingsLoadedConsumer(presenter))
            .doFinally(SettingsErrorRunnable(presenter))
            .subscribeBy(onError = { ScreenErrorHandler(1, presenter).invoke(it) },
                onSuccess = ProfileUpdateHandler(presenter, flavor))
            .addTo(presenter.compositeDisposable)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  companion object {

    const val DEFAULT_FLAGS = 0
  }

}
