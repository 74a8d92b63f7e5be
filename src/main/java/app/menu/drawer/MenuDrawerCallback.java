/*
 * Declares a single callback that receives a MenuDrawerFragment instance.
 */
package app.menu.drawer;

import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment;

public interface MenuDrawerCallback {
  void onMenuAttached(MenuDrawerFragment fragment);
}
