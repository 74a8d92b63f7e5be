/*
 * A FrameLayout that holds one EcpBottomNavigationMenuView and links it to a presenter and a
 * lazily built MenuModel. During construction, the menu view is added at full width, and the
 * presenter and menu view are given references to each other. The presenter is then registered
 * with the menu, and styled attributes are read by fixed index: 0 background, 1 icon tint, 2 text
 * color and 3 menu resource. inflateMenu rebuilds the menu while presenter updates are suspended.
 * Selection and badge changes find items by their menu item id.
 */
package jp.prideno.ecp.android.ui.viewparts.bottomNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.TintTypedArray
import app.di.AttributeIds
import app.ui.bottomnav.MenuCallback
import app.ui.bottomnav.MenuModel

/**
 * Custom bottom navigation view.
 */
@SuppressLint("RestrictedApi")
class EcpBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0){
    /**
     * Created before init runs, so the menu view and menu can be wired to it there.
     */
    private val presenter = EcpBottomNavigationPresenter()
    private val menuInflaterLazy: Lazy<MenuInflater> = lazy { MenuInflater(context) }
    private val menuLazy: Lazy<MenuModel> = lazy { MenuModel(context) }
    private val menu by menuLazy
    private val menuInflater by menuInflaterLazy
    private var menuView: EcpBottomNavigationMenuView

    init {
        // initialized MenuView
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        menuView = EcpBottomNavigationMenuView(context)
        menuView.layoutParams = layoutParams
        addView(menuView, layoutParams)
        presenter.setMenuView(menuView)
        menuView.presenter = presenter
        // Reading menu here forces menuLazy, so the MenuModel exists from this point on. The
        // presenter gets the menu view before it is registered and before initForMenu runs.
        menu.addMenuPresenter(presenter)
        presenter.initForMenu(context, menu)
        // read attributes
        val t = TintTypedArray.obtainStyledAttributes(context, attrs, AttributeIds.attributeIds)
        // Icon tint and text color are applied only when their attribute is present, so layouts
        // without them keep the menu view's own colors.
        if (t.hasValue(1)){
            menuView.setIconTintList(t.getColorStateList(1))
        }
        if (t.hasValue(2)){
            menuView.setItemTextColor(t.getColorStateList(2))
        }
        // getResourceId falls back to 0 when attribute 0 is absent, and that 0 is still passed to
        // setItemBackgroundRes.
        val itemBackground = t.getResourceId(0, 0)
        menuView.setItemBackgroundRes(itemBackground)
        // The menu is inflated inside init, before the MenuCallback is set below.
        if (t.hasValue(3)){
            // add menu
            inflateMenu(t.getResourceId(3, 0))
        }
        // Must come after every read from t.
        t.recycle()
        menu.setCallback(MenuCallback(this))
    }

    /**
     * Sets updateSuspended to true while the menu is cleared and refilled from the resource. It
     * then clears the flag and calls updateMenuView(true) once, after the whole resource is read.
     */
    fun inflateMenu(menuResId: Int){
        presenter.updateSuspended = true
        menu.clear()
        menuInflater.inflate(menuResId, menu)
        presenter.updateSuspended = false
        presenter.updateMenuView(true)
    }

    /**
     * The setter stores the id even when the menu has no such item, so the getter returns the last
     * value assigned, not the checked item. When the item is found and performItemAction with this
     * presenter and flag 0 returns false, the item is marked checked.
     */
    var selectedItemId: Int = 0
    get() {
        return field
    }
    set(itemId){
        field = itemId
        val item = menu.findItem(itemId)
        if (item != null && !menu.performItemAction(item, presenter, 0)){
            item?.let {
                it.isChecked = true
            }
        }
    }

    var selectedListener: OnNavigationItemSelectedListener? = null


    /** The item view of the given menu item, or null when the current menu has no such item. */
    fun findItemView(itemId: Int): EcpBottomNavigationItemView? =
        menuView.itemViews?.find { i -> i.itemData.itemId == itemId }

    /**
     * This uses the same lookup as findItemView. An unknown id, or a null itemViews list, leaves
     * every badge as it is.
     */
    fun setItemBadgeCount(itemId: Int, count: Int){
        val badge = menuView.itemViews?.find { i -> i.itemData.itemId == itemId }
        badge?.let {
            it.setBadgeCount(count)
        }
    }

    // listener for item selection
    interface OnNavigationItemSelectedListener{
        fun onNavigationItemSelected(item: MenuItem): Boolean
    }


}
