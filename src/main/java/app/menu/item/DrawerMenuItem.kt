/*
 * Defines the drawer menu entries, each pairing a string resource for its label with a drawable
 * for its icon. It also picks which entries appear for each app flavor and in what order.
 * MenuAdapter reads nameResId and iconResId to fill each row's text and icon.
 */
package app.menu.item

import app.model.exam.AppFlavor
import jp.studysapurienglish.everyday.R

/** 表示するメニュー */
enum class DrawerMenuItem(val nameResId: Int, val iconResId: Int) {

    Home(
        R.string.menu_item_name__home,
        R.drawable.ico_menu_home
    ),
    BuyTextItem(
        R.string.menu_item_name__buy_text_item,
        R.drawable.ico_menu_logout_text_24dp),
    ToeicScore(
        R.string.menu_item_name__toeic_score,
        R.drawable.ico_menu_toeic_score
    ),
    Notification(
        R.string.menu_item_name__notification,
        R.drawable.ico_menu_notification
    ),
    Settings(
        R.string.menu_item_name__settings,
        R.drawable.ico_menu_setting
    ),
    Faq(
        R.string.menu_item_name__faq,
        R.drawable.ico_menu_help
    ),
    Cafe(
        R.string.menu_item_name__cafe,
        R.drawable.ico_menu_cafe
    ),
    AlteDor(
        R.string.menu_item_name__learning_method,
        R.drawable.ico_menu_learning_method
    ),
    ExternalMaterial(
        R.string.menu_item_name__external_material,
        R.drawable.ico_menu_external_material
    ),
    Logout(
        nameResId = R.string.menu_item_name__logout,
        iconResId = R.drawable.ico_menu_logout
    );

    companion object MenuItemFactory {

        /**
         * The when must cover every flavor. Every list starts with Home and ends with Logout, and
         * Notification, Settings and Faq appear in all five.
         */
        fun menuItemsFor(appFlavor: AppFlavor): List<DrawerMenuItem> {

            return when (appFlavor) {
                // Biz and Everyday hold the same eight entries, but Biz places Notification before
                // ExternalMaterial and Everyday places it after.
                AppFlavor.Biz -> listOf(
                    Home,
                    AlteDor,
                    Notification,
                    ExternalMaterial,
                    Settings,
                    Faq,
                    Cafe,
                    Logout
                )
                // Prideno and StudyProgress show the same five items.
                AppFlavor.FourSkills -> listOf(
                    Home,
                    Notification,
                    Settings,
                    Faq,
                    Logout
                )
                // Same entries and order as FourSkills, so neither flavor gets AlteDor,
                // ExternalMaterial or Cafe.
                AppFlavor.Student -> listOf(
                    Home,
                    Notification,
                    Settings,
                    Faq,
                    Logout
                )
                AppFlavor.Everyday -> listOf(
                    Home,
                    AlteDor,
                    ExternalMaterial,
                    Notification,
                    Settings,
                    Faq,
                    Cafe,
                    Logout
                )
                // Only this flavor lists BuyTextItem and ToeicScore, and it leaves out AlteDor and
                // ExternalMaterial.
                AppFlavor.TOEIC -> listOf(
                        Home,
                        BuyTextItem,
                        ToeicScore,
                        Notification,
                        Settings,
                        Faq,
                        Cafe,
                        Logout
                )
            }
        }
    }
}
