// Stands in for io.repro.android.notification.IntentHandler, the Repro SDK's receiver for a tapped
// marketing push (io.repro SDK, not on Maven Central). On the START_ACTIVITY action it opens the
// push's "rpr_url" address when it has one, else the app's launcher screen, with the push extras.
package io.repro.android.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"io.repro.android.notification.IntentHandler.START_ACTIVITY".equals(intent.getAction())) return;
        String url = intent.getStringExtra("rpr_url");
        Intent open = url != null && !url.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) return;
        if (intent.getExtras() != null) open.putExtras(intent.getExtras());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
