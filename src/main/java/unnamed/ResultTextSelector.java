/*
 * Reads text from a ResultItem. Kind 0 returns description, kind 1 returns the header's title, and
 * kind 2 returns title. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.client.android.core.training.course.result.detail.section.item.model.ResultItem;

public final class ResultTextSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResultTextSelector descriptionText = new ResultTextSelector(0);
    public static final ResultTextSelector headerTitleText = new ResultTextSelector(1);
    public static final ResultTextSelector titleText = new ResultTextSelector(2);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            // The value kind 1 returns when there is no header.
            String str = null;
            if (i == 1) {
                ResultItem.Header header = ((ResultItem) obj).header;
                // A missing header gives null instead of throwing; only the header is guarded, not
                // the item itself.
                if (header != null) {
                    str = header.title;
                }
                return str;
            } else if (i == 2) {
                // Returned as it is, so it can be null if the item's title is null.
                return ((ResultItem) obj).title;
            } else {
                throw null;
            }
        } else {
            return ((ResultItem) obj).description;
        }
    }

    public ResultTextSelector(int i) {
        super(1);
        this.kind = i;
    }
}
