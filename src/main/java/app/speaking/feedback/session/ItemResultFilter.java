package app.speaking.feedback.session;

import app.training.spelling.item.SpellingTrainingItem;
import b1.a.i.d.j;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE is reused. It keeps only the SpellingTrainingItem entries
 * of a list, in their original order.
 */
public final class ItemResultFilter implements j {
    public static final ItemResultFilter INSTANCE = new ItemResultFilter();

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList newArrayListChecked = z0.c.c.a.a.S(list, "itemResults");
        for (Object t : list) {
            if (t instanceof SpellingTrainingItem) {
                newArrayListChecked.add(t);
            }
        }
        return newArrayListChecked;
    }
}
