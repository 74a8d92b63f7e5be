/*
 * Hosts the app's bottom-navigation screen, which keeps one child fragment per tab in a single
 * container and uses an injected presenter for navigation, badges, permissions and lifecycle
 * events. A menu tap reaches onNavigationItemSelected, which calls a presenter navigate method.
 * The HomeView callbacks such as showSubscriptionPrompt each show one tagged child through
 * showChildTab, which hides the other children and adds or reshows the chosen one. The presenter
 * is bound in onAttach and unbound in onDetach, and the daily-warning handler gets a weak target
 * on resume and is paused on pause. Dialogs and child screens report back through the listener
 * interfaces this class implements.
 */
package jp.prideno.ecp.android.ui.top

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.communication.ui.chat.ChatListFragment
import app.ui.handler.DeferredHandler
import app.databinding2.BottomNavigationHolder
import app.progress.callback.ProgressEvent
import app.progress.callback.ProgressListener
import app.selverix.dratavia.ReportListener
import app.selverix.dratavia.ReportScreen
import jp.prideno.ecp.android.selverix.ui.drataVia.DrataViaFragment
import jp.prideno.ecp.android.selverix.ui.warning.daily.DailyUnreportedWarningDialog
import jp.prideno.ecp.android.push.domain.PushModuleException
import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog
import homework.course.HomeworkCourseId
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadDialog
import jp.prideno.ecp.android.traininghomework.ui.HomeworkFragment
import app.homework.route.HomeworkTab
import app.homework.detail.listener.HomeworkItemListener
import app.homework.detail.listener.HomeworkPageItem
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerFragment
import jp.prideno.ecp.android.ui.coaching.usageGuide.firstGuide.UsageFirstGuideDialog
import jp.prideno.ecp.android.ui.home.HomeFragment
import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationView
import app.home.navigation.*
import app.altedor.AlteDorSource
import app.analytics2.AnalyticsTracker
import app.tutorial.view.TutorialListener
import app.tutorial.view.UsageFirstGuideView
import jp.prideno.ecp.android.ui.alteDor.AlteDorActivity
import app.home.navigation.HomeSection as TopTab
import jp.studysapurienglish.everyday.R

/**
 * Acts as the listener for several dialogs and child screens, so their callbacks arrive here. The
 * host activity must implement HomeTransition, because onAttach casts the context to it and throws
 * ClassCastException otherwise.
 */
