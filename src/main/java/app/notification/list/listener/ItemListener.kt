package app.notification.list.listener

import app.ui.base2.ActivityContextProvider

/**
 * [ItemListenerHolder] に設定するリスナです
 *
 * @see ActivityContextProvider
 */
public interface ItemListener : ActivityContextProvider
