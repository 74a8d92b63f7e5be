/*
 * Ignores its input and returns a new default HomeworkSummary on every call, one fresh object per
 * item.
 */
package app.di.user;

import io.reactivex.rxjava3.functions.Function;
import app.home.misc.HomeworkSummary;

public final class EmptyStateMapper implements Function {
    public static final EmptyStateMapper INSTANCE = new EmptyStateMapper();

    @Override
    public final Object apply(Object obj) {
        return new HomeworkSummary();
    }
}
