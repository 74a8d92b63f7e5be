/*
 * Maps a lesson state to whether its content still has to be fetched.
 */
package app.auth.logout;

import app.progress.LessonState;
import kotlin.NoWhenBranchMatchedException;

public final class HasContentMapper implements io.reactivex.rxjava3.functions.Function<LessonState, Boolean> {
    public static final HasContentMapper INSTANCE = new HasContentMapper();

    @Override
    public final Boolean apply(LessonState o) {
        LessonState state = o;
        // A downloaded lesson needs nothing, so the result is false.
        if (state instanceof LessonState.Downloaded) {
            return Boolean.FALSE;
        }
        // A lesson that has no content yet or needs an update gives true.
        if ((state instanceof LessonState.None) || (state instanceof LessonState.Update)) {
            return Boolean.TRUE;
        }
        // Any other state subtype throws instead of picking a value.
        throw new NoWhenBranchMatchedException();
    }
}