@AndroidEntryPoint
class TopFragment : Hilt_TopFragment(R.layout.fragment_top),
    HomeView,
    EcpBottomNavigationView.OnNavigationItemSelectedListener,
    TutorialListener,
    ProgressListener,
    DailyUnreportedWarningDialog.OnDismissListener,
    ReportListener,
    HomeworkItemListener,
    DownloadDialog.OnDismissListener {

    /**
     * Hilt injects this in super.onAttach, which is why onAttach calls presenter.bind only after
     * super.
     */
    @Inject
    lateinit var presenter: BottomNavigationPresenter

    /**
     * Assigned in onViewCreated; updateBadges, selectTab and setRecommendBadge use it, so calling
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomNavigationHolder
    /**
     * Nullable so refreshData and dismissDialog do nothing when the container view is absent.
     */
    private var progressView: View? = null

    /**
     * Read lazily from the arguments written by newInstance. Missing arguments fail in
     * requireNotNull, and a value of another type fails the cast.
     */
    private val initialTab by lazy {
        requireNotNull(arguments)
            .getSerializable(KEY_TAB) as TopTab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BottomNavigationHolder.bind(view)
        progressView = view.findViewById(R.id.progressbar_container)

        with(binding.bottomNavigation) {
            selectedListener = this@TopFragment

            // Exhaustive over TopTab, so any new section value fails compilation until it gets a
            // menu id here.
            val itemId = when (initialTab) {
                TopTab.Home -> R.id.home
                TopTab.Chat -> R.id.chat
                TopTab.DrataVia -> R.id.study_report
                TopTab.Homework -> R.id.homework
            }
            // The listener is assigned first, so if the view reports this selection,
            // onNavigationItemSelected receives it.
            selectedItemId = itemId
        }

        // Called last, once binding and the initial selection are in place.
        presenter.onBindToView()
    }

    /**
     * The tag passed to showChildTab also identifies the child later; onItemClick looks up
     * "Homework" by this same string.
     */
    override fun showSubscriptionPrompt(from: HomeView) {
        showChildTab("Home") { HomeFragment() }
    }

    override fun showMembershipPrompt(from: HomeView) {
        showChildTab("Homework") { HomeworkFragment() }
    }

    override fun showUnmasteredPrompt(from: HomeView) {
        showChildTab("DrataVia") { DrataViaFragment() }
    }

    /**
     * The chat recommend badge is cleared before the chat list is shown.
     */
    override fun showAlreadyAssigned(from: HomeView) {
        setRecommendBadge(R.id.chat, false)

        showChildTab("Chat") { ChatListFragment() }
    }

    /**
     * Message 0 shows the daily unreported warning in the child fragment manager of the weakly
     * held target. It is dropped if that fragment is gone, and any other message code throws.
     */
    private val dailyWarningHandler = object : DeferredHandler<TopFragment>() {
        override fun onMessage(message: Message) {
            when (message.what) {
                0 -> {
                    val fragment = getTarget() ?: return
                    DailyUnreportedWarningDialog().show(
                        fragment.childFragmentManager,
                        "DailyUnreportedWarningDialog"
                    )
                }
                else -> throw IllegalArgumentException("Not supported what")
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The request always covers RECORD_AUDIO and READ_PHONE_STATE.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        )
    ) { result ->
        activity?.let { activity ->
            if (result.all { (_, granted) -> granted }) {
                // An empty result also satisfies all, so it leads here too.
                presenter.onPermissionGranted()
            } else {
                // Each denied permission gets its own dialog, so if both are denied, two dialogs
                // appear stacked.
                result.forEach { (permission, granted) ->
                    if (granted) return@forEach

                    // A rationale means the user may still be asked again, so an explanation with
                    // a single OK button is shown. Otherwise the dialog offers the app settings or
                    // "not now".
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.coaching_permission_denied_dialog__title)
                            .setMessage(R.string.coaching_permission_denied_dialog__message)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.coaching_permission_denied_dialog__ok,
                                TopPermissionCancelListener(this)
                            )
                            .show()
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.coaching_permission_never_ask_dialog__title)
                            .setMessage(R.string.coaching_permission_never_ask_dialog__message)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.coaching_permission_never_ask_dialog__yes,
                                TopAppSettingsDialogListener(this)
                            )
                            .setNegativeButton(
                                R.string.coaching_permission_never_ask_dialog__not_now,
                                TopPermissionDialogListener(this)
                            )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Shows the progress container; dismissDialog hides it again.
     */
    override fun refreshData() {
        progressView?.isVisible = true
    }

    override fun refreshContent() {
        // Posts message 0 to the deferred handler rather than showing the dialog directly, so the
        // dialog is not shown from a paused fragment.
        dailyWarningHandler.sendEmptyMessage(0)
    }

    override fun dismissDialog() {
        progressView?.isGone = true
    }

    override fun onDismissed(from: DailyUnreportedWarningDialog) {
        // 学習記録報告画面へ遷移
        presenter.onDismissedDailyUnreportedWarning()
    }

    override fun showEmptyState() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Any result other than SUCCESS triggers both the availability prompt and a logged
        // exception.
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Googleプレイサービスが使用不可能な場合
        if (resultCode != ConnectionResult.SUCCESS) {
            // Googleプレイサービスを有効化
            googleApiAvailability.makeGooglePlayServicesAvailable(activity)
            presenter.logThrowable(PushModuleException.NotAvailableGooglePlayServices())
        }
    }

    /**
     * Each variant inflates its own menu on every call. The Everyday and Biz variants choose only
     * the menu and set no counts. findItemView returns null for items the inflated menu lacks, and
     * the safe call then skips the warning.
     */
    override fun updateBadges(viewModel: BadgeState) {
        when (viewModel) {
            is BadgeState.FourSkills -> {
                binding.bottomNavigation.inflateMenu(R.menu.menu_four_skills_bottom_navigation)
                binding.bottomNavigation.setItemBadgeCount(R.id.homework, viewModel.unmasteredHomeworkCount)
            }
            is BadgeState.Toeic -> {
                // Example: Toeic with chatTabAvailable false inflates the chat-disabled menu, yet
                // the chat count and recommend badge are still passed on.
                if (viewModel.chatTabAvailable) {
                    binding.bottomNavigation.inflateMenu(R.menu.menu_toeic_bottom_navigation)
                } else {
                    binding.bottomNavigation.inflateMenu(R.menu.menu_toeic_bottom_navigation_chat_disabled)
                }

                binding.bottomNavigation.setItemBadgeCount(R.id.homework, viewModel.unmasteredHomeworkCount)
                binding.bottomNavigation.setItemBadgeCount(R.id.chat, viewModel.chatUnreadCounts)
                binding.bottomNavigation
                    .findItemView(R.id.study_report)
                    ?.setWarning(viewModel.existUnreportedBadge)
                setRecommendBadge(R.id.chat, viewModel.existChatRecommendBadge)
            }
            is BadgeState.Student -> {
                binding.bottomNavigation.inflateMenu(R.menu.menu_student_bottom_navigation)

                binding.bottomNavigation.setItemBadgeCount(R.id.homework, viewModel.unmasteredHomeworkCount)
            }
            is BadgeState.Everyday -> {
                if (viewModel.reservationTabAvailable) {
                    binding.bottomNavigation.inflateMenu(R.menu.menu_everyday_bottom_navigation)
                } else {
                    binding.bottomNavigation.inflateMenu(R.menu.menu_everyday_bottom_navigation_reservation_disabled)
                }
            }
            is BadgeState.Biz -> {
                if (viewModel.reservationTabAvailable) {
                    binding.bottomNavigation.inflateMenu(R.menu.menu_biz_bottom_navigation)
                } else {
                    binding.bottomNavigation.inflateMenu(R.menu.menu_biz_bottom_navigation_reservation_disabled)
                }
            }
        }
    }

    override fun showTabSwitchPrompt() {
        // Does nothing unless resumed; the request is not kept for later.
        if (!isResumed) return

        UsageFirstGuideDialog().show(childFragmentManager, "usageFirstGuide")
    }

    override fun hideLoading() {
        // Not cancelable, so the only way out is the positive button handled by
        // TopDialogNavigateListener.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.coaching_permission_first_dialog__title)
            .setMessage(R.string.coaching_permission_first_dialog__message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.coaching_permission_first_dialog__next,
                TopDialogNavigateListener(this)
            )
            .show()
    }

    override fun onEventReceived(from: ProgressEvent) {
        // Any progress event switches to the study report tab.
        selectTab(R.id.study_report)
    }

    override fun showErrorMessage() {
        // The tag lookup prevents a second DownloadDialog while one is already in the parent
        // manager. The target fragment routes its dismissal to onDismissed(DownloadDialog).
        if (isResumed && parentFragmentManager.findFragmentByTag("DownloadDialog") == null) {
            DownloadDialog().also {
                it.setTargetFragment(this, 0)
            }.show(parentFragmentManager, "DownloadDialog")
        }
    }

    override fun openHome() {
        if (isResumed) {
            // Only while resumed; the dialog shows a fixed message, and its positive action does
            // nothing.
            PrimaryDialog.show(
                this,
                message = "引き続きご利用いただきたい場合は管理者にお問い合わせください",
                onPositive = {}
            )
        }
    }

    override fun onDismissed(view: UsageFirstGuideView) {
        // The view is closed before the presenter is told, so the presenter's follow-up runs with
        // the guide already gone.
        view.close()
        presenter.onDismissedUsageFirstGuide()
    }

    /** The guide's detail button opens the learning-method guide. */
    override fun onShown(view: UsageFirstGuideView, tracker: AnalyticsTracker) {
        startActivity(AlteDorActivity.createIntent(requireContext(), AlteDorSource.Top))
    }

    override fun onReportClosed(from: ReportScreen) {
        // ホームへ遷移
        selectTab(R.id.home)
    }

    override fun onItemClick(from: HomeworkPageItem, id: HomeworkCourseId) {
        // executePendingTransactions applies any commit queued by the tab switch, so the
        // "Homework" child can be found by tag right away.
        selectTab(R.id.homework)
        childFragmentManager.executePendingTransactions()
        val fragment = childFragmentManager.findFragmentByTag("Homework") as? HomeworkFragment
        if (fragment != null) {
            // If the summary list is on top, it is popped first so the pager is the visible child.
            // With no Homework fragment, the call ends without effect.
            if (fragment.childFragmentManager.findFragmentByTag(HomeworkTab.SummaryList.name) != null) {
                fragment.childFragmentManager.popBackStackImmediate()
            }
        }
        (fragment?.childFragmentManager?.findFragmentByTag(HomeworkTab.Pager.name) as? HomeworkPagerFragment)
            ?.showHomework(id)
    }

    /**
     * Returning true marks the item as selected. Plan and reservation items return false after
     * notifying the presenter, so the current tab stays selected; unknown ids return false without
     * any call.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                presenter.navigateToTopHome()
            }
            R.id.chat -> {
                presenter.navigateToTopChat()
            }
            R.id.study_report -> {
                presenter.navigateToTopDrataVia()
            }
            R.id.homework -> {
                presenter.navigateToTopHomework()
            }

            // BIZ/EVERYDAY用
            R.id.biz_recommend_plan -> {
                presenter.navigateToBizRecommendPlan()
                return false
            }
            R.id.everyday_recommend_plan -> {
                presenter.navigateToEverydayRecommendPlan()
                return false
            }
            R.id.reservation -> {
                presenter.navigateToReservation()
                return false
            }

            // 何もしない
            else -> return false
        }

        return true
    }

    /**
     * Does nothing when the menu has no item with this id.
     */
    private fun setRecommendBadge(itemId: Int, isVisible: Boolean) {
        binding.bottomNavigation
            .findItemView(itemId)
            ?.setRecommendNew(isVisible)
    }

    override fun selectTab(@IdRes itemId: Int) {
        binding.bottomNavigation.selectedItemId = itemId
    }

    /**
     * タブ遷移を行う
     * @param tag タブのTag
     * @param tabFactory Fragmentを生成するFactory
     */
    private fun showChildTab(
        tag: String,
        tabFactory: () -> Fragment
    ) {
        // Committing after the state is saved would throw IllegalStateException, so the switch is
        // skipped instead.
        if (isStateSaved) return

        // Example: the first time "Chat" is shown, every other child, including untagged ones, is
        // hidden and a new ChatListFragment is added. Later calls only show the existing one and
        // never invoke the factory.
        childFragmentManager.commit {
            childFragmentManager
                .fragments
                .filterNot { it.tag == tag }
                .forEach { hide(it) }

            val fragment = childFragmentManager
                .fragments
                .firstOrNull { it.tag == tag }
            when {
                fragment == null -> {
                    add(binding.container.id, tabFactory.invoke(), tag)
                }
                else -> {
                    show(fragment)
                }
            }
        }

        // Lets the activity rebuild its options menu for the child that is now visible.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.bind(this, context as HomeTransition)
        // Runs right after binding, before any view exists.
        presenter.checkIsCoachingUser()
    }

    override fun onDetach() {
        // Unbinds before super.onDetach, while the fragment is still attached.
        presenter.onUnbindFromView()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Each resume installs a fresh weak reference before flush, so anything flush releases
        // reaches the current instance.
        dailyWarningHandler.target = java.lang.ref.WeakReference(this)
        dailyWarningHandler.flush()

        presenter.onResume()
    }

    override fun onPause() {
        // The handler is paused before the presenter and super, so no warning dialog appears
        // during pause.
        dailyWarningHandler.paused = true
        presenter.onPause()
        super.onPause()
    }

    /**
     * Required by DownloadDialog.OnDismissListener; dismissal needs no handling here.
     */
    override fun onDismissed(from: DownloadDialog) {
        // NOP
    }

    companion object {
        private const val KEY_TAB = "initialTab"

        /**
         * Stores the tab under KEY_TAB, where initialTab reads it back as a Serializable.
         */
        fun newInstance(initialTab: TopTab): TopFragment = TopFragment().apply {
            arguments = bundleOf(KEY_TAB to initialTab)
        }
    }
}
