/*
 * Drives a navigation drawer. It loads the user profile and turns it into header text and three
 * visibility flags, loads the flavor's menu rows, and maps row clicks and logout results onto
 * events for the host to observe. Every Rx subscription joins compositeDisposable, which onCleared
 * disposes. The guest flag also decides the logout confirmation type, so a Logout click before a
 * profile load has finished still sees its initial GONE.
 */
package jp.prideno.ecp.android.ui.menu

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics2.AnalyticsTracker
import app.initial.reset.LogoutUseCase
import app.initial.reset.NotificationLocalClientHolder
import app.initial.reset.UserProfileCacheReader
import app.di.payment.PaymentClientHolder
import app.menu.drawer.ErrorLogger
import app.menu.drawer.LogoutConfirmType
import app.menu.drawer.MenuDrawerCloseAction
import app.menu.drawer.MenuDrawerRefreshAction
import app.menu.drawer.NotificationUnreadHandler
import app.notification.mapper.NotificationDispatcherImpl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.menu.drawer.LorviRiaHandler
import app.menu.drawer.UserIconType
import app.menu.drawer.UserProfileViewModel
import app.menu.item.BadgeViewModel
import app.menu.item.DrawerMenuItem
import app.menu.item.MenuItemViewModel
import app.cache.CachePolicy
import app.flavor.ModelProvider
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * メニュー用ViewModel
 */
