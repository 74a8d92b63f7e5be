package jp.prideno.ecp.android.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import app.altedor.AlteDorSource
import app.analytics2.AnalyticsTracker
import app.databinding2.DrawerBinding
import app.flavor.Navigator
import app.home.navigation.HomeSection
import app.home.navigation.HomeTransition
import app.home.navigation.HomeView
import app.menu.drawer.MenuDrawerActions
import app.menu.drawer.MenuDrawerView
import app.menu.item.BadgeListener
import app.menu.item.BadgeViewModel
import app.preferences.sound.BgmTrack
import app.ui.click.banner.ImageBannerClickListener
import app.ui.click.banner.ImageBannerView
import app.ui.top.DrawerToggleListener
import app.ui.top.NotificationListListener
import app.ui.trademark.TrademarkEvent
import app.valnebex.ValneBexAction
import app.valnebex.ValneBexActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorActivity as AlnoTraAlteDorActivity
import jp.prideno.ecp.android.notification.ui.list.NotificationListActivity
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity
import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreActivity
import jp.prideno.ecp.android.ui.alteDor.AlteDorActivity
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment
import jp.prideno.ecp.android.ui.top.TopFragment
import jp.prideno.ecp.android.ui.trademark.TrademarkFragment
import jp.studysapurienglish.everyday.R

/**
 * Home screen: the bottom-tab TopFragment in the content area, the menu drawer at the start edge
 * and the trademark note under the menu. The section to open comes from createIntent.
 */
