/*
 * Reads one field of a ResultEntry. descriptionSelector (kind 0) returns description, and
 * nameSelector (kind 1) returns name. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.client.android.core.training.course.result.entry.ResultEntry;

public final class ResultFieldSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResultFieldSelector descriptionSelector = new ResultFieldSelector(0);
    public static final ResultFieldSelector nameSelector = new ResultFieldSelector(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Neither path checks for null, so a null entry throws when its field is read.
                return ((ResultEntry) obj).name;
            }
            throw null;
        }
        return ((ResultEntry) obj).description;
    }

    public ResultFieldSelector(int i) {
        super(1);
        this.kind = i;
    }
}
