/*
 * Runnable that shows a short toast with a fixed string resource, using the context of the
 * reminder service it was built with.
 */
package app.reminder.handlers;

import android.content.Context;
import android.widget.Toast;

import jp.prideno.ecp.android.zalvelin.application.reminder.ReminderIntentService;

public final class ReminderToastRunnable implements Runnable {
    public final ReminderIntentService reminderService;
    public final int messageResId;

    public ReminderToastRunnable(ReminderIntentService reminderIntentService, int i) {
        this.reminderService = reminderIntentService;
        this.messageResId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReminderIntentService reminderService = this.reminderService;
        int messageResId = this.messageResId;
        Context context = reminderService.context;
        // Toast.makeText needs a thread with a Looper, so run this on one such as the main thread.
        // An id that is not a string resource throws Resources.NotFoundException.
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