class MenuDrawerViewModel constructor(
    private val getUserProfileUseCase: UserProfileCacheReader,
    private val getNotificationUnreadUseCase: NotificationLocalClientHolder,
    private val logoutUseCase: LogoutUseCase,
    private val getLorviRiaUseCase: PaymentClientHolder,
    val appFlavorProvider: ModelProvider,
    val tracker: AnalyticsTracker
) : BaseLdViewModel() {
    /**
     * Rows for the drawer, set synchronously by loadMenuItems.
     */
    val menuItems = MutableLiveData<List<MenuItemViewModel>>()
    val title = MutableLiveData<String>()
    /**
     * All three flags start as GONE, so VisibilityObserver finds non-null values from the start.
     */
    val guestVisibility = MutableLiveData<Int>(View.GONE)
    val memberVisibility = MutableLiveData<Int>(View.GONE)
    val freeVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * A separate VisibilityObserver is added for each flag, and each one reads all three, so a
     * change to any flag recomputes the combined value.
     */
    val combinedVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = View.GONE
        for (visibility in arrayOf(guestVisibility, memberVisibility, freeVisibility)) {
            addSource(visibility, VisibilityObserver(this, guestVisibility, memberVisibility, freeVisibility))
        }
    }
    /**
     * Icon, nickname, status and course text, posted at the end of each successful profile load.
     */
    val headerState = MutableLiveData<UserProfileViewModel>()
    val navigationEvent = MutableLiveData<BadgeViewModel>()
    val profileLoadEvent = UnitLiveEvent()
    /**
     * Carries the logout confirmation type chosen in handleMenuItemClick.
     */
    val toastEvent = SingleLiveEvent<LogoutConfirmType>()
    val showPremiumEvent = UnitLiveEvent()
    val showAppealEvent = UnitLiveEvent()
    val openUrlEvent = SingleLiveEvent<AnalyticsTracker>()
    val openStoreEvent = UnitLiveEvent()
    val openSettingsEvent = UnitLiveEvent()
    val openHelpEvent = UnitLiveEvent()
    val openTermsEvent = SingleLiveEvent<AnalyticsTracker>()
    val openPrivacyEvent = SingleLiveEvent<AnalyticsTracker>()
    val openFeedbackEvent = UnitLiveEvent()
    val openContactEvent = UnitLiveEvent()
    val openLicenseEvent = UnitLiveEvent()
    val openLogoutEvent = UnitLiveEvent()
    val openLoginEvent = UnitLiveEvent()
    val showMemberDialogEvent = UnitLiveEvent()
    val showGuestDialogEvent = UnitLiveEvent()
    /**
     * Assigned once in init and disposed in onCleared.
     */
    internal val compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Disposing stops pending profile, unread-count, plan and logout subscriptions, so their
     * callbacks no longer post to this ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * CachePolicy.IgnoreCache means each call skips the cache. loading goes true on subscribe and
     * back to false through doFinally on success, error or disposal. An error posts an
     * ErrorRetryState whose action is a MenuDrawerRefreshAction built with this ViewModel.
     */
    fun loadUserProfile() {
        val observable = getUserProfileUseCase.getUserProfile(CachePolicy.IgnoreCache)
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
        observable.subscribeBy(
            { throwable -> events.postValue(ScreenState.ErrorRetryState(ScreenState.ErrorMessage.ThrowableMessage(throwable), MenuDrawerRefreshAction(this))) }
        ) { userProfile ->
            if (userProfile.isNoMembership()) {
                // A profile with no membership shows the guest section, and any other profile
                // hides it.
                guestVisibility.postValue(View.VISIBLE)
            } else {
                guestVisibility.postValue(View.GONE)
            }
            // Without permission for the current flavor, memberVisibility is not set here.
            // Instead, a further lookup's result goes to LorviRiaHandler and its error to
            // ErrorLogger, both built with this ViewModel.
            if (!userProfile.hasCurrentAppPermission(appFlavorProvider.get())) {
                getLorviRiaUseCase.paymentLocalClient.getLorviRiaUseCase.invokeRx().subscribeBy(
                    ErrorLogger(this),
                    LorviRiaHandler(this)
                ).addTo(compositeDisposable)
            } else {
                memberVisibility.postValue(View.GONE)
            }
            // Organization members and users with permission lose the free section. For example, a
            // guest with no permission and no organization gets both the guest and free sections
            // VISIBLE.
            if (userProfile.isCurrentAppOrganization(appFlavorProvider.get()) || userProfile.hasCurrentAppPermission(appFlavorProvider.get())) {
                freeVisibility.postValue(View.GONE)
            } else {
                freeVisibility.postValue(View.VISIBLE)
            }
            // Runs on every successful profile load, before the header is built.
            tracker.startSession()
            val appFlavor = appFlavorProvider.get()
            // Checks run in a fixed order: organization, then no membership, then permission, then
            // the fallback label. A user who is both in an organization and has permission
            // therefore gets the organization label.
            val status = if (userProfile.isCurrentAppOrganization(appFlavor)) "\u56e3\u4f53\u4f1a\u54e1" else if (userProfile.isNoMembership()) "\u30b2\u30b9\u30c8" else if (userProfile.hasCurrentAppPermission(appFlavor)) "\u6709\u6599\u4f1a\u54e1" else "\u7121\u6599\u4f1a\u54e1"
            var courseTitle: String
            // Default badge, which the flavor branches below may keep, replace or clear.
            var badge = "\u30d9\u30fc\u30b7\u30c3\u30af\u30d7\u30e9\u30f3"
            // Branches on the enum ordinal, so reordering that enum changes which text each flavor
            // gets, and an ordinal above 4 throws.
            when (appFlavor.ordinal) {
                0 -> {
                    // Coaching premium is checked first. Otherwise, no membership, an organization
                    // plan for this flavor or a missing premium clears the badge, so only a
                    // premium user outside those cases keeps the default.
                    if (userProfile.hasToeicCoachingPremium()) {
                        badge = "\u30d1\u30fc\u30bd\u30ca\u30eb\u30b3\u30fc\u30c1\u30d7\u30e9\u30f3"
                    } else if (userProfile.isNoMembership() || userProfile.hasOrganizationPlanForFlavor(appFlavor) || !userProfile.hasToeicPremium()) {
                        badge = ""
                    }
                    // With an empty badge the title still ends in a trailing line break.
                    courseTitle = "TOEIC\u00ae\ufe0e L&R TEST\u5bfe\u7b56\u30b3\u30fc\u30b9\n$badge"
                }
                // Ordinals 1 and 4 get fixed titles with no badge line.
                1 -> courseTitle = "\u82f1\u8a9e4\u6280\u80fd\u30b3\u30fc\u30b9"
                2 -> {
                    // The set plan replaces the default badge, and lacking the premium clears it.
                    if (userProfile.hasBizConversationSetPremium()) {
                        badge = "\u82f1\u4f1a\u8a71\u30bb\u30c3\u30c8\u30d7\u30e9\u30f3"
                    } else if (!userProfile.hasBizPremium()) {
                        badge = ""
                    }
                    courseTitle = "\u30d3\u30b8\u30cd\u30b9\u82f1\u8a9e\u30b3\u30fc\u30b9\n$badge"
                }
                3 -> {
                    if (userProfile.hasEverydayConversationSetPremium()) {
                        badge = "\u82f1\u4f1a\u8a71\u30bb\u30c3\u30c8\u30d7\u30e9\u30f3"
                    } else if (!userProfile.hasEverydayPremium()) {
                        badge = ""
                    }
                    courseTitle = "\u65b0\u65e5\u5e38\u82f1\u4f1a\u8a71\u30b3\u30fc\u30b9\n$badge"
                }
                4 -> courseTitle = "\u4e2d\u9ad8\u751f\u82f1\u4f1a\u8a71\u30b3\u30fc\u30b9"
                else -> throw NoWhenBranchMatchedException()
            }
            // Ordinals 0 and 1 map to Man and Woman, and any other value becomes Unknown.
            val icon = when (userProfile.userSex.ordinal) {
                0 -> UserIconType.Man
                1 -> UserIconType.Woman
                else -> UserIconType.Unknown
            }
            // A null nickname falls back to a fixed label.
            headerState.postValue(UserProfileViewModel(icon, userProfile.nickname ?: "\u30b2\u30b9\u30c8", status, courseTitle))
        }.addTo(compositeDisposable)
    }

    /** The drawer rows of the current flavor; badges start empty. */
    fun loadNotificationUnreadCount() {
        (getNotificationUnreadUseCase.notificationLocalClient.notificationRepository as NotificationDispatcherImpl)
            .getNotificationUnread()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(ErrorLogger(this), NotificationUnreadHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * Rebuilds every row with a zero, hidden badge, so calling it again discards counts set since.
     * It uses setValue, so it must run on the main thread.
     */
    fun loadMenuItems() {
        menuItems.value = DrawerMenuItem.menuItemsFor(appFlavorProvider.get())
            .map { MenuItemViewModel(it, BadgeViewModel(0, false)) }
    }

    /**
     * Rows with a screen in the app go to it through the host; Logout asks for confirmation first
     * (guests get the guest wording).
     */
    fun handleMenuItemClick(menuItemViewModel: MenuItemViewModel) {
        // Each listed row emits one event, and an item with no branch here emits nothing.
        when (menuItemViewModel.menuItem) {
            DrawerMenuItem.Home -> openFeedbackEvent.emit()
            DrawerMenuItem.Notification -> openStoreEvent.emit()
            DrawerMenuItem.ToeicScore -> openContactEvent.emit()
            DrawerMenuItem.AlteDor -> openHelpEvent.emit()
            // guestVisibility is VISIBLE only after a load found no membership, so an earlier
            // click sends Others. setValue requires the main thread.
            DrawerMenuItem.Logout -> toastEvent.value =
                if (guestVisibility.value == View.VISIBLE) LogoutConfirmType.Guest else LogoutConfirmType.Others
            DrawerMenuItem.Settings -> openSettingsEvent.emit()
            // These three rows pass the tracker itself to the observer instead of a Unit event.
            DrawerMenuItem.Faq -> openUrlEvent.value = tracker
            DrawerMenuItem.Cafe -> openTermsEvent.value = tracker
            DrawerMenuItem.ExternalMaterial -> openPrivacyEvent.value = tracker
            DrawerMenuItem.BuyTextItem -> openLicenseEvent.emit()
        }
    }

    /**
     * loading brackets the call as in loadUserProfile. A failure posts an ErrorSnackbarState with
     * a MenuDrawerCloseAction and null as its last argument.
     */
    fun logout() {
        logoutUseCase.execute()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy({ throwable -> events.postValue(ScreenState.ErrorSnackbarState(ScreenState.ErrorMessage.ThrowableMessage(throwable), MenuDrawerCloseAction(this), null)) }) {
                // On success the dialog depends only on the flavor ordinal. Ordinals 0, 2 and 3
                // get the member dialog, 1 and 4 get the guest dialog, and any other ordinal
                // throws inside this callback.
                when (appFlavorProvider.get().ordinal) {
                    0 -> showMemberDialogEvent.emit()
                    1 -> showGuestDialogEvent.emit()
                    2, 3 -> showMemberDialogEvent.emit()
                    4 -> showGuestDialogEvent.emit()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .addTo(compositeDisposable)
    }

    // Shows the combined view when any of the three sources is visible
    internal class VisibilityObserver(
        private val combined: MediatorLiveData<Int>,
        private val guest: LiveData<Int>,
        private val member: LiveData<Int>,
        private val free: LiveData<Int>
    ) : Observer<Any?> {
        /**
         * Ignores the passed value and reads the sources directly, so whichever one fired, the
         * result is the same. It returns early while combined or any source is null. Otherwise,
         * for example, guest GONE, member VISIBLE and free GONE set combined to VISIBLE.
         */
        override fun onChanged(value: Any?) {
            val current = combined.value
            val g = guest.value
            val m = member.value
            val f = free.value
            if (current == null || g == null || m == null || f == null) return
            val anyVisible = listOf(g, m, f).any { it == View.VISIBLE }
            combined.value = if (anyVisible) View.VISIBLE else View.GONE
        }
    }
}
