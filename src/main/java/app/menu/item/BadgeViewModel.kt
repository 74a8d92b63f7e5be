package app.menu.item

import app.ui.base2.BaseScreenHelper

/**
 * ドロワメニューのバッジを表すデータオブジェクト
 */
data class BadgeViewModel(val badgeNumber: Int, val hasNewNotification: Boolean) : BaseScreenHelper() {

}
