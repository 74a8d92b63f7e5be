/*
 * Lays out one EcpBottomNavigationItemView per menu item in a horizontal row, each with zero width
 * and weight 1 so the items split the width evenly. The presenter hands the MenuBuilder in through
 * initialize, and that has to happen before buildMenuView or updateMenuView reads menu. Tint, text
 * color and background are remembered in fields so that views built later get them. They are also
 * pushed at once to any views that already exist.
 */
package jp.prideno.ecp.android.ui.viewparts.bottomNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuView
import app.ui.bottomnav.ItemClickListener

/**
 * The row of item views, one per visible menu item, each taking an equal share of the width.
 */
@SuppressLint("RestrictedApi", "ViewConstructor")
class EcpBottomNavigationMenuView(context: Context) : LinearLayout(context), MenuView {
    lateinit var presenter: EcpBottomNavigationPresenter
    lateinit var menu: MenuBuilder

    /**
     * Null until the first buildMenuView; kept in menu order, so index i always matches
     * menu.getItem(i).
     */
    var itemViews: List<EcpBottomNavigationItemView>? = null
        private set

    private var iconTint: ColorStateList? = null
    private var itemTextColor: ColorStateList? = null
    private var itemBackgroundRes = 0
    /**
     * One listener instance is shared by every item view and is given this row.
     */
    private val clickListener = ItemClickListener(this)

    init {
        orientation = HORIZONTAL
    }

    override fun initialize(menu: MenuBuilder) {
        this.menu = menu
    }

    override fun getWindowAnimations(): Int = 0

    fun buildMenuView() {
        // Rebuilding throws away the old item views, so badge, warning and NEW markers set on them
        // are lost; the new views start with all three hidden.
        removeAllViews()
        itemViews = (0 until menu.size()).map { index ->
            EcpBottomNavigationItemView(context).apply {
                initialize(menu.getItem(index) as MenuItemImpl, 0)
                setIconTintList(iconTint)
                setTextColor(itemTextColor)
                // 0 means no background resource, so the view keeps its default background.
                if (itemBackgroundRes != 0) setBackgroundResource(itemBackgroundRes)
                setOnClickListener(clickListener)
                // Zero width with weight 1: with three items, each gets a third of the row.
                this@EcpBottomNavigationMenuView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    fun updateMenuView() {
        val views = itemViews
        // A changed item count means the views can no longer be matched to items by index, so the
        // row is rebuilt. An equal count re-initializes the views in place and keeps their
        // markers.
        if (views == null || views.size != menu.size()) {
            buildMenuView()
            return
        }
        views.forEachIndexed { index, view -> view.initialize(menu.getItem(index) as MenuItemImpl, 0) }
    }

    fun setIconTintList(tint: ColorStateList?) {
        iconTint = tint
        itemViews?.forEach { it.setIconTintList(tint) }
    }

    fun setItemTextColor(color: ColorStateList?) {
        itemTextColor = color
        itemViews?.forEach { it.setTextColor(color) }
    }

    fun setItemBackgroundRes(background: Int) {
        itemBackgroundRes = background
        // As at build time, 0 leaves the existing backgrounds untouched.
        if (background != 0) itemViews?.forEach { it.setBackgroundResource(background) }
    }
}
