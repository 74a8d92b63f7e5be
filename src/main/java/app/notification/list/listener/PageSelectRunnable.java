/*
 * Runnable that, when run, moves the binding's ViewPager2 to a stored page index, using the
 * pager's default smooth scroll.
 */
package app.notification.list.listener;

import androidx.viewpager2.widget.ViewPager2;

import app.notification.databinding.NotificationListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PageSelectRunnable implements Runnable {
    public final NotificationListBinding $this_run;
    public final Integer $it;

    public PageSelectRunnable(NotificationListBinding notificationListBinding, Integer position) {
        this.$this_run = notificationListBinding;
        this.$it = position;
    }

    @Override
    public final void run() {
        Integer position = this.$it;
        ViewPager2 pager = this.$this_run.viewPager;
        // The position is a boxed Integer, so this check throws on null before the value is
        // unboxed for setCurrentItem.
        Intrinsics.checkNotNullExpressionValue(position, "it");
        pager.setCurrentItem(position);
    }
}
