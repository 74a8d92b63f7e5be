/*
 * One-argument predicate on a DisplayCount, shared as two singletons. fiveChecker (variant 0)
 * returns true only for DisplayCount.Five, and oneChecker (variant 1) returns true only for
 * DisplayCount.One. Both compare by reference, so null yields false, and the result is returned as
 * a boxed Boolean.
 */
package unnamed;

import app.report.textbook.period.DisplayCount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleChoiceCheck extends Lambda implements Function1 {
    public static final SingleChoiceCheck fiveChecker = new SingleChoiceCheck(0);
    public static final SingleChoiceCheck oneChecker = new SingleChoiceCheck(1);
    public final int variant;

    public SingleChoiceCheck(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object displayCount) {
        switch (this.variant) {
            case 0: {
                // The cast makes an argument of another type throw ClassCastException in this
                // variant.
                return ((DisplayCount) displayCount == DisplayCount.Five);
            }
            case 1: {
                // No cast here, so an argument of another type returns false instead of throwing,
                // unlike variant 0.
                return (displayCount == DisplayCount.One);
            }
            default: {
                throw null;
            }
        }
    }
}
