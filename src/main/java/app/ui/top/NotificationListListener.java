/*
 * Click handler on the top screen that opens the notification list activity with an explicit
 * intent. The top activity stays in the back stack because it is not finished.
 */
package app.ui.top;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jp.prideno.ecp.android.notification.ui.list.NotificationListActivity;
import jp.prideno.ecp.android.ui.TopActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListListener implements View.OnClickListener {
    public final TopActivity activity;

    public NotificationListListener(TopActivity topActivity) {
        this.activity = topActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        TopActivity instance = TopActivity.instance;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, NotificationListActivity.class));
    }
}
