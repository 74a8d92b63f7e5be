/*
 * Declares a single callback that receives a HomeFragment instance.
 */
package app.home.callback;

import jp.prideno.ecp.android.ui.home.HomeFragment;

public interface HomeCallback {
  void onHomeAttached(HomeFragment fragment);
}
