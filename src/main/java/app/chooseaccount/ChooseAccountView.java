/*
 * Empty marker type that the controller holds as its view.
 */
package app.chooseaccount;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public interface ChooseAccountView {
}
