/*
 * Runnable that, when run, moves the binding's ViewPager2 to a fixed position without animation.
 */
package app.notification.list.listener;

import androidx.viewpager2.widget.ViewPager2;

import app.notification.databinding.NotificationListBinding;

public final class TabSelectRunnable implements Runnable {
    public final int $position;
    public final NotificationListBinding $this_run;

    public TabSelectRunnable(NotificationListBinding notificationListBinding, int i) {
        this.$this_run = notificationListBinding;
        this.$position = i;
    }

    @Override
    public final void run() {
        ViewPager2 viewPager2 = this.$this_run.viewPager;
        // Passing false skips the smooth scroll that PageSelectRunnable uses, so the page changes
        // at once.
        viewPager2.setCurrentItem(this.$position, false);
    }
}
