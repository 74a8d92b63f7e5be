/*
 * Renders one bottom-navigation tab as a vertical stack: a frame holding the icon, with the badge
 * overlaid at its top end and the warning mark at its top start, then the title, then the "NEW"
 * label. initialize copies a MenuItemImpl's title, icon, checked, enabled and visible state and
 * its id onto the view, and the containing menu view calls it both on build and on update. The
 * three markers start hidden and change only through their own setters. Calling initialize again
 * from the menu item therefore leaves them as they were.
 */
package jp.prideno.ecp.android.ui.viewparts.bottomNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

/**
 * One tab: icon, title and the markers the top screen sets on it (unread count badge, warning
 * mark, "new" recommendation label).
 */
@SuppressLint("RestrictedApi", "ViewConstructor", "SetTextI18n")
class EcpBottomNavigationItemView(context: Context) : LinearLayout(context), MenuView.ItemView {
    /**
     * Assigned in initialize; getItemData throws the lateinit access exception if it is called
     * before the first initialize.
     */
    private lateinit var menuItem: MenuItemImpl
    private val iconView = ImageView(context)
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val badgeView = TextView(context).apply { isVisible = false }
    private val warningView = TextView(context).apply { text = "!"; isVisible = false }
    private val recommendNewView = TextView(context).apply { text = "NEW"; isVisible = false }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The FrameLayout lets the badge and warning overlap the icon's corners instead of taking
        // their own rows in the vertical stack.
        addView(FrameLayout(context).apply {
            addView(iconView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(badgeView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            addView(warningView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        })
        addView(titleView)
        addView(recommendNewView)
    }

    override fun initialize(itemData: MenuItemImpl, menuType: Int) {
        menuItem = itemData
        setTitle(itemData.title)
        setIcon(itemData.icon)
        setCheckable(itemData.isCheckable)
        setChecked(itemData.isChecked)
        isEnabled = itemData.isEnabled
        isVisible = itemData.isVisible
        // The view's id becomes the menu item id, so the tab view can be looked up by the item it
        // shows.
        id = itemData.itemId
    }

    override fun getItemData(): MenuItemImpl = menuItem

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    override fun setCheckable(checkable: Boolean) {}

    /**
     * Selection is pushed to the row and to both children so that state-list drawables and color
     * lists, such as the tint from setIconTintList, resolve their state_selected entries on each
     * of them.
     */
    override fun setChecked(checked: Boolean) {
        isSelected = checked
        iconView.isSelected = checked
        titleView.isSelected = checked
    }

    override fun setShortcut(showShortcut: Boolean, shortcutKey: Char) {}

    override fun setIcon(icon: Drawable?) {
        iconView.setImageDrawable(icon)
    }

    override fun prefersCondensedTitle(): Boolean = false

    override fun showsIcon(): Boolean = true

    fun setIconTintList(tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(iconView, tint)
    }

    fun setTextColor(color: ColorStateList?) {
        // A null color leaves the current text color in place instead of resetting it.
        if (color != null) titleView.setTextColor(color)
    }

    /** A count of 0 hides the badge. */
    fun setBadgeCount(count: Int) {
        // For example, 3 shows "3"; 0 or a negative count still sets the text but hides the view.
        badgeView.text = count.toString()
        badgeView.isVisible = count > 0
    }

    fun setWarning(visible: Boolean) {
        warningView.isVisible = visible
    }

    fun setRecommendNew(visible: Boolean) {
        recommendNewView.isVisible = visible
    }
}
