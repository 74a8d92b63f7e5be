/*
 * Reports whether daysAgo is zero, boxed as a Boolean; any other value, negative included, gives
 * false.
 */
package app.report.load;

import java.util.concurrent.Callable;

public final class IsTodayCallable implements Callable {
    @Override
    public final Object call() {
        return this.daysAgo == 0;
    }

    public IsTodayCallable(int daysAgo) {
        this.daysAgo = daysAgo;
    }

    public final int daysAgo;
}