@AndroidEntryPoint
class TopActivity : Hilt_TopActivity(),
    HomeTransition,
    BadgeListener,
    MenuDrawerActions,
    TrademarkEvent,
    ImageBannerClickListener,
    ValneBexActions,
    app.selverix.dratavia.ReportNavigator,
    app.counseling.ScreenTransition,
    app.studyrecord.tutorial.StudyRecordSummaryListener,
    app.tutorial.presenter.PresenterListener,
    app.curriculum.mylist.presenter.MyCurriculumListener,
    app.webview.auth.WebViewPresenterComponent,
    jp.prideno.ecp.android.trainingautolistening.ui.home.observer.ScreenTransition,
    app.subscription.SubscriptionListener,
    app.banner3.BannerActionListener,
    app.chat.list.ChatListItemListener,
    app.ui.banner.text.TextBannerClickListener {

    @Inject
    lateinit var externalScreenTransition: Navigator

    @Inject
    lateinit var userLocalClient: app.home.domain.DataSource

    @Inject
    lateinit var appFlavorProvider: app.flavor.ModelProvider

    /** Set in onCreate; the toolbar and drawer listeners read it. */
    lateinit var binding: DrawerBinding

    /** The toolbar model the top screen's pages share (their TopToolbarActivityViewModel): its value is the page's name. */
    private val toolbarViewModel by lazy { androidx.lifecycle.ViewModelProvider(this)[app.ui.viewmodel.SelectorViewModel::class.java] }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top)
        instance = this

        val navDrawer = findViewById<DrawerLayout>(R.id.nav_drawer)
        binding = DrawerBinding(
            navDrawer,
            findViewById<ImageView>(R.id.drawer_icon),
            findViewById<TextView>(R.id.title_view),
            findViewById<FrameLayout>(R.id.container_back_ground),
            navDrawer,
            findViewById<FrameLayout>(R.id.content_container),
            findViewById<ImageView>(R.id.back_button),
            findViewById<ImageView>(R.id.menu_icon),
            findViewById<FrameLayout>(R.id.bottom_container),
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<FrameLayout>(R.id.bottom_container_back_ground)
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.menuIcon.setOnClickListener(DrawerToggleListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.drawer_icon).setOnClickListener(NotificationListListener(this))

        // After recreation the fragment manager restores these fragments itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.contentContainer.id, TopFragment.newInstance(sectionOf(intent)), TAG_TOP)
                replace(R.id.menu_drawer_container, MenuDrawerFragment())
                replace(binding.bottomContainer.id, TrademarkFragment())
            }
        }
        // The top bar names the page shown: the tabs and pages name themselves through the toolbar model the
        // activity holds (a string id); each menu preparation starts it from the page over the tabs, or Home.
        toolbarViewModel.selectedIndex.observe(this) { binding.titleView.setText(it) }
        supportFragmentManager.addOnBackStackChangedListener { invalidateOptionsMenu() }
        // The premium appeal's next button leads to the purchase entrance.
        supportFragmentManager.setFragmentResultListener("request_key_LorviRiaDialog", this) { _, _ ->
            startActivity(PremiumEntranceActivity.createIntent(this))
        }
    }

    /**
     * Reached when the navigator starts this activity with CLEAR_TOP while it is running: the
     * requested section's tab is selected.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val top = supportFragmentManager.findFragmentByTag(TAG_TOP) as? TopFragment ?: return
        top.selectTab(tabIdOf(sectionOf(intent)))
    }

    /** TopFragment asks for a menu preparation on each tab switch; a tab that names itself posts its name after this. */
    override fun onPrepareOptionsMenu(menu: android.view.Menu): Boolean {
        val pages = supportFragmentManager.backStackEntryCount
        toolbarViewModel.setSelectedIndex(
            if (pages == 0) R.string.top_title__home else supportFragmentManager.getBackStackEntryAt(pages - 1).breadCrumbTitleRes
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.navDrawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun closeDrawer() {
        binding.navDrawer.closeDrawer(GravityCompat.START)
    }

    private fun openUri(uri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    // ReportNavigator: the report tab opens a reported curriculum; a dismissed report closes its screen

    override fun onReportOpened(screen: app.selverix.dratavia.ReportScreen, courseId: app.course.model2.CourseId, curriculumId: app.curriculum.CurriculumId) {
        startActivity(jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity.createIntent(this, courseId, curriculumId))
    }

    override fun onReportDismissed(screen: app.selverix.dratavia.ReportScreen) {
        finish()
    }

    /** The home's audio hub: a tapped collection opens its screen. */
    override fun openCollection(fragment: androidx.fragment.app.Fragment, audioCollectionId: app.course.model.audio.AudioCollectionId) {
        startActivity(Intent(this, jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionActivity::class.java)
            .putExtra("audioCollectionId", audioCollectionId))
    }

    // HomeTransition

    override fun openHomeScreen(view: HomeView) {
        view.selectTab(R.id.home)
    }

    override fun openChat(view: HomeView) {
        view.selectTab(R.id.chat)
    }

    override fun openDrataVia(view: HomeView) {
        view.selectTab(R.id.study_report)
    }

    override fun openHomework(view: HomeView) {
        view.selectTab(R.id.homework)
    }

    /** The conversation-set learning-method guide, shown once to conversation-set members. */
    override fun showPromotionDialog(view: HomeView) {
        startActivity(Intent(this, AlnoTraAlteDorActivity::class.java))
    }

    /** The learning-method guide, shown once to premium members. */
    override fun showReservationPrompt(view: HomeView) {
        startActivity(AlteDorActivity.createIntent(this, AlteDorSource.Top))
    }

    override fun openUrl(view: HomeView, analyticsTracker: AnalyticsTracker, url: String) {
        openUri(url)
    }

    // BadgeListener: the drawer reports its unread count for the menu icon.

    override fun onBadgeChanged(badgeViewModel: BadgeViewModel) {
        binding.menuIcon.isActivated = badgeViewModel.hasNewNotification || badgeViewModel.badgeNumber > 0
    }

    // MenuDrawerActions

    override fun onSettingsClick(view: MenuDrawerView) {
        closeDrawer()
        startActivity(PremiumEntranceActivity.createIntent(this))
    }

    override fun onNotificationsClick(view: MenuDrawerView) {
        closeDrawer()
        startActivity(Intent(this, NotificationListActivity::class.java))
    }

    override fun onLessonsClick(view: MenuDrawerView) {
        closeDrawer()
        startActivity(AlteDorActivity.createIntent(this, AlteDorSource.Menu))
    }

    /** The purchase banner of the drawer. */
    override fun onRankingClick(view: MenuDrawerView) {
        closeDrawer()
        startActivity(PremiumEntranceActivity.createIntent(this))
    }

    /** The drawer's "See the premium plan" link: the purchase entrance, as the banner opens it. */
    override fun onPremiumClick(view: MenuDrawerView) = onRankingClick(view)

    // After logout (member or guest) the app starts again from the splash, which routes to the
    // landing screen.
    override fun onProgressClick(view: MenuDrawerView) {
        externalScreenTransition.openLessonList(this)
    }

    override fun onFriendsClick(view: MenuDrawerView) {
        externalScreenTransition.openLessonList(this)
    }

    /** The text-item row: the textbook shop page. */
    override fun onHelpClick(view: MenuDrawerView) {
        closeDrawer()
        openTextbookShop()
    }

    /** The Settings row: the settings page opens over the tabs; back returns to them. */
    override fun onBadgeClick(view: MenuDrawerView) {
        closeDrawer()
        openInContent(jp.prideno.ecp.android.ui.settings.SettingsFragment(), R.string.menu_item_name__settings)
    }

    /** The Home row: the drawer closes on the Home tab. */
    override fun onAccountClick(view: MenuDrawerView) {
        closeDrawer()
        (supportFragmentManager.findFragmentByTag(TAG_TOP) as? TopFragment)?.selectTab(R.id.home)
    }

    override fun onProfileClick(view: MenuDrawerView) {
        closeDrawer()
        startActivity(Intent(this, ToeicScoreActivity::class.java))
    }

    /** The FAQ row: the FAQ web page over the tabs. */
    override fun onTrackedItemClick(view: MenuDrawerView, tracker: AnalyticsTracker) {
        closeDrawer()
        openWebPage(TopWebPages.faq(), R.string.menu_item_name__faq)
    }

    /** The cafe row: the cafe web page over the tabs. */
    override fun onProfileTrackedClick(view: MenuDrawerView, tracker: AnalyticsTracker) {
        closeDrawer()
        openWebPage(TopWebPages.cafe(), R.string.menu_item_name__cafe)
    }

    /** The material row: the weekly material page over the tabs. */
    override fun onLogoutTrackedClick(view: MenuDrawerView, tracker: AnalyticsTracker) {
        closeDrawer()
        openInContent(jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialFragment(), R.string.menu_item_name__external_material)
    }

    // Banners in the drawer and on the home tab

    override fun onBannerClicked(bannerView: ImageBannerView, tracker: AnalyticsTracker, uri: String) {
        openUri(uri)
    }

    /** The chat tab's text banner. */
    override fun onBannerClicked(bannerView: app.ui.banner.text.TextBannerView, tracker: AnalyticsTracker, uri: String) {
        openUri(uri)
    }

    override fun onOpenApp(familyAction: ValneBexAction, packageName: String) {
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
    }

    override fun onInstallApp(familyAction: ValneBexAction, heroUrl: String) {
        openUri(heroUrl)
    }

    // ScreenTransition: the settings page casts its host to this; each row opens its screen

    /** A page over the tabs; its back stack entry keeps its name for the top bar. */
    private fun openInContent(fragment: androidx.fragment.app.Fragment, @androidx.annotation.StringRes title: Int) {
        supportFragmentManager.commit {
            replace(binding.contentContainer.id, fragment)
            setBreadCrumbTitle(title)
            addToBackStack(null)
        }
    }

    override fun closeScreen(view: app.counseling.LoadingView) {
        supportFragmentManager.popBackStack()
    }

    override fun showHome(view: app.counseling.LoadingView) {
        supportFragmentManager.popBackStackImmediate()
        (supportFragmentManager.findFragmentByTag(TAG_TOP) as? TopFragment)?.selectTab(R.id.home)
    }

    /** The study-progress row (shown in the flavors with study progress) opens the study progress screen. */
    override fun showSettings(view: app.counseling.LoadingView) {
        startActivity(Intent(this, jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity::class.java))
    }

    /** The sound row opens the sound settings. */
    override fun showPrivacyPolicy(view: app.counseling.LoadingView) {
        startActivity(Intent(this, jp.prideno.ecp.android.ui.settings.sound.SoundSettingActivity::class.java))
    }

    override fun showAlteDor(view: app.counseling.LoadingView, tracker: AnalyticsTracker) {
        startActivity(AlteDorActivity.createIntent(this, AlteDorSource.Menu))
    }

    override fun showNotification(view: app.counseling.LoadingView) {
        startActivity(Intent(this, NotificationListActivity::class.java))
    }

    /** The reminder-settings row opens the reminder settings through the navigator. */
    override fun showToeicScore(view: app.counseling.LoadingView) {
        externalScreenTransition.openHome(this)
    }

    /** The usage guide settings open over the settings page. */
    override fun showTutorial(view: app.counseling.LoadingView) {
        openInContent(jp.prideno.ecp.android.ui.coaching.usageGuide.setting.UsageGuideSettingFragment(), R.string.settings_row__usage_guide)
    }

    /** The settings page's download-data row: the downloaded contents, to delete, open over the settings page. */
    override fun showCouponInput(view: app.counseling.LoadingView) {
        openInContent(jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment(), R.string.settings_row__download_data)
    }

    /** The premium row: a premium member's information page over the tabs; for others the purchase entrance. */
    override fun showPremiumInformation(view: app.counseling.LoadingView) {
        userLocalClient.getUserProfile(app.cache.CachePolicy.UseCache)
            .map { it.hasCurrentAppPermission(appFlavorProvider.get()) }
            .onErrorReturnItem(false)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { premium ->
                if (premium) openInContent(jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserFragment(), R.string.settings_row__premium)
                else startActivity(PremiumEntranceActivity.createIntent(this))
            }
    }

    override fun showSubscriptionPage(view: app.counseling.LoadingView) {
        startActivity(Intent(this, jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity::class.java))
    }

    /** The duplicate-billing warning opens the payment status page, as the subscription row does. */
    override fun onAction(action: app.subscription.SubscriptionAction) {
        startActivity(Intent(this, jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity::class.java))
    }

    /** The premium appeal banner shows the premium appeal dialog. */
    override fun onAction(action: app.banner3.BannerAction) {
        jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaDialog().show(supportFragmentManager, "LorviRiaDialog")
    }

    override fun showAccountSettings(view: app.counseling.LoadingView) {
        startActivity(Intent(this, jp.prideno.ecp.android.userpresentation.ui.profile.setting.ProfileSettingsActivity::class.java))
    }

    override fun showPurchaseHistory(view: app.counseling.LoadingView) {
        startActivity(Intent(this, jp.prideno.ecp.android.payment.ui.restore.RestoreActivity::class.java))
    }

    /** The withdrawal block's account row opens the membership withdrawal screen. */
    override fun showExternalMaterial(view: app.counseling.LoadingView) {
        startActivity(Intent(this, jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberActivity::class.java))
    }

    /** The how-to-coach row: the personal coach guide page. */
    override fun showCafe(view: app.counseling.LoadingView) = openWebPage(app.config.AppUrls.PersonalCoachGuideUrl.get(), R.string.settings_row__how_to_coach)
    /** The logout row: the logout confirmation the side menu's logout row shows. */
    override fun showLogout(view: app.counseling.LoadingView) {
        (supportFragmentManager.findFragmentById(R.id.menu_drawer_container) as? MenuDrawerFragment)?.viewModel
            ?.handleMenuItemClick(app.menu.item.MenuItemViewModel(app.menu.item.DrawerMenuItem.Logout, BadgeViewModel(0, false)))
    }
    override fun showFaq(view: app.counseling.LoadingView) = openWebPage(TopWebPages.faq(), R.string.settings_row__faq)
    override fun showBuyTextItem(view: app.counseling.LoadingView) = openTextbookShop()
    /** The notification row: the push settings. */
    override fun showTermsOfService(view: app.counseling.LoadingView) = openInContent(jp.prideno.ecp.android.push.ui.settings.PushSettingsFragment(), R.string.settings_row__notification)
    override fun showWebPage(view: app.counseling.LoadingView, tracker: AnalyticsTracker) = openWebPage(TopWebPages.license(), R.string.settings_row__license)
    override fun showArticle(view: app.counseling.LoadingView, tracker: AnalyticsTracker) = openInContent(jp.prideno.ecp.android.ui.settings.license.LicenseFragment(), R.string.settings_row__license)
    /** The counselling-sheet row. */
    override fun showCourseList(view: app.counseling.LoadingView) =
        startActivity(Intent(this, jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.CounselingSheetActivity::class.java))
    /** The organization-profile row. */
    override fun showContactForm(view: app.counseling.LoadingView) =
        startActivity(Intent(this, jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileActivity::class.java))
    override fun showLessonDetail(view: app.counseling.LoadingView, tracker: AnalyticsTracker) = openWebPage(TopWebPages.privacyPolicy(), R.string.settings_row__privacy_policy)
    override fun showSupport(view: app.counseling.LoadingView) = openWebPage(TopWebPages.help(), R.string.settings_row__help)

    /** A web page over the tabs; back, once the page can't go back, closes it. */
    private fun openWebPage(url: String, @androidx.annotation.StringRes title: Int) =
        openInContent(jp.prideno.ecp.android.webview.ui.SimpleWebViewFragment().apply { arguments = android.os.Bundle().apply { putString("url", url) } }, title)

    override fun injectPresenter(view: app.webview.auth.WebViewView) {
        supportFragmentManager.popBackStack()
    }

    /** The textbook shop, as the lesson screen's text-item row opens it. */
    private fun openTextbookShop() =
        openUri(app.config.AppUrls.resolve("https://www.english-training.example/toeic/textbook/?utm_source=app&utm_medium=menu&utm_campaign=text_app_menu"))

    // MyCurriculumListener: Home's curriculum list

    override fun showCurriculumDetail(view: app.curriculum.mylist.presenter.MyCurriculumListView, course: app.course.model2.CourseId, curriculum: app.curriculum.CurriculumId) {
        startActivity(jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity.createIntent(this, course, curriculum))
    }

    /** A curriculum's "buy the textbook" row. */
    override fun showAppealBanner(view: app.curriculum.mylist.presenter.MyCurriculumListView) = openTextbookShop()

    override fun showBuyDialog(view: app.curriculum.mylist.presenter.MyCurriculumListView) {
        startActivity(PremiumEntranceActivity.createIntent(this))
    }

    // StudyRecordSummaryListener: the study-record summary of the report area is hosted here, like the
    // report tab; its restore event needs no other screen from the top screen
    override fun onAction(event: app.studyrecord.tutorial.StudyRecordSummaryEvents) = Unit

    // PresenterListener: the usage guide settings' two buttons; the reset one shows the learning-method guide again

    override fun onAttached(view: app.tutorial.presenter.PresenterView, tracker: AnalyticsTracker) {
        startActivity(AlteDorActivity.createIntent(this, AlteDorSource.Menu))
    }

    override fun onDetached(view: app.tutorial.presenter.PresenterView) {
        supportFragmentManager.popBackStack()
    }

    // ChatListItemListener: the chat tab's rows open their chat; its offer buttons open the pages the
    // coaching code names (the chat offer of the tab's handler, the contract screen's registration and repeat pages)

    override fun onOpenChat(chat: app.chat.list.ChatListItemModel, chatId: app.chat.model.event.ChatId) {
        startActivity(Intent(this, jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailActivity::class.java).putExtra("chatId", chatId))
    }

    override fun onArchiveChat(chat: app.chat.list.ChatListItemModel, tracker: AnalyticsTracker) =
        openUri("https://app.example/ecp/payments/personal-coaches/registration")
    override fun onDeleteChat(chat: app.chat.list.ChatListItemModel, tracker: AnalyticsTracker) = Unit
    override fun onMuteChat(chat: app.chat.list.ChatListItemModel, tracker: AnalyticsTracker) =
        openUri("https://english-app.example/promotions/member/application/chat/")
    override fun onMarkRead(chat: app.chat.list.ChatListItemModel, tracker: AnalyticsTracker) =
        openUri("https://web.example/promotions/member/personal-coach/repeat/")
    override fun onPinChat(chat: app.chat.list.ChatListItemModel, tracker: AnalyticsTracker) = Unit

    companion object {
        private const val EXTRA_SECTION = "section"
        private const val TAG_TOP = "TopFragment"

        /** The running top screen, or null; set in onCreate and cleared in onDestroy. */
        @JvmField
        var instance: TopActivity? = null

        fun createIntent(context: Context, section: HomeSection): Intent =
            Intent(context, TopActivity::class.java).putExtra(EXTRA_SECTION, section)

        private fun sectionOf(intent: Intent?): HomeSection =
            intent?.getSerializableExtra(EXTRA_SECTION) as? HomeSection ?: HomeSection.Home

        private fun tabIdOf(section: HomeSection): Int = when (section) {
            HomeSection.Home -> R.id.home
            HomeSection.Chat -> R.id.chat
            HomeSection.DrataVia -> R.id.study_report
            HomeSection.Homework -> R.id.homework
        }
    }
}
