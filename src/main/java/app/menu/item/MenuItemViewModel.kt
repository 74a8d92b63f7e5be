package app.menu.item

import app.ui.base2.BaseScreenHelper

/**
 * ドロワのメニュー行の描画に必要なバインディングビューモデル
 */
data class MenuItemViewModel(val menuItem: DrawerMenuItem, val badgeViewModel: BadgeViewModel) : BaseScreenHelper()
