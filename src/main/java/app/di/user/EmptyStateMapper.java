package app.di.user;

import b1.a.i.d.Function;
import app.home.misc.HomeworkSummary;

public final class EmptyStateMapper implements Function {
    public static final EmptyStateMapper INSTANCE = new EmptyStateMapper();

    @Override
    public final Object apply(Object obj) {
        // The input is ignored; each call returns a new HomeworkSummary.
        return new HomeworkSummary();
    }
}
