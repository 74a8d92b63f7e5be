/*
 * Runs the side-menu drawer. It binds the drawer layout to MenuDrawerViewModel, starts the view
 * model's loads, and turns each value or signal the view model emits into a screen change. Loads
 * start from onViewCreated and onResume. The view model then emits header state, menu items,
 * banner triggers and dialog or navigation events. The observers here either draw these or pass
 * them to the host activity through MenuDrawerActions and BadgeListener. Both host references are
 * set in onAttach, so every observer that uses them depends on attachment having happened first.
 * Menu item taps come back through onMenuItemClick and are passed straight to the view model.
 */
package jp.prideno.ecp.android.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.banner.model.BannerSlot
import app.databinding2.MenuDrawerBaseBinding as MenuDrawerBinding
import app.flavor.ErrorDialogs
import app.menu.drawer.MenuDialogConfirmListener
import app.menu.drawer.MenuDrawerActions
import app.menu.drawer.MenuDrawerLogoutListener
import app.menu.drawer.MenuDrawerView
import app.menu.drawer.MenuFirstClickListener
import app.menu.drawer.MenuSecondClickListener
import app.menu.drawer.MenuThirdClickListener
import app.menu.item.BadgeListener
import app.menu.item.MenuAdapter
import app.menu.item.MenuItemClickListener
import app.menu.item.MenuItemViewModel
import app.picasso.PicassoSingleton
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.banner.ui.remoteConfig.image.RemoteConfigImageBannerFragment
import jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerFragment
import jp.prideno.ecp.android.ui.menu.confirmRid.ConfirmRidDialog
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class MenuDrawerFragment : Hilt_MenuDrawerFragment(R.layout.fragment_menu_drawer), MenuDrawerView,
    MenuItemClickListener, app.menu.dialog.DialogCallback {

    /** The guest take-over dialog's yes: the personal-ID entrance, taking the guest's data over. */
    override fun onDialogOpened(dialog: app.menu.dialog.ConfirmRidView) {
        // The extra is stored under the "loginContext" key, so the started activity must read that
        // key to learn that this is a guest-to-free take-over.
        startActivity(android.content.Intent(requireContext(), jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceActivity::class.java)
            .putExtra("loginContext", app.guest.type.GuestTakeOverType.TakeOverFromGuestToFree))
    }

    /**
     * Dismissing the guest take-over dialog does nothing here, so the user simply stays on the
     * drawer.
     */
    override fun onDialogClosed(dialog: app.menu.dialog.ConfirmRidView) = Unit

    val viewModel by viewModels<MenuDrawerViewModel>()

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var onBadgeLoadedListener: BadgeListener
    lateinit var screenTransition: MenuDrawerActions

    /**
     * The fragment is handed to each MenuAdapter it builds, so every row tap lands here and the
     * view model decides what the tap means.
     */
    override fun onMenuItemClick(menuItemViewModel: MenuItemViewModel) {
        viewModel.handleMenuItemClick(menuItemViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The `as` casts throw ClassCastException unless the host context implements both
        // BadgeListener and MenuDrawerActions.
        onBadgeLoadedListener = context as BadgeListener
        screenTransition = context as MenuDrawerActions
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, not just once, so the header and unread count are fetched
        // again each time the drawer comes back to the foreground.
        viewModel.loadUserProfile()
        viewModel.loadNotificationUnreadCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets viewLifecycleOwner rather than the fragment, so bound data stops
        // updating once the view is destroyed, even if the fragment itself lives on.
        val menuDrawerBinding = MenuDrawerBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setMenuDrawerViewModel(viewModel)
            nativeBannerContainer.setOnClickListener(MenuThirdClickListener(this@MenuDrawerFragment))
            drawerCloseButton.setOnClickListener(MenuSecondClickListener(this@MenuDrawerFragment))
            statusBadgeText.setOnClickListener(MenuFirstClickListener(this@MenuDrawerFragment))
        }

        // This is called once per view creation, unlike the profile and unread-count loads in
        // onResume.
        viewModel.loadMenuItems()

        // replace removes any fragment already in bannerContainer, so a recreated view does not
        // end up with two banners stacked.
        childFragmentManager.commit {
            replace(menuDrawerBinding.bannerContainer.id, AlnoTraBannerFragment())
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        // Each emission builds a new adapter, replacing the whole list rather than updating rows
        // in place.
        viewModel.menuItems.observeValue(viewLifecycleOwner) {
            menuDrawerBinding.recyclerView.adapter = MenuAdapter(requireContext(), it, this@MenuDrawerFragment)
        }

        // Each header state sets all four header fields together, so a partial state would blank
        // out fields it leaves empty.
        viewModel.headerState.observeValue(viewLifecycleOwner) { state ->
            menuDrawerBinding.apply {
                userIconImageView.setImageResource(state.userIconViewModel.drawableRes)
                userNicknameText.text = state.userNickname
                userStatusText.text = state.statusText
                userStatusBadgeText.text = state.badgeText
            }
        }

        viewModel.navigationEvent.observeValue(viewLifecycleOwner) {
            onBadgeLoadedListener.onBadgeChanged(it)
        }

        // The emitted value is an image URL loaded into drawerCloseButton. The context check skips
        // loading when the fragment is already detached.
        viewModel.title.observeValue(viewLifecycleOwner) { imageUrl ->
            context?.let {
                PicassoSingleton.getPicasso(it)
                    .load(imageUrl)
                    .into(menuDrawerBinding.drawerCloseButton, null)
            }
        }

        // Every profile-load signal replaces the bottom banner again with the MenuBottom slot, so
        // it follows the latest profile.
        viewModel.profileLoadEvent.observeUnit(viewLifecycleOwner) {
            childFragmentManager.commit {
                replace(R.id.menu_bottom_banner_container, RemoteConfigImageBannerFragment.newInstance(BannerSlot.MenuBottom))
            }
        }

        // The dialog cannot be cancelled, so back presses and outside taps do nothing. The user
        // has to pick the confirm button, whose text comes from the event, or the fixed cancel
        // label.
        viewModel.toastEvent.observeValue(viewLifecycleOwner) { confirmType ->
            AlertDialog.Builder(requireContext())
                .setMessage(confirmType.messageRes)
                .setCancelable(false)
                .setPositiveButton(confirmType.buttonRes, MenuDialogConfirmListener(this@MenuDrawerFragment))
                .setNegativeButton(R.string.menu_confirm_logout__cancel, MenuDrawerLogoutListener(this@MenuDrawerFragment))
                .show()
        }

        // Shows the dialog whose yes and close callbacks come back to onDialogOpened and
        // onDialogClosed.
        viewModel.showPremiumEvent.observeUnit(viewLifecycleOwner) {
            ConfirmRidDialog.showDialog(this@MenuDrawerFragment)
        }

        // From here down, each event is forwarded to exactly one MenuDrawerActions method with
        // this fragment. Events that carry an analyticsTracker pass it along unchanged.
        viewModel.showAppealEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onSettingsClick(this)
        }

        viewModel.openUrlEvent.observeValue(viewLifecycleOwner) { analyticsTracker ->
            screenTransition.onTrackedItemClick(this, analyticsTracker)
        }

        viewModel.openStoreEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onNotificationsClick(this)
        }

        viewModel.openSettingsEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onBadgeClick(this)
        }

        viewModel.openHelpEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onLessonsClick(this)
        }

        viewModel.openTermsEvent.observeValue(viewLifecycleOwner) { analyticsTracker ->
            screenTransition.onProfileTrackedClick(this, analyticsTracker)
        }

        viewModel.openPrivacyEvent.observeValue(viewLifecycleOwner) { analyticsTracker ->
            screenTransition.onLogoutTrackedClick(this, analyticsTracker)
        }

        viewModel.openFeedbackEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onAccountClick(this)
        }

        viewModel.openContactEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onProfileClick(this)
        }

        viewModel.openLicenseEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onHelpClick(this)
        }

        viewModel.openLogoutEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onRankingClick(this)
        }

        viewModel.openLoginEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onPremiumClick(this)
        }

        viewModel.showMemberDialogEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onProgressClick(this)
        }

        // If an event is never emitted, its host action is never called; this fragment does no
        // navigation of its own.
        viewModel.showGuestDialogEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onFriendsClick(this)
        }
    }
}
