/*
 * Four banner slots; each key is a constructor parameter only, not kept as a property.
 */
package app.banner.model

enum class BannerSlot(key: String) {
    HomeTop("home_banner1"),
    HomeBottom("home_banner2"),
    MenuBottom("menu_banner1"),
    ChatListBottom("chat_list_banner1");
}
