/*
 * Stateless filter, shared through INSTANCE, that narrows a list of item results to its
 * SpellingTrainingItem elements.
 */
package app.speaking.feedback.session;

import app.training.spelling.item.SpellingTrainingItem;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class ItemResultFilter implements Function {
    public static final ItemResultFilter INSTANCE = new ItemResultFilter();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null list throws. The input list is left as it is, and matches are copied in order
        // into a new list, which is empty when nothing matches.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "itemResults"); ArrayList newArrayListChecked = new ArrayList();
        for (Object t : list) {
            if (t instanceof SpellingTrainingItem) {
                newArrayListChecked.add(t);
            }
        }
        return newArrayListChecked;
    }
}
